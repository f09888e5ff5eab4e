/*
 * Message holding five challenge fields: an int challenge id, a default-message flag, a message
 * text, an invitee name and an int table info id. Each field has a getter and setter; the two full
 * constructors set them in that order, one also passing a message number to Message, and toString
 * prints them in the same order.
 */
package messages;

import common.Message;

public class CreateChallengeHUCashRequest extends Message{
	private static final String MESSAGE_NAME = "CreateChallengeHUCashRequest";
	private int challengeId;
	/**
	 * Boolean named with an is prefix, so its accessors become getIsDefaultMessage and
	 * setIsDefaultMessage rather than isDefaultMessage.
	 */
	private boolean isDefaultMessage;
	private String message;
	private String invitee;
	private int tableInfoId;

	public CreateChallengeHUCashRequest(){
	}

	public CreateChallengeHUCashRequest(int msgNumber,int challengeId,boolean isDefaultMessage,String message,String invitee,int tableInfoId){
		super(msgNumber);
		this.challengeId = challengeId; 
		this.isDefaultMessage = isDefaultMessage; 
		this.message = message; 
		this.invitee = invitee; 
		this.tableInfoId = tableInfoId; 
	}

	/**
	 * Without a message number argument, Message's no-argument constructor supplies that value.
	 */
	public CreateChallengeHUCashRequest(int challengeId,boolean isDefaultMessage,String message,String invitee,int tableInfoId){
		this.challengeId = challengeId; 
		this.isDefaultMessage = isDefaultMessage; 
		this.message = message; 
		this.invitee = invitee; 
		this.tableInfoId = tableInfoId; 
	}

	public int getChallengeId(){
		return this.challengeId;
	}

	public void setChallengeId(int challengeId){
		this.challengeId = challengeId;
	}

	public boolean getIsDefaultMessage(){
		return this.isDefaultMessage;
	}

	public void setIsDefaultMessage(boolean isDefaultMessage){
		this.isDefaultMessage = isDefaultMessage;
	}

	public String getMessage(){
		return this.message;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getInvitee(){
		return this.invitee;
	}

	public void setInvitee(String invitee){
		this.invitee = invitee;
	}

	public int getTableInfoId(){
		return this.tableInfoId;
	}

	public void setTableInfoId(int tableInfoId){
		this.tableInfoId = tableInfoId;
	}

	/**
	 * Challenge 1, default true, text null, invitee null, table 9 and number 2 print
	 * |cI-1|iDM-true|m-null|i-null|tII-9 after the name tags.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|cI-").append(this.challengeId);
		sb.append("|iDM-").append(this.isDefaultMessage);
		sb.append("|m-").append(this.message);
		sb.append("|i-").append(this.invitee);
		sb.append("|tII-").append(this.tableInfoId);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
