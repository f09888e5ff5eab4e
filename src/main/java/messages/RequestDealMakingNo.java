/*
 * Payload-free request message named by a constant and numbered through Message.
 */
package messages;

import common.Message;

public class RequestDealMakingNo extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingNo";
    
    public RequestDealMakingNo()
    {
    }
    
    /**
     * Stores the given number through Message's constructor; the no-argument form uses Message's
     * default instead.
     */
    public RequestDealMakingNo(int msgNumber)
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
}
