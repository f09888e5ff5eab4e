/*
 * Tells the client that the requested registration id is not available; the reply holds no data
 * except the inherited message number, which toString prints after "|mN-" behind the fixed name
 * tag.
 */
package messages;

import common.Message;

public class ResponseRegistrationIDNotAvailable extends Message 
{
	private static final String MESSAGE_NAME = "ResponseRegistrationIDNotAvailable";

  
	public ResponseRegistrationIDNotAvailable()
	{
	}	
	
	public ResponseRegistrationIDNotAvailable(int msgNo)
	{
		// Forwards msgNo to Message; the empty constructor above relies on Message's default
		// number instead.
		super(msgNo);
	}

	
	/*
	**Returns the String representation of this ResponseRegistrationIDNotAvailable object.
	**@return String Returns String representation
	*/

	public String toString()
	{
		StringBuffer msgbuff = new StringBuffer();
		msgbuff.append("|MN-").append(MESSAGE_NAME);
		msgbuff.append("|mN-").append(msgNumber);	
		return msgbuff.toString();
	}
	
	public final String _getMessageName()
	{
		return ResponseRegistrationIDNotAvailable.MESSAGE_NAME;
	}
  
}
