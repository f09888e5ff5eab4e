/*
 * Wraps one int, reminderEventType, as a message. No set of allowed values is checked, so any int
 * is stored and printed. toString adds it after the name and msgNumber.
 */
package messages;

import common.Message;

public class SessionTimeRemainingNotification extends Message {

    private static final String MESSAGE_NAME = "SessionTimeRemainingNotification";

    // Data
    
    private int reminderEventType;
    
    // Constructors
    
    public SessionTimeRemainingNotification () 
    {
        super();
    }

    public SessionTimeRemainingNotification (
        int msgNumber,
        int reminderEventType
    ) {
        super(msgNumber);

        this.reminderEventType = reminderEventType;
    }

    public SessionTimeRemainingNotification (
        int reminderEventType
    ) {
        // msgNumber is left to Message's no-argument constructor.
        super();

        this.reminderEventType = reminderEventType;
    }

    // Methods
    
    public int getReminderEventType() 
    {
        return reminderEventType;
    }
    
    public void setReminderEventType(int reminderEventType) 
    {
        this.reminderEventType = reminderEventType;
    }
    
    public String toString () 
    {
        // With msgNumber 5 and event type 2, this gives
        // |MN-SessionTimeRemainingNotification|mN-5|rET-2.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|rET-").append(reminderEventType);
        return buffer.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
