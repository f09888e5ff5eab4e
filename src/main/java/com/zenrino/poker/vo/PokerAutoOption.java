package com.zenrino.poker.vo;

/**
 * Pre-selected (auto) turn options. The server codes are mapped in PGPokerData; the ordinal indexes
 * the amounts array of PGTableTurnOptionHelper.AutoOptionsOffer.
 */
public enum PokerAutoOption {

	FOLD,
	FOLD_CHECK,
	CHECK,
	CHECK_CALL,
	CALL,
	CALL_ANY,
	BET,
	BET_RAISE,
	RAISE,
	RAISE_ANY,
	CALL_BB,
	BET_POT,
	FORWARD_FOLD
}
