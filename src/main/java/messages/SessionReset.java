/*
 * Message with no payload of its own, only the inherited msgNumber and a name, which toString
 * renders as |MN-SessionReset|mN-7 for msgNumber 7.
 */
package messages;

import common.Message;

public class SessionReset extends Message {

    private static final String MESSAGE_NAME = "SessionReset";
    
    // Constructors
    
    public SessionReset () 
    {
        super();
    }

    public SessionReset (
        int msgNumber
    ) {
        super(msgNumber);

    }


    // Methods
    
    public String toString () 
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        return buffer.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
