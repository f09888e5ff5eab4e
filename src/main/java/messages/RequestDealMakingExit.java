/*
 * Payload-free request message that, through isPrivileged, always reports itself privileged.
 */
package messages;

import common.Message;

public class RequestDealMakingExit extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingExit";
    
    public RequestDealMakingExit()
    {
    }
    
    public RequestDealMakingExit(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Output for msgNumber 5: |MN-RequestDealMakingExit|mN-5.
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
     * A constant true; nothing in the instance, including msgNumber, changes the answer.
     */
    public boolean isPrivileged()
    {
        return true;
    }
}
