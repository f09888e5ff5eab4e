/*
 * Message pairing a byte seat number with an int state code; toString lists both after the name
 * and message number.
 */
package messages;

import common.Message;

public class ChangePlayerState extends Message{
	private static final String MESSAGE_NAME = "ChangePlayerState";
	/**
	 * A byte, so seat numbers are limited to -128 through 127.
	 */
	private byte seatNo;
	private int state;

	public ChangePlayerState(){
	}

	public ChangePlayerState(int msgNumber,byte seatNo,int state){
		super(msgNumber);
		this.seatNo = seatNo; 
		this.state = state; 
	}

	public ChangePlayerState(byte seatNo,int state){
		this.seatNo = seatNo; 
		this.state = state; 
	}

	public byte getSeatNo(){
		return this.seatNo;
	}

	public void setSeatNo(byte seatNo){
		this.seatNo = seatNo;
	}

	public int getState(){
		return this.state;
	}

	public void setState(int state){
		this.state = state;
	}

	/**
	 * The byte prints as a decimal number: seat 4, state 2, number 9 gives
	 * |MN-ChangePlayerState|mN-9|sN-4|s-2.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|sN-").append(this.seatNo);
		sb.append("|s-").append(this.state);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
