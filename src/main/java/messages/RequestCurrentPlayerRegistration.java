/*
 * A request message without payload, distinguished by its constant name and by the number Message
 * stores.
 */
package messages;

import common.Message;

public class RequestCurrentPlayerRegistration extends Message
{    
    private static final String MESSAGE_NAME = "RequestCurrentPlayerRegistration";
    
    public RequestCurrentPlayerRegistration()
    {
    }
    
    public RequestCurrentPlayerRegistration(int msgNumber)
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
     * Final, so a subclass cannot alter the name; it matches the text after |MN- in toString.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
