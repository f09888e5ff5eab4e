/*
 * Turns one table's action proposals into dialog presenters on a priority queue that belongs to
 * that table. The constructor builds a fixed array of handlers. Each handler is bound to one
 * proposal type, and all of them share the same queue. proposeUserAction gives each handler the
 * proposal slot at its type's ordinal and records whether any handler changed the queue. It
 * notifies the listener only when something changed and the container is active. bulkSetData
 * passes only its proposals into that path. The holder reads the queue through getQueue.
 */
package com.zenrino.poker.table.ui.impl.dialogtablecontainer;

import com.zenrino.poker.common.proposals.dialog.handlers.TableActionAthMessageHandler;
import com.zenrino.poker.common.proposals.dialog.handlers.TableDialogGenericBuyInHandler;
import com.zenrino.poker.common.proposals.dialog.handlers.TableDialogGenericMessageHandler;
import com.zenrino.poker.common.proposals.dialog.handlers.TableDialogueReduceFundshandler;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.mtct.proposals.dialog.handlers.TableActionMtctCommonRankDialogHandler;
import com.zenrino.poker.mtct.proposals.dialog.handlers.TableActionMtctRebuyAddonDialogHandler;
import com.zenrino.poker.mtct.proposals.dialog.handlers.TableActionMtctRebuyAddonResultMessageHandler;
import com.zenrino.poker.mtct.proposals.dialog.handlers.TableActionMtctRegistrationErrorMessageDialogHandler;
import com.zenrino.poker.mtct.proposals.dialog.handlers.TableActionMtctRegistrationOnTableDialogHandler;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.ui.impl.TableViewContainerAdapter;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.vo.Card;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.impl.DialogPriorityQueue;

public class DialogActionTableContainer extends TableViewContainerAdapter {
	/**
	 * Starts false, so a new container updates its queue without notifying anyone until the holder
	 * activates it. setActive changes only this flag and never notifies by itself.
	 */
	private boolean active;

	private final IHandler[] handlers;

	/**
	 * Every handler pushes its presenters into and removes them from this one instance, and
	 * getQueue returns it.
	 */
	private final IDialogQueue presenterQueue;

	private final Listener listener;

	public DialogActionTableContainer(Listener listener) {
		this.listener = listener;

		presenterQueue = new DialogPriorityQueue(null);

		// The proposal each handler reads comes from its type's ordinal, not its position in this
		// array. The position only sets the order in which handlers run within one pass, and so
		// the order of their push and remove calls. Each of the 23 types appears once. Proposals
		// of any type not listed here are never looked at.
		handlers = new IHandler[] {
			new TableDialogGenericMessageHandler(presenterQueue,
					TableActionProposalType.LEAVE_TABLE_CONFIRM),
			new TableActionAthMessageHandler(presenterQueue,
					TableActionProposalType.ATH_LEAVE_TABLE_WARNING),
			new TableActionAthMessageHandler(presenterQueue,
					TableActionProposalType.ATH_SITOUT_CONFIRM),
			new TableActionAthMessageHandler(presenterQueue,
					TableActionProposalType.ATH_AUTO_SITOUT),
			new TableActionAthMessageHandler(presenterQueue,
					TableActionProposalType.ATH_USER_PENALISED),
			new TableDialogGenericMessageHandler(presenterQueue,
					TableActionProposalType.TAKE_SEAT_ERROR),
			new TableDialogGenericMessageHandler(presenterQueue,
					TableActionProposalType.TABLE_CLOSED),
			new TableDialogGenericMessageHandler(presenterQueue,
					TableActionProposalType.BUY_MORE_CHIPS_ERROR),
			new TableDialogGenericBuyInHandler(presenterQueue,
					TableActionProposalType.TAKE_SEAT_BUY_IN),
			new TableDialogGenericBuyInHandler(presenterQueue,
					TableActionProposalType.POOL_BUY_IN),
			new TableDialogGenericBuyInHandler(presenterQueue,
					TableActionProposalType.BUY_MORE_CHIPS),
			new TableDialogGenericMessageHandler(presenterQueue,
					TableActionProposalType.POKER_CAN_CHECK_WARN),
			new TableDialogGenericMessageHandler(presenterQueue,
					TableActionProposalType.DM_DIALOG_STATE),
			new TableDialogGenericMessageHandler(presenterQueue,
					TableActionProposalType.PAYPAL_BALANCE_TRANSFER),
			new TableDialogGenericMessageHandler(presenterQueue,
					TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING),
			new TableDialogueReduceFundshandler(presenterQueue,
					TableActionProposalType.REDUCE_FUNDS_DIALOGUE),
			new TableDialogGenericMessageHandler(presenterQueue,
					TableActionProposalType.REDUCE_FUNDS_ERROR),
			new TableDialogGenericMessageHandler(presenterQueue,
					TableActionProposalType.INFO_ON_SHORT_DECK_TABLE),
			new TableActionMtctCommonRankDialogHandler(presenterQueue,
					TableActionProposalType.MTCT_GENERIC_RANK),
			new TableActionMtctRegistrationErrorMessageDialogHandler(presenterQueue,
					TableActionProposalType.MTCT_REGISTRATION_ERROR),
			new TableActionMtctRegistrationOnTableDialogHandler(presenterQueue,
					TableActionProposalType.MTCT_REGISTRATION_DIALOG),
			new TableActionMtctRebuyAddonDialogHandler(presenterQueue,
					TableActionProposalType.MTCT_REBUY_ADDON_DIALOG),
			new TableActionMtctRebuyAddonResultMessageHandler(presenterQueue,
					TableActionProposalType.MTCT_REBUY_ADDON_RESULT_MESSAGE),
		};
	}

	@Override
	public void bulkSetData(SeatData[] seatDatas,
			String userSeat,
			Card[] commonCards,
			Card[] tableHoleCards,
			Card[] activeHandHoleCards,
			Card[] predicateCards,
			byte dealerSeat,
			PokerLong potSize,
			PokerLong pot,
			SidePotPokerLong[] sidePotData,
			int currentTurnBetId,
			int timeToActSet,
			int undoTimeMsec,
			HandStrength handStrength,
			ITableActionProposal[] tableActionProposals,
			IGameTableEntry gameTableEntry,
			MtctRebuyAddonStatus mtctRebuyAddonStatus,
			boolean isMaxTalent,
			TableBooster activeBooster,
			boolean tableBoosterAnimationInProgress,
			boolean showPostCardsDialog) {
		// Every argument except tableActionProposals is ignored here.
		proposeUserAction(tableActionProposals);
	}

    @Override
    public void proposeUserAction(ITableActionProposal[] items) {
        // The items array must be indexed by TableActionProposalType ordinal and be long enough
        // for every handler type's ordinal, or the loop throws ArrayIndexOutOfBoundsException. A
        // null slot means there is no proposal of that type, and its handler removes its dialog.
        // The non-short-circuit |= makes every handler run even after an earlier one reported a
        // change. For example, if only the TABLE_CLOSED slot goes from null to a proposal, that
        // handler pushes a presenter and returns true, so change is true and the listener fires
        // once for the whole pass.
        boolean change = false;
        for (IHandler itHandler : handlers) {
            change |= itHandler.handleProposal(items[itHandler.type().ordinal()]);
        }

        // An inactive container still updates its queue but stays silent. The holder makes up for
        // this by notifying on its own when the container is selected.
        if ((change) && (active)) {
            listener.onDialogQueueChanged(this);
        }
    }
	
	public void setActive(boolean active) {
		this.active = active;
	}
	
	public IDialogQueue getQueue() {
		return presenterQueue;
	}
	
	/**
	 * Called at most once per proposeUserAction call, with this container as the source.
	 */
	public static interface Listener {
		public void onDialogQueueChanged(DialogActionTableContainer source);
	}
    
    /**
     * handleProposal returns true only when it changed the shared queue. type() picks which slot
     * of the proposal array the handler receives.
     */
    public static interface IHandler {
    	public boolean handleProposal(ITableActionProposal proposal);
    	
    	public TableActionProposalType type();
    }
}
