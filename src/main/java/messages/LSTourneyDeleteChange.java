/*
 * Message with no fields of its own, only a name and a sequence number, and toString prints just
 * those two.
 */
package messages;

import common.Message;

public class LSTourneyDeleteChange extends Message {
		
	private static final String MESSAGE_NAME = "LSTourneyDeleteChange";
	public LSTourneyDeleteChange() {		
	}
	public LSTourneyDeleteChange(int sequenceNumber) {
		super(sequenceNumber);		
	}	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);				
		return sb.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
}
