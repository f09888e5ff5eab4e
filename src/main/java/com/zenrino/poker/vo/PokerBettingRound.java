package com.zenrino.poker.vo;

/**
 * Betting rounds of a hand, in playing order. The server codes are mapped in PGPokerData.
 */
public enum PokerBettingRound {

	PREFLOP,
	FLOP,
	TURN,
	RIVER,
	SHOWDOWN
}
