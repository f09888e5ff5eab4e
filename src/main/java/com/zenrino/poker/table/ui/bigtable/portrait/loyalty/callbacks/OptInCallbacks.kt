/*
 * Declares opt-in hooks and a nested confirmation Action; unlike LoyaltyCallbacks, cashback
 * updates here take a non-null Cashback.
 */
package com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks

import com.zenrino.poker.pg.data.Cashback

interface OptInCallbacks {
    interface Action {
        fun conformOptIn()
    }
    fun opted(optIn: Boolean)
    fun setCashback(cashback: Cashback)
    fun onCashbackUpdated(cashback: Cashback, oldTarget: Double?)

}
