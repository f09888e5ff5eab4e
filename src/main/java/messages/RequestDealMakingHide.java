/*
 * Request message without fields of its own; its constant name and inherited msgNumber are all it
 * carries.
 */
package messages;

import common.Message;

public class RequestDealMakingHide extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingHide";
    
    public RequestDealMakingHide()
    {
    }
    
    public RequestDealMakingHide(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Tagged trace; for example msgNumber 0 yields |MN-RequestDealMakingHide|mN-0.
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
