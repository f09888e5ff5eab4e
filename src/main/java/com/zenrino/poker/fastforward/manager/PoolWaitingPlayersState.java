package com.zenrino.poker.fastforward.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.table.vo.PlayerState;

/**
 * Intermediate state that marks the own seat as not in game
 * and shows that we are waiting for players.
 */
public class PoolWaitingPlayersState extends PoolGameTableEntry.State{

	public PoolWaitingPlayersState(PoolGameTableEntry gameEntry) {
		super(gameEntry);
	}

	@Override
	public void enter() {
		// The dummy table is displayed first because the next line dereferences its controller.
		if(gameEntry.dummyTableController == null){
			gameEntry.displayDummyTable();
		}
		
		gameEntry.dummyTableController.changePlayerState(gameEntry.dummyTableController.getOwnSeat(), PlayerState.NOT_IN_GAME);
		gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_FOR_PLAYER);
	}

	@Override
	public void exit() {
		// Passes the same message id that enter displayed, so only the waiting message is
		// targeted.
		gameEntry.onTableStatusMessageProposal.removeMessage(TableActionIdleStatusMessageState.MessageId.WAITING_FOR_PLAYER);
	}
}
