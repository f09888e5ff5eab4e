/*
 * State used while an SNG jackpot table has lost its connection: it detaches the table controller,
 * empties the table view and shows a reconnecting status message.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;

public class SngJpGameDisconnectedState extends
		SngJpGameTableEntry.State {

	/**
	 * Defaults to true, so exit disconnects from the table unless connectionRestored has cleared
	 * it first.
	 */
	private boolean leaveTableOnExit = true;

	public SngJpGameDisconnectedState(SngJpGameTableEntry gameEntry) {
		super(gameEntry);
	}

	@Override
	public void enter() {
		gameEntry.disconnectTableController();
		gameEntry.viewBridge.getTableViewContainer().makeTableEmpty();
		gameEntry.viewBridge.getTableViewContainer().hideExpoAnimation();
		gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.RECONNECTING);
	}

	@Override
	public void exit() {
		if (leaveTableOnExit && gameEntry.compositeHandler != null) {
			gameEntry.disconnectFromTable();
		}
	}

	public void connectionRestored() {
		// Cleared before switching so that exit keeps the table connection for the reconnecting
		// state.
		leaveTableOnExit = false;
		switchToState(new SngJpGameReconnectingState(gameEntry));
	}
}
