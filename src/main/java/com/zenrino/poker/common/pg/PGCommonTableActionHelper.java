/*
 * Sends a leave-table request and, when the rate-my-app popup is enabled, records a status flag
 * for the handler's peer.
 */
package com.zenrino.poker.common.pg;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;

import messages.RequestLeaveTable;

public class PGCommonTableActionHelper {

    public static void leaveTable(BaseMessageHandlerList messageHandler) {
        messageHandler.send(new RequestLeaveTable());

        // The status is set only when the popup feature is on.
        if(NativeUtilityFactory.instance().isEnableRateMyAppPopUp()){
            NativeUtilityFactory.instance().setPlayerStatus(messageHandler.getPeerId(), true);
        }
    }

}
