/*
 * Sends pool requests through the caller's handler list: a rebuy of a given amount for an entry,
 * or a balance query for an entry. Nothing here waits for or handles a response.
 */
package com.zenrino.poker.fastforward.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;

import messages.PoolRebuyRequest;
import messages.PoolRequestUserBalance;

public class PGPoolRebuyHelper {

    public static void sendPoolRebuyRequest(BaseMessageHandlerList handlerList, long entryId, long amount) {

        PoolRebuyRequest poolRebuyRequest = new PoolRebuyRequest();
        poolRebuyRequest.setAmount(amount);
        poolRebuyRequest.setEntryId(entryId);

        handlerList.send(poolRebuyRequest);
    }

    public static void sendPoolUserBalanceRequest(BaseMessageHandlerList handlerList, long entryId) {

        PoolRequestUserBalance poolRequestUserBalance = new PoolRequestUserBalance(entryId);

        handlerList.send(poolRequestUserBalance);
    }
}
