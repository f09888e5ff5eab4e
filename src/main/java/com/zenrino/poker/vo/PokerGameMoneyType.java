package com.zenrino.poker.vo;

/**
 * Real or play money. The server codes (0 = real, 1 = play; "real"/"play") are mapped in PGPokerData.
 */
public enum PokerGameMoneyType {

	REAL,
	PLAY;

	public boolean isReal() {
		return this == REAL;
	}
}
