/*
 * Reports a failed player regain to the client and carries nothing beyond the inherited message
 * number; toString yields "|MN-ResponseRegainPlayerFailed|mN-" followed by that number.
 */
package messages;

import common.Message;

public class ResponseRegainPlayerFailed extends Message 
{
    private static final String MESSAGE_NAME = "ResponseRegainPlayerFailed";
    
    public ResponseRegainPlayerFailed() 
    {
    }
    
    public ResponseRegainPlayerFailed(int msgNo) 
    {
	// Hands msgNo to Message, while the no-argument constructor leaves the number to Message's
	// default.
	super(msgNo);
    }
    
    public String toString()
    {
	StringBuffer msgBuff = new StringBuffer();
	
	msgBuff.append("|MN-").append(MESSAGE_NAME);
	msgBuff.append("|mN-").append(msgNumber);	
	return msgBuff.toString();
    }
    
    public final String _getMessageName() 
    {
	return ResponseRegainPlayerFailed.MESSAGE_NAME;
    }
}
