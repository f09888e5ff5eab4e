/*
 * US overrides of cash-game error texts for seat blocking, quick seating and sitting down. Each
 * method maps certain codes to localized strings. The session-time-up text is filled with the
 * current session limit text. Any case that yields null is left to the parent builder.
 */
package com.zenrino.customization;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.location.USSessionMessageHandlerComponent;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.cashgame.pg.PGCashGameErrorMessageBuilder;
import com.zenrino.resources.RR_WhiteLabelUS;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import common.StringEx;

import java.util.LinkedHashMap;
import java.util.Map;

public class USPGCashGameErrorMessageBuilder extends PGCashGameErrorMessageBuilder {
    public USPGCashGameErrorMessageBuilder(AppContext appContext) {
        super(appContext);
    }

    @Override
    public String messageForBlockSeatResponse(int errorCode, int responseId) {
        String message = null;
        // Example: code 112 or -19 gives the session-limit notice; 12 or 110 gives the
        // usnj_gl_msg4 text; -13, 13 or 111 gives the formatted time-up text. Any other code stays
        // null.
        switch (errorCode) {
            case 112:
                message = ResourcesManager.getString(RR_WhiteLabelUS.string.usnj_session_limits_notify_message);
                break;
            case 12:
            case 110:
                message = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_msg4);
                break;
            case -13:
            case 13:
            case 111:
                message = String.format(ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_msg), USSessionMessageHandlerComponent.getSessionLimitText());
                break;
            case -19:
                message = ResourcesManager.getString(RR_WhiteLabelUS.string.usnj_session_limits_notify_message);
        }
        // Any null result goes to the parent, whether from an unlisted code or a lookup that
        // returned null.
        if (message == null)
            message = super.messageForBlockSeatResponse(errorCode, responseId);
        return message;
    }

    @Override
    public String messageForResponseQuickSeatRing(int responseId, int errorCode, long quickSeatingId, String[] args, LinkedHashMap<String, String> messageTokens) {
        String message = null;
        // Switches on responseId, not errorCode. For example, responseId 111 gives the time-up
        // text whatever errorCode is.
        switch (responseId) {
            case 110:
                message = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_msg4);
                break;
            case 112:
                message = ResourcesManager.getString(RR_WhiteLabelUS.string.usnj_session_limits_notify_message);
                break;
            case 111:
                message = String.format(ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_msg), USSessionMessageHandlerComponent.getSessionLimitText());
                break;
        }
        if (message == null)
            message = super.messageForResponseQuickSeatRing(responseId, errorCode, quickSeatingId, args, messageTokens);
        return message;
    }

    @Override
    public String messageForSitResponse(StringExResolver appStateResolver, int errorCode, StringEx message, String[] args, Map<String, String> messageValsParams) {
        String errorMessage = null;

        // Codes 247 and 248 render the server-supplied message through the resolver; 245 and 246
        // use fixed location and session-expired texts.
        switch (errorCode) {
            case 247:
                errorMessage = StringExUtils.makeString(message, appStateResolver);
                break;
            case 246:
                errorMessage = ResourcesManager.getString(RR_WhiteLabelUS.string.usnj_table_session_expired_error_message);
                break;
            case 245:
                errorMessage = ResourcesManager.getString(RR_WhiteLabelUS.string.usnj_table_location_error_message);
                break;
            case 248: {
                errorMessage = StringExUtils.makeString(message, appStateResolver);
                break;
            }
        }

        // Unlisted codes and null results fall back to the parent builder.
        if (errorMessage == null)
            errorMessage = super.messageForSitResponse(appStateResolver, errorCode, message, args, messageValsParams);

        return errorMessage;
    }
}
