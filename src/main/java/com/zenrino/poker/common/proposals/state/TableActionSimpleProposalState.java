/*
 * Wraps one ready-made proposal as a state: attaching publishes it, and a response to that same
 * proposal empties its slot and is passed to the listener. Detaching also empties the slot.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

public class TableActionSimpleProposalState implements ITableActionProposalState {

	private TableActionProposalCenter center;
	private ITableActionProposal proposal;
	private Listener listener;

	public TableActionSimpleProposalState(ITableActionProposal proposal, Listener listener) {
		this.proposal = proposal;
		this.listener = listener;
	}

	@Override
	public String getStateId() {
		return proposal.getProposalId();
	}

	@Override
	public void onAttached(TableActionProposalCenter center) {
		this.center = center;
		center.putCookedProposal(proposal.getType(), proposal);
	}

	@Override
	public void onDetached() {
		removeProposalIfAny();
	}

	@Override
	public void handleEvent(TableProposalEventType type, Object data) {
	}

	@Override
	public void handleProposalResponse(ITableActionResponse r) {
		if(r.originalProposal() == proposal) {
			// Removed before the listener runs, and proposal becomes null, so later responses no
			// longer match.
			removeProposalIfAny();
			listener.onSimpleProposalResponse(this, r);
		}
	}

	@Override
	public long eventMask() {
		// A zero mask means no table events are delivered to this state.
		return 0;
	}

	
	private void removeProposalIfAny() {
		if (proposal != null) {
			center.putCookedProposal(proposal.getType(), null);
			proposal = null;
		}
	}

	public interface Listener {
		void onSimpleProposalResponse(TableActionSimpleProposalState state, ITableActionResponse r);
	}
}
