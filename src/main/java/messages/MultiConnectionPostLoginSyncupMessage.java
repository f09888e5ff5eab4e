/*
 * A message with no payload of its own: only the inherited message number and a fixed name, both
 * printed by toString.
 */
package messages;

import common.Message;

public class MultiConnectionPostLoginSyncupMessage extends Message{
	private static final String MESSAGE_NAME="MultiConnectionPostLoginSyncupMessage";
	
		
	public MultiConnectionPostLoginSyncupMessage(){
	}
	public MultiConnectionPostLoginSyncupMessage(int msgNumber){
		super(msgNumber);
	}
		
	
	
	/**
	 * With msgNumber 5 this yields "|MN-MultiConnectionPostLoginSyncupMessage|mN-5".
	 */
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
