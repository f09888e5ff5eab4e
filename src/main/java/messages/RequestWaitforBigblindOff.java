/*
 * Payload-free request message identified by its constant name; the only variable part is the
 * message number handed to Message's constructor.
 */
package messages;

import common.Message;

public class RequestWaitforBigblindOff extends Message {
	
	private static final String MESSAGE_NAME = "RequestWaitforBigblindOff";
	public RequestWaitforBigblindOff() {
	    super();
	}
	public RequestWaitforBigblindOff(int msgNumber) {
		super(msgNumber);
	}
	
	/**
	 * For number 8 this builds |MN-RequestWaitforBigblindOff|mN-8.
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
