/*
 * Amount of one side pot tagged with its pot number; formatting and arithmetic come from
 * PokerLong, whose add and sub return a plain PokerLong.
 */
package com.zenrino.poker.table.vo;

import com.zenrino.utils.NumberFormatter;

public class SidePotPokerLong extends PokerLong {

	public final int potNo;

	public SidePotPokerLong(final int nPot, long value, NumberFormatter fmt) {
		super(value, fmt);
		this.potNo = nPot;
	}
}
