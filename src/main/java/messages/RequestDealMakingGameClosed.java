/*
 * A request message carrying no data of its own besides its constant name and inherited msgNumber.
 */
package messages;

import common.Message;

public class RequestDealMakingGameClosed extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingGameClosed";
    
    public RequestDealMakingGameClosed()
    {
    }
    
    public RequestDealMakingGameClosed(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Tagged pipe-delimited trace, e.g. |MN-RequestDealMakingGameClosed|mN-11 when msgNumber is
     * 11.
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
