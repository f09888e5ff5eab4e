package messages;

import common.Message;
import common.StringEx;
import common.messages.FXConversionFactor;

/**
 * Pool details sent in reply to an availability request. Status, limits, blinds and balances are
 * plain numbers with no cross-checks. Min and max buy-in, lower and upper stakes, and small and
 * big blind are not checked against each other.
 */
public class PoolAvailabilityResponse extends Message {

    private static final String MESSAGE_NAME = "PoolAvailabilityResponse";
    /**
     * Pool's user balance. 
     */
    private long userBalance;
    /**
     * Time out at for subscription. 
     */
    private long TimeOutAt;
    /**
     * Message sent to the client in case request is rejected. 
     */
    private StringEx messageToClient;
    /**
     * Fx Conversion factor. 
     */
    private FXConversionFactor fXConversionFactor;
    /**
     * Pool availabilty status. 
Available = 1,
AutoWithdrawalInHandle = 2,
AutoRegInHandle = 3,
Declined = 4,
SameGameAlreadyInPlay = 5. 
     */
    private int poolAvailabiltyStatus;
    /**
     * Max buyin in pool. 
     */
    private int maxBuyin;
    /**
     * Min buyin in pool. 
     */
    private int minBuyin;
    /**
     * Pool name. 
     */
    private StringEx poolName;
    /**
     * TableTypeID of the table. 
     */
    private int tableTypeId;
    /**
     * 0-NL holm, 1-PL Holm, 2-Ref Poker, 3 - Rummy. 
     */
    private int gameTypeId;
    /**
     * Max no of seats available. 
     */
    private int maxNoOfSeats;
    /**
     * Stakes Lower limit for pool. 
     */
    private int stakesLowerLimit;
    /**
     * Stakes Upper limit for pool. 
     */
    private int stakesUpperLimit;
    /**
     * 1: AutoReg, 2: ITR. 
     */
    private int tableLimitType;
    /**
     * Small Blind. 
     */
    private int smallBlind;
    /**
     * BigBlind. 
     */
    private int bigBlind;
    /**
     * GameCurrency. 
     */
    private String gameCurrency;
    /**
     * Group ID. Range is FIXED. 0-(65536*1), 1-(65536*2) etc. 
     */
    private int groupId;
    /**
     * 1-Real Money Table & 0 - FreeRoll Table,2-1v1 Real money table,3-1v1 freeroll table,4-hu real,5-hu fr,6-Intra real,7-inta fr. 
     */
    private int HUTabletype;
    /**
     * Type of table, 1 means: normal, 2: myturn. 
     */
    private byte tableCategory;
    /**
     * Ante cash amount for ante finite games. 
     */
    private int anteCashAmount;
    /**
     * This is field is in G Balance. 
     */
    private long gDollarBalance;
    

    /**
     * Default Constructor. 
     */
    public PoolAvailabilityResponse() {
        // Leaves numeric fields at 0 and object fields null. A status of 0 is outside the
        // documented 1 to 5.
        super();
    }

    /**
     * 
     * Constructor with fields provided. 
     *  
     * @param msgNumber
     * @param userBalance Pool's user balance.  
     * @param timeOutAt Time out at for subscription.  
     * @param messageToClient Message sent to the client in case request is rejected.  
     * @param fXConversionFactor Fx Conversion factor.  
     * @param poolAvailabiltyStatus Pool availabilty status. 
Available = 1,
AutoWithdrawalInHandle = 2,
AutoRegInHandle = 3,
Declined = 4,
SameGameAlreadyInPlay = 5.  
     * @param maxBuyin Max buyin in pool.  
     * @param minBuyin Min buyin in pool.  
     * @param poolName Pool name.  
     * @param tableTypeId TableTypeID of the table.  
     * @param gameTypeId 0-NL holm, 1-PL Holm, 2-Ref Poker, 3 - Rummy.  
     * @param maxNoOfSeats Max no of seats available.  
     * @param stakesLowerLimit Stakes Lower limit for pool.  
     * @param stakesUpperLimit Stakes Upper limit for pool.  
     * @param tableLimitType 1: AutoReg, 2: ITR.  
     * @param smallBlind Small Blind.  
     * @param bigBlind BigBlind.  
     * @param gameCurrency GameCurrency.  
     * @param groupId Group ID. Range is FIXED. 0-(65536*1), 1-(65536*2) etc.  
     * @param HUTabletype 1-Real Money Table & 0 - FreeRoll Table,2-1v1 Real money table,3-1v1 freeroll table,4-hu real,5-hu fr,6-Intra real,7-inta fr.  
     * @param tableCategory Type of table, 1 means: normal, 2: myturn.  
     * @param anteCashAmount Ante cash amount for ante finite games.  
     * @param gDollarBalance This is field is in G Balance.  
     */
    public PoolAvailabilityResponse(final int msgNumber,
                                         final long userBalance,
                                         final long timeOutAt,
                                         final StringEx messageToClient,
                                         final FXConversionFactor fXConversionFactor,
                                         final int poolAvailabiltyStatus,
                                         final int maxBuyin,
                                         final int minBuyin,
                                         final StringEx poolName,
                                         final int tableTypeId,
                                         final int gameTypeId,
                                         final int maxNoOfSeats,
                                         final int stakesLowerLimit,
                                         final int stakesUpperLimit,
                                         final int tableLimitType,
                                         final int smallBlind,
                                         final int bigBlind,
                                         final String gameCurrency,
                                         final int groupId,
                                         final int HUTabletype,
                                         final byte tableCategory,
                                         final int anteCashAmount,
                                         final long gDollarBalance) {
        // All 22 fields are taken by position. Neighbouring pairs share a type: maxBuyin and
        // minBuyin, stakesLowerLimit and stakesUpperLimit, smallBlind and bigBlind. Swapped
        // arguments in any of these pairs still compile.
        super(msgNumber);
        this.userBalance = userBalance;
        // The field is spelled TimeOutAt with a capital T, while the parameter and the accessor
        // names use timeOutAt.
        this.TimeOutAt = timeOutAt;
        this.messageToClient = messageToClient;
        this.fXConversionFactor = fXConversionFactor;
        // The accessors keep the spelling poolAvailabiltyStatus. The value is stored without
        // checking it against the documented codes.
        this.poolAvailabiltyStatus = poolAvailabiltyStatus;
        this.maxBuyin = maxBuyin;
        this.minBuyin = minBuyin;
        this.poolName = poolName;
        this.tableTypeId = tableTypeId;
        this.gameTypeId = gameTypeId;
        this.maxNoOfSeats = maxNoOfSeats;
        this.stakesLowerLimit = stakesLowerLimit;
        this.stakesUpperLimit = stakesUpperLimit;
        this.tableLimitType = tableLimitType;
        this.smallBlind = smallBlind;
        this.bigBlind = bigBlind;
        this.gameCurrency = gameCurrency;
        // groupId is stored as given, with no check against the documented fixed ranges.
        this.groupId = groupId;
        // "this." is required here because the parameter has the same name as the field. Without
        // it the parameter would be assigned to itself and the field would stay 0.
        this.HUTabletype = HUTabletype;
        // tableCategory is a byte, so only -128 to 127 fit.
        this.tableCategory = tableCategory;
        this.anteCashAmount = anteCashAmount;
        // gDollarBalance is a long kept apart from userBalance. Neither balance is derived from
        // the other here.
        this.gDollarBalance = gDollarBalance;
    }

    /**
     * 
     * Constructor with fields provided. 
     * 
     * @param userBalance Pool's user balance.  
     * @param timeOutAt Time out at for subscription.  
     * @param messageToClient Message sent to the client in case request is rejected.  
     * @param fXConversionFactor Fx Conversion factor.  
     * @param poolAvailabiltyStatus Pool availabilty status. 
Available = 1,
AutoWithdrawalInHandle = 2,
AutoRegInHandle = 3,
Declined = 4,
SameGameAlreadyInPlay = 5.  
     * @param maxBuyin Max buyin in pool.  
     * @param minBuyin Min buyin in pool.  
     * @param poolName Pool name.  
     * @param tableTypeId TableTypeID of the table.  
     * @param gameTypeId 0-NL holm, 1-PL Holm, 2-Ref Poker, 3 - Rummy.  
     * @param maxNoOfSeats Max no of seats available.  
     * @param stakesLowerLimit Stakes Lower limit for pool.  
     * @param stakesUpperLimit Stakes Upper limit for pool.  
     * @param tableLimitType 1: AutoReg, 2: ITR.  
     * @param smallBlind Small Blind.  
     * @param bigBlind BigBlind.  
     * @param gameCurrency GameCurrency.  
     * @param groupId Group ID. Range is FIXED. 0-(65536*1), 1-(65536*2) etc.  
     * @param HUTabletype 1-Real Money Table & 0 - FreeRoll Table,2-1v1 Real money table,3-1v1 freeroll table,4-hu real,5-hu fr,6-Intra real,7-inta fr.  
     * @param tableCategory Type of table, 1 means: normal, 2: myturn.  
     * @param anteCashAmount Ante cash amount for ante finite games.  
     * @param gDollarBalance This is field is in G Balance.  
     */
    public PoolAvailabilityResponse(final long userBalance,
                                         final long timeOutAt,
                                         final StringEx messageToClient,
                                         final FXConversionFactor fXConversionFactor,
                                         final int poolAvailabiltyStatus,
                                         final int maxBuyin,
                                         final int minBuyin,
                                         final StringEx poolName,
                                         final int tableTypeId,
                                         final int gameTypeId,
                                         final int maxNoOfSeats,
                                         final int stakesLowerLimit,
                                         final int stakesUpperLimit,
                                         final int tableLimitType,
                                         final int smallBlind,
                                         final int bigBlind,
                                         final String gameCurrency,
                                         final int groupId,
                                         final int HUTabletype,
                                         final byte tableCategory,
                                         final int anteCashAmount,
                                         final long gDollarBalance) {
        // Implicitly calls Message's no-argument constructor, so msgNumber is not set from an
        // argument here.
        this.userBalance = userBalance;
        this.TimeOutAt = timeOutAt;
        this.messageToClient = messageToClient;
        this.fXConversionFactor = fXConversionFactor;
        this.poolAvailabiltyStatus = poolAvailabiltyStatus;
        this.maxBuyin = maxBuyin;
        this.minBuyin = minBuyin;
        this.poolName = poolName;
        this.tableTypeId = tableTypeId;
        this.gameTypeId = gameTypeId;
        this.maxNoOfSeats = maxNoOfSeats;
        this.stakesLowerLimit = stakesLowerLimit;
        this.stakesUpperLimit = stakesUpperLimit;
        this.tableLimitType = tableLimitType;
        this.smallBlind = smallBlind;
        this.bigBlind = bigBlind;
        this.gameCurrency = gameCurrency;
        this.groupId = groupId;
        // "this." is needed for the same reason as in the constructor above: the parameter shadows
        // the field.
        this.HUTabletype = HUTabletype;
        this.tableCategory = tableCategory;
        this.anteCashAmount = anteCashAmount;
        this.gDollarBalance = gDollarBalance;
    }

    
    /**
     * Gets Pool's user balance. 
     *  
     * @return the UserBalance long 
     */
    public long getUserBalance() {
        return userBalance;
    }

    /**
     * Sets Pool's user balance. 
     *  
     * @param userBalance the UserBalance to set 
     */
    public void setUserBalance(final long userBalance) {
        this.userBalance = userBalance;
    }
    
    /**
     * Gets Time out at for subscription. 
     *  
     * @return the TimeOutAt long 
     */
    public long getTimeOutAt() {
        // Returns the capitalised TimeOutAt field.
        return TimeOutAt;
    }

    /**
     * Sets Time out at for subscription. 
     *  
     * @param timeOutAt the TimeOutAt to set 
     */
    public void setTimeOutAt(final long timeOutAt) {
        // The lower-case parameter differs from the field name, so this assignment targets the
        // TimeOutAt field.
        this.TimeOutAt = timeOutAt;
    }
    
    /**
     * Gets Message sent to the client in case request is rejected. 
     *  
     * @return the MessageToClient StringEx 
     */
    public StringEx getMessageToClient() {
        return messageToClient;
    }

    /**
     * Sets Message sent to the client in case request is rejected. 
     *  
     * @param messageToClient the MessageToClient to set 
     */
    public void setMessageToClient(final StringEx messageToClient) {
        this.messageToClient = messageToClient;
    }
    
    /**
     * Gets Fx Conversion factor. 
     *  
     * @return the FXConversionFactor FXConversionFactor 
     */
    public FXConversionFactor getFXConversionFactor() {
        return fXConversionFactor;
    }

    /**
     * Sets Fx Conversion factor. 
     *  
     * @param fXConversionFactor the FXConversionFactor to set 
     */
    public void setFXConversionFactor(final FXConversionFactor fXConversionFactor) {
        this.fXConversionFactor = fXConversionFactor;
    }
    
    /**
     * Gets Pool availabilty status. 
Available = 1,
AutoWithdrawalInHandle = 2,
AutoRegInHandle = 3,
Declined = 4,
SameGameAlreadyInPlay = 5. 
     *  
     * @return the PoolAvailabiltyStatus int 
     */
    public int getPoolAvailabiltyStatus() {
        return poolAvailabiltyStatus;
    }

    /**
     * Sets Pool availabilty status. 
Available = 1,
AutoWithdrawalInHandle = 2,
AutoRegInHandle = 3,
Declined = 4,
SameGameAlreadyInPlay = 5. 
     *  
     * @param poolAvailabiltyStatus the PoolAvailabiltyStatus to set 
     */
    public void setPoolAvailabiltyStatus(final int poolAvailabiltyStatus) {
        // Any int is accepted, including values outside 1 to 5.
        this.poolAvailabiltyStatus = poolAvailabiltyStatus;
    }
    
    /**
     * Gets Max buyin in pool. 
     *  
     * @return the MaxBuyin int 
     */
    public int getMaxBuyin() {
        return maxBuyin;
    }

    /**
     * Sets Max buyin in pool. 
     *  
     * @param maxBuyin the MaxBuyin to set 
     */
    public void setMaxBuyin(final int maxBuyin) {
        this.maxBuyin = maxBuyin;
    }
    
    /**
     * Gets Min buyin in pool. 
     *  
     * @return the MinBuyin int 
     */
    public int getMinBuyin() {
        return minBuyin;
    }

    /**
     * Sets Min buyin in pool. 
     *  
     * @param minBuyin the MinBuyin to set 
     */
    public void setMinBuyin(final int minBuyin) {
        this.minBuyin = minBuyin;
    }
    
    /**
     * Gets Pool name. 
     *  
     * @return the PoolName StringEx 
     */
    public StringEx getPoolName() {
        return poolName;
    }

    /**
     * Sets Pool name. 
     *  
     * @param poolName the PoolName to set 
     */
    public void setPoolName(final StringEx poolName) {
        this.poolName = poolName;
    }
    
    /**
     * Gets TableTypeID of the table. 
     *  
     * @return the TableTypeId int 
     */
    public int getTableTypeId() {
        return tableTypeId;
    }

    /**
     * Sets TableTypeID of the table. 
     *  
     * @param tableTypeId the TableTypeId to set 
     */
    public void setTableTypeId(final int tableTypeId) {
        this.tableTypeId = tableTypeId;
    }
    
    /**
     * Gets 0-NL holm, 1-PL Holm, 2-Ref Poker, 3 - Rummy. 
     *  
     * @return the GameTypeId int 
     */
    public int getGameTypeId() {
        return gameTypeId;
    }

    /**
     * Sets 0-NL holm, 1-PL Holm, 2-Ref Poker, 3 - Rummy. 
     *  
     * @param gameTypeId the GameTypeId to set 
     */
    public void setGameTypeId(final int gameTypeId) {
        this.gameTypeId = gameTypeId;
    }
    
    /**
     * Gets Max no of seats available. 
     *  
     * @return the MaxNoOfSeats int 
     */
    public int getMaxNoOfSeats() {
        return maxNoOfSeats;
    }

    /**
     * Sets Max no of seats available. 
     *  
     * @param maxNoOfSeats the MaxNoOfSeats to set 
     */
    public void setMaxNoOfSeats(final int maxNoOfSeats) {
        this.maxNoOfSeats = maxNoOfSeats;
    }
    
    /**
     * Gets Stakes Lower limit for pool. 
     *  
     * @return the StakesLowerLimit int 
     */
    public int getStakesLowerLimit() {
        return stakesLowerLimit;
    }

    /**
     * Sets Stakes Lower limit for pool. 
     *  
     * @param stakesLowerLimit the StakesLowerLimit to set 
     */
    public void setStakesLowerLimit(final int stakesLowerLimit) {
        this.stakesLowerLimit = stakesLowerLimit;
    }
    
    /**
     * Gets Stakes Upper limit for pool. 
     *  
     * @return the StakesUpperLimit int 
     */
    public int getStakesUpperLimit() {
        return stakesUpperLimit;
    }

    /**
     * Sets Stakes Upper limit for pool. 
     *  
     * @param stakesUpperLimit the StakesUpperLimit to set 
     */
    public void setStakesUpperLimit(final int stakesUpperLimit) {
        this.stakesUpperLimit = stakesUpperLimit;
    }
    
    /**
     * Gets 1: AutoReg, 2: ITR. 
     *  
     * @return the TableLimitType int 
     */
    public int getTableLimitType() {
        return tableLimitType;
    }

    /**
     * Sets 1: AutoReg, 2: ITR. 
     *  
     * @param tableLimitType the TableLimitType to set 
     */
    public void setTableLimitType(final int tableLimitType) {
        this.tableLimitType = tableLimitType;
    }
    
    /**
     * Gets Small Blind. 
     *  
     * @return the SmallBlind int 
     */
    public int getSmallBlind() {
        return smallBlind;
    }

    /**
     * Sets Small Blind. 
     *  
     * @param smallBlind the SmallBlind to set 
     */
    public void setSmallBlind(final int smallBlind) {
        this.smallBlind = smallBlind;
    }
    
    /**
     * Gets BigBlind. 
     *  
     * @return the BigBlind int 
     */
    public int getBigBlind() {
        return bigBlind;
    }

    /**
     * Sets BigBlind. 
     *  
     * @param bigBlind the BigBlind to set 
     */
    public void setBigBlind(final int bigBlind) {
        this.bigBlind = bigBlind;
    }
    
    /**
     * Gets GameCurrency. 
     *  
     * @return the GameCurrency String 
     */
    public String getGameCurrency() {
        return gameCurrency;
    }

    /**
     * Sets GameCurrency. 
     *  
     * @param gameCurrency the GameCurrency to set 
     */
    public void setGameCurrency(final String gameCurrency) {
        this.gameCurrency = gameCurrency;
    }
    
    /**
     * Gets Group ID. Range is FIXED. 0-(65536*1), 1-(65536*2) etc. 
     *  
     * @return the GroupId int 
     */
    public int getGroupId() {
        return groupId;
    }

    /**
     * Sets Group ID. Range is FIXED. 0-(65536*1), 1-(65536*2) etc. 
     *  
     * @param groupId the GroupId to set 
     */
    public void setGroupId(final int groupId) {
        this.groupId = groupId;
    }
    
    /**
     * Gets 1-Real Money Table & 0 - FreeRoll Table,2-1v1 Real money table,3-1v1 freeroll table,4-hu real,5-hu fr,6-Intra real,7-inta fr. 
     *  
     * @return the HUTabletype int 
     */
    public int getHUTabletype() {
        return HUTabletype;
    }

    /**
     * Sets 1-Real Money Table & 0 - FreeRoll Table,2-1v1 Real money table,3-1v1 freeroll table,4-hu real,5-hu fr,6-Intra real,7-inta fr. 
     *  
     * @param huTabletype the HUTabletype to set 
     */
    public void setHUTabletype(final int huTabletype) {
        // The parameter huTabletype differs from the field HUTabletype only in case. Java names
        // are case-sensitive, so the two do not clash.
        this.HUTabletype = huTabletype;
    }
    
    /**
     * Gets Type of table, 1 means: normal, 2: myturn. 
     *  
     * @return the TableCategory byte 
     */
    public byte getTableCategory() {
        return tableCategory;
    }

    /**
     * Sets Type of table, 1 means: normal, 2: myturn. 
     *  
     * @param tableCategory the TableCategory to set 
     */
    public void setTableCategory(final byte tableCategory) {
        this.tableCategory = tableCategory;
    }
    
    /**
     * Gets Ante cash amount for ante finite games. 
     *  
     * @return the AnteCashAmount int 
     */
    public int getAnteCashAmount() {
        return anteCashAmount;
    }

    /**
     * Sets Ante cash amount for ante finite games. 
     *  
     * @param anteCashAmount the AnteCashAmount to set 
     */
    public void setAnteCashAmount(final int anteCashAmount) {
        this.anteCashAmount = anteCashAmount;
    }
    
    /**
     * Gets This is field is in G Balance. 
     *  
     * @return the GDollarBalance long 
     */
    public long getGDollarBalance() {
        return gDollarBalance;
    }

    /**
     * Sets This is field is in G Balance. 
     *  
     * @param gDollarBalance the GDollarBalance to set 
     */
    public void setGDollarBalance(final long gDollarBalance) {
        this.gDollarBalance = gDollarBalance;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Fields print in the same order as the constructor parameters, each after a short
        // pipe-led key.
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
                buffer.append("|uB-").append(this.userBalance);
        buffer.append("|TOA-").append(this.TimeOutAt);
        // poolName and messageToClient are StringEx values. They print through their own toString,
        // or as "null" when unset.
        buffer.append("|mTC-").append(this.messageToClient);
        // Prints through FXConversionFactor's own toString, or as "null" when unset.
        buffer.append("|fXCF-").append(this.fXConversionFactor);
        buffer.append("|pAS-").append(this.poolAvailabiltyStatus);
        buffer.append("|mB-").append(this.maxBuyin);
        buffer.append("|mB-").append(this.minBuyin);
        buffer.append("|pN-").append(this.poolName);
        buffer.append("|tTI-").append(this.tableTypeId);
        buffer.append("|gTI-").append(this.gameTypeId);
        buffer.append("|mNOS-").append(this.maxNoOfSeats);
        buffer.append("|sLL-").append(this.stakesLowerLimit);
        buffer.append("|sUL-").append(this.stakesUpperLimit);
        buffer.append("|tLT-").append(this.tableLimitType);
        buffer.append("|sB-").append(this.smallBlind);
        buffer.append("|bB-").append(this.bigBlind);
        // gameCurrency is a plain String, unlike the StringEx fields. A null value prints as
        // "null".
        buffer.append("|gC-").append(this.gameCurrency);
        buffer.append("|gI-").append(this.groupId);
        buffer.append("|HUT-").append(this.HUTabletype);
        // The byte prints as a signed decimal value.
        buffer.append("|tC-").append(this.tableCategory);
        buffer.append("|aCA-").append(this.anteCashAmount);
        buffer.append("|gDB-").append(this.gDollarBalance);
        return buffer.toString();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public final String _getMessageName() {
        // Final, so every subclass reports this class's constant name.
        return MESSAGE_NAME;
    }
}
