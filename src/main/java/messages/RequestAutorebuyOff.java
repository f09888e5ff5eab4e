/*
 * Request message without a payload, identified by its constant name and the number held in
 * Message.
 */
package messages;

import common.Message;

public class RequestAutorebuyOff extends Message
{    
    private static final String MESSAGE_NAME = "RequestAutorebuyOff";
    
    public RequestAutorebuyOff()
    {
    }
    
    public RequestAutorebuyOff(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Pipe-separated tagged trace; for msgNumber 12 the result is |MN-RequestAutorebuyOff|mN-12.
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
