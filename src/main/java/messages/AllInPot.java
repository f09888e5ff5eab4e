/*
 * Carries the amount for one numbered pot as a message. A constructor or the setters fill its two
 * ints, and toString writes them as tagged, pipe-separated fields after the message name and
 * number.
 */
package messages;

import common.Message;

public  class AllInPot extends Message{
	private static final String MESSAGE_NAME = "AllInPot";
	private int potNumber;
	private int amount;

	public AllInPot(){
	}

	public AllInPot(int msgNumber, int potNumber, int amount ){
		super(msgNumber);
		this.potNumber=potNumber;
		this.amount=amount;
	}

	public AllInPot(int potNumber, int amount ){
		this.potNumber=potNumber;
		this.amount=amount;
	}

	public int getPotNumber(){
		return this .potNumber;
	}

	public void setPotNumber(int potNumber){
		this.potNumber=potNumber;
	}

	public int getAmount(){
		return this .amount;
	}

	public void setAmount(int amount){
		this.amount=amount;
	}

	/**
	 * For new AllInPot(7, 2, 150) this yields |MN-AllInPot|mN-7|pN-2|a-150.
	 */
	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|pN-").append(this.potNumber);
		sb.append("|a-").append(this.amount);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
