/*
 * Carries a session-limit status snapshot as a message. Five values are set through a constructor
 * or the setters and read back through the getters, with no checks and no values derived from one
 * another. The constructor taking msgNumber passes it to Message, while the others leave msgNumber
 * to Message's no-argument constructor. toString renders every field as one pipe-separated
 * tag-value line, and _getMessageName returns the same name constant that this line starts with.
 */
package messages;

import common.Message;

public class SessionLimitNotification extends Message {

    /**
     * Single source for the name that toString prints and _getMessageName returns, so changing it
     * changes both at once.
     */
    private static final String MESSAGE_NAME = "SessionLimitNotification";

    // Data
    
    private int sessionStatus;
    /**
     * Stored as given: no constructor or setter compares it with sessionTimeElapsed or rejects
     * negative values.
     */
    private long userSessionLimit;
    private long sessionTimeElapsed;
    private long loggedInSince;
    /**
     * Its getter is named getIsTimeLimitUpdated, so callers must use that name.
     */
    private boolean isTimeLimitUpdated;
    
    // Constructors
    
    public SessionLimitNotification () 
    {
        super();
    }

    public SessionLimitNotification (
        int msgNumber,
        int sessionStatus,
        long userSessionLimit,
        long sessionTimeElapsed,
        long loggedInSince,
        boolean isTimeLimitUpdated
    ) {
        super(msgNumber);

        this.sessionStatus = sessionStatus;
        this.userSessionLimit = userSessionLimit;
        this.sessionTimeElapsed = sessionTimeElapsed;
        this.loggedInSince = loggedInSince;
        this.isTimeLimitUpdated = isTimeLimitUpdated;
    }

    public SessionLimitNotification (
        int sessionStatus,
        long userSessionLimit,
        long sessionTimeElapsed,
        long loggedInSince,
        boolean isTimeLimitUpdated
    ) {
        // No number is passed here, so msgNumber keeps whatever Message's no-argument constructor
        // gives it.
        super();

        this.sessionStatus = sessionStatus;
        this.userSessionLimit = userSessionLimit;
        this.sessionTimeElapsed = sessionTimeElapsed;
        this.loggedInSince = loggedInSince;
        this.isTimeLimitUpdated = isTimeLimitUpdated;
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

    public long getUserSessionLimit() 
    {
        return userSessionLimit;
    }
    
    public void setUserSessionLimit(long userSessionLimit) 
    {
        this.userSessionLimit = userSessionLimit;
    }

    public long getSessionTimeElapsed() 
    {
        return sessionTimeElapsed;
    }
    
    public void setSessionTimeElapsed(long sessionTimeElapsed) 
    {
        this.sessionTimeElapsed = sessionTimeElapsed;
    }

    public long getLoggedInSince() 
    {
        return loggedInSince;
    }
    
    public void setLoggedInSince(long loggedInSince) 
    {
        this.loggedInSince = loggedInSince;
    }

    public boolean getIsTimeLimitUpdated() 
    {
        return isTimeLimitUpdated;
    }
    
    public void setIsTimeLimitUpdated(boolean isTimeLimitUpdated) 
    {
        this.isTimeLimitUpdated = isTimeLimitUpdated;
    }
    
    public String toString () 
    {
        // Fields follow the name and msgNumber in declaration order. With msgNumber 4, status 1,
        // limit 3600, elapsed 60, loggedInSince 0 and the flag false, the result is
        // |MN-SessionLimitNotification|mN-4|sS-1|uSL-3600|sTE-60|lIS-0|iTLU-false.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sS-").append(sessionStatus);
        buffer.append("|uSL-").append(userSessionLimit);
        buffer.append("|sTE-").append(sessionTimeElapsed);
        buffer.append("|lIS-").append(loggedInSince);
        buffer.append("|iTLU-").append(isTimeLimitUpdated);
        return buffer.toString();
    }
    
    /**
     * Declared final so that a subclass cannot return a name different from the one toString
     * prints.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
