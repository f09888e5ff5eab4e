/*
 * Joins the table for an SngJp entry. Enter creates a PGJoinTableHelper on the entry's composite
 * handler, and exit cancels it. On success it sets up the table controller and moves to
 * SngJpGameJoinedState. On failure it moves to the closing state with a localized error title.
 * Both callbacks hold grandLock and ignore a helper other than the current one, such as one
 * already cancelled.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.poker.pg.handlers.cashtable.PGJoinTableHelper;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyRate;

public class SngJpGameJoiningTableState
extends SngJpGameTableEntry.State
implements
	PGJoinTableHelper.Listener
{
    PGJoinTableHelper joinTableHelper;
    private final int tableId;

    public SngJpGameJoiningTableState(SngJpGameTableEntry context, int tableId) {
        super(context);
        this.tableId = tableId;
    }

    public void enter() {
        joinTableHelper = new PGJoinTableHelper(gameEntry.appContext, gameEntry.compositeHandler, this);
    }

    public void exit() {
        if (joinTableHelper != null) {
            joinTableHelper.cancel();
            joinTableHelper = null;
        }
    }

    /* PGJoinTableHelper.Listener */
    
    public void joinTableSuccess(PGJoinTableHelper pgh, CashTableInfo castTable, CurrencyRate sngCurrencyRate) {
        synchronized (grandLock) {
            if (joinTableHelper != pgh) {
                return;
            }

            gameEntry.onTableStatusMessageProposal.removeMessage();

            // SngJpGameJoinedState passes gameEntry.tableController into its proposal states when
            // it opens the table, so this set-up must come before building that state.
            gameEntry.joinedTableCreateController(null);
            gameEntry.updateTableContainerState();

            SngJpGameJoinedState state = new SngJpGameJoinedState(gameEntry);
            switchToState(state);            
        }
    }

    public void joinTableFailed(PGJoinTableHelper pgh, String errorMessage) {
        synchronized (grandLock) {
            if (joinTableHelper != pgh) {
                return;
            }

            String errorTitle = ResourcesManager.getString(RR_basepokerapp.string.common_error);

    		SngJpGameClosingState state = new SngJpGameClosingState(gameEntry, errorTitle, errorMessage);
            switchToState(state);
        }
    }
}
