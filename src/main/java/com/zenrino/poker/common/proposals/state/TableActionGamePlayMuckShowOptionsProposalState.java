/*
 * Offers the player a choice to muck or show cards at the end of a hand and forwards that choice
 * to a muck/show helper. The helper is created with the handler list in the constructor, and
 * onDetached removes it from that list. When the helper reports that showing is allowed, a
 * MUCKSHOW proposal is put into the center. When it reports that showing is not allowed, only the
 * mode is recorded. A user response is passed to the helper as a show or muck click, and the
 * proposal is then removed. The timer callback and detaching also remove the proposal.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayMuckShowOptionsProposal;
import com.zenrino.poker.common.proposals.pg.PGTableMuckShowHelper;
import com.zenrino.poker.common.proposals.pg.PgTableShowDontShowHelper;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.utils.TimerUtils;

public class TableActionGamePlayMuckShowOptionsProposalState
		extends BaseTableActionProposalState
		implements PGTableMuckShowHelper.Listner, TimerUtils.Callback {

	public static final String STATE_ID = "TableActionGamePlayMuckShowOptionsProposalState";

	public enum ProposalModeMuck { SHOW_CARDS, DONT_SHOW }

	private final boolean tournamentMode;

	private TableActionGamePlayMuckShowOptionsProposal activeProposal;
	private ProposalModeMuck proposalMode;
	private TimerUtils.Cancelable timerRef;

	private PlayerState playerState = null;
	private PGTableMuckShowHelper muckShowHelper = null;
	private PgTableShowDontShowHelper showDontshowHelper = null;

	private Listener listener;

	public static interface Listener {
		void onUserTriggeredSitoutChange(TableActionGamePlayMuckShowOptionsProposalState state, boolean isSittingOut);
	}

	public TableActionGamePlayMuckShowOptionsProposalState(
			AppContext appContext,
			Object stateId,
			TableActionProposalCenter center,
			BaseMessageHandlerList handlerList,
			boolean tournamentMode,
			Listener sitoutCallback) {
		super(STATE_ID, appContext, stateId, center, handlerList);
		this.tournamentMode = tournamentMode;
		listener = sitoutCallback;
		// The helper reports back to this state through the Listner callbacks and shares the
		// center.
		muckShowHelper = new PGTableMuckShowHelper(handlerList, this, this.center);
	}

	@Override
	public void onTimer(TimerUtils.Cancelable timerRef) {
		// Ignores callbacks from timers that were replaced or already cancelled.
		if (this.timerRef != timerRef) {
			return;
		}

		// Cleared before removal, so removeProposalIfAny does not cancel the timer that has just
		// fired.
		this.timerRef = null;
		removeProposalIfAny();
	}

	@Override
	public void onDetached() {
		removeProposalIfAny();
		if(handlerList != null) {
			handlerList.removeHandler(muckShowHelper);
		}
	}

	@Override
	public void handleProposalResponse(ITableActionResponse response) {
		// Responses of other types are ignored, and the proposal stays in place.
		if (!(response instanceof TableActionGamePlayMuckShowOptionsProposal.Response)) {
			return;
		}

		TableActionGamePlayMuckShowOptionsProposal.Response proposalResponse = (TableActionGamePlayMuckShowOptionsProposal.Response)response;
		if(proposalResponse.isShowSelected()) {
			updateUserSelection(true);
		} else {
			updateUserSelection(false);
		}
	}

	@Override
	public void handleEvent(TableProposalEventType event, Object userData) {
	}

	@Override
	public void onAttached(TableActionProposalCenter tacp) {
	}

	@Override
	public void onPGShowMuckOptionCards(
			PGTableMuckShowHelper helper,
			boolean showOption,
			long handId) {
		if(showOption){
			updateProposalState(ProposalModeMuck.SHOW_CARDS);
		} else {
			updateProposalState(ProposalModeMuck.DONT_SHOW);
		}
	}

	private void updateProposalState(ProposalModeMuck mode) {
		proposalMode = mode;
		// Only SHOW_CARDS builds a proposal. DONT_SHOW leaves any earlier proposal in the center
		// unchanged.
		switch (proposalMode) {
			case SHOW_CARDS:
				activeProposal = new TableActionGamePlayMuckShowOptionsProposal(
						getStateId(),
						TableActionProposalType.POKER_ACTION_MUCKSHOW,
						center);
				center.putCookedProposal(activeProposal.getType(), activeProposal);
				break;
		}
	}

	@Override
	public void onPGAutoMuckShowHandsStatus(PGTableMuckShowHelper helper, boolean show) {
		// Outside tournament mode the automatic muck/show status is ignored.
		if (!tournamentMode) {
			return;
		}

		// Calls the helper under the shared grandLock.
		synchronized (grandLock) {
			muckShowHelper.AutoMuckClick(show);
		}
	}

	private void removeProposalIfAny(){
		if(activeProposal!=null) {
			// Clears the center slot by putting null under the MUCKSHOW type, but only when this
			// state has a proposal.
			center.putCookedProposal(TableActionProposalType.POKER_ACTION_MUCKSHOW, null);
			activeProposal = null;
		}

		// Cancels any pending timer and drops its reference, so a later onTimer call with that
		// timer is ignored.
		if(timerRef != null) {
			timerRef.cancel();
			timerRef = null;
		}
	}

	private void updateUserSelection(final boolean show) {
		if(show) {
			muckShowHelper.showClicked();
		} else {
			muckShowHelper.muckClicked();
		}

		// Runs after the helper call, so the proposal disappears once the choice has been sent.
		removeProposalIfAny();
	}
}
