/*
 * Immutable hi/low hand-strength text, with optional per-board copies. The static update methods
 * build a new instance from a previous one by replacing one side, and twoLinesValue renders the
 * result.
 */
package com.zenrino.poker.table.vo;

import com.zenrino.utils.LoggerD;

public class HandStrength {
	private final LoggerD.Log log = LoggerD.getLogger("HandStrength");

	public final String hi;
	public final String low;

	public BoardHandStrength board1HandStrength;
	public BoardHandStrength board2HandStrength;

	public HandStrength(String hi, String low) {
		this.hi = hi;
		this.low = low;
	}

	/**
	 * Stores both board strengths and logs the new instance through the instance logger.
	 */
	public HandStrength(String hi, String low, BoardHandStrength board1HandStrength,BoardHandStrength board2HandStrength,int cardSet,int rank) {
		this.hi = hi;
		this.low = low;
		this.board1HandStrength = board1HandStrength;
		this.board2HandStrength = board2HandStrength;
		log.d("message: HandStrength update new"+this);
	}
	/**
	 * A null prev counts as both sides null. For example, prev ("Pair", "8-low") with str "Trips"
	 * and hi false gives ("Pair", "Trips"). Board strengths are not carried into the result.
	 */
	public static HandStrength update(HandStrength prev, String str, boolean hi) {
		String hiStr = prev != null ? prev.hi : null;
		String lowStr = prev != null ? prev.low : null;
		if (hi) {
			hiStr = str;
		} else {
			lowStr = str;
		}
		return new HandStrength(hiStr, lowStr);
	}

	/**
	 * Merges str into hi or low in the same way as the three-argument update, then keeps prev's
	 * board entries and replaces the one chosen by cardSet.
	 */
	public static HandStrength update(HandStrength prev, String str, boolean hi, int cardSet, int rank) {
		LoggerD.d("message: HandStrength update prev " + prev +
				" boardType " + cardSet + " rank " + rank);
		String hiStr = prev != null ? prev.hi : null;
		String lowStr = prev != null ? prev.low : null;

		BoardHandStrength board1HandStrength = prev != null ? prev.board1HandStrength : null;
		BoardHandStrength board2HandStrength = prev != null ? prev.board2HandStrength : null;
		BoardHandStrength newBoard1HandStrength = board1HandStrength;
		BoardHandStrength newBoard2HandStrength = board2HandStrength;

		if (hi) {
			hiStr = str;
		} else {
			lowStr = str;
		}

		// The board entry takes the merged hi and low, so it mirrors the top-level pair as it
		// stands after this update.
		BoardHandStrength newboardHandStrength1 = new BoardHandStrength(hiStr, lowStr);

		// Only 1 and 2 select a board; any other cardSet leaves both entries as they were in prev.
		if (cardSet == 1) {
			newBoard1HandStrength = newboardHandStrength1;
		} else if (cardSet == 2) {
			newBoard2HandStrength = newboardHandStrength1;
		}

		HandStrength newHandStrength = new HandStrength(hiStr, lowStr, newBoard1HandStrength, newBoard2HandStrength, cardSet, rank);
		return newHandStrength;
	}
	/**
	 * When both are set, returns hi and low joined by a newline; otherwise returns hi alone, which
	 * may be null.
	 */
	public String twoLinesValue() {
		String hand;

		if (hi != null && low != null)
			hand = hi + '\n' + low;
		else
			hand = hi;

		return hand;
	}

	@Override
	public String toString() {
		return "HandStrength{" +
				"hi='" + hi + '\'' +
				", low='" + low + '\'' +
				", board1HandStrength=" + board1HandStrength +
				", board2HandStrength=" + board2HandStrength +
				'}';
	}

	public static class BoardHandStrength {
		public final String hi;
		public final String low;

		BoardHandStrength(String hi, String low) {
			this.hi = hi;
			this.low = low;
		}

		@Override
		public String toString() {
			return "BoardHandStrength{hi='" + this.hi + '\'' + ", low='" + this.low + '\'' + '}';
		}
	}
}
