/*
 * Carries a card id and a registrant count as a Message. It can be built with or without a message
 * number passed to the superclass, and toString flattens both fields into a pipe-delimited
 * key-value string.
 */
package messages;

import common.Message;

public class UpdateCardMTTRegistrantCount extends Message{

	
	private static final String MESSAGE_NAME = "UpdateCardMTTRegistrantCount";
	private int cardId;
	private int registrantCount;
	
	public UpdateCardMTTRegistrantCount(){
		
	}

	public UpdateCardMTTRegistrantCount(int cardId,int registrantCount){
		this.cardId=cardId;
		this.registrantCount=registrantCount;
	}
	
	public UpdateCardMTTRegistrantCount(int msgNumber,int cardId,int registrantCount){
		super(msgNumber);
		this.cardId=cardId;
		this.registrantCount=registrantCount;
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public int getRegistrantCount() {
		return registrantCount;
	}

	public void setRegistrantCount(int registrantCount) {
		this.registrantCount = registrantCount;
	}
	
	/**
	 * Prints the fields after the name and msgNumber. For msgNumber 3, cardId 7 and
	 * registrantCount 120 the result is |MN-UpdateCardMTTRegistrantCount|mN-3|cI-7|rC-120.
	 */
	public String toString(){
		StringBuffer buffer= new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|cI-").append(cardId);
		buffer.append("|rC-").append(registrantCount);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
