/*
 * A payload-free request message; its identity is the constant name below plus the msgNumber field
 * kept by Message.
 */
package messages;

import common.Message;

public class RequestAutoPostBlindOn extends Message
{    
    private static final String MESSAGE_NAME = "RequestAutoPostBlindOn";
    
    public RequestAutoPostBlindOn()
    {
    }
    
    public RequestAutoPostBlindOn(int msgNumber)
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
     * Final, so subclasses cannot change the name this returns; toString prints the same constant.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
