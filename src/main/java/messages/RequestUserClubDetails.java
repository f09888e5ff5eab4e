/*
 * Field-less request message: the two constructors differ only in whether they pass a message
 * number up to Message, and toString prints name and number.
 */
package messages;

import common.Message;

public class RequestUserClubDetails extends Message {
	
	private static final String MESSAGE_NAME = "RequestUserClubDetails";
	public RequestUserClubDetails() {
	    super();
	}
	public RequestUserClubDetails(int msgNumber) {
		super(msgNumber);
	}
	
	/**
	 * For number 4 this returns |MN-RequestUserClubDetails|mN-4.
	 */
	public String toString() {
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		return msgBuff.toString();
	}
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
}
