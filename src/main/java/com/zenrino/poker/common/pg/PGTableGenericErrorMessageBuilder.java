/*
 * Builds the message shown when joining a table fails, choosing the text from the error code and
 * appending the code.
 */
package com.zenrino.poker.common.pg;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class PGTableGenericErrorMessageBuilder {

    public String messageForJoinTableResponse(int errorCode){
        String baseMessage;

        // Three codes each pick their own resource string; every other code gets the generic
        // join-failed text.
        if (errorCode == 112) {
            baseMessage = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
        } else if (errorCode == 142315) {
            baseMessage = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_142315);
        } else if (errorCode == 111) {
        	baseMessage = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
        } else {
            baseMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
        }

        // The code always follows in parentheses; for example, code 7 yields the generic text
        // followed by "(7)".
        return baseMessage + "(" + errorCode + ")";
    }
}
