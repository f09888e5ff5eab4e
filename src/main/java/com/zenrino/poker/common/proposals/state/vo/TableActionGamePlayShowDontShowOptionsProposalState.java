/*
 * Proposal state that offers the player a show or don't-show choice for their cards and sends the
 * answer back through a PGTableMuckShowHelper created in the constructor. When the helper reports
 * showCards true, a POKER_ACTION_SHOW_DONTSHOW cooked proposal is put into the center and a timer
 * is started for the remaining seconds. The player's response, the timer firing or detaching then
 * clears the proposal and cancels the timer. timerRef is shared by these paths and marks which
 * timer is current.
 */
package com.zenrino.poker.common.proposals.state.vo;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayMuckShowOptionsProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayShowDontShowOptionsProposal;
import com.zenrino.poker.common.proposals.pg.PGTableMuckShowHelper;
import com.zenrino.poker.common.proposals.pg.PgTableShowDontShowHelper;
import com.zenrino.poker.common.proposals.state.BaseTableActionProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGamePlayMuckShowOptionsProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.utils.TimerUtils;

public class TableActionGamePlayShowDontShowOptionsProposalState extends BaseTableActionProposalState
        implements PGTableMuckShowHelper.Listner, TimerUtils.Callback
{
    public static final String STATE_ID = "TableActionGamePlayShowDontShowOptionsProposalState";

    private TableActionGamePlayShowDontShowOptionsProposal activeProposal;
    private TableActionGamePlayMuckShowOptionsProposal muckShowProposal;
    private ProposalMode proposalMode;
    TableActionGamePlayMuckShowOptionsProposalState.ProposalModeMuck proposalModeMuck;
    private TimerUtils.Cancelable timerRef;
    private PlayerState playerState = null;
    private PGTableMuckShowHelper muckShowHelper = null;
    private PgTableShowDontShowHelper showDontShowHelper = null;
    private final boolean tournamentMode;
    private Listener listener;

    public TableActionGamePlayShowDontShowOptionsProposalState(AppContext context, Object tableActionSpec,
            TableActionProposalCenter center, BaseMessageHandlerList handlerList, boolean tournamentMode, Listener listener)
    {
        super(STATE_ID, context, tableActionSpec, center, handlerList);
        this.tournamentMode = tournamentMode;
        this.listener = listener;
        // Passes this as the listener, so the helper's show/muck and auto-muck callbacks arrive at
        // this state.
        muckShowHelper = new PGTableMuckShowHelper(this.handlerList, this, this.center);
    }

    @Override
    public void onAttached(TableActionProposalCenter center)
    {
    }

    @Override
    public void onTimer(TimerUtils.Cancelable timer)
    {
        if (timerRef != timer)
            return;

        // Clears timerRef before removing the proposal, so removeProposalIfAny does not cancel the
        // timer that is already firing.
        timerRef = null;
        removeProposalIfAny();
    }

    @Override
    public void onPGShowMuckOptionCards(PGTableMuckShowHelper muckShowHelper, boolean showCards, long remainingSeconds)
    {
        if (showCards)
        {
            updateProposalState(ProposalMode.DSHOW_CARDS);
            // The offer stands for the helper's remaining seconds; a previous timer must not
            // remove this newer proposal.
            if (timerRef != null)
                timerRef.cancel();
            // Converts remainingSeconds to milliseconds; for example, 15 seconds gives a 15000 ms
            // delay.
            timerRef = TimerUtils.delayMS(remainingSeconds * 1000, false, this);
        }
        else
            updateProposalState(ProposalMode.DONT_SHOW);
    }

    @Override
    public void onPGAutoMuckShowHandsStatus(PGTableMuckShowHelper muckShowHelper, boolean autoMuckOn)
    {
        // The auto-muck status is forwarded to the helper's AutoMuckClick only when tournamentMode
        // is set; otherwise it is dropped.
        if (!tournamentMode)
            return ;

        // Serialises this call with any other block synchronized on grandLock.
        synchronized (grandLock)
        {
            this.muckShowHelper.AutoMuckClick(autoMuckOn);
        }
    }

    @Override
    public void onDetached()
    {
        removeProposalIfAny();
        if (handlerList != null) {
            handlerList.removeHandler(showDontShowHelper);
        }
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response)
    {
        if (response instanceof TableActionGamePlayShowDontShowOptionsProposal.Response)
        {
            // isShowSelected decides which helper click is sent. Response types other than this
            // one are ignored.
            boolean isCheckBoxChecked = ((TableActionGamePlayShowDontShowOptionsProposal.Response) response).isShowSelected();
            if (isCheckBoxChecked)
            {
                updateUserSelection(true);
            }
            else
            {
                updateUserSelection(false);
            }
        }
    }

    @Override
    public void handleEvent(TableProposalEventType event, Object data)
    {
    }

    private void updateProposalState(ProposalMode mode)
    {
        this.proposalMode = mode;
        switch (this.proposalMode)
        {
            case DSHOW_CARDS:
            {
                // Puts null under POKER_SITOUT_IAM_BACK before publishing the show/don't-show
                // proposal.
                center.putCookedProposal(TableActionProposalType.POKER_SITOUT_IAM_BACK, null);
                final TableActionProposalType proposalType = TableActionProposalType.POKER_ACTION_SHOW_DONTSHOW;
                // A new proposal object is built on each DSHOW_CARDS update and becomes
                // activeProposal, which removeProposalIfAny later checks before clearing the slot.
                this.activeProposal = new TableActionGamePlayShowDontShowOptionsProposal(getStateId(), proposalType, center);
                center.putCookedProposal(activeProposal.getType(), activeProposal);
                break;
            }
            // DONT_SHOW only records the mode; an already published proposal and its timer are
            // left in place.
            case DONT_SHOW:
                break;
        }
    }

    /**
     * With no active proposal and no timer it does nothing, so onTimer, onDetached and
     * updateUserSelection can each call it in any order.
     */
    private void removeProposalIfAny()
    {
        if (activeProposal != null) {
            center.putCookedProposal(TableActionProposalType.POKER_ACTION_SHOW_DONTSHOW, null);
            activeProposal = null;
        }

        if (timerRef != null) {
            timerRef.cancel();
            timerRef = null;
        }

    }

    /**
     * Sends the click to the helper first, then clears the proposal and its timer, so the offer
     * disappears once it is answered.
     */
    private void updateUserSelection(final boolean trueForShow)
    {
        if (trueForShow)
            muckShowHelper.showClicked();
        else
            muckShowHelper.dontshowClicked();
        removeProposalIfAny();
    }
    private enum ProposalMode
    {
        DSHOW_CARDS,
        DONT_SHOW;
    }

    public interface Listener{
        void onUserTriggeredSitoutChange(TableActionGamePlayMuckShowOptionsProposalState checkBoxProposalState, boolean checked);
    }
}
