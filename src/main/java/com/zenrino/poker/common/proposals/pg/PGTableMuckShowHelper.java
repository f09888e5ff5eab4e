/*
 * Sends the local player's muck/show answers and the auto-muck toggle to the server, and forwards
 * the server's show-card offers to the listeners kept in the TableActionProposalCenter. An offer
 * with id 701 goes to muck/show proposal states and one with id 702 goes to show/don't-show
 * states. Before notifying, it stores 1 or 2 in the shared ShowVo.ShowCards, which
 * PGTableChatHelper reads to label the next results chat and then resets to 0. The UI answers
 * through muckClicked, showClicked or dontshowClicked.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.state.TableActionGamePlayMuckShowOptionsProposalState;
import com.zenrino.poker.common.proposals.state.vo.TableActionGamePlayShowDontShowOptionsProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.utils.LoggerD;

import messages.RequestMuckLosingHandOff;
import messages.RequestMuckLosingHandOn;
import messages.ResponseShowCardsOptionDontShow;
import messages.ResponseShowCardsOptionMuck;
import messages.ResponseShowCardsOptionShow;
import messages.ShowCardsOptions;

public class PGTableMuckShowHelper extends BaseMessagesHandler {
    private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
    TableActionProposalCenter center;
    private final int MUCK_SHOW=701;
    private final int SHOW_DONT_SHOW=702;

    public PGTableMuckShowHelper(BaseMessageHandlerList list,Listner listener, TableActionProposalCenter center) {
        super(list);
        this.center=center;
        // The listener joins the center's shared list. Offers are sent to every listener in that
        // list, including ones added by other helpers built on the same center.
        center.getmuckShowListener().add(listener);
    }

    public void AutoMuckClick(boolean selected) {
        send(selected ? new RequestMuckLosingHandOn() : new RequestMuckLosingHandOff() );
    }
    @MessageHandlerTag
    protected void onRequestShowCardsOptions(ShowCardsOptions showCardsOptions) {
        // The timeout is passed to listeners as received, with no serverTimeToLocal conversion.
        long timeout = showCardsOptions.getTimeOut();
        if(center.getmuckShowListener() != null){
            for (Listner l : center.getmuckShowListener()) {
                // Each listener is tested against both ids. Listeners of other types are skipped,
                // and the status passed is always true.
                if(l instanceof TableActionGamePlayMuckShowOptionsProposalState && showCardsOptions.getShowCardsOptionId()==MUCK_SHOW) {
                    BaseMessagesHandler.ShowVo.setShowCards(1);
                    l.onPGShowMuckOptionCards(this , true , timeout);
                }
                if(l instanceof TableActionGamePlayShowDontShowOptionsProposalState && showCardsOptions.getShowCardsOptionId()==SHOW_DONT_SHOW) {
                    BaseMessagesHandler.ShowVo.setShowCards(2);
                    l.onPGShowMuckOptionCards(this , true , timeout);
                }

            }
        }
    }
    public void muckClicked() {
        send(new ResponseShowCardsOptionMuck());
    }
    public void showClicked() {
        send(new ResponseShowCardsOptionShow());
    }
    public void dontshowClicked() {
        send(new ResponseShowCardsOptionDontShow());
    }

    /**
     * onPGAutoMuckShowHandsStatus is not called by this class.
     */
    public interface Listner {
        void onPGShowMuckOptionCards(PGTableMuckShowHelper sender, boolean status, long timeout);
        void onPGAutoMuckShowHandsStatus(PGTableMuckShowHelper sender, boolean status);
    }

}
