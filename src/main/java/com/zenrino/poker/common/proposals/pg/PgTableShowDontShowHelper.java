/*
 * Sends a seat's show or don't show choice and its auto-muck setting to the server, and forwards
 * incoming ShowCardsOptions to a listener. The listener is the proposal state passed to the
 * constructor, but only if that object implements Listner; otherwise incoming options are dropped.
 * Each forwarded call passes true for the availability flag, together with the message's timeout
 * and option id.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.state.vo.TableActionGamePlayShowDontShowOptionsProposalState;
import com.zenrino.utils.LoggerD;

import messages.RequestMuckLosingHandOff;
import messages.RequestMuckLosingHandOn;
import messages.ResponseShowCardsOptionDontShow;
import messages.ResponseShowCardsOptionShow;
import messages.ShowCardsOptions;

public class PgTableShowDontShowHelper extends BaseMessagesHandler {

    private Listner listener;

    /** logger. */
    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());


    public PgTableShowDontShowHelper(BaseMessageHandlerList baseMessageHandlerList, TableActionGamePlayShowDontShowOptionsProposalState proposal) {
        super(baseMessageHandlerList);
        if (proposal instanceof Listner) {
            listener = (Listner) proposal;
        }
    }

    public void AutoMuckClick(boolean muckCheck){
        if (muckCheck) {
            send(new RequestMuckLosingHandOn());
        } else {
            send(new RequestMuckLosingHandOff());
        }
    }

    //show or don't show

    public void dontShowClicked() {
        // Neither reply carries the option id received in onRequestShowCardsOptions.
        send(new ResponseShowCardsOptionDontShow());
    }

    public void showClicked() {
        send(new ResponseShowCardsOptionShow());
    }

    @MessageHandlerTag
    protected void onRequestShowCardsOptions(ShowCardsOptions showCardsOptions){
        // Passed through unchanged, without the server-to-local conversion the turn helper applies
        // to its times.
        long timeOut= showCardsOptions.getTimeOut();
        if (listener != null) {
            listener.onPGShowDontShowOptionCards(PgTableShowDontShowHelper.this, true, timeOut,  showCardsOptions.getShowCardsOptionId());
        }

    }

    public interface Listner{
        public void onPGShowDontShowOptionCards(PgTableShowDontShowHelper proposal , boolean haveShowDontShowOption, long timeOut, int requestShowCardsOptionId);
        public void onPGShowDontShowHandsStatus(PgTableShowDontShowHelper proposal , boolean autoShowDontShowCheckboxStatus);
    }

}
