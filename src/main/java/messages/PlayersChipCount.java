package messages;

import common.Message;

/**
 * Holds the seat number and chip count of one player.
 */
public class PlayersChipCount extends Message {

    private static final String MESSAGE_NAME = "PlayersChipCount";
    /**
     * Seat number of the player at the table. 
     */
    private short seatNo;
    /**
     * Chip count of the player at the table. 
     */
    private long chipCount;
    

    /**
     * Default Constructor. 
     */
    public PlayersChipCount() {
        super();
    }

    /**
     * 
     * Constructor with fields provided. 
     *  
     * @param msgNumber
     * @param seatNo Seat number of the player at the table.  
     * @param chipCount Chip count of the player at the table.  
     */
    public PlayersChipCount(final int msgNumber,
                                         final short seatNo,
                                         final long chipCount) {
        super(msgNumber);
        // seatNo is a short, so only -32768 to 32767 fit. Casting an int such as 40000 to short
        // gives -25536.
        this.seatNo = seatNo;
        // chipCount is a long and nothing here requires it to be non-negative.
        this.chipCount = chipCount;
    }

    /**
     * 
     * Constructor with fields provided. 
     * 
     * @param seatNo Seat number of the player at the table.  
     * @param chipCount Chip count of the player at the table.  
     */
    public PlayersChipCount(final short seatNo,
                                         final long chipCount) {
        // Implicitly calls Message's no-argument constructor, so msgNumber is not set from an
        // argument here.
        this.seatNo = seatNo;
        this.chipCount = chipCount;
    }

    
    /**
     * Gets Seat number of the player at the table. 
     *  
     * @return the SeatNo short 
     */
    public short getSeatNo() {
        return seatNo;
    }

    /**
     * Sets Seat number of the player at the table. 
     *  
     * @param seatNo the SeatNo to set 
     */
    public void setSeatNo(final short seatNo) {
        this.seatNo = seatNo;
    }
    
    /**
     * Gets Chip count of the player at the table. 
     *  
     * @return the ChipCount long 
     */
    public long getChipCount() {
        return chipCount;
    }

    /**
     * Sets Chip count of the player at the table. 
     *  
     * @param chipCount the ChipCount to set 
     */
    public void setChipCount(final long chipCount) {
        this.chipCount = chipCount;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
                // The short prints as a signed decimal value.
                buffer.append("|sN-").append(this.seatNo);
        buffer.append("|cC-").append(this.chipCount);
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
