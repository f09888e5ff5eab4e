/*
 * Marks a card, given by its int id, with a last-played flag as one message. Both values pass
 * unchanged through the constructors or setters.
 */
package messages;

import common.Message;

@SuppressWarnings("unchecked")
public class UpdateCardLastPlayed extends Message {
	private static final String MESSAGE_NAME = "UpdateCardLastPlayed";
	private int cardId;
	/**
	 * False under the no-argument constructor.
	 */
	private boolean lastPlayed;

	public UpdateCardLastPlayed() {
	}

	public UpdateCardLastPlayed(int msgNumber, int cardId, boolean lastPlayed) {
		super(msgNumber);
		this.cardId = cardId;
		this.lastPlayed = lastPlayed;
	}

	public UpdateCardLastPlayed(int cardId, boolean lastPlayed) {
		this.cardId = cardId;
		this.lastPlayed = lastPlayed;
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public boolean getLastPlayed() {
		return lastPlayed;
	}

	public void setLastPlayed(boolean lastPlayed) {
		this.lastPlayed = lastPlayed;
	}

	/**
	 * For card 42 flagged true, this prints |cI-42|lP-true after the message name and number.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("UpdateCardLastPlayed");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|cI-").append(cardId);
		buffer.append("|lP-").append(lastPlayed);
		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
