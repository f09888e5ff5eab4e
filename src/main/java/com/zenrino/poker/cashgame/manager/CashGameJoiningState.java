/*
 * A table-entry state that sends a join request when entered and, on the helper's callback, either
 * finishes connecting and moves to the joined state or moves to a closing state with an error.
 * enter creates the helper and exit cancels it and drops it. Each callback ignores any helper
 * other than the current one, so a late reply from a cancelled request cannot change state. A
 * quick-seat result passed to the constructor is carried forward unchanged to the joined state.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.poker.pg.handlers.cashtable.PGJoinTableHelper;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyRate;

public class CashGameJoiningState
        extends CashGameTableEntry.State
        implements PGJoinTableHelper.Listener {

    PGJoinTableHelper joinTableHelper;
    private ResultQuickSeatRingVo resultQuickSeatRing = null;

    public CashGameJoiningState(CashGameTableEntry gameEntry) {
        super(gameEntry);
    }

    public CashGameJoiningState(CashGameTableEntry gameEntry, ResultQuickSeatRingVo resultQuickSeatRing) {
        super(gameEntry);
        this.resultQuickSeatRing = resultQuickSeatRing;
    }

    @Override
    public void enter() {
        // The boolean given to the helper is true only when this state was built with a quick-seat
        // result.
        if(resultQuickSeatRing != null) {
            joinTableHelper = new PGJoinTableHelper(gameEntry.appContext, gameEntry.compositeHandler, this, true);
        } else {
            joinTableHelper = new PGJoinTableHelper(gameEntry.appContext, gameEntry.compositeHandler, this, false);
        }
    }

    @Override
    public void exit() {
        if (null != joinTableHelper) {
            joinTableHelper.cancel();
            joinTableHelper = null;
        }
    }

    @Override
    public void joinTableSuccess(PGJoinTableHelper helper, CashTableInfo cashTableInfo, CurrencyRate currencyRate) {
        synchronized (grandLock) {
            // The reference check runs under grandLock. exit nulls joinTableHelper, so a callback
            // that arrives after exit, or one from a replaced helper, returns without effect.
            if (joinTableHelper != helper) {
                return;
            }

            gameEntry.onTableStatusMessageProposal.removeMessage();
            gameEntry.currencyRate = currencyRate;

            // The grouping flag is copied from the entry's existing table info onto the new info.
            // The copy is skipped if either object is null.
            if (null != cashTableInfo && gameEntry.tableInfo != null) {
                cashTableInfo.groupingDisabled = gameEntry.tableInfo.isGroupingDisabled();
            }

            gameEntry.onConnectedToTable(cashTableInfo);
            gameEntry.updateTableContainerState();

            // subscribe for run it twice messages
            gameEntry.subscribeRunItTwice();

            // The quick-seat result, possibly null, is passed on so the joined state receives the
            // same seat data.
            switchToState( new CashGameJoinedState(gameEntry, null, resultQuickSeatRing) );
        }
    }

    @Override
    public void joinTableFailed(PGJoinTableHelper helper, String message) {
        synchronized (grandLock) {
            if (joinTableHelper != helper) {
                return;
            }
            String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
            switchToState( new CashGameClosingState(gameEntry, title, message) );
        }
    }
}
