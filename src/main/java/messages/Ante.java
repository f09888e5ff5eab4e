/*
 * Holds one ante for a seat: an int type, a long amount, an accepted flag and a byte seat number.
 * toString writes each as a tagged field after the message name and number.
 */
package messages;

import common.Message;

public  class Ante extends Message{
	private static final String MESSAGE_NAME = "Ante";
	private int anteType;
	private long amount;
	private boolean accepted;
	/**
	 * Because this is a byte, seat numbers run from -128 to 127, and callers passing an int must
	 * cast.
	 */
	private byte seatNo;

	public Ante(){
	}

	public Ante(int msgNumber, int anteType, long amount, boolean accepted, byte seatNo ){
		super(msgNumber);
		this.anteType=anteType;
		this.amount=amount;
		this.accepted=accepted;
		this.seatNo=seatNo;
	}

	public Ante(int anteType, long amount, boolean accepted, byte seatNo ){
		this.anteType=anteType;
		this.amount=amount;
		this.accepted=accepted;
		this.seatNo=seatNo;
	}

	public int getAnteType(){
		return this .anteType;
	}

	public void setAnteType(int anteType){
		this.anteType=anteType;
	}

	public long getAmount(){
		return this .amount;
	}

	public void setAmount(long amount){
		this.amount=amount;
	}

	public boolean getAccepted(){
		return this .accepted;
	}

	public void setAccepted(boolean accepted){
		this.accepted=accepted;
	}

	public byte getSeatNo(){
		return this .seatNo;
	}

	public void setSeatNo(byte seatNo){
		this.seatNo=seatNo;
	}

	/**
	 * The amount and the accepted flag share the a- tag. For amount 50, accepted true and seat 3,
	 * the tail reads |a-50|a-true|sN-3.
	 */
	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|aT-").append(this.anteType);
		sb.append("|a-").append(this.amount);
		sb.append("|a-").append(this.accepted);
		sb.append("|sN-").append(this.seatNo);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
