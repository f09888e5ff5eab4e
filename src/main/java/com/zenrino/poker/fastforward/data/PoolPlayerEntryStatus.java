package com.zenrino.poker.fastforward.data;

/**
 * Where a player's pool (fast forward) entry stands. The server codes are mapped in PGPokerData.
 */
public enum PoolPlayerEntryStatus {
	ON_GAME_TABLE,
	WAITING_FOR_PLAYERS,
	SITTING_OUT
}
