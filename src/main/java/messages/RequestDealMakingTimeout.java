/*
 * A payload-free request message identified by its constant name and by the number that Message
 * holds.
 */
package messages;

import common.Message;

public class RequestDealMakingTimeout extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingTimeout";
    
    public RequestDealMakingTimeout()
    {
    }
    
    public RequestDealMakingTimeout(int msgNumber)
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
     * Final, so subclasses keep this name, which also appears after |MN- in toString.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
