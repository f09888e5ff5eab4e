/*
 * Holds a byte card id, a byte status and a boolean flag as a Message. The fields are set by a
 * constructor or by setters, and are read back through getters or as one pipe-delimited string
 * from toString.
 */
package messages;

import common.Message;

public class UpdateCardMTTRegistrationStatus extends Message{

	
	private static final String MESSAGE_NAME = "UpdateCardMTTRegistrationStatus";
	/**
	 * This card id is a byte, unlike the int card id in UpdateCardMTTRegistrantCount, so it only
	 * holds -128 to 127 and callers must cast wider values themselves.
	 */
	private byte cardId;
	private byte status;
	private boolean registrationStatus;
	
	public UpdateCardMTTRegistrationStatus(){
		
	}

	public UpdateCardMTTRegistrationStatus(byte cardId,byte status,boolean registrationStatus){
		this.cardId= cardId;
		this.status=status;
		this.registrationStatus=registrationStatus;
	}
	
	public UpdateCardMTTRegistrationStatus(int msgNumber,byte cardId,byte status,boolean registrationStatus){
		super(msgNumber);
		this.cardId= cardId;
		this.status=status;
		this.registrationStatus=registrationStatus;
	}

	public byte getCardId() {
		return cardId;
	}

	public void setCardId(byte cardId) {
		this.cardId = cardId;
	}

	public byte getStatus() {
		return status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	public boolean getRegistrationStatus() {
		return registrationStatus;
	}

	public void setRegistrationStatus(boolean registrationStatus) {
		this.registrationStatus = registrationStatus;
	}
	
	/**
	 * Bytes widen to int when appended, so a status of -1 prints as |s--1, with the separator dash
	 * followed by the minus sign. Booleans print as true or false.
	 */
	public String toString(){
		StringBuffer buffer= new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|cI-").append(cardId);
		buffer.append("|s-").append(status);
		buffer.append("|rS-").append(registrationStatus);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
