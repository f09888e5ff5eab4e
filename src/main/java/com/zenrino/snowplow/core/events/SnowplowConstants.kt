/*
 * Holds the fixed strings for analytics tracking, grouped by role into nested objects: a
 * namespace, event-data keys, schema URIs, event names and one display value. Every entry is a
 * const val on an object nested in an otherwise empty class. Callers reach them as
 * SnowplowConstants.Params.URL and so on, without an instance, and the compiler inlines each value
 * where it is used. Nothing here is computed or changed at runtime, so the string values
 * themselves are the contract. Editing one changes what every referencing call passes.
 */
package com.zenrino.snowplow.core.events

/**
 * The class itself holds no state and has no members of its own; only the nested objects carry
 * values.
 */
class SnowplowConstants {
    object Config {
        const val NAME_SPACE: String = "gvc_androidclient"
    }

    /**
     * Keys for event data. They are exact, case-sensitive strings in mixed styles. Most are
     * camelCase (tableId), some start with a capital (Country, CurrencyCode), USER_NAME is snake
     * case (user_name) and TIME_STAMP is all upper case. A key must therefore be copied as written
     * and not derived from its constant name.
     */
    object Params {
        const val USER_ID = "userId"
        const val USER_NAME = "user_name"
        const val TITLE = "title"
        const val COUNTRY = "Country"
        const val TYPE = "type"
        const val AMOUNT = "amount"
        const val FIRST_DEPOSIT = "firstDeposit"
        const val IS_LOGIN = "isLogin"
        const val CURRENCY = "currency"
        const val CURRENCY_CODE = "CurrencyCode"
        const val ERROR_MESSAGE_TITLE = "errorMessageTitle"
        const val URL = "url"
        const val TABLE_ID = "tableId"
        const val TOURNAMENT_ID = "tournamentId"
        const val TIME_STAMP = "TIME_STAMP"
        const val SNGJP_ID = "sngJpId"
        const val GAME_ID = "gameId"
        const val TOURNEY_CATEGORY = "tourneyCategory"
        const val TEMPLATE_ID = "templateId"
        const val RANK = "rank"
        const val BUY_IN = "buyIn"
        const val EVENT = "event"
        const val DOMAIN = "domain"
        const val ACCOUNT_ID = "accountId"
        const val LOGIN_POINT = "loginPoint"
        const val ERROR_CODE = "errorCode"
        const val MTCT_ID = "mtctId"
        const val MTCT_CATEGORY = "mtctCategory"
        const val BUY_IN_VALUE = "buyInValue"
        const val BUY_IN_TYPE = "buyInType"
        const val IS_REAL = "isReal"

        const val ACTION_TYPE = "actionType"
        const val GAME_CURRENCY_CODE = "gameCurrencyCode"
        const val MONEY_TYPE = "moneyType"
        const val ACCOUNT_NAME = "accountName"
        const val PRE_ACTION_BUTTON_TAG = "preActionButtonTag"
        const val REASON = "reason"
        const val SPANNABLE_LINKS = "spannableLinks"
        /**
         * MESSAGE and MSG are two distinct keys, "message" and "msg", not aliases of one another.
         */
        const val MESSAGE = "message"
        const val MSG = "msg"
        const val RESPONSE_ID = "responseId"
    }

    /**
     * Schema URIs of one shape: a shared vendor prefix, the event name, the literal jsonschema,
     * then a version. Every entry shown is at 1-0-0, so a version change means editing the last
     * segment of that one constant.
     */
    object Schema {
        /**
         * This is the only URI not named after a single event. Event lists far more names than
         * Schema lists URIs, so many event names have no schema constant of their own.
         */
        const val GENERIC_EVENT = "gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0"
        const val LOGIN_SUCCESS = "gvc:com.gvcanalytics.gvc.androidclient/loginSuccess/jsonschema/1-0-0"
        const val LOGIN_FAIL = "gvc:com.gvcanalytics.gvc.androidclient/loginFail/jsonschema/1-0-0"
        const val LOG_REGISTRATION_URL = "gvc:com.gvcanalytics.gvc.androidclient/logRegistrationUrl/jsonschema/1-0-0"
        const val DEPOSIT_EVENT = "gvc:com.gvcanalytics.gvc.androidclient/depositEvent/jsonschema/1-0-0"
        const val ACCESS_LOBBY_EVENT = "gvc:com.gvcanalytics.gvc.androidclient/accessLobbyEvent/jsonschema/1-0-0"
        const val POPUP_EVENT = "gvc:com.gvcanalytics.gvc.androidclient/popupEvent/jsonschema/1-0-0"
        const val PLAY_REAL_MONEY_SWITCH = "gvc:com.gvcanalytics.gvc.androidclient/playRealMoneyswitch/jsonschema/1-0-0"
        const val DANSKESPIL_LOGIN = "gvc:com.gvcanalytics.gvc.androidclient/danskespilLogin/jsonschema/1-0-0"
        /**
         * The constant name and the path segment differ here: FAILED_TO_JOIN_TABLE points at
         * joinTableFail, so searching for the segment text will not find this constant by name.
         */
        const val FAILED_TO_JOIN_TABLE = "gvc:com.gvcanalytics.gvc.androidclient/joinTableFail/jsonschema/1-0-0"
        const val REMATCH_CONFIRM = "gvc:com.gvcanalytics.gvc.androidclient/rematchConfirm/jsonschema/1-0-0"
        const val REENTRY_CONFIRM = "gvc:com.gvcanalytics.gvc.androidclient/reentryConfirm/jsonschema/1-0-0"
        const val TRACK_CONNECTION_STATUS = "gvc:com.gvcanalytics.gvc.androidclient/connectionStatus/jsonschema/1-0-0"
        const val BUY_IN_SUCCESS = "gvc:com.gvcanalytics.gvc.androidclient/buyInSuccess/jsonschema/1-0-0"
        const val SNGJP_UNREGISTERED = "gvc:com.gvcanalytics.gvc.androidclient/sngJpUnRegistered/jsonschema/1-0-0"
        const val TOURNAMENT_UNREGISTERED = "gvc:com.gvcanalytics.gvc.androidclient/tournamentUnRegistered/jsonschema/1-0-0"
        const val TOURNAMENT_FINISHED = "gvc:com.gvcanalytics.gvc.androidclient/tournamentFinished/jsonschema/1-0-0"
        const val REPLAY_CONFIRM = "gvc:com.gvcanalytics.gvc.androidclient/replayConfirm/jsonschema/1-0-0"
        const val TRACK_BET = "gvc:com.gvcanalytics.gvc.androidclient/trackBet/jsonschema/1-0-0"
        const val POST_LOGIN = "gvc:com.gvcanalytics.gvc.androidclient/postLogin/jsonschema/1-0-0"
        /**
         * This maps to the preSelectionButtonSelected segment. The same constant name also exists
         * in Params and Event with different values, so the enclosing object must be named at each
         * use to get the right string.
         */
        const val PRE_ACTION_BUTTON_TAG = "gvc:com.gvcanalytics.gvc.androidclient/preSelectionButtonSelected/jsonschema/1-0-0"
        const val TRACK_SIT_FAILED = "gvc:com.gvcanalytics.gvc.androidclient/trackSitFailed/jsonschema/1-0-0"

    }

    /**
     * Event names. Each value is the exact text of its constant name; for example, LOGIN_FAIL
     * holds "LOGIN_FAIL". A new entry should keep that pairing so a value can be traced back to
     * its constant.
     */
    object Event {
        const val LOGIN_SUCCESS = "LOGIN_SUCCESS"
        const val LOGIN_FAIL = "LOGIN_FAIL"
        const val POST_LOGIN = "POST_LOGIN"
        const val LOG_REGISTRATION_URL = "LOG_REGISTRATION_URL"
        const val DEPOSIT_EVENT = "DEPOSIT_EVENT"
        const val ACCESS_CG_LOBBY = "ACCESS_CG_LOBBY"
        const val ACCESS_FF_LOBBY = "ACCESS_FF_LOBBY"
        const val ACCESS_SNGJP_LOBBY = "ACCESS_SNGJP_LOBBY"
        const val ACCESS_SNG_LOBBY = "ACCESS_SNG_LOBBY"
        const val ACCESS_TOURNAMENT_LOBBY = "ACCESS_TOURNAMENT_LOBBY"
        const val ACCESS_TOURNAMENT_LIVE_LOBBY = "ACCESS_TOURNAMENT_LIVE_LOBBY"
        const val ACCESS_FREE_PLAY_LOBBY = "ACCESS_FREE_PLAY_LOBBY"
        const val ACCESS_FORGOT_PASSWORD_PAGE = "ACCESS_FORGOT_PASSWORD_PAGE"
        const val LOGOUT = "LOGOUT"
        const val SET_BET_SLIDER_TAP_TO_INCREMENT = "SET_BET_SLIDER_TAP_TO_INCREMENT"
        const val TRACK_BET = "TRACK_BET"
        const val TRACK_SIT_FAILED = "TRACK_SIT_FAILED"
        const val PRE_ACTION_BUTTON_TAG = "PRE_ACTION_BUTTON_TAG"
        const val DANSKESPIL_LOGIN = "DANSKESPIL_LOGIN"
        const val FAILED_TO_JOIN_TABLE = "FAILED_TO_JOIN_TABLE"
        const val POPUP_EVENT = "POPUP_EVENT"
        const val SEATED_AT_TABLE = "SEATED_AT_TABLE"
        const val REENTRY_DECLINE = "REENTRY_DECLINE"
        const val BAD_CONNECTION_STATUS = "BAD_CONNECTION_STATUS"
        const val CONNECTION_RESTORED = "CONNECTION_RESTORED"
        const val BUY_IN_SUCCESS = "BUY_IN_SUCCESS"
        const val MTT_REGISTERED = "MTT_REGISTERED"
        const val MTT_UNREGISTERED = "MTT_UNREGISTERED"
        const val SNGJP_REGISTERED = "SNGJP_REGISTERED"
        const val SNGJP_UNREGISTERED = "SNGJP_UNREGISTERED"
        const val SNG_REGISTERED = "SNG_REGISTERED"
        const val SNG_UNREGISTERED = "SNG_UNREGISTERED"
        const val TOURNAMENT_FINISHED = "TOURNAMENT_FINISHED"
        const val TOURNAMENT_REGISTERED = "TOURNAMENT_REGISTERED"
        const val TOURNAMENT_UNREGISTERED = "TOURNAMENT_UNREGISTERED"
        const val REPLAY_CONFIRM = "REPLAY_CONFIRM"
        const val REMATCH_CONFIRM = "REMATCH_CONFIRM"
        const val REMATCH_DECLINE = "REMATCH_DECLINE"
        const val LOBBY_MONEY_TYPE_CHANGED = "LOBBY_MONEY_TYPE_CHANGED"

        const val POOL_SIT_HERE_CLICKED = "POOL_SIT_HERE_CLICKED"
        const val TRACK_POOL_BUY_IN_SUCCESS = "TRACK_POOL_BUY_IN_SUCCESS"
        const val FF_TABLE = "FF_TABLE"
        const val DISCONNECTED = "DISCONNECTED"

        const val CASH_SIT_HERE_CLICKED = "CASH_SIT_HERE_CLICKED"
        const val CASH_GAME_BUY_IN_SUCCESS = "CASH_GAME_BUY_IN_SUCCESS"

        const val MTCT_BUY_IN_CLICKED = "MTCT_BUY_IN_CLICKED"
        const val REGISTRATION_STARTED = "REGISTRATION_STARTED"
        const val TOUCH_ID_LOGIN_SUCCESS = "TOUCH_ID_LOGIN_SUCCESS"
        const val BACKEND_LOGIN_FAIL = "BACKEND_LOGIN_FAIL"
        const val TOURNAMENT_TABLE_SNGJP = "TOURNAMENT_TABLE_SNGJP"
        const val TOURNAMENT_TABLE_MTT = "TOURNAMENT_TABLE_MTT"
        const val TOURNAMENT_TABLE_SNG = "TOURNAMENT_TABLE_SNG"
        const val SNGJP_REPLAY_CONFIRM = "SNGJP_REPLAY_CONFIRM"
        const val SNGJP_PLAY_NOW_CLICKED = "SNGJP_PLAY_NOW_CLICKED"
        const val PLAY_MONEY_CONNECTION_ESTABLISHED = "PLAY_MONEY_CONNECTION_ESTABLISHED"
        const val CASH_GAME = "CASH_GAME"
    }

    /**
     * PLAY_MONEY is lower case and contains a space ("play money"), unlike the upper-case Event
     * values. Any exact comparison against it has to use this form.
     */
    object StaticVariables {
        const val PLAY_MONEY = "play money"
    }
}
