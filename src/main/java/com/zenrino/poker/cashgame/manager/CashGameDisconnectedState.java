/*
 * State shown while the table connection is lost: enter shows the disconnected info, clears
 * on-table info, empties the table view and displays the reconnecting status message.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;

public class CashGameDisconnectedState extends CashGameTableEntry.State {
    /**
     * Stays true unless connectionRestored runs, in which case exit skips disconnectFromTable.
     */
    private boolean leaveTableOnExit = true;

    public CashGameDisconnectedState(CashGameTableEntry CashGameTableEntry) {
        super(CashGameTableEntry);
    }

    @Override
    public void enter() {
        gameEntry.proposalTableInfoState.showDisconnectedState();
        gameEntry.proposalInfoOnTableState.clear();
        gameEntry.viewBridge.getTableViewContainer().makeTableEmpty();
        gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.RECONNECTING);
    }

    @Override
    public void exit() {
        if (leaveTableOnExit && gameEntry.compositeHandler != null) {
            gameEntry.disconnectFromTable();
        }
    }

    @Override
    public void connectionRestored() {
        // Cleared before the switch so the exit of this state keeps the connection for the
        // reconnecting state.
        leaveTableOnExit = false;
        switchToState(new CashGameReconnectingState(gameEntry));
    }
}
