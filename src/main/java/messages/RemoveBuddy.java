/*
 * Carries one Buddy object as a message, held by reference; Buddy resolves from this same package,
 * so no import is needed.
 */
package messages;

import common.Message;

public  class RemoveBuddy extends Message {
    
    private static final String MESSAGE_NAME = "RemoveBuddy";
    
    private Buddy buddy;
    
    public RemoveBuddy() {
        
    }
    
    public RemoveBuddy(int msgNumber, Buddy buddy) {
        super(msgNumber);
        this.buddy = buddy;
    }
    
    public RemoveBuddy(Buddy buddy) {
        this.buddy = buddy;
    }
    
    
    public Buddy getBuddy() {
        return buddy;
    }
    
    public void setBuddy(Buddy buddy) {
        this.buddy = buddy;
    }
    
    
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // Prints the buddy through its own toString, or "null" when none was set, for example
        // after the no-argument constructor.
        stringBuffer.append("|b-").append(buddy);
        return stringBuffer.toString();
    }
    
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
