/*
 * Disconnected state for a pool table that shows the disconnected info, clears on-table info,
 * empties the table view and displays a reconnecting message. It starts no timer and its exit()
 * has nothing to undo.
 */
package com.zenrino.poker.fastforward.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;

public class PoolDisconnectedTableState extends PoolGameTableEntry.State {
    private boolean leaveTableOnExit = true;

    public PoolDisconnectedTableState(PoolGameTableEntry gameEntry) {
        super(gameEntry);
    }

    @Override
    public void enter() {
        gameEntry.proposalTableInfoState.showDisconnectedState();
        gameEntry.proposalInfoOnTableState.clear();
        // Unlike PoolDisconnectedEntryState, this state also clears the rendered table.
        gameEntry.viewBridge.getTableViewContainer().makeTableEmpty();
        gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.RECONNECTING);
    }

    /**
     * There is no timer or proposal to remove here, so exit() is left empty.
     */
    @Override
    public void exit() {
    }
}
