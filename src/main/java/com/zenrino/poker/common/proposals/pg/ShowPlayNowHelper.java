/*
 * Sends one DoPlayNow request through the handler list on each reqPlayNow call, with no reply
 * handling in this class.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;

import messages.DoPlayNow;

public class ShowPlayNowHelper {

    private BaseMessageHandlerList handlerList  ;
    public ShowPlayNowHelper(BaseMessageHandlerList h){
        handlerList = h;
    }

    public void reqPlayNow(){
        DoPlayNow playnow = new DoPlayNow();
        handlerList.send(playnow);
    }
}
