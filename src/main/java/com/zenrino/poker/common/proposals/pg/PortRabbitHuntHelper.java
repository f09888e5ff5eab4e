/*
 * Requests rabbit hunting for a hand unless the same hand id was the last one requested, then
 * records the clicked hand with the table controller.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.utils.LoggerD;

import messages.ReqEnableRabbit;

public class PortRabbitHuntHelper {

    private BaseMessageHandlerList handlerList;

    private BaseTableController tableController;

    /**
     * Static, so the last requested hand id is shared by all instances.
     */
    public static String rabbitConsumedHandId;

    public PortRabbitHuntHelper(BaseMessageHandlerList h, BaseTableController c){
        handlerList = h;
        tableController = c;
    }

    public void reqEnableRabbit(String gameClientId) {
        synchronized (this) {
            LoggerD.d("RABBIT PortRabbitHuntHelper portRabbitHunt " + gameClientId);

            // Parsed before the check, so a non-numeric id throws NumberFormatException and
            // nothing is sent or recorded.
            long handId = Long.parseLong(gameClientId);

            // only request once per hand
            if(rabbitConsumedHandId==null || !rabbitConsumedHandId.equals(gameClientId)){
                // Only a repeat of the last id is suppressed: ids 5, 5, 6, 5 send three requests.
                rabbitConsumedHandId = gameClientId;
                ReqEnableRabbit reqEnableRabbitHand = new ReqEnableRabbit(handId);

                handlerList.send(reqEnableRabbitHand);
                tableController.saveRabbitClickedHandId(gameClientId);
            }
        }
    }
}
