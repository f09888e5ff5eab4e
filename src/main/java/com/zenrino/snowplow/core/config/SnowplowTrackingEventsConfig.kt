/*
 * Holds one on/off flag per tracking event, filled from a JSON object by Gson, which matches each
 * key in @SerializedName to the property below it. Every flag starts false, and Gson builds the
 * object through its no-argument constructor, so any key missing from the JSON leaves its flag
 * disabled. Unknown keys are ignored. The properties are var, so code holding an instance can also
 * change flags after parsing. For example, {"bet_event": true} yields betsEventEnabled = true and
 * every other flag false.
 */
package com.zenrino.snowplow.core.config

import com.google.gson.annotations.SerializedName

class SnowplowTrackingEventsConfig {

    /**
     * The payload must carry the JSON key, not the property name: renaming the property leaves
     * parsing unchanged, but editing the string changes which key is read.
     */
    @SerializedName("life_cycle_events")
    var trackLifeCycleEventsEnabled: Boolean = false

    @SerializedName("failed_to_join_table_event")
    var failedToJoinTableEvent: Boolean = false

    @SerializedName("buy_in_success_event")
    var buyInSuccessEventEnabled: Boolean = false

    @SerializedName("bet_event")
    var betsEventEnabled: Boolean = false

    @SerializedName("seated_at_table_event")
    var seatedAtTableEventEnabled: Boolean = false

    @SerializedName("registration_start_event")
    var registrationStartEvent: Boolean = false

    @SerializedName("registration_complete_event")
    var registrationCompleteEvent: Boolean = false

    @SerializedName("post_login_event")
    var postLoginEvent: Boolean = false

    @SerializedName("log_registration_event")
    var logRegistrationEvent: Boolean = false

    /**
     * Keys are matched exactly and case-sensitively, so "danskespil_login_event" must appear in
     * the JSON spelled just this way.
     */
    @SerializedName("danskespil_login_event")
    var danskespilLoginEvent: Boolean = false

    @SerializedName("danskespil_login_failed_event")
    var danskespilLoginFailedEvent: Boolean = false

    /**
     * Read from "track_sit_failed_event"; the key keeps its "track_" prefix even though the
     * property drops it.
     */
    @SerializedName("track_sit_failed_event")
    var trackSitFailed: Boolean = false

    @SerializedName("popup_event")
    var popupEvent: Boolean = false

    @SerializedName("deposit_event")
    var depositEvent: Boolean = false

    @SerializedName("logout_event")
    var logoutEvent: Boolean = false

    @SerializedName("login_success_event")
    var loginSuccessEvent: Boolean = false

    @SerializedName("login_failed_event")
    var loginFailedEvent: Boolean = false

    @SerializedName("login_workflow_event")
    var loginWorkflowEvent: Boolean = false

    @SerializedName("touchid_login_success_event")
    var touchIdLoginSuccessEvent: Boolean = false

    @SerializedName("touchid_login_failed_event")
    var touchIdLoginFailedEvent: Boolean = false

    @SerializedName("backend_login_failed_event")
    var backendLoginFailedEvent: Boolean = false

    @SerializedName("failed_to_join_pool_event")
    var failedToJoinPoolEvent: Boolean = false

    @SerializedName("pool_buy_in_success_event")
    var poolBuyInSuccessEvent: Boolean = false

    @SerializedName("pool_sit_here_clicked_event")
    var poolSitHereClickedEvent: Boolean = false

    @SerializedName("tournament_registered_event")
    var tournamentRegisteredEvent: Boolean = false

    @SerializedName("tournament_unregistered_event")
    var tournamentUnregisteredEvent: Boolean = false

    @SerializedName("tournament_finished_event")
    var tournamentFinishedEvent: Boolean = false

    @SerializedName("reentry_confirm_event")
    var reEntryConfirmEvent: Boolean = false

    @SerializedName("reentry_decline_event")
    var reEntryDeclineEvent: Boolean = false

    @SerializedName("rematch_confirm_event")
    var rematchConfirmEvent: Boolean = false

    @SerializedName("rematch_decline_event")
    var rematchDeclineEvent: Boolean = false

    /**
     * The keys here are "replay_decline_event" and "reply_confirm_event", with different stems;
     * each is read only under its own spelling.
     */
    @SerializedName("replay_decline_event")
    var replayDeclineEvent: Boolean = false

    @SerializedName("reply_confirm_event")
    var replyConfirmEvent: Boolean = false

    @SerializedName("sng_jp_play_now_clicked_event")
    var sngJpPlayNowClickedEvent: Boolean = false

    @SerializedName("sng_jp_registered_event")
    var sngJpRegisteredEvent: Boolean = false

    @SerializedName("sng_jp_unregistered_event")
    var sngJpUnregisteredEvent: Boolean = false

    @SerializedName("sng_jp_replay_decline_event")
    var sngJpReplayDeclineEvent: Boolean = false

    @SerializedName("sng_jp_reply_confirm_event")
    var sngJpReplyConfirmEvent: Boolean = false

    @SerializedName("set_sound_event")
    var setSoundEvent: Boolean = false

    @SerializedName("cash_sit_here_clicked_event")
    var cashSitHereClickedEvent: Boolean = false

    @SerializedName("cash_game_buy_in_success_event")
    var cashGameBuyInSuccessEvent: Boolean = false

    @SerializedName("mtct_buy_in_clicked_event")
    var mtctBuyInClickedEvent: Boolean = false

    /**
     * The property and key are worded differently; lookups by key must use
     * "access_forgot_password_event".
     */
    @SerializedName("access_forgot_password_event")
    var accessForgotPassswordPage: Boolean = false

    @SerializedName("lobby_money_type_change_event")
    var lobbyMoneyTypeChangeEvent: Boolean = false

    @SerializedName("set_auto_post_blinds_event")
    var setAutoPostBlindsEvent: Boolean = false

    @SerializedName("set_auto_muck_event")
    var setAutoMuckEvent: Boolean = false

    /**
     * This key has no "_event" suffix, unlike the property name, so the JSON must omit it too.
     */
    @SerializedName("set_bet_slider_tap_to_increment")
    var setBetSliderTapToIncrementEvent: Boolean = false

    @SerializedName("set_vibrate_event")
    var setVibrateEvent: Boolean = false

    @SerializedName("set_four_color_deck_event")
    var setFourColorDeckEvent: Boolean = false

    @SerializedName("set_table_autofocus_event")
    var setTableAutoFocusEvent: Boolean = false

    /**
     * The lobby flags use short keys such as "access_cg_lobby" and "access_ff_lobby", without an
     * "_event" suffix.
     */
    @SerializedName("access_sng_lobby")
    var accessSNGLobby: Boolean = false

    @SerializedName("access_sngjp_lobby")
    var accessSNGJPLobby: Boolean = false

    @SerializedName("access_tournament_lobby")
    var accessTournamentLobby: Boolean = false

    @SerializedName("access_cg_lobby")
    var accessCGLobby: Boolean = false

    /**
     * Filled from "access_tournament_free_lobby", whose wording differs from the property name;
     * search by key when tracing configuration.
     */
    @SerializedName("access_tournament_free_lobby")
    var accessTournamentLiveLobby: Boolean = false

    @SerializedName("access_free_play_lobby")
    var accessFreePlayLobby: Boolean = false

    @SerializedName("access_ff_lobby")
    var accessFFLobby: Boolean = false

    /**
     * Fed by "pre_selection_button_event", a singular key behind a plural property name.
     */
    @SerializedName("pre_selection_button_event")
    var preSelectionButtonsSelected: Boolean = false

    /**
     * From here to the end, the keys drop the "_event" suffix; the configuration JSON must use
     * them exactly as written.
     */
    @SerializedName("play_money_connection_established")
    var trackPlayMoneyConnectionEstablished: Boolean = false

    @SerializedName("track_disconnected")
    var trackDisconnected: Boolean = false

    @SerializedName("track_connection_restored")
    var trackConnectionRestored: Boolean = false

    /**
     * A JSON false and an absent key both leave this flag false, so the two cannot be told apart
     * after parsing.
     */
    @SerializedName("track_bad_connection_status")
    var trackBadConnectionStatus: Boolean = false

}
