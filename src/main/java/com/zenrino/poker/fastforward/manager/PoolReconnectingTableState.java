/*
 * Recovers a pool table after reconnecting. On enter it requests the current game status for the
 * pool spec. When a non-null snapshot arrives from the current helper, it switches to the playing
 * state, using the helper's peer id as the table id. Exit clears the status message and cancels
 * the request.
 */
package com.zenrino.poker.fastforward.manager;

import com.zenrino.context.AppContext;
import com.zenrino.poker.pg.handlers.cashtable.PGRequestGameStatusHelper;
import com.zenrino.poker.table.vo.TableData;

public class PoolReconnectingTableState extends PoolGameTableEntry.State implements PGRequestGameStatusHelper.Listener {
    /**
     * Compared by identity in onGameStatusReceived, so a result from a cancelled helper is
     * ignored.
     */
    PGRequestGameStatusHelper gameStatusHelper;

    public PoolReconnectingTableState(PoolGameTableEntry gameEntry) {
        super(gameEntry);
    }

    @Override
    public void enter() {
        final AppContext appContext = gameEntry.appContext;
        String userName = appContext.sessionState().serverUserProfile().getScreenName();
        this.gameStatusHelper = new PGRequestGameStatusHelper(gameEntry.appContext, gameEntry.compositeTableHandler,
                gameEntry.poolInfo.spec, userName, false, this);
    }

    @Override
    public void exit() {
        gameEntry.onTableStatusMessageProposal.removeMessage();

        if (gameStatusHelper != null) {
            gameStatusHelper.cancel();
            gameStatusHelper = null;
        }
    }

    @Override
    public void onGameStatusReceived(PGRequestGameStatusHelper helper, TableData tableData) {
        synchronized (grandLock) {
            if (gameStatusHelper != helper) {
                return;
            }

            // A null snapshot leaves the state unchanged and waiting.
            if (tableData != null) {
                switchToState(new PoolPlayingTableState(gameEntry, helper.getPeerId(), tableData, gameEntry.poolInfo));
            }
        }
    }
}
