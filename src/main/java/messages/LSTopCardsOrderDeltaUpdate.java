/*
 * Message carrying a list for the top-cards order plus an int lobby type. Constructors and setters
 * fill both, and toString prints them after the name and sequence number.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTopCardsOrderDeltaUpdate extends Message {
	
	/**
	 * Raw List, so the element type is not checked. The caller's list is held by reference, so
	 * changes made to it after construction show up in this message.
	 */
	private List topCardsOrder;
		
	private int lobbyType;		
	private static final String MESSAGE_NAME = "LSTopCardsOrderDeltaUpdate";	
	public LSTopCardsOrderDeltaUpdate() {		
	}
	/**
	 * Leaves the sequence number to Message's no-argument constructor.
	 */
	public LSTopCardsOrderDeltaUpdate(List topCardsOrder, int lobbyType) {		
		this.topCardsOrder = topCardsOrder;
		this.lobbyType = lobbyType;		
	}	
	public LSTopCardsOrderDeltaUpdate(int sequenceNumber, List topCardsOrder,
			int lobbyType) {
		super(sequenceNumber);
		this.topCardsOrder = topCardsOrder;
		this.lobbyType = lobbyType;
	}
	/**
	 * @return Returns the topCardsOrder.
	 */
	public List getTopCardsOrder() {
		return topCardsOrder;
	}
	/**
	 * @param topCardsOrder The topCardsOrder to set.
	 */
	public void setTopCardsOrder(List topCardsOrder) {
		this.topCardsOrder = topCardsOrder;
	}
	/**
	 * @return Returns the lobbyType.
	 */
	public int getLobbyType() {
		return lobbyType;
	}
	/**
	 * @param lobbyType The lobbyType to set.
	 */
	public void setLobbyType(int lobbyType) {
		this.lobbyType = lobbyType;
	}
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);				
		// Uses the list's own toString; a null list prints "null".
		sb.append("|tCO-").append(topCardsOrder);
		sb.append("|lT-").append(lobbyType);		
		return sb.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
