/*
 * Carries a request with no payload: only its fixed message name and the msgNumber inherited from
 * Message distinguish it.
 */
package messages;

import common.Message;

public class RequestAutoPostBlindOff extends Message
{    
    private static final String MESSAGE_NAME = "RequestAutoPostBlindOff";
    
    public RequestAutoPostBlindOff()
    {
    }
    
    public RequestAutoPostBlindOff(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Yields a pipe-delimited trace such as |MN-RequestAutoPostBlindOff|mN-7 for msgNumber 7.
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
