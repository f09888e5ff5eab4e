/*
 * Overrides three cash-game error-text lookups so that selected response codes map to the
 * sessioin_limits_timeup_msg string resource or to server-supplied error text. Every other code is
 * handed to PGCashGameErrorMessageBuilder. Each method follows the same pattern: a switch leaves
 * message null for unhandled codes, and a null message triggers the parent call with the same
 * arguments.
 */
package com.zenrino.poker.sessionlimits.messagehandling;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.cashgame.pg.PGCashGameErrorMessageBuilder;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import common.StringEx;

import java.util.LinkedHashMap;
import java.util.Map;

public class GRPGCashGameErrorMessageBuilder extends PGCashGameErrorMessageBuilder {

    public GRPGCashGameErrorMessageBuilder(AppContext appContext) {
        super(appContext);
    }

    @Override
    public String messageForBlockSeatResponse(int responseId, int tableTypeId) {
        // Stays null unless one of the five codes below matches; for example, responseId 112
        // yields the time-up text, while 5 goes to the parent.
        String message = null;
        switch (responseId) {
        case -19:
		case -13:
		case 13:
        case 111:
        case 112:
        {
            message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
            break;
        }
        }

        return (message != null) ? message : super.messageForBlockSeatResponse(responseId, tableTypeId);
    }

    @Override
    public String messageForSitResponse(
            StringExResolver resolver,
			int code,
			StringEx error,
			String[] subject,
			Map<String, String> kvp) {

        String message = null;
        // Codes 247 and 248 render the received StringEx through the given resolver instead of a
        // fixed resource; if that rendering returns null, the parent still supplies the message.
        switch (code) {
            case 246: {
                message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
                break;
            }
            case 247: {
                message = StringExUtils.makeString(error, resolver);
                break;
            }
            case 248: {
                message = StringExUtils.makeString(error, resolver);
                break;
            }
        }
        return (message != null) ? message : super.messageForSitResponse(resolver, code, error, subject, kvp);
    }

    @Override
    public String messageForResponseQuickSeatRing(
    		int responseId,
    		int tableTypeId,
    		long timeToExpire,
    		String[] tableNamePrefix,
    		LinkedHashMap<String, String> categoryToValue) {

        String message = null;
        // Only 111 and 112 are intercepted here, a narrower set than in the block-seat lookup
        // above.
        switch (responseId) {
        	case 111:
		    case 112:
        	{
        		message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
        		break;
        	}
    	}

        return (message != null) ? message : super.messageForResponseQuickSeatRing(responseId, tableTypeId, timeToExpire, tableNamePrefix, categoryToValue);
    }
}
