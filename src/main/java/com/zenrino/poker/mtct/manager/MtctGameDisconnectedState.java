/*
 * Phase after a lost connection: shows an empty table with a RECONNECTING message, then either
 * moves to reconnecting when the link returns or, when left any other way, leaves the table.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;

public class MtctGameDisconnectedState extends MtctBaseGameTableEntry.State {

    /**
     * Cleared only by connectionRestored, so the reconnecting state keeps the handler list.
     */
    private boolean leaveTableOnExit = true;

    public MtctGameDisconnectedState(MtctBaseGameTableEntry gameEntry) {
        super(gameEntry);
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


    /**
     * The flag is cleared before switching, so exit keeps the connection when this state is left.
     */
    @Override
    public void connectionRestored() {
        leaveTableOnExit = false;
        switchToState(new MtctGameReconnectingState(gameEntry));
    }
}
