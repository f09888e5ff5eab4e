/*
 * Reports a participant count for one card id, as a message whose two ints are set by constructor
 * or setters and printed by toString.
 */
package messages;

import common.Message;

public class OneClickTourneyRegistrationChange extends Message{
	private static final String MESSAGE_NAME="OneClickTourneyRegistrationChange";
	
	private int cardId;
	/**
	 * There is no range check, so zero or negative counts are stored as passed.
	 */
	private int noOfParticipants;
	
	public OneClickTourneyRegistrationChange()
	{
	}
	public OneClickTourneyRegistrationChange(int msgNumber,int cardId,int noOfParticipants){
		super(msgNumber);
		this.cardId=cardId;
		this.noOfParticipants=noOfParticipants;
	}
	/**
	 * Sets no message number, so Message's no-argument constructor decides it.
	 */
	public OneClickTourneyRegistrationChange(int cardId,int noOfParticipants){
		this.cardId=cardId;
		this.noOfParticipants=noOfParticipants;
	}
	public int getCardId(){
		return cardId;
	}
	public void setCardId(int cardId){
		this.cardId=cardId;
	}
	public int getNoOfParticipants(){
		return noOfParticipants;
	}
	public void setNoOfParticipants(int noOfParticipants){
		this.noOfParticipants=noOfParticipants;
	}
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|cI-").append(cardId);
		// Card 3 with 12 participants logs "|cI-3|nOP-12".
		buffer.append("|nOP-").append(noOfParticipants);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
