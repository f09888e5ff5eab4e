/*
 * Replaces the join-table error text for code 111 with the sessioin_limits_timeup_msg string
 * resource and defers other codes to PGTableGenericErrorMessageBuilder.
 */
package com.zenrino.poker.sessionlimits.messagehandling;

import com.zenrino.poker.common.pg.PGTableGenericErrorMessageBuilder;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class GRPGTableGenericErrorMessageBuilder extends PGTableGenericErrorMessageBuilder {

    @Override
    public String messageForJoinTableResponse(int code) {
    	String message = null;
    	switch (code) {
    	case 111:
    		message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
    		break;
    	}

        // The code is always appended; for example, 111 gives the time-up text followed by (111).
        return ((message != null ? message : super.messageForJoinTableResponse(code)) + "(" + code + ")");
    }
}
