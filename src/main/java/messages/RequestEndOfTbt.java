/*
 * Payload-free request message named by a constant and numbered through Message.
 */
package messages;

import common.Message;

public class RequestEndOfTbt extends Message
{    
    private static final String MESSAGE_NAME = "RequestEndOfTbt";
    
    public RequestEndOfTbt()
    {
    }
    
    public RequestEndOfTbt(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Builds |MN-RequestEndOfTbt|mN-10 for msgNumber 10; with no payload there are only these two
     * tags.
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
