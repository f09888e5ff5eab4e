package com.zenrino.poker.vo;

import com.zenrino.pgbackend.data.PGConsts;

/**
 * Blind kinds, with the server codes of PGConsts.poker.BLIND_TYPE_*.
 */
public enum PokerBlindType {

	BLIND_TYPE_SMALL(PGConsts.poker.BLIND_TYPE_SMALL),
	BLIND_TYPE_BIG(PGConsts.poker.BLIND_TYPE_BIG),
	BLIND_TYPE_NEW_PLAYER(PGConsts.poker.BLIND_TYPE_NEW_PLAYER),
	BLIND_TYPE_UNKNOWN(PGConsts.poker.BLIND_TYPE_UNKNOWN),
	BLIND_TYPE_BIG_PLUS_DEAD(PGConsts.poker.BLIND_TYPE_BIG_PLUS_DEAD),
	BLIND_TYPE_NEW_PLAYER_WAIT_FOR_BB(PGConsts.poker.BLIND_TYPE_NEW_PLAYER_WAIT_FOR_BB),
	BLIND_TYPE_BIG_PLUS_DEAD_WAIT_FOR_BB(PGConsts.poker.BLIND_TYPE_BIG_PLUS_DEAD_WAIT_FOR_BB),
	BLIND_TYPE_MISSED_SMALL(PGConsts.poker.BLIND_TYPE_MISSED_SMALL),
	BLIND_TYPE_MISSED_SMALL_WAIT_FOR_BB(PGConsts.poker.BLIND_TYPE_MISSED_SMALL_WAIT_FOR_BB);

	private final int code;

	PokerBlindType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
