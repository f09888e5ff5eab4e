/*
 * Carries a single seat number as a message, built with or without a message number, and prints
 * itself as a pipe-delimited string under a fixed message name.
 */
package messages;

import common.Message;

public class MuckCards extends Message{
	private static final String MESSAGE_NAME="MuckCards";
	
	private byte  seatNo;
	
	public MuckCards()
	{
	}
	public MuckCards(int msgNumber,byte  seatNo){
		super(msgNumber);
		this.seatNo=seatNo;
	}
	/**
	 * Leaves msgNumber as Message's no-argument constructor sets it.
	 */
	public MuckCards(byte  seatNo){
		this.seatNo=seatNo;
	}
	public byte  getSeatNo(){
		return seatNo;
	}
	public void setSeatNo(byte  seatNo){
		this.seatNo=seatNo;
	}
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|sN-").append(seatNo);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
