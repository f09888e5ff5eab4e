/*
 * Asks the server for the table's current game status, sending the user's screen name and the
 * table's real-name setting. A reply with table data moves the entry to the joined state; a null
 * reply moves it to a closing state with a join-failed message. exit removes the status message,
 * cancels the request and disconnects from the table unless the success path cleared
 * leaveTableOnExit.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.poker.pg.handlers.cashtable.PGRequestGameStatusHelper;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class CashGameReconnectingState
        extends CashGameTableEntry.State
        implements PGRequestGameStatusHelper.Listener {

    PGRequestGameStatusHelper gameStatusHelper;

    public CashGameReconnectingState(CashGameTableEntry gameEntry) {
        super(gameEntry);
    }

    /**
     * Cleared only when game status arrives. Otherwise exit disconnects whenever a composite
     * handler exists.
     */
    private boolean leaveTableOnExit = true;

    @Override
    public void enter() {
        String screenName = gameEntry.appContext.sessionState().serverUserProfile().getScreenName();
        gameStatusHelper = new PGRequestGameStatusHelper(
                gameEntry.appContext, gameEntry.compositeHandler,
                gameEntry.tableInfo.spec, screenName,
                 gameEntry.tableInfo.isRealNameDisplay,
                this);
    }

    @Override
    public void exit() {
        gameEntry.onTableStatusMessageProposal.removeMessage();

        if (null != gameStatusHelper) {
            gameStatusHelper.cancel();
            gameStatusHelper = null;
        }

        if (leaveTableOnExit && null != gameEntry.compositeHandler) {
            gameEntry.disconnectFromTable();
        }
    }

    @Override
    public void onGameStatusReceived(PGRequestGameStatusHelper helper,
                                     TableData tableData) {
        synchronized (grandLock) {
            // Callbacks from a helper that was cancelled or replaced are ignored.
            if (gameStatusHelper != helper) {
                return;
            }

            if (null == tableData) {
                System.out.println("CashGameReconnectingstate - Game Status : Table data not received");
                String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                String message = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
                switchToState( new CashGameClosingState(gameEntry, title, message) );
            }
            else {
                // Set before switching so that exit keeps the connection for the joined state
                // instead of disconnecting.
                leaveTableOnExit = false;
                switchToState( new CashGameJoinedState(gameEntry, tableData, null) );
            }
        }
    }

}
