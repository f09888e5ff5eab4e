/*
 * Defines two game speed modes, each with an integer code that getVal returns.
 */
package com.zenrino.poker.vo;

public enum GameSpeed {

	CASH_GAME(1), FF_GAME(2);

	private final int val;

	GameSpeed(int val) {
		this.val = val;
	}

	public int getVal() {
		return val;
	}
}
