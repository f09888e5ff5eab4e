/*
 * Answers a registration attempt whose mail id is already taken, carrying no fields of its own;
 * only the name and the inherited message number reach toString, as
 * "|MN-ResponseRegistrationDuplicateMailId|mN-" plus that number.
 */
package messages;

import common.Message;

public class ResponseRegistrationDuplicateMailId extends Message 
{
	private static final String MESSAGE_NAME = "ResponseRegistrationDuplicateMailId";
	
  
	public ResponseRegistrationDuplicateMailId()
	{
	}	
	
	public ResponseRegistrationDuplicateMailId(int msgNo)
	{
		super(msgNo);
	}
	
	/*
	**Returns the String representation of this ResponseRegistrationDuplicateMailId object.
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
	 * Final, and returns the same constant toString prints after "|MN-", so the two always agree.
	 */
	public final String _getMessageName()
	{
		return ResponseRegistrationDuplicateMailId.MESSAGE_NAME;
	}
	
}
