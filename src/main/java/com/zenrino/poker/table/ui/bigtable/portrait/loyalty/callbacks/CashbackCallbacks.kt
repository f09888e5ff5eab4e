/*
 * Declares one hook for passing a Cashback to an implementer.
 */
package com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks

import com.zenrino.poker.pg.data.Cashback

interface CashbackCallbacks {
    fun setCashback(cashback: Cashback)
}
