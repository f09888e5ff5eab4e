/*
 * Holds a raw List of cards together with an int card number and a byte card type as a Message.
 * The list is stored and returned by reference, and toString prints all three fields after the
 * message name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class AddCommunityCards extends Message {
	private static final String MESSAGE_NAME = "AddCommunityCards";
	private List cards;
	private int cardNo;
	private byte cardType;

	public AddCommunityCards() {
	}

	public AddCommunityCards(int msgNumber, List cards, int cardNo, byte cardType) {
		super(msgNumber);
		this.cards = cards;
		this.cardNo = cardNo;
		this.cardType = cardType;
	}

	public AddCommunityCards(List cards, int cardNo, byte cardType) {
		this.cards = cards;
		this.cardNo = cardNo;
		this.cardType = cardType;
	}

	public List getCards() {
		return cards;
	}

	public void setCards(List cards) {
		this.cards = cards;
	}

	public int getCardNo() {
		return cardNo;
	}

	public void setCardNo(int cardNo) {
		this.cardNo = cardNo;
	}

	public byte getCardType() {
		return cardType;
	}

	public void setCardType(byte cardType) {
		this.cardType = cardType;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|c-").append(this.cards);
		buffer.append("|cN-").append(this.cardNo);
		// cardType widens from byte to int here, so it prints as a decimal number. The list is
		// printed through its own toString.
		buffer.append("|cT-").append(this.cardType);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
