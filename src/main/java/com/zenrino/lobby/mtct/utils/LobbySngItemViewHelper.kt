/*
 * Binds a lobby entry to an ItemView using a shared ItemViewColors set, both generic in T, the
 * type of the progress colors, and I, the type of the ticket and bounty icons. The private
 * lastUsedTimeUnit pairs a TimeUnit with an Int and starts out null.
 */
package com.zenrino.lobby.mtct.utils

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry
import com.zenrino.utils.NumberFormatter
import com.zenrino.utils.Tuple
import java.util.concurrent.TimeUnit

class LobbySngItemViewHelper<T, I>(
    val itemView: ItemView<T, I>,
    val itemColors: ItemViewColors<T, I>) {

    private var lastUsedTimeUnit: Tuple.T2<TimeUnit, Int>? = null;

    fun setupViewWithData(dataBundle: PGMtctLobbyEntry, formatter: NumberFormatter) {
    }

    fun updateTimeInformation(dataBundle: PGMtctLobbyEntry) {}

    interface ItemView<T, I> {


    }

    /**
     * Progress colors split into late-registration, paused-registration and default states, plus
     * three icons.
     */
    class ItemViewColors<T, I>(
            val progressBackgroundColor: T,
            val progressForegroundColor: T,
            val progressTextLateRegColor: T,
            val progressTextPausedRegColor: T,
            val progressTextDefaultColor: T,
            val progressLineLateRegColor: T,
            val progressLinePausedRegColor: T,
            val ticketIcon: I,
            val progressiveBountyIcon: I,
            val regularBountyIcon: I)
}
