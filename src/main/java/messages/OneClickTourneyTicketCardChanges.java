/*
 * Carries a list of card ids as one message. The list is held by reference and printed whole by
 * toString.
 */
package messages;

import common.Message;

import java.util.List;

public class OneClickTourneyTicketCardChanges extends Message{
	private static final String MESSAGE_NAME="OneClickTourneyTicketCardChanges";
	
	/**
	 * Raw List, so element types aren't enforced. The getter and setter share the caller's list
	 * rather than copy it.
	 */
	private List  cardIds;
	
	public OneClickTourneyTicketCardChanges()
	{
	}
	public OneClickTourneyTicketCardChanges(int msgNumber,List  cardIds){
		super(msgNumber);
		this.cardIds=cardIds;
	}
	public OneClickTourneyTicketCardChanges(List  cardIds){
		this.cardIds=cardIds;
	}
	public List  getCardIds(){
		return cardIds;
	}
	public void setCardIds(List  cardIds){
		this.cardIds=cardIds;
	}
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|cI-").append(cardIds);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
