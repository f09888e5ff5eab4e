/*
 * Tells the client that the multi-brand check on a registration failed; like the other field-less
 * replies, it carries only the inherited message number, and toString renders
 * "|MN-ResponseRegistrationMultiBrandChkFailed|mN-" followed by that number.
 */
package messages;

import common.Message;

public class ResponseRegistrationMultiBrandChkFailed extends Message 
{
	private static final String MESSAGE_NAME = "ResponseRegistrationMultiBrandChkFailed";

  
  	public ResponseRegistrationMultiBrandChkFailed()
	{
    }	
	
	public ResponseRegistrationMultiBrandChkFailed(int msgNo)
	{
		super(msgNo);
	}


	/*
	**Returns the String representation of this ResponseRegistrationMultiBrandChkFailed object.
	**@return String Returns String representation
	*/

	public String toString()
	{
		StringBuffer msgbuff = new StringBuffer();
		msgbuff.append("|MN-").append(MESSAGE_NAME);
		msgbuff.append("|mN-").append(msgNumber);	
		return msgbuff.toString();
	}	
	
	/**
	 * Marked final so every subclass reports this same name, matching the tag written by toString.
	 */
	public final String _getMessageName()
	{
		return ResponseRegistrationMultiBrandChkFailed.MESSAGE_NAME;
	}
  	
}
