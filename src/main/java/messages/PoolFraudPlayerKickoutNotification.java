package messages;

import common.Message;

/**
 * Carries only the pool entry id.
 */
public class PoolFraudPlayerKickoutNotification extends Message {

    private static final String MESSAGE_NAME = "PoolFraudPlayerKickoutNotification";
    /**
     * Entry id in pool. 
     */
    private long entryId;
    

    /**
     * Default Constructor. 
     */
    public PoolFraudPlayerKickoutNotification() {
        super();
    }

    /**
     * 
     * Constructor with fields provided. 
     *  
     * @param msgNumber
     * @param entryId Entry id in pool.  
     */
    public PoolFraudPlayerKickoutNotification(final int msgNumber,
                                         final long entryId) {
        super(msgNumber);
        // entryId is a long; nothing here checks it for zero or a negative value.
        this.entryId = entryId;
    }

    /**
     * 
     * Constructor with fields provided. 
     * 
     * @param entryId Entry id in pool.  
     */
    public PoolFraudPlayerKickoutNotification(final long entryId) {
        // Implicitly calls Message's no-argument constructor, so msgNumber is not set from an
        // argument here.
        this.entryId = entryId;
    }

    
    /**
     * Gets Entry id in pool. 
     *  
     * @return the EntryId long 
     */
    public long getEntryId() {
        return entryId;
    }

    /**
     * Sets Entry id in pool. 
     *  
     * @param entryId the EntryId to set 
     */
    public void setEntryId(final long entryId) {
        this.entryId = entryId;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
                // After a default construction with no setter call, this prints 0.
                buffer.append("|eI-").append(this.entryId);
        return buffer.toString();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
