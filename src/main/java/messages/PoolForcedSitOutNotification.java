package messages;

import common.Message;

/**
 * Pairs a pool entry id with a one-byte reason code.
 */
public class PoolForcedSitOutNotification extends Message {

    private static final String MESSAGE_NAME = "PoolForcedSitOutNotification";
    /**
     * Entry id in pool. 
     */
    private long entryId;
    /**
     * reason Id. 
     */
    private byte reasonId;
    

    /**
     * Default Constructor. 
     */
    public PoolForcedSitOutNotification() {
        super();
    }

    /**
     * 
     * Constructor with fields provided. 
     *  
     * @param msgNumber
     * @param entryId Entry id in pool.  
     * @param reasonId reason Id.  
     */
    public PoolForcedSitOutNotification(final int msgNumber,
                                         final long entryId,
                                         final byte reasonId) {
        super(msgNumber);
        this.entryId = entryId;
        // reasonId is a signed byte from -128 to 127. A code cast from 200 is stored as -56.
        this.reasonId = reasonId;
    }

    /**
     * 
     * Constructor with fields provided. 
     * 
     * @param entryId Entry id in pool.  
     * @param reasonId reason Id.  
     */
    public PoolForcedSitOutNotification(final long entryId,
                                         final byte reasonId) {
        // Implicitly calls Message's no-argument constructor, so msgNumber is not set from an
        // argument here.
        this.entryId = entryId;
        this.reasonId = reasonId;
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
     * Gets reason Id. 
     *  
     * @return the ReasonId byte 
     */
    public byte getReasonId() {
        return reasonId;
    }

    /**
     * Sets reason Id. 
     *  
     * @param reasonId the ReasonId to set 
     */
    public void setReasonId(final byte reasonId) {
        this.reasonId = reasonId;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
                buffer.append("|eI-").append(this.entryId);
        // The reason byte prints as a signed decimal value.
        buffer.append("|rI-").append(this.reasonId);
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
