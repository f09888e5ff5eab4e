/*
 * Request message with no payload beyond its constant name and the msgNumber inherited from
 * Message.
 */
package messages;

import common.Message;

public class RequestDealMakingStarted extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingStarted";
    
    public RequestDealMakingStarted()
    {
    }
    
    public RequestDealMakingStarted(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Pipe-delimited tagged trace, e.g. |MN-RequestDealMakingStarted|mN-14 for msgNumber 14.
     */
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
