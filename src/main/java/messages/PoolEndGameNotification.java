package messages;

import common.Message;

/**
 * Pairs a pool entry id with a table id.
 */
public class PoolEndGameNotification extends Message {

    private static final String MESSAGE_NAME = "PoolEndGameNotification";
    /**
     * Entry id in pool. 
     */
    private long entryId;
    /**
     * Table Id. 
     */
    private int tableId;
    

    /**
     * Default Constructor. 
     */
    public PoolEndGameNotification() {
        super();
    }

    /**
     * 
     * Constructor with fields provided. 
     *  
     * @param msgNumber
     * @param entryId Entry id in pool.  
     * @param tableId Table Id.  
     */
    public PoolEndGameNotification(final int msgNumber,
                                         final long entryId,
                                         final int tableId) {
        super(msgNumber);
        // entryId is a long and tableId is an int. An int passed as the first argument widens to
        // long, so swapping the two int values still compiles.
        this.entryId = entryId;
        this.tableId = tableId;
    }

    /**
     * 
     * Constructor with fields provided. 
     * 
     * @param entryId Entry id in pool.  
     * @param tableId Table Id.  
     */
    public PoolEndGameNotification(final long entryId,
                                         final int tableId) {
        // Implicitly calls Message's no-argument constructor, so msgNumber is not set from an
        // argument here.
        this.entryId = entryId;
        this.tableId = tableId;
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
     * Gets Table Id. 
     *  
     * @return the TableId int 
     */
    public int getTableId() {
        return tableId;
    }

    /**
     * Sets Table Id. 
     *  
     * @param tableId the TableId to set 
     */
    public void setTableId(final int tableId) {
        this.tableId = tableId;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
                // Both ids print as signed decimal numbers.
                buffer.append("|eI-").append(this.entryId);
        buffer.append("|tI-").append(this.tableId);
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
