/*
 * Payload-free request message that always reports itself privileged through isPrivileged.
 */
package messages;

import common.Message;

public class RequestDealMakingReject extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingReject";
    
    public RequestDealMakingReject()
    {
    }
    
    public RequestDealMakingReject(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Prints |MN-RequestDealMakingReject|mN-1 for msgNumber 1.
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
    
    /**
     * Fixed true for the class; no field or msgNumber value affects it.
     */
    public boolean isPrivileged()
    {
        return true;
    }
}
