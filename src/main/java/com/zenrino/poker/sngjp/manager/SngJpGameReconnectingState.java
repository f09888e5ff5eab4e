/*
 * Re-requests the game status for the SNG JP table and either rejoins it or closes the entry with
 * an error. enter() starts a PGRequestGameStatusHelper for the entry's spec and the user's screen
 * name, and its single callback, onGameStatusReceived, picks the next state: null table data goes
 * to SngJpGameClosingState with a failed-to-join message, otherwise the table controller is
 * created and SngJpGameJoinedState follows. exit() clears the status message and cancels any
 * pending helper, and disconnects from the table unless the join path turned that off.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.poker.pg.handlers.cashtable.PGRequestGameStatusHelper;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class SngJpGameReconnectingState extends SngJpGameTableEntry.State implements PGRequestGameStatusHelper.Listener {

    public SngJpGameReconnectingState(SngJpGameTableEntry gameEntry) {
        super(gameEntry);
    }

    PGRequestGameStatusHelper gameStatusHelper;

    @Override
    public void enter() {
        String screenName = gameEntry.appContext.sessionState().serverUserProfile().getScreenName();
        gameStatusHelper = new PGRequestGameStatusHelper(gameEntry.appContext, gameEntry.compositeHandler, gameEntry.lobbyEntry.getSpec(), screenName, false, this);
    }

    /**
     * Stays true on every path except a non-null status reply, so exit() disconnects after a
     * failure or early exit but not after a successful rejoin.
     */
    private boolean leaveTableOnExit = true;

    @Override
    public void exit() {
        gameEntry.onTableStatusMessageProposal.removeMessage();

        if (gameStatusHelper != null) {
            gameStatusHelper.cancel();
            gameStatusHelper = null;
        }

        if (leaveTableOnExit && gameEntry.compositeHandler != null) {
            gameEntry.disconnectFromTable();
        }
    }

    @Override
    public void onGameStatusReceived(PGRequestGameStatusHelper gameStatusHelper, TableData tableData) {
         synchronized (grandLock) {
            // Once exit() has cancelled and nulled the helper, a late callback from it is dropped
            // here.
            if (this.gameStatusHelper != gameStatusHelper) return;
            if (tableData==null) {
                String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                String message = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);

                switchToState(new SngJpGameClosingState(gameEntry, title, message));
            } else {
                // Cleared before switching so that exit() skips disconnectFromTable for the table
                // that was just joined.
                leaveTableOnExit = false;
                gameEntry.joinedTableCreateController(tableData);
                switchToState(new SngJpGameJoinedState(gameEntry));
            }
        }
    }
}
