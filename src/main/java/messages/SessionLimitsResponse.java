/*
 * Carries a session-limit report as a message: a limit type string, an elapsed percentage, three
 * minute counts, an account name and a use-case int. Each value is stored as given by a
 * constructor or a setter, with no checks and no value computed from another. toString renders the
 * fields in declaration order after the name and msgNumber, and _getMessageName returns the same
 * name constant.
 */
package messages;

import common.Message;

public class SessionLimitsResponse extends Message {

    private static final String MESSAGE_NAME = "SessionLimitsResponse";

    // Data
    
    private String limitType;
    /**
     * Stored as given: nothing keeps it between 0 and 100, and nothing ties it to the minute
     * fields below.
     */
    private int percentageElapsed;
    /**
     * The three minute counts are independent fields. Nothing makes the remaining count equal the
     * configured count minus the elapsed count, so each holds exactly what was passed.
     */
    private int sessionLimitElaspedMins;
    private int sessionLimitConfiguredMins;
    private int sessionLimitRemainingMins;
    /**
     * May be null; toString then writes the four letters null after aN-.
     */
    private String accountName;
    private int useCase;
    
    // Constructors
    
    public SessionLimitsResponse () 
    {
        super();
    }

    public SessionLimitsResponse (
        int msgNumber,
        String limitType,
        int percentageElapsed,
        int sessionLimitElaspedMins,
        int sessionLimitConfiguredMins,
        int sessionLimitRemainingMins,
        String accountName,
        int useCase
    ) {
        super(msgNumber);

        this.limitType = limitType;
        this.percentageElapsed = percentageElapsed;
        this.sessionLimitElaspedMins = sessionLimitElaspedMins;
        this.sessionLimitConfiguredMins = sessionLimitConfiguredMins;
        this.sessionLimitRemainingMins = sessionLimitRemainingMins;
        this.accountName = accountName;
        this.useCase = useCase;
    }

    public SessionLimitsResponse (
        String limitType,
        int percentageElapsed,
        int sessionLimitElaspedMins,
        int sessionLimitConfiguredMins,
        int sessionLimitRemainingMins,
        String accountName,
        int useCase
    ) {
        // No number is passed, so msgNumber is left to Message's no-argument constructor.
        super();

        this.limitType = limitType;
        this.percentageElapsed = percentageElapsed;
        this.sessionLimitElaspedMins = sessionLimitElaspedMins;
        this.sessionLimitConfiguredMins = sessionLimitConfiguredMins;
        this.sessionLimitRemainingMins = sessionLimitRemainingMins;
        this.accountName = accountName;
        this.useCase = useCase;
    }

    // Methods
    
    public String getLimitType() 
    {
        return limitType;
    }
    
    public void setLimitType(String limitType) 
    {
        this.limitType = limitType;
    }

    public int getPercentageElapsed() 
    {
        return percentageElapsed;
    }
    
    public void setPercentageElapsed(int percentageElapsed) 
    {
        this.percentageElapsed = percentageElapsed;
    }

    public int getSessionLimitElaspedMins() 
    {
        return sessionLimitElaspedMins;
    }
    
    public void setSessionLimitElaspedMins(int sessionLimitElaspedMins) 
    {
        this.sessionLimitElaspedMins = sessionLimitElaspedMins;
    }

    public int getSessionLimitConfiguredMins() 
    {
        return sessionLimitConfiguredMins;
    }
    
    public void setSessionLimitConfiguredMins(int sessionLimitConfiguredMins) 
    {
        this.sessionLimitConfiguredMins = sessionLimitConfiguredMins;
    }

    public int getSessionLimitRemainingMins() 
    {
        return sessionLimitRemainingMins;
    }
    
    public void setSessionLimitRemainingMins(int sessionLimitRemainingMins) 
    {
        this.sessionLimitRemainingMins = sessionLimitRemainingMins;
    }

    public String getAccountName() 
    {
        return accountName;
    }
    
    /**
     * Stores the given reference and replaces the previous value without any check.
     */
    public void setAccountName(String accountName) 
    {
        this.accountName = accountName;
    }

    public int getUseCase() 
    {
        return useCase;
    }
    
    public void setUseCase(int useCase) 
    {
        this.useCase = useCase;
    }
    
    public String toString () 
    {
        // Null strings print as null. With msgNumber 9, limitType null, 50, 30, 60, 30,
        // accountName null and useCase 1, the result is
        // |MN-SessionLimitsResponse|mN-9|lT-null|pE-50|sLEM-30|sLCM-60|sLRM-30|aN-null|uC-1.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|lT-").append(limitType);
        buffer.append("|pE-").append(percentageElapsed);
        buffer.append("|sLEM-").append(sessionLimitElaspedMins);
        buffer.append("|sLCM-").append(sessionLimitConfiguredMins);
        buffer.append("|sLRM-").append(sessionLimitRemainingMins);
        buffer.append("|aN-").append(accountName);
        buffer.append("|uC-").append(useCase);
        return buffer.toString();
    }
    
    /**
     * Final, and returns the same constant that toString prints after MN-.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
