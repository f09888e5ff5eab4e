/*
 * Message with no payload of its own: it reports only its fixed name, and toString renders that
 * name plus the inherited msgNumber as '|MN-LoginServiceUnavailable|mN-<number>'.
 */
package messages;

import common.Message;

public class LoginServiceUnavailable extends Message
{
	private static final String MESSAGE_NAME = "LoginServiceUnavailable";


	public LoginServiceUnavailable() { }

	public LoginServiceUnavailable( int msgNumber ) { 
		super(msgNumber);
	}



	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append (this.msgNumber);
		return buffer.toString();
	}

	public final String _getMessageName() { return(MESSAGE_NAME); }
}
