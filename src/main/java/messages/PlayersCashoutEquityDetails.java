package messages;

import common.Message;

import java.util.List;

/**
 * Holds table, game and timing data plus a raw list whose docs say it holds
 * PlayerCashoutEquityDetail entries.
 */
public class PlayersCashoutEquityDetails extends Message {

    private static final String MESSAGE_NAME = "PlayersCashoutEquityDetails";
    /**
     * ID of the table. 
     */
    private int tableId;
    /**
     * ID of the game in uint64 format. 
     */
    private long gameId;
    /**
     * Surcharge for this game. 
     */
    private int surcharge;
    /**
     * Time in milli seconds. 
     */
    private long generatedAt;
    /**
     * A Timeout period which defines the Timeout duration after which the operation is set to expire. 
     */
    private int timeOutPeriod;
    /**
     * Details of players for cashout with equity. 
     */
    private List playerCashoutEquityDetails;
    

    /**
     * Default Constructor. 
     */
    public PlayersCashoutEquityDetails() {
        super();
    }

    /**
     * 
     * Constructor with fields provided. 
     *  
     * @param msgNumber
     * @param tableId  
     * @param gameId  
     * @param surcharge  
     * @param generatedAt  
     * @param timeOutPeriod  
     * @param playerCashoutEquityDetails<PlayerCashoutEquityDetail>   
     */
    public PlayersCashoutEquityDetails(final int msgNumber,
                                         final int tableId,
                                         final long gameId,
                                         final int surcharge,
                                         final long generatedAt,
                                         final int timeOutPeriod,
                                         final List playerCashoutEquityDetails) {
        super(msgNumber);
        this.tableId = tableId;
        // gameId is documented as uint64 but held in a signed long. Ids at or above 2^63 read as
        // negative; 2^63 itself reads as -9223372036854775808.
        this.gameId = gameId;
        this.surcharge = surcharge;
        // generatedAt is documented in milliseconds. Nothing here checks it against timeOutPeriod
        // or the clock.
        this.generatedAt = generatedAt;
        // timeOutPeriod is an int, and this class states no unit for it.
        this.timeOutPeriod = timeOutPeriod;
        // The list is kept by reference and is not copied.
        this.playerCashoutEquityDetails = playerCashoutEquityDetails;
    }

    /**
     * 
     * Constructor with fields provided. 
     * 
     * @param tableId  
     * @param gameId  
     * @param surcharge  
     * @param generatedAt  
     * @param timeOutPeriod  
     * @param playerCashoutEquityDetails<PlayerCashoutEquityDetail>   
     */
    public PlayersCashoutEquityDetails(final int tableId,
                                         final long gameId,
                                         final int surcharge,
                                         final long generatedAt,
                                         final int timeOutPeriod,
                                         final List playerCashoutEquityDetails) {
        // Implicitly calls Message's no-argument constructor, so msgNumber is not set from an
        // argument here.
        this.tableId = tableId;
        this.gameId = gameId;
        this.surcharge = surcharge;
        this.generatedAt = generatedAt;
        this.timeOutPeriod = timeOutPeriod;
        this.playerCashoutEquityDetails = playerCashoutEquityDetails;
    }

    
    /**
     * Gets ID of the table. 
     *  
     * @return the TableId int 
     */
    public int getTableId() {
        return tableId;
    }

    /**
     * Sets ID of the table. 
     *  
     * @param tableId the TableId to set 
     */
    public void setTableId(final int tableId) {
        this.tableId = tableId;
    }
    
    /**
     * Gets ID of the game in uint64 format. 
     *  
     * @return the GameId long 
     */
    public long getGameId() {
        return gameId;
    }

    /**
     * Sets ID of the game in uint64 format. 
     *  
     * @param gameId the GameId to set 
     */
    public void setGameId(final long gameId) {
        this.gameId = gameId;
    }
    
    /**
     * Gets Surcharge for this game. 
     *  
     * @return the Surcharge int 
     */
    public int getSurcharge() {
        return surcharge;
    }

    /**
     * Sets Surcharge for this game. 
     *  
     * @param surcharge the Surcharge to set 
     */
    public void setSurcharge(final int surcharge) {
        this.surcharge = surcharge;
    }
    
    /**
     * Gets Time in milli seconds. 
     *  
     * @return the GeneratedAt long 
     */
    public long getGeneratedAt() {
        return generatedAt;
    }

    /**
     * Sets Time in milli seconds. 
     *  
     * @param generatedAt the GeneratedAt to set 
     */
    public void setGeneratedAt(final long generatedAt) {
        this.generatedAt = generatedAt;
    }
    
    /**
     * Gets A Timeout period which defines the Timeout duration after which the operation is set to expire. 
     *  
     * @return the TimeOutPeriod int 
     */
    public int getTimeOutPeriod() {
        return timeOutPeriod;
    }

    /**
     * Sets A Timeout period which defines the Timeout duration after which the operation is set to expire. 
     *  
     * @param timeOutPeriod the TimeOutPeriod to set 
     */
    public void setTimeOutPeriod(final int timeOutPeriod) {
        this.timeOutPeriod = timeOutPeriod;
    }
    
    /**
     * Gets Details of players for cashout with equity. 
     *  
     * @return the PlayerCashoutEquityDetails List 
     */
    public List getPlayerCashoutEquityDetails() {
        return playerCashoutEquityDetails;
    }

    /**
     * Sets Details of players for cashout with equity. 
     *  
     * @param playerCashoutEquityDetails the PlayerCashoutEquityDetails to set <PlayerCashoutEquityDetail>
     */
    public void setPlayerCashoutEquityDetails(final List playerCashoutEquityDetails) {
        this.playerCashoutEquityDetails = playerCashoutEquityDetails;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
                buffer.append("|tI-").append(this.tableId);
        // Printed as a signed long, so a uint64 id above Long.MAX_VALUE shows as a negative number
        // in logs.
        buffer.append("|gI-").append(this.gameId);
        buffer.append("|s-").append(this.surcharge);
        buffer.append("|gA-").append(this.generatedAt);
        buffer.append("|tOP-").append(this.timeOutPeriod);
        // A null list prints as "null"; otherwise each element prints through its own toString.
        buffer.append("|pCED-").append(this.playerCashoutEquityDetails);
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
