/*
 * Final table-entry state for an SNG jackpot game. On entry it drops the table connection and
 * posts an OK-only TABLE_CLOSED message proposal with the given title and text. When the player
 * dismisses it, the whole table entry is closed. Leaving the state first removes any proposal
 * still shown.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * before closing table need to show some text in generic error proposal
 */
public class SngJpGameClosingState extends SngJpGameTableEntry.State implements
		TableActionGenericMessageProposalState.Listener {

	private final String message;
	private final String title;
	private TableActionGenericMessageProposalState proposalState;


	public SngJpGameClosingState(SngJpGameTableEntry gameEntry, String title, String message) {
		super(gameEntry);
		this.title = title;
		this.message = message;
	}

	@Override
	public void enter() {
		gameEntry.disconnectFromTable();
		proposalState = TableActionGenericMessageProposalState.okMessage(this.getClass().getSimpleName(), TableActionProposalType.TABLE_CLOSED, title, message, this);
	    gameEntry.center.addProposalState(proposalState);
	}
	
	@Override
	public void exit() {
		if (proposalState != null){
			gameEntry.center.removeProposalState(proposalState);
			// Cleared so that a repeated exit does not remove the proposal twice.
			proposalState = null;
		}
	}

	@Override
	public void onGenericMessageClosed(boolean betted) {
		gameEntry.closeTableEntry();
	}
}
