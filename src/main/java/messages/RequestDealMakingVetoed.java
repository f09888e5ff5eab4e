/*
 * Request message carrying nothing but its constant name and the msgNumber kept in Message.
 */
package messages;

import common.Message;

public class RequestDealMakingVetoed extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingVetoed";
    
    public RequestDealMakingVetoed()
    {
    }
    
    /**
     * Sends the number up to Message; the no-argument constructor relies on Message's default.
     */
    public RequestDealMakingVetoed(int msgNumber)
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
