/*
 * Reports for one card id whether late registration is in progress, as a message built by
 * constructor or setters and logged with toString.
 */
package messages;

import common.Message;

public class OneClickTourneyLateRegistrationChange extends Message{
	private static final String MESSAGE_NAME="OneClickTourneyLateRegistrationChange";
	
	private int cardId;
	private boolean lateRegInProgress;
	
	public OneClickTourneyLateRegistrationChange()
	{
	}
	public OneClickTourneyLateRegistrationChange(int msgNumber,int cardId,boolean lateRegInProgress){
		super(msgNumber);
		this.cardId=cardId;
		this.lateRegInProgress=lateRegInProgress;
	}
	/**
	 * Omits the message number, leaving whatever Message's no-argument constructor sets.
	 */
	public OneClickTourneyLateRegistrationChange(int cardId,boolean lateRegInProgress){
		this.cardId=cardId;
		this.lateRegInProgress=lateRegInProgress;
	}
	public int getCardId(){
		return cardId;
	}
	public void setCardId(int cardId){
		this.cardId=cardId;
	}
	/**
	 * Named get rather than is, although the field is a boolean.
	 */
	public boolean getLateRegInProgress(){
		return lateRegInProgress;
	}
	public void setLateRegInProgress(boolean lateRegInProgress){
		this.lateRegInProgress=lateRegInProgress;
	}
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|cI-").append(cardId);
		// The flag prints as "true" or "false", so card 3 with the flag set gives
		// "|cI-3|lRIP-true".
		buffer.append("|lRIP-").append(lateRegInProgress);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
