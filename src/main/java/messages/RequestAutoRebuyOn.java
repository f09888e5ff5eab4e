/*
 * Payload-free request message named by a constant and numbered through Message.
 */
package messages;

import common.Message;

public class RequestAutoRebuyOn extends Message
{    
    private static final String MESSAGE_NAME = "RequestAutoRebuyOn";
    
    public RequestAutoRebuyOn()
    {
    }
    
    public RequestAutoRebuyOn(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Each field is prefixed by a pipe and a short tag; for msgNumber 3 this returns
     * |MN-RequestAutoRebuyOn|mN-3.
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
