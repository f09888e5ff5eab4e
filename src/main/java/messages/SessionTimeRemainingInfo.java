/*
 * Carries a session status and an available-limit value as a message. Both are stored as given by
 * a constructor or a setter, with no checks. toString prints them after the name and msgNumber,
 * and _getMessageName returns the same name constant.
 */
package messages;

import common.Message;

public class SessionTimeRemainingInfo extends Message {

    private static final String MESSAGE_NAME = "SessionTimeRemainingInfo";

    // Data
    
    private int sessionStatus;
    private long availableSessionLimit;
    
    // Constructors
    
    public SessionTimeRemainingInfo () 
    {
        super();
    }

    public SessionTimeRemainingInfo (
        int msgNumber,
        int sessionStatus,
        long availableSessionLimit
    ) {
        super(msgNumber);

        this.sessionStatus = sessionStatus;
        this.availableSessionLimit = availableSessionLimit;
    }

    public SessionTimeRemainingInfo (
        int sessionStatus,
        long availableSessionLimit
    ) {
        // No number is passed, so msgNumber is whatever Message's no-argument constructor sets.
        super();

        this.sessionStatus = sessionStatus;
        this.availableSessionLimit = availableSessionLimit;
    }

    // Methods
    
    public int getSessionStatus() 
    {
        return sessionStatus;
    }
    
    public void setSessionStatus(int sessionStatus) 
    {
        this.sessionStatus = sessionStatus;
    }

    public long getAvailableSessionLimit() 
    {
        return availableSessionLimit;
    }
    
    /**
     * Accepts any long, including zero and negative values.
     */
    public void setAvailableSessionLimit(long availableSessionLimit) 
    {
        this.availableSessionLimit = availableSessionLimit;
    }
    
    public String toString () 
    {
        // For msgNumber 3, status 2 and limit 900, this yields
        // |MN-SessionTimeRemainingInfo|mN-3|sS-2|aSL-900.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sS-").append(sessionStatus);
        buffer.append("|aSL-").append(availableSessionLimit);
        return buffer.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
