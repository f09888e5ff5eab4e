/*
 * Request message without a payload, consisting of its constant name and the msgNumber kept in
 * Message.
 */
package messages;

import common.Message;

public class RequestDealMakingEnded extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingEnded";
    
    public RequestDealMakingEnded()
    {
    }
    
    /**
     * Hands the number to Message; the no-argument constructor leaves it to Message's own default.
     */
    public RequestDealMakingEnded(int msgNumber)
    {
        super(msgNumber);
    }
        
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        return sb.toString();
    }
            
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
