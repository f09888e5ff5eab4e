package messages;

import common.Message;

import java.util.List;

/**
 * Carries the list of pool entries the sender is currently subscribed to. The raw list is
 * documented as holding PoolSubscriptionEntry items.
 */
public class PoolAvailabilityRequest extends Message {

    private static final String MESSAGE_NAME = "PoolAvailabilityRequest";
    /**
     * Currently subcribed pool entries. 
     */
    private List currentEntries;
    

    /**
     * Default Constructor. 
     */
    public PoolAvailabilityRequest() {
        super();
    }

    /**
     * 
     * Constructor with fields provided. 
     *  
     * @param msgNumber
     * @param currentEntries Currently subcribed pool entries. <PoolSubscriptionEntry> 
     */
    public PoolAvailabilityRequest(final int msgNumber,
                                         final List currentEntries) {
        super(msgNumber);
        // The list is kept by reference and is not copied.
        this.currentEntries = currentEntries;
    }

    /**
     * 
     * Constructor with fields provided. 
     * 
     * @param currentEntries Currently subcribed pool entries. <PoolSubscriptionEntry> 
     */
    public PoolAvailabilityRequest(final List currentEntries) {
        // Implicitly calls Message's no-argument constructor, so msgNumber is not set from an
        // argument here.
        this.currentEntries = currentEntries;
    }

    
    /**
     * Gets Currently subcribed pool entries. 
     *  
     * @return the CurrentEntries List 
     */
    public List getCurrentEntries() {
        return currentEntries;
    }

    /**
     * Sets Currently subcribed pool entries. 
     *  
     * @param currentEntries the CurrentEntries to set <PoolSubscriptionEntry>
     */
    public void setCurrentEntries(final List currentEntries) {
        this.currentEntries = currentEntries;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
                // A null list prints as "null".
                buffer.append("|cE-").append(this.currentEntries);
        return buffer.toString();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public boolean isPrivileged() {
        // Always true for this message, overriding Message's isPrivileged. This class itself never
        // reads the flag.
        return true;
    }
}
