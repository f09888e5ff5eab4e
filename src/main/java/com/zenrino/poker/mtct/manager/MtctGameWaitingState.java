/*
 * When entered, this state sets up a table's message handling for a tournament entry and shows a
 * waiting screen. It builds a handler list for the lobby entry's money domain and this table, then
 * registers it with the session backend. It makes sure a dummy table is shown and marks the
 * player's own seat as not in the game. Last, it picks a status message from the tournament's
 * current status.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.utils.ToolBox;

public class MtctGameWaitingState extends MtctBaseGameTableEntry.State {
	/**
	 * Table whose messages the handler list created in enter() is bound to.
	 */
	private final int tableId;

	public MtctGameWaitingState(MtctBaseGameTableEntry entry, int tableId) {
		super(entry);
		this.tableId = tableId;
	}

	@Override
	public void enter() {
		IPGPokerBackend.Domain domain= ToolBox.toDomain(gameEntry.lobbyEntry.getMoneyType());
		// Replaces whatever handler list the entry held before, so later handlers built from
		// gameEntry.compositeHandler attach to this table's list.
		gameEntry.compositeHandler = new BaseMessageHandlerList(domain,tableId);
		gameEntry.appContext.sessionState().backend().registerMessageHandler(gameEntry.compositeHandler);
		// The line after this branch calls the controller directly, so it relies on the controller
		// being non-null here.
		if (gameEntry.dummyTableController == null) {
			gameEntry.displayDummyTable();
		}
		gameEntry.dummyTableController.changePlayerState(gameEntry.dummyTableController.getOwnSeat(), PlayerState.NOT_IN_GAME);

		// SEATING, RUNNING and BREAK each get their own waiting message; any other status, null
		// included, falls through to WAITING_TO_BE_SEATED.
		if(gameEntry.lobbyEntry.getMtctStatus() == MtctStatus.SEATING) {
			gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.MTT_BALANCING_LOADED_WAITING);
		}
		else if (gameEntry.lobbyEntry.getMtctStatus() == MtctStatus.RUNNING) {
			gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.MTT_BALANCING_RUNNING_WAITING);
		}
		else if (gameEntry.lobbyEntry.getMtctStatus() == MtctStatus.BREAK) {
			gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.MTT_BALANCING_BREAK_WAITING);
		}
		else {
			gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_TO_BE_SEATED);
		}
	}
}
