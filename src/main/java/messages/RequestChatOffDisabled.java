/*
 * A request message with no fields of its own, told apart only by its constant name and inherited
 * msgNumber.
 */
package messages;

import common.Message;

public class RequestChatOffDisabled extends Message
{    
    private static final String MESSAGE_NAME = "RequestChatOffDisabled";
    
    public RequestChatOffDisabled()
    {
    }
    
    public RequestChatOffDisabled(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Tagged trace form; for msgNumber 9 this prints |MN-RequestChatOffDisabled|mN-9.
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
