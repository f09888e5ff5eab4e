/*
 * Declares loyalty hooks: cashback updates with the earlier target, opt-in confirmation, popup
 * opening and opting in.
 */
package com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks

import com.zenrino.poker.pg.data.Cashback

interface LoyaltyCallbacks {
    fun onCashbackUpdated(cashback: Cashback?, oldTarget: Double?)
    fun optInConfirmation(opted: Boolean)
    fun openCashbackPopup()
    fun optIn()
}
