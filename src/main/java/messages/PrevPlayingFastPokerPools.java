/*
 * Holds the settings of one fast-pool poker pool as a Message: pool identity, the player's status
 * in it, buy-in range, stakes, blinds, seat count, table and game type codes, currency and
 * grouping values. Either full constructor fills every field at once. After that, callers read or
 * replace single values through the paired getters and setters. toString flattens all fields, with
 * the message name and number, into one pipe-delimited log line, and _getMessageName returns the
 * fixed name constant.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXConversionFactor;

import java.util.List;

public class PrevPlayingFastPokerPools extends Message {

    /**
     * Both _getMessageName and the head of toString output read this one constant, so the reported
     * name and the logged name cannot drift apart.
     */
    private static final String MESSAGE_NAME = "PrevPlayingFastPokerPools";

    /**
     * This is a raw List, so its element type is not checked at compile time. The constructors and
     * the setter store the caller's reference as is, so later changes the caller makes to that
     * list also show up in this message.
     */
    private List entryIds;
    private int fastPoolId;
    private PlayerStatus playerStatus;
    private String poolDomain;
    /**
     * toString prints this object through its own toString, and a null value prints as the text
     * null.
     */
    private FXConversionFactor fXConversionFactor;
    /**
     * maxBuyin and minBuyin are stored independently. No check here ties them together, and
     * whatever pair is passed is stored and printed unchanged.
     */
    private int maxBuyin;
    private int minBuyin;
    private StringEx poolName;
    private int tableTypeId;
    private int gameTypeId;
    private int maxNoOfSeats;
    /**
     * The lower and upper stake limits are plain ints with no ordering check between them.
     */
    private int stakesLowerLimit;
    private int stakesUpperLimit;
    private int tableLimitType;
    /**
     * Both blinds are stored as given. Neither is derived from the other or from the stake limits.
     */
    private int smallBlind;
    private int bigBlind;
    private String gameCurrency;
    private int groupId;
    /**
     * The field name starts with capitals, so the accessors are getHUTabletype and setHUTabletype,
     * and toString prints it under the |HUT- tag.
     */
    private int HUTabletype;
    /**
     * A value above 127 must be cast to byte by the caller before it reaches the constructor or
     * setter. toString widens the byte to int and prints it as a signed decimal, so (byte) 200
     * logs as -56.
     */
    private byte tableCategory;

    /**
     * Leaves every int and the byte at 0 and every reference null, so the message is filled one
     * value at a time through the setters.
     */
    public PrevPlayingFastPokerPools() {
    }

    /**
     * Passes pMessageNo to Message's constructor, then copies the twenty remaining arguments into
     * fields in declaration order. No argument is validated or copied, so lists and objects are
     * shared with the caller.
     */
    public PrevPlayingFastPokerPools(int pMessageNo, List entryIds,
            int fastPoolId, PlayerStatus playerStatus, String poolDomain,
            FXConversionFactor fXConversionFactor, int maxBuyin, int minBuyin,
            StringEx poolName, int tableTypeId, int gameTypeId,
            int maxNoOfSeats, int stakesLowerLimit, int stakesUpperLimit,
            int tableLimitType, int smallBlind, int bigBlind,
            String gameCurrency, int groupId, int HUTabletype, byte tableCategory) {
        super(pMessageNo);
        this.entryIds = entryIds;
        this.fastPoolId = fastPoolId;
        this.playerStatus = playerStatus;
        this.poolDomain = poolDomain;
        this.fXConversionFactor = fXConversionFactor;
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
        this.HUTabletype = HUTabletype;
        this.tableCategory = tableCategory;
    }

    /**
     * Makes the same field assignments without a message number. Java inserts an implicit call to
     * Message's no-argument constructor, so the message number is whatever that constructor
     * leaves.
     */
    public PrevPlayingFastPokerPools(List entryIds, int fastPoolId,
            PlayerStatus playerStatus, String poolDomain,
            FXConversionFactor fXConversionFactor, int maxBuyin, int minBuyin,
            StringEx poolName, int tableTypeId, int gameTypeId,
            int maxNoOfSeats, int stakesLowerLimit, int stakesUpperLimit,
            int tableLimitType, int smallBlind, int bigBlind,
            String gameCurrency, int groupId, int HUTabletype, byte tableCategory) {
        this.entryIds = entryIds;
        this.fastPoolId = fastPoolId;
        this.playerStatus = playerStatus;
        this.poolDomain = poolDomain;
        this.fXConversionFactor = fXConversionFactor;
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
        this.HUTabletype = HUTabletype;
        this.tableCategory = tableCategory;
    }

    /**
     * Returns the stored list itself, so a caller that edits it edits this message.
     */
    public List getEntryIds() {
        return entryIds;
    }

    public void setEntryIds(List entryIds) {
        this.entryIds = entryIds;
    }

    public int getFastPoolId() {
        return fastPoolId;
    }

    public void setFastPoolId(int fastPoolId) {
        this.fastPoolId = fastPoolId;
    }

    public PlayerStatus getPlayerStatus() {
        return playerStatus;
    }

    public void setPlayerStatus(PlayerStatus playerStatus) {
        this.playerStatus = playerStatus;
    }

    public String getPoolDomain() {
        return poolDomain;
    }

    public void setPoolDomain(String poolDomain) {
        this.poolDomain = poolDomain;
    }

    public FXConversionFactor getFXConversionFactor() {
        return fXConversionFactor;
    }

    public void setFXConversionFactor(FXConversionFactor fXConversionFactor) {
        this.fXConversionFactor = fXConversionFactor;
    }

    public int getMaxBuyin() {
        return maxBuyin;
    }

    public void setMaxBuyin(int maxBuyin) {
        this.maxBuyin = maxBuyin;
    }

    public int getMinBuyin() {
        return minBuyin;
    }

    public void setMinBuyin(int minBuyin) {
        this.minBuyin = minBuyin;
    }

    public StringEx getPoolName() {
        return poolName;
    }

    public void setPoolName(StringEx poolName) {
        this.poolName = poolName;
    }

    public int getTableTypeId() {
        return tableTypeId;
    }

    public void setTableTypeId(int tableTypeId) {
        this.tableTypeId = tableTypeId;
    }

    public int getGameTypeId() {
        return gameTypeId;
    }

    public void setGameTypeId(int gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public int getMaxNoOfSeats() {
        return maxNoOfSeats;
    }

    public void setMaxNoOfSeats(int maxNoOfSeats) {
        this.maxNoOfSeats = maxNoOfSeats;
    }

    public int getStakesLowerLimit() {
        return stakesLowerLimit;
    }

    public void setStakesLowerLimit(int stakesLowerLimit) {
        this.stakesLowerLimit = stakesLowerLimit;
    }

    public int getStakesUpperLimit() {
        return stakesUpperLimit;
    }

    public void setStakesUpperLimit(int stakesUpperLimit) {
        this.stakesUpperLimit = stakesUpperLimit;
    }

    public int getTableLimitType() {
        return tableLimitType;
    }

    public void setTableLimitType(int tableLimitType) {
        this.tableLimitType = tableLimitType;
    }

    public int getSmallBlind() {
        return smallBlind;
    }

    public void setSmallBlind(int smallBlind) {
        this.smallBlind = smallBlind;
    }

    public int getBigBlind() {
        return bigBlind;
    }

    public void setBigBlind(int bigBlind) {
        this.bigBlind = bigBlind;
    }

    public String getGameCurrency() {
        return gameCurrency;
    }

    public void setGameCurrency(String gameCurrency) {
        this.gameCurrency = gameCurrency;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
    
    public int getHUTabletype() {
        return HUTabletype;
    }

    public void setHUTabletype(int HUTabletype) {
        this.HUTabletype = HUTabletype;
    }

    public byte getTableCategory() {
        return tableCategory;
    }

    public void setTableCategory(byte tableCategory) {
        this.tableCategory = tableCategory;
    }
    
    /**
     * Builds a log line of short tag-value pairs. For example, a pool with fastPoolId 7 and
     * smallBlind 5 contributes |fPI-7 and later |sB-5. Null references print as null, and lists
     * print through their own toString.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-")
                .append(MESSAGE_NAME);
        // msgNumber is not declared in this class, so it is inherited from Message.
        sb.append("|mN-").append(msgNumber);
        sb.append("|eI-").append(entryIds);
        sb.append("|fPI-").append(fastPoolId);
        sb.append("|pS-").append(playerStatus);
        sb.append("|pD-").append(poolDomain);
        sb.append("|fXCF-").append(fXConversionFactor);
        sb.append("|mB-").append(maxBuyin);
        sb.append("|mB-").append(minBuyin);
        sb.append("|pN-").append(poolName);
        sb.append("|tTI-").append(tableTypeId);
        sb.append("|gTI-").append(gameTypeId);
        sb.append("|mNOS-").append(maxNoOfSeats);
        sb.append("|sLL-").append(stakesLowerLimit);
        sb.append("|sUL-").append(stakesUpperLimit);
        sb.append("|tLT-").append(tableLimitType);
        sb.append("|sB-").append(smallBlind);
        sb.append("|bB-").append(bigBlind);
        sb.append("|gC-").append(gameCurrency);
        sb.append("|gI-").append(groupId);
        sb.append("|HUT-").append(HUTabletype);
        sb.append("|tC-").append(tableCategory);
        return sb.toString();
    }

    /**
     * Declared final, so a subclass cannot report a name other than MESSAGE_NAME.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
