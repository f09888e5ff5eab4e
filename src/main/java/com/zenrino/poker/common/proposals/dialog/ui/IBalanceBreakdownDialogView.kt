/*
 * Contract for a dialog that shows three preformatted balance strings and reports a close click to
 * its listener.
 */
package com.zenrino.poker.common.proposals.dialog.ui

interface IBalanceBreakdownDialogView {
    fun setBalances(cashBalance: String, pDollarBalance: String, availableBalance: String)

    interface Listener {
        fun onCloseClick(caller: IBalanceBreakdownDialogView)
    }
}
