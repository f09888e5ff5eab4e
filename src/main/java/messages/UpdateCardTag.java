/*
 * Carries a card id with a byte tag and a boolean flag as a Message, and renders all three as a
 * pipe-delimited string in toString.
 */
package messages;

import common.Message;

public class UpdateCardTag extends Message{

	
	private static final String MESSAGE_NAME = "UpdateCardTag";
	private int cardId;
	private byte tag;
	private boolean lastPlayed;
	
	public UpdateCardTag(){
	}

	public UpdateCardTag(int cardId,byte tag,boolean lastPlayed){
		this.cardId=cardId;
		this.tag=tag;
		this.lastPlayed= lastPlayed;
	}
	
	public UpdateCardTag(int msgNumber,int cardId,byte tag,boolean lastPlayed){
		super(msgNumber);
		this.cardId=cardId;
		this.tag=tag;
		this.lastPlayed= lastPlayed;
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public byte getTag() {
		return tag;
	}

	public void setTag(byte tag) {
		this.tag = tag;
	}

	public boolean getLastPlayed() {
		return lastPlayed;
	}

	public void setLastPlayed(boolean lastPlayed) {
		this.lastPlayed = lastPlayed;
	}
	
	/**
	 * Appends the name and msgNumber, then cI, t and lP. For cardId 12, tag 2 and lastPlayed true
	 * after message 5, it yields |MN-UpdateCardTag|mN-5|cI-12|t-2|lP-true.
	 */
	public String toString(){
		StringBuffer buffer= new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|cI-").append(cardId);
		buffer.append("|t-").append(tag);
		buffer.append("|lP-").append(lastPlayed);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
