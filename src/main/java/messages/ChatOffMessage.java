/*
 * Message pairing a boolean chat indicator with a byte seat number, set by constructor or setters
 * and shown by toString as tagged fields.
 */
package messages;

import common.Message;

public class ChatOffMessage extends Message{
	private static final String MESSAGE_NAME = "ChatOffMessage";
	private boolean chatIndicator;
	/**
	 * Byte range, -128 through 127.
	 */
	private byte seatNo;

	public ChatOffMessage(){
	}

	public ChatOffMessage(int msgNumber,boolean chatIndicator,byte seatNo){
		super(msgNumber);
		this.chatIndicator = chatIndicator; 
		this.seatNo = seatNo; 
	}

	public ChatOffMessage(boolean chatIndicator,byte seatNo){
		this.chatIndicator = chatIndicator; 
		this.seatNo = seatNo; 
	}

	public boolean getChatIndicator(){
		return this.chatIndicator;
	}

	public void setChatIndicator(boolean chatIndicator){
		this.chatIndicator = chatIndicator;
	}

	public byte getSeatNo(){
		return this.seatNo;
	}

	public void setSeatNo(byte seatNo){
		this.seatNo = seatNo;
	}

	/**
	 * Booleans print as true or false, so indicator false at seat 2 with number 3 gives
	 * |MN-ChatOffMessage|mN-3|cI-false|sN-2.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|cI-").append(this.chatIndicator);
		sb.append("|sN-").append(this.seatNo);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
