/*
 * Wraps a raw List of cards in a Message. The list reference given to the constructor or setCards
 * is the same one returned by getCards and printed by toString.
 */
package messages;

import common.Message;

import java.util.List;

public class AddFavoriteCard extends Message {
	private static final String MESSAGE_NAME = "AddFavoriteCard";
	private List cards;

	public AddFavoriteCard() {
	}

	public AddFavoriteCard(int msgNumber, List cards) {
		super(msgNumber);
		this.cards = cards;
	}

	public AddFavoriteCard(List cards) {
		this.cards = cards;
	}

	public List getCards() {
		return cards;
	}

	public void setCards(List cards) {
		this.cards = cards;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		// A null list appears as the text null.
		buffer.append("|c-").append(this.cards);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
