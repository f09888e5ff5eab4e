/*
 * Wraps an amount and formatter as a PokerLong and tags it with a seat number.
 */
package com.zenrino.poker.table.vo

import com.zenrino.utils.NumberFormatter

class UncalledBetPokerLong(val seatNo: Int, value: Long, formatter: NumberFormatter) : PokerLong(value, formatter)
