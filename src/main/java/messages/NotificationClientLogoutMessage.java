/*
 * A payload-free message carrying only the inherited message number and a fixed name, which
 * toString prints.
 */
package messages;

import common.Message;

public class NotificationClientLogoutMessage extends Message{
	private static final String MESSAGE_NAME="NotificationClientLogoutMessage";
	
		
	public NotificationClientLogoutMessage(){
	}
	public NotificationClientLogoutMessage(int msgNumber){
		super(msgNumber);
	}
		
	
	
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		return buffer.toString();
	}
	/**
	 * Final, so subclasses cannot report a different name.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
