/*
 * Maps three join-table error codes to localized US messages and leaves every other code to the
 * base builder.
 */
package com.zenrino.core;

import com.zenrino.location.USSessionMessageHandlerComponent;
import com.zenrino.poker.common.pg.PGTableGenericErrorMessageBuilder;
import com.zenrino.resources.RR_WhiteLabelUS;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class USPGTableGenericErrorMessageBuilder extends PGTableGenericErrorMessageBuilder{
    @Override
    public String messageForJoinTableResponse(int errorCode) {
        String serverMessage = null;
        switch(errorCode) {
            case 110: serverMessage = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_msg4); break;
            // Code 111 fills the session-limit template with the current session-limit text
            // through String.format.
            case 111: {
                serverMessage =  String.format(ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_msg), USSessionMessageHandlerComponent.getSessionLimitText());break;
            }
            case 112: serverMessage = ResourcesManager.getString(RR_WhiteLabelUS.string.usnj_session_limits_notify_message); break;
        }

        // The superclass is asked only when no case matched. The code is then appended, so 112
        // yields its notify message followed by "(112)".
        if(serverMessage == null) {
            serverMessage = super.messageForJoinTableResponse(errorCode);
        }
        return serverMessage + "(" + errorCode + ")";
    }
}
