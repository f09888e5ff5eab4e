/*
 * Payload-free request message with no fields of its own, named by a constant and numbered through
 * Message.
 */
package messages;

import common.Message;

public class RequestDealMakingView extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingView";
    
    public RequestDealMakingView()
    {
    }
    
    public RequestDealMakingView(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Tag-prefixed trace; msgNumber 2 gives |MN-RequestDealMakingView|mN-2 and nothing more.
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
