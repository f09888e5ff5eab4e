/*
 * Payload-free request message, identified by a constant name and the number held by Message.
 */
package messages;

import common.Message;

public class RequestDealMakingGameToContinue extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingGameToContinue";
    
    public RequestDealMakingGameToContinue()
    {
    }
    
    public RequestDealMakingGameToContinue(int msgNumber)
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
     * Final accessor for the constant; toString writes the same value after the |MN- tag, so the
     * two always agree.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
