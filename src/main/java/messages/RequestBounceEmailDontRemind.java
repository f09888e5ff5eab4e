/*
 * A request message carrying nothing beyond its constant name and the msgNumber inherited from
 * Message, so instances differ only by number.
 */
package messages;

import common.Message;

public class RequestBounceEmailDontRemind extends Message
{    
    private static final String MESSAGE_NAME = "RequestBounceEmailDontRemind";
    
    public RequestBounceEmailDontRemind()
    {
    }
    
    public RequestBounceEmailDontRemind(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Concatenates tag-prefixed fields, e.g. |MN-RequestBounceEmailDontRemind|mN-4 when msgNumber
     * is 4.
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
