/*
 * Immutable amount paired with the NumberFormatter that renders it. Arithmetic returns new
 * instances, and each string method passes the raw value to the formatter.
 */
package com.zenrino.poker.table.vo;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

public class PokerLong implements Comparable<PokerLong> {
	public final long value;
	public final NumberFormatter formatter;
	/**
	 * Shared zero with the EMPTY formatter, used as the starting pot in HandData.
	 */
	public static final PokerLong ZERO = new PokerLong(0, null);

	public PokerLong(long value, NumberFormatter formatter){
		this.value = value;
		// A null formatter becomes NumberFormatter.EMPTY, so formatter is never null once
		// constructed.
		this.formatter = formatter != null ? formatter : NumberFormatter.EMPTY;
	}

	public static PokerLong get(long value, NumberFormatter formatter){
		return new PokerLong(value, formatter);
	}

	public String asString() {
		return this.formatter.format(value);
	}

	public String portTableFormat() {
		return this.formatter.portFormat(value);
	}

	public String portTableBetFormat() {
		return this.formatter.portBetFormat(value);
	}

	public String asBountyString() {
		return this.formatter.bountyFormatDefault(value);
	}

	@Override
	public String toString() {
		return asString();
	}

	/**
	 * The result keeps this operand's formatter and drops the other's; overflow wraps as in plain
	 * long addition.
	 */
	public PokerLong add(PokerLong other){
		return new PokerLong(this.value + other.value, formatter);
	}

	public PokerLong sub(PokerLong other){
		return new PokerLong(this.value -other.value, formatter);
	}
	/**
	 * Keeps this formatter when it has a currency symbol and otherwise takes the other operand's,
	 * so the sum can take on the formatter of the bet being added.
	 */
	public PokerLong addCurrentBet(PokerLong other){
		return ((this.formatter != null && this.formatter.getCurrencySymbol() != null)) ?
		 new PokerLong(other.value + this.value, formatter)	:
		 new PokerLong(other.value + this.value, other.formatter);
	}

	@Override
	public int compareTo(PokerLong o) {
		return Long.compare(value, o.value);
	}

	/**
	 * bb is the big blind, which the formatter receives along with the localized short big-blind
	 * label.
	 */
	public String asBBString(long bb) {
		String bbs = this.formatter.formatBBForTable
				(value, bb, ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short));
		return bbs;
	}

	public String asAnteString(long bb) {
		return this.formatter.formatBBForTable
				(value, bb, ResourcesManager.getString(RR_basepokerapp.string.ptm_common_antes_short));
	}

}
