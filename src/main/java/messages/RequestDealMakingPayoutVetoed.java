/*
 * A request message with no payload, set apart only by its constant name and the msgNumber
 * inherited from Message.
 */
package messages;

import common.Message;

public class RequestDealMakingPayoutVetoed extends Message
{    
    private static final String MESSAGE_NAME = "RequestDealMakingPayoutVetoed";
    
    public RequestDealMakingPayoutVetoed()
    {
    }
    
    public RequestDealMakingPayoutVetoed(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Builds a tagged trace string; for msgNumber 3: |MN-RequestDealMakingPayoutVetoed|mN-3.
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
