/*
 * A payload-free request message that declares itself privileged via isPrivileged.
 */
package messages;

import common.Message;

public class RequestDealMakingConfirm extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingConfirm";
    
    public RequestDealMakingConfirm()
    {
    }
    
    public RequestDealMakingConfirm(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Prints, e.g., |MN-RequestDealMakingConfirm|mN-2 for msgNumber 2.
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
     * Returns true unconditionally, so every instance, whatever its msgNumber, is reported as
     * privileged.
     */
    public boolean isPrivileged()
    {
        return true;
    }
}
