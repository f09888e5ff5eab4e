/*
 * Defines cash game categories, each paired with a fixed integer code that getVal returns.
 */
package com.zenrino.poker.vo;

public enum CashGameType {

	REGULAR_GAME(1), REAL_NAME(20), FEATURED_GAME(50), ANTE_CASH_GAME(110);

	private final int val;

	CashGameType(int val) {
		this.val = val;
	}

	public int getVal() {
		return val;
	}

}
