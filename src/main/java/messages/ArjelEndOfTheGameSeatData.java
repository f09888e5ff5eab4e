/*
 * Carries the seats of a finished hand. A conversation id and a hand number identify the hand, and
 * a raw Hashtable holds the players' information, stored and returned by reference. toString
 * prints the two ids and then the table in Hashtable form, after the message name and number.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public  class ArjelEndOfTheGameSeatData extends Message{
	private static final String MESSAGE_NAME = "ArjelEndOfTheGameSeatData";
	private long conversationId;
	private long handNumber;
	/**
	 * This is a raw Hashtable, so its keys and values are untyped. Hashtable rejects null keys and
	 * null values when entries are put.
	 */
	private Hashtable playersInfo;

	public ArjelEndOfTheGameSeatData(){
	}

	public ArjelEndOfTheGameSeatData(int msgNumber, long conversationId, long handNumber, Hashtable playersInfo ){
		super(msgNumber);
		this.conversationId=conversationId;
		this.handNumber=handNumber;
		this.playersInfo=playersInfo;
	}

	public ArjelEndOfTheGameSeatData(long conversationId, long handNumber, Hashtable playersInfo ){
		this.conversationId=conversationId;
		this.handNumber=handNumber;
		this.playersInfo=playersInfo;
	}

	public long getConversationId(){
		return this .conversationId;
	}

	public void setConversationId(long conversationId){
		this.conversationId=conversationId;
	}

	public long getHandNumber(){
		return this .handNumber;
	}

	public void setHandNumber(long handNumber){
		this.handNumber=handNumber;
	}

	public Hashtable getPlayersInfo(){
		return this .playersInfo;
	}

	public void setPlayersInfo(Hashtable playersInfo){
		this.playersInfo=playersInfo;
	}

	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|cI-").append(this.conversationId);
		sb.append("|hN-").append(this.handNumber);
		// A null table prints as |pI-null.
		sb.append("|pI-").append(this.playersInfo);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
