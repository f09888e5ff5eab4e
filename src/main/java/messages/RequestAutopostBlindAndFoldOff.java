/*
 * A payload-free request message whose only data are its constant name and the inherited
 * msgNumber.
 */
package messages;

import common.Message;

public class RequestAutopostBlindAndFoldOff extends Message
{    
    private static final String MESSAGE_NAME = "RequestAutopostBlindAndFoldOff";
    
    public RequestAutopostBlindAndFoldOff()
    {
    }
    
    /**
     * Sets the message number via Message's constructor; the no-argument form leaves numbering to
     * Message's default.
     */
    public RequestAutopostBlindAndFoldOff(int msgNumber)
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
