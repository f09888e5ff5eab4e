/*
 * A request message with no payload, distinguished only by its constant name and the msgNumber
 * inherited from Message.
 */
package messages;

import common.Message;

public class RequestEndOfTheGame extends Message
{    
    private static final String MESSAGE_NAME = "RequestEndOfTheGame";
    
    public RequestEndOfTheGame()
    {
    }
    
    /**
     * Passes the number to Message; the no-argument constructor uses Message's default.
     */
    public RequestEndOfTheGame(int msgNumber)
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
