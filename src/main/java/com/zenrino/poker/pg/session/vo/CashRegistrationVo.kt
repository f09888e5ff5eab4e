/*
 * Carries a cash-table registration: amount, rebuy flag and seat count.
 */
package com.zenrino.poker.pg.session.vo

class CashRegistrationVo(val amount: Long, val isRebuy: Boolean, val numberOfSeats: Int)
