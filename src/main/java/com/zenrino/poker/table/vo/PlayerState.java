/*
 * Seat states a player can be in, with a mapping from each state to a smaller set of states.
 */
package com.zenrino.poker.table.vo;

public enum PlayerState {
	SIT_OUT, SIT_IN, ALL_IN, FOLDED, AUTOPOST_BLIND_AND_FOLD, ALL_IN_NOTRESPONDING, NOT_IN_GAME,
	AUTO_MUCK_SHOW, SHOW_DONT_SHOW, SNGJP_NOT_IN_GAME, SIT_OUT_WITHOUT_BACK, simplifiedState;

	/**
	 * SIT_OUT_WITHOUT_BACK maps to SIT_OUT, and ALL_IN, ALL_IN_NOTRESPONDING and
	 * AUTOPOST_BLIND_AND_FOLD map to SIT_IN; the other listed states map to themselves.
	 */
	public PlayerState simplified() {
		switch (this) {

			case SIT_OUT: case SIT_OUT_WITHOUT_BACK: return SIT_OUT;
			case SIT_IN: case ALL_IN: case ALL_IN_NOTRESPONDING: case AUTOPOST_BLIND_AND_FOLD: return SIT_IN;
			case FOLDED: return FOLDED;
			case AUTO_MUCK_SHOW: return AUTO_MUCK_SHOW;
			case SHOW_DONT_SHOW: return SHOW_DONT_SHOW;
			case NOT_IN_GAME: return NOT_IN_GAME;
			case SNGJP_NOT_IN_GAME: return SNGJP_NOT_IN_GAME;
		}
		// Reached only by simplifiedState, which has no case above and so maps to SIT_OUT.
		return SIT_OUT;
	}

}
