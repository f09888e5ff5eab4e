package com.zenrino.poker.vo;

/**
 * Betting limit of a game. The server codes (0, 1, 2) are mapped in PGPokerData.
 */
public enum PokerBettingLimitType {

	FIXED_LIMIT,
	NO_LIMIT,
	POT_LIMIT
}
