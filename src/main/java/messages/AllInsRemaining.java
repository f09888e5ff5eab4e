/*
 * Wraps a single int count as a message whose toString prints the message name, the inherited
 * message number and that count as tagged fields.
 */
package messages;

import common.Message;

public  class AllInsRemaining extends Message{
	private static final String MESSAGE_NAME = "AllInsRemaining";
	private int allIns;

	public AllInsRemaining(){
	}

	public AllInsRemaining(int msgNumber, int allIns ){
		super(msgNumber);
		this.allIns=allIns;
	}

	/**
	 * This constructor passes no message number, so msgNumber keeps whatever Message's no-argument
	 * constructor sets.
	 */
	public AllInsRemaining(int allIns ){
		this.allIns=allIns;
	}

	public int getAllIns(){
		return this .allIns;
	}

	public void setAllIns(int allIns){
		this.allIns=allIns;
	}

	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|aI-").append(this.allIns);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
