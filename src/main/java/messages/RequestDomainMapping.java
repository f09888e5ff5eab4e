/*
 * A payload-free request message; its constant name and the number set through Message are its
 * entire content.
 */
package messages;

import common.Message;

public class RequestDomainMapping extends Message
{    
    private static final String MESSAGE_NAME = "RequestDomainMapping";
    
    public RequestDomainMapping()
    {
    }
    
    public RequestDomainMapping(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * For msgNumber 4 the result is |MN-RequestDomainMapping|mN-4.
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
