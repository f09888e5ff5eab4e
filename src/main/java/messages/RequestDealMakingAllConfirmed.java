/*
 * Payload-free request message; only its constant name and the msgNumber inherited from Message
 * set it apart.
 */
package messages;

import common.Message;

public class RequestDealMakingAllConfirmed extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingAllConfirmed";
    
    public RequestDealMakingAllConfirmed()
    {
    }
    
    public RequestDealMakingAllConfirmed(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Tag-prefixed trace: for msgNumber 8 this returns |MN-RequestDealMakingAllConfirmed|mN-8,
     * with no other fields.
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
