/*
 * A cash table entry for home games that passes false, false and null for the superclass's extra
 * options. It overrides connectTable so that a quick-seat entry shows a PayPal transfer dialog as
 * a proposal instead of connecting. A non-quick-seat entry connects directly using the table's id.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.state.StatePayPalTransfer;
import com.zenrino.poker.table.vo.CashTableInfo;

public class HomeGameTableEntry extends CashGameTableEntry {

    public HomeGameTableEntry(String managerId, AppContext appContext, CashTableInfo tableInfo, boolean isQuickSeat, boolean isPortraitTableEnabled, boolean isRealNameDispaly, int colorSkinNumber) {
        super(managerId, appContext, tableInfo, isQuickSeat, isPortraitTableEnabled, isRealNameDispaly, colorSkinNumber, false, false, null);
    }

    @Override
    protected void connectTable() {
        if(isQuickSeat) {
            statePayPalTransfer = new StatePayPalTransfer(this, appContext, grandLock, center, getGameMoneyType(), isPortraitTableEnabled);
            center.addProposalState(statePayPalTransfer);
            statePayPalTransfer.showDialog();
        } else {
            connectToTable(tableInfo.tableId);
        }
    }

}
