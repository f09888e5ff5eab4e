/*
 * Payload-free request message named by a constant and numbered through Message.
 */
package messages;

import common.Message;

public class RequestChatOffEnabled extends Message
{    
    private static final String MESSAGE_NAME = "RequestChatOffEnabled";
    
    public RequestChatOffEnabled()
    {
    }
    
    /**
     * Passes msgNumber up to Message, which holds it; the no-argument constructor instead relies
     * on Message's default.
     */
    public RequestChatOffEnabled(int msgNumber)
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
