/*
 * Payload-free request message; the class itself and the number set through Message are its whole
 * content.
 */
package messages;

import common.Message;

public class RequestBounceEmailRemindLater extends Message
{    
    private static final String MESSAGE_NAME = "RequestBounceEmailRemindLater";
    
    public RequestBounceEmailRemindLater()
    {
    }
    
    public RequestBounceEmailRemindLater(int msgNumber)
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
            
    /**
     * Final accessor returning the same constant that toString prints after the |MN- tag.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
