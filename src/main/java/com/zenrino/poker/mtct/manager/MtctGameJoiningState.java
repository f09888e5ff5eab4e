/*
 * Joins a tournament table. enter creates a message handler list for the table in the domain of
 * the entry's money type, registers it with the backend and starts a PGJoinTableHelper. Success
 * hands over to MtctGameJoinedState and failure to the closing state with an error title. exit
 * cancels the helper and disconnects, unless a successful join passed the table on.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.pg.handlers.cashtable.PGJoinTableHelper;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyRate;

public class MtctGameJoiningState extends MtctBaseGameTableEntry.State implements PGJoinTableHelper.Listener {

    private final int tableId;
    PGJoinTableHelper joinTableHelper;
    /**
     * Cleared on a successful join so that exit leaves the connection to MtctGameJoinedState.
     */
    private boolean closeTableOnExit = true;


    public MtctGameJoiningState(MtctBaseGameTableEntry tableEntry, int tableId) {
        super(tableEntry);
        this.tableId = tableId;
    }


    @Override
    public void enter() {
        IPGPokerBackend.Domain domain = ToolBox.toDomain(gameEntry.lobbyEntry.getMoneyType());
        // This handler list becomes the entry's shared compositeHandler, which the joined state
        // later fills with its own handlers.
        gameEntry.compositeHandler = new BaseMessageHandlerList(domain, tableId);

        gameEntry.appContext.sessionState().backend().registerMessageHandler(gameEntry.compositeHandler);

        joinTableHelper = new PGJoinTableHelper(gameEntry.appContext, gameEntry.compositeHandler, this);
    }

    public void exit() {
        if (joinTableHelper != null) {
            joinTableHelper.cancel();
            joinTableHelper = null;
        }

        if (closeTableOnExit && gameEntry.compositeHandler != null) {
            gameEntry.disconnectFromTable();
        }
    }

    @Override
    public void joinTableSuccess(PGJoinTableHelper helper, CashTableInfo tableInfo, CurrencyRate currencyRate) {
        synchronized (grandLock) {
            // Ignores results from any helper but the current one; exit nulls the helper, so late
            // results are dropped.
            if (joinTableHelper != helper) {
                return;
            }
            gameEntry.onTableStatusMessageProposal.removeMessage();

            closeTableOnExit = false;
            gameEntry.updateTableContainerState();
            switchToState(new MtctGameJoinedState(gameEntry, null, tableInfo));
        }
    }

    @Override
    public void joinTableFailed(PGJoinTableHelper helper, String message) {
        synchronized (grandLock) {
            if (joinTableHelper != helper) {
                return;
            }
            String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
            switchToState(new MtctGameClosingState(gameEntry, title, message));
        }
    }
}
