/*
 * Payload-free message identified only by its fixed name; toString yields '|MN-Logout|mN-'
 * followed by the inherited msgNumber.
 */
package messages;

import common.Message;

public class Logout extends Message
{
	private static final String MESSAGE_NAME = "Logout";


	public Logout() { }

	public Logout( int msgNumber ) { 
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
