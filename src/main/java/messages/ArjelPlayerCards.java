/*
 * Carries a table of cards as a Message, settable by constructor or setter and printed by toString
 * under the c tag.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class ArjelPlayerCards extends Message {
	private static final String MESSAGE_NAME = "ArjelPlayerCards";
	/**
	 * Raw Hashtable held by reference; getCards returns the same object, so edits through it
	 * change this message.
	 */
	private Hashtable cards;

	public ArjelPlayerCards() {
	}

	public ArjelPlayerCards(int messageNumber, Hashtable cards) {
		super(messageNumber);
		this.cards = cards;
	}

	/**
	 * No number goes to Message here, leaving msgNumber at its superclass default.
	 */
	public ArjelPlayerCards(Hashtable cards) {
		this.cards = cards;
	}

	public Hashtable getCards() {
		return cards;
	}

	public void setCards(Hashtable cards) {
		this.cards = cards;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		result.append("|c-").append(cards);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
