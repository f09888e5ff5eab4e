/*
 * A payload-free request message whose class reports itself privileged through isPrivileged.
 */
package messages;

import common.Message;

public class RequestBuddiesList extends Message
{    
    private static final String MESSAGE_NAME = "RequestBuddiesList";
    
    public RequestBuddiesList()
    {
    }
    
    public RequestBuddiesList(int msgNumber)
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
    
    /**
     * Always true regardless of msgNumber or state; the flag belongs to the class, not to any
     * instance.
     */
    public boolean isPrivileged()
    {
        return true;
    }
}
