package com.zenrino.poker.vo;

/**
 * Kinds of table chat events. The server codes (0 to 11, in this order) are mapped in PGPokerData.
 */
public enum PokerChatEventType {

	DEALER,
	PLAYER,
	INIT_GAME,
	DEAL_CARDS,
	JOIN_LEAVE,
	BET_MOVES,
	SHOW_CARDS,
	RESULTS,
	SYSTEM,
	MICS,
	BLOCKED,
	FOLD_AND_SHOW
}
