/*
 * A proposal state that relays a single event to the table controller: when
 * PLAYER_ACTIVE_BY_RECEIVING_TURN_OPTIONS arrives, it marks the controller's own seat active. It
 * publishes no proposals, so the response, attach and detach callbacks do nothing.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

public class TableActionToTableControllerProposalState implements ITableActionProposalState {

	public static final String STATE_ID = "TableActionToTableControllerProposalState";

	/**
	 * Only this event is set in the mask returned by eventMask(); subclasses can change it because
	 * the field is protected.
	 */
	protected long eventMask = TableProposalEventType.mask(TableProposalEventType.PLAYER_ACTIVE_BY_RECEIVING_TURN_OPTIONS);
	protected final BaseTableController tableController;

	public TableActionToTableControllerProposalState(BaseTableController tableController) {
		this.tableController = tableController;
	}

	@Override
	public long eventMask() {
		return eventMask;
	}

	@Override
	public void handleEvent(TableProposalEventType event, Object data) {
		// Every event other than PLAYER_ACTIVE_BY_RECEIVING_TURN_OPTIONS is ignored.
		switch (event) {
			case PLAYER_ACTIVE_BY_RECEIVING_TURN_OPTIONS:
				tableController.setActiveOwnSeat();
				break;
		}
	}

	@Override
	public String getStateId() {
		return STATE_ID;
	}

	@Override
	public void handleProposalResponse(ITableActionResponse event) {
	}

	@Override
	public void onAttached(TableActionProposalCenter proposalCenter) {

	}

	@Override
	public void onDetached() {

	}
}
