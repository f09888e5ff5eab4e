/*
 * Payload-free request message identified only by its constant name and the msgNumber inherited
 * from Message.
 */
package messages;

import common.Message;

public class RequestCloseGameTable extends Message
{    
    private static final String MESSAGE_NAME = "RequestCloseGameTable";
    
    public RequestCloseGameTable()
    {
    }
    
    public RequestCloseGameTable(int msgNumber)
    {
        super(msgNumber);
    }
        
    /**
     * Pipe-delimited tagged trace; msgNumber 6 yields |MN-RequestCloseGameTable|mN-6, and nothing
     * else is printed.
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
