/*
 * Holds nothing beyond the inherited msgNumber; its two methods report a constant name and format
 * it with that number for logging.
 */
package messages;

import common.Message;

public class ResponseDealMakingRejectSuccess extends Message
{
    private static final String MESSAGE_NAME = "ResponseDealMakingRejectSuccess";

    public ResponseDealMakingRejectSuccess()
    {
    }
    
    public ResponseDealMakingRejectSuccess(int mMsgNumber)
    { 
        super(mMsgNumber); 
    }
    
    @Override
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        return sb.toString();
    }
    
    /**
     * Declared final, so no subclass can report a name different from the one toString prints.
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
