package com.zenrino.poker.vo;

/**
 * A playing card: value, suit and the kind of board it belongs to. The total card value is the index
 * into the card atlas (13 values a row, one row a suit: clubs, diamonds, hearts, spades; two to ace),
 * negative for a face-down card.
 */
public class Card {

	public static final Card FACE_DOWN = new Card(Value.FACE_DOWN, Suit.NONE);
	public static final Card RABBIT_FACE_DOWN = new Card(Value.FACE_DOWN, Suit.NONE, Type.RABBIT_FACE_DOWN);

	public enum Value {
		TWO(0), THREE(1), FOUR(2), FIVE(3), SIX(4), SEVEN(5), EIGHT(6), NINE(7), TEN(8),
		JACK(9), QUEEN(10), KING(11), ACE(12), FACE_DOWN(-1);

		private final int index;

		Value(int index) {
			this.index = index;
		}
	}

	public enum Suit {
		CLUBS(0), DIAMONDS(1), HEARTS(2), SPADES(3), NONE(-1);

		private final int index;

		Suit(int index) {
			this.index = index;
		}
	}

	/**
	 * The server's card type codes (see PGCardParser).
	 */
	public enum Type {
		NONE(-1), NORMAL(0), RABBIT(1), RIT_TOP(2), RIT_BOTTOM(3), RABBIT_FACE_DOWN(-99);

		private final byte code;

		Type(int code) {
			this.code = (byte) code;
		}

		public byte asInt() {
			return code;
		}
	}

	private final Value value;
	private final Suit suit;
	public final Type type;

	public Card(Value value, Suit suit) {
		this(value, suit, null);
	}

	public Card(Value value, Suit suit, Type type) {
		this.value = value;
		this.suit = suit;
		this.type = type;
	}

	/**
	 * suit * 13 + value, or -1 when the card is face down (or its value or suit is unknown).
	 */
	public int getTotalCardValue() {
		if (value == null || suit == null || value.index < 0 || suit.index < 0) {
			return -1;
		}
		return suit.index * 13 + value.index;
	}
}
