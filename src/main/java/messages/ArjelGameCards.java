/*
 * Holds a dealt-cards string and a long date as a Message; both are filled by a constructor or
 * setters, read back by getters and printed by toString.
 */
package messages;

import common.Message;

public class ArjelGameCards extends Message {
	private static final String MESSAGE_NAME = "ArjelGameCards";
	/**
	 * No unit or epoch is applied here; the long is stored and printed exactly as the builder
	 * passed it.
	 */
	private long date;
	private String cardsDealt;

	public ArjelGameCards() {
	}

	public ArjelGameCards(int messageNumber, long date, String cardsDealt) {
		super(messageNumber);
		this.date = date;
		this.cardsDealt = cardsDealt;
	}

	/**
	 * This constructor passes no number to Message, so msgNumber keeps whatever the superclass's
	 * no-argument constructor leaves.
	 */
	public ArjelGameCards(long date, String cardsDealt) {
		this.date = date;
		this.cardsDealt = cardsDealt;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public String getCardsDealt() {
		return cardsDealt;
	}

	public void setCardsDealt(String cardsDealt) {
		this.cardsDealt = cardsDealt;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		// With msgNumber 7, date 0 and cardsDealt null, toString yields
		// |MN-ArjelGameCards|mN-7|d-0|cD-null.
		result.append("|d-").append(date);
		result.append("|cD-").append(cardsDealt);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
