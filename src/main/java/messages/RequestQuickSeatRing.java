package messages;

import common.Message;

/**
 * Requests a quick seat at a ring table.
 */
public class RequestQuickSeatRing extends Message{
    private static final String MESSAGE_NAME = "RequestQuickSeatRing";
    private int requestId;
    /**
     * Raw List held by reference, so changes the caller makes later show up here. It is null after
     * the default constructor.
     */
    private java.util.List tableIdList;
    private int gameType;
    private int limitType;
    private int lowerStakesOrBlinds;
    private int maxSeats;
    private int speedType;
    /**
     * The three buy-in amounts are long, while anteAmount and the stakes fields are int.
     */
    private long selectedBuyIn;
    private long minBuyIn;
    private int noOfTables;
    /**
     * Held as int, while realNameTable and rebuyToMax are boolean. The two kinds print
     * differently: a number here, "true" or "false" there.
     */
    private int anonymousFlag;
    private int actionType;
    private int cardId;
    private int beginnerFlag;
    /**
     * Raw List held by reference, like tableIdList. It is null after the default constructor and
     * prints as "null".
     */
    private java.util.List prevSearchedSeats;
    private int protectionLevel;
    /**
     * A byte holds -128 to 127. It is widened to int when printed, so it shows as a decimal
     * number.
     */
    private byte actionButtonId;
    private int subLiquidityType;
    private boolean realNameTable;
    private int anteAmount;
    private int restrictedRoomId;
    private int clubId;
    /**
     * Nothing here checks that this is at least lowerStakesOrBlinds.
     */
    private int upperStakesOrBlinds;
    private int noOfSeats;
    private long buyInAmount;
    private boolean rebuyToMax;
    
    /**
     * The default constructor that invokes the parent default constructor.
     */
    public RequestQuickSeatRing(){
        super();
    }


    /**
     * The constructor for message RequestQuickSeatRing that invokes the parent constructor with message number.
     * @param messageNumber The message number of the message.
     */
    public RequestQuickSeatRing(int messageNumber,int requestId,java.util.List tableIdList,int gameType,int limitType,int lowerStakesOrBlinds,int maxSeats,int speedType,long selectedBuyIn,long minBuyIn,int noOfTables,int anonymousFlag,int actionType,int cardId,int beginnerFlag,java.util.List prevSearchedSeats,int protectionLevel,byte actionButtonId,int subLiquidityType,boolean realNameTable,int anteAmount,int restrictedRoomId,int clubId,int upperStakesOrBlinds,int noOfSeats,long buyInAmount,boolean rebuyToMax) {
        // Twenty-six parameters in a fixed order. Neighbours of the same type, such as gameType
        // and limitType, or selectedBuyIn and minBuyIn, compile silently if swapped. Both
        // constructors and every caller must keep this order.
        super(messageNumber);
        this.requestId = requestId;
        this.tableIdList = tableIdList;
        this.gameType = gameType;
        this.limitType = limitType;
        this.lowerStakesOrBlinds = lowerStakesOrBlinds;
        this.maxSeats = maxSeats;
        this.speedType = speedType;
        this.selectedBuyIn = selectedBuyIn;
        this.minBuyIn = minBuyIn;
        this.noOfTables = noOfTables;
        this.anonymousFlag = anonymousFlag;
        this.actionType = actionType;
        this.cardId = cardId;
        this.beginnerFlag = beginnerFlag;
        this.prevSearchedSeats = prevSearchedSeats;
        this.protectionLevel = protectionLevel;
        this.actionButtonId = actionButtonId;
        this.subLiquidityType = subLiquidityType;
        this.realNameTable = realNameTable;
        this.anteAmount = anteAmount;
        this.restrictedRoomId = restrictedRoomId;
        this.clubId = clubId;
        this.upperStakesOrBlinds = upperStakesOrBlinds;
        this.noOfSeats = noOfSeats;
        this.buyInAmount = buyInAmount;
        this.rebuyToMax = rebuyToMax;
    }
    
    /**
     * The constructor for message RequestQuickSeatRing that invokes the parent default constructor.
     */
    public RequestQuickSeatRing(int requestId,java.util.List tableIdList,int gameType,int limitType,int lowerStakesOrBlinds,int maxSeats,int speedType,long selectedBuyIn,long minBuyIn,int noOfTables,int anonymousFlag,int actionType,int cardId,int beginnerFlag,java.util.List prevSearchedSeats,int protectionLevel,byte actionButtonId,int subLiquidityType,boolean realNameTable,int anteAmount,int restrictedRoomId,int clubId,int upperStakesOrBlinds,int noOfSeats,long buyInAmount,boolean rebuyToMax) {
        // Differs from the constructor above only in that no message number reaches the parent.
        // Every field assignment is repeated, so a field added to one constructor must be added to
        // the other too.
        super();
        this.requestId = requestId;
        this.tableIdList = tableIdList;
        this.gameType = gameType;
        this.limitType = limitType;
        this.lowerStakesOrBlinds = lowerStakesOrBlinds;
        this.maxSeats = maxSeats;
        this.speedType = speedType;
        this.selectedBuyIn = selectedBuyIn;
        this.minBuyIn = minBuyIn;
        this.noOfTables = noOfTables;
        this.anonymousFlag = anonymousFlag;
        this.actionType = actionType;
        this.cardId = cardId;
        this.beginnerFlag = beginnerFlag;
        this.prevSearchedSeats = prevSearchedSeats;
        this.protectionLevel = protectionLevel;
        this.actionButtonId = actionButtonId;
        this.subLiquidityType = subLiquidityType;
        this.realNameTable = realNameTable;
        this.anteAmount = anteAmount;
        this.restrictedRoomId = restrictedRoomId;
        this.clubId = clubId;
        this.upperStakesOrBlinds = upperStakesOrBlinds;
        this.noOfSeats = noOfSeats;
        this.buyInAmount = buyInAmount;
        this.rebuyToMax = rebuyToMax;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getRequestId() {
        return requestId;
    }

    /**
     * Sets the Attribute of Message.
     * @param requestId
     */
    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    /**
     * Gets the Attribute of Message.
     * @return java.util.List
     */
    public java.util.List getTableIdList() {
        return tableIdList;
    }

    /**
     * Sets the Attribute of Message.
     * @param tableIdList
     */
    public void setTableIdList(java.util.List tableIdList) {
        this.tableIdList = tableIdList;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getGameType() {
        return gameType;
    }

    /**
     * Sets the Attribute of Message.
     * @param gameType
     */
    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getLimitType() {
        return limitType;
    }

    /**
     * Sets the Attribute of Message.
     * @param limitType
     */
    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getLowerStakesOrBlinds() {
        return lowerStakesOrBlinds;
    }

    /**
     * Sets the Attribute of Message.
     * @param lowerStakesOrBlinds
     */
    public void setLowerStakesOrBlinds(int lowerStakesOrBlinds) {
        this.lowerStakesOrBlinds = lowerStakesOrBlinds;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getMaxSeats() {
        return maxSeats;
    }

    /**
     * Sets the Attribute of Message.
     * @param maxSeats
     */
    public void setMaxSeats(int maxSeats) {
        this.maxSeats = maxSeats;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getSpeedType() {
        return speedType;
    }

    /**
     * Sets the Attribute of Message.
     * @param speedType
     */
    public void setSpeedType(int speedType) {
        this.speedType = speedType;
    }

    /**
     * Gets the Attribute of Message.
     * @return long
     */
    public long getSelectedBuyIn() {
        return selectedBuyIn;
    }

    /**
     * Sets the Attribute of Message.
     * @param selectedBuyIn
     */
    public void setSelectedBuyIn(long selectedBuyIn) {
        this.selectedBuyIn = selectedBuyIn;
    }

    /**
     * Gets the Attribute of Message.
     * @return long
     */
    public long getMinBuyIn() {
        return minBuyIn;
    }

    /**
     * Sets the Attribute of Message.
     * @param minBuyIn
     */
    public void setMinBuyIn(long minBuyIn) {
        this.minBuyIn = minBuyIn;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getNoOfTables() {
        return noOfTables;
    }

    /**
     * Sets the Attribute of Message.
     * @param noOfTables
     */
    public void setNoOfTables(int noOfTables) {
        this.noOfTables = noOfTables;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getAnonymousFlag() {
        return anonymousFlag;
    }

    /**
     * Sets the Attribute of Message.
     * @param anonymousFlag
     */
    public void setAnonymousFlag(int anonymousFlag) {
        this.anonymousFlag = anonymousFlag;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getActionType() {
        return actionType;
    }

    /**
     * Sets the Attribute of Message.
     * @param actionType
     */
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getCardId() {
        return cardId;
    }

    /**
     * Sets the Attribute of Message.
     * @param cardId
     */
    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getBeginnerFlag() {
        return beginnerFlag;
    }

    /**
     * Sets the Attribute of Message.
     * @param beginnerFlag
     */
    public void setBeginnerFlag(int beginnerFlag) {
        this.beginnerFlag = beginnerFlag;
    }

    /**
     * Gets the Attribute of Message.
     * @return java.util.List
     */
    public java.util.List getPrevSearchedSeats() {
        return prevSearchedSeats;
    }

    /**
     * Sets the Attribute of Message.
     * @param prevSearchedSeats
     */
    public void setPrevSearchedSeats(java.util.List prevSearchedSeats) {
        this.prevSearchedSeats = prevSearchedSeats;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getProtectionLevel() {
        return protectionLevel;
    }

    /**
     * Sets the Attribute of Message.
     * @param protectionLevel
     */
    public void setProtectionLevel(int protectionLevel) {
        this.protectionLevel = protectionLevel;
    }

    /**
     * Gets the Attribute of Message.
     * @return byte
     */
    public byte getActionButtonId() {
        return actionButtonId;
    }

    /**
     * Sets the Attribute of Message.
     * @param actionButtonId
     */
    public void setActionButtonId(byte actionButtonId) {
        this.actionButtonId = actionButtonId;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getSubLiquidityType() {
        return subLiquidityType;
    }

    /**
     * Sets the Attribute of Message.
     * @param subLiquidityType
     */
    public void setSubLiquidityType(int subLiquidityType) {
        this.subLiquidityType = subLiquidityType;
    }

    /**
     * Gets the Attribute of Message.
     * @return boolean
     */
    public boolean getRealNameTable() {
        return realNameTable;
    }

    /**
     * Sets the Attribute of Message.
     * @param realNameTable
     */
    public void setRealNameTable(boolean realNameTable) {
        this.realNameTable = realNameTable;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getAnteAmount() {
        return anteAmount;
    }

    /**
     * Sets the Attribute of Message.
     * @param anteAmount
     */
    public void setAnteAmount(int anteAmount) {
        this.anteAmount = anteAmount;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getRestrictedRoomId() {
        return restrictedRoomId;
    }

    /**
     * Sets the Attribute of Message.
     * @param restrictedRoomId
     */
    public void setRestrictedRoomId(int restrictedRoomId) {
        this.restrictedRoomId = restrictedRoomId;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getClubId() {
        return clubId;
    }

    /**
     * Sets the Attribute of Message.
     * @param clubId
     */
    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getUpperStakesOrBlinds() {
        return upperStakesOrBlinds;
    }

    /**
     * Sets the Attribute of Message.
     * @param upperStakesOrBlinds
     */
    public void setUpperStakesOrBlinds(int upperStakesOrBlinds) {
        this.upperStakesOrBlinds = upperStakesOrBlinds;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getNoOfSeats() {
        return noOfSeats;
    }

    /**
     * Sets the Attribute of Message.
     * @param noOfSeats
     */
    public void setNoOfSeats(int noOfSeats) {
        this.noOfSeats = noOfSeats;
    }

    /**
     * Gets the Attribute of Message.
     * @return long
     */
    public long getBuyInAmount() {
        return buyInAmount;
    }

    /**
     * Sets the Attribute of Message.
     * @param buyInAmount
     */
    public void setBuyInAmount(long buyInAmount) {
        this.buyInAmount = buyInAmount;
    }

    /**
     * Gets the Attribute of Message.
     * @return boolean
     */
    public boolean getRebuyToMax() {
        return rebuyToMax;
    }

    /**
     * Sets the Attribute of Message.
     * @param rebuyToMax
     */
    public void setRebuyToMax(boolean rebuyToMax) {
        this.rebuyToMax = rebuyToMax;
    }

    /**
     * Gets the String Representation of message RequestQuickSeatRing in string format.
     * @returns String
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ();
        
        // Fields print in declaration order, each as "|tag-value". Lists print as their own text
        // and booleans as "true" or "false". requestId 1, an empty table list and gameType 0 begin
        // "|MN-RequestQuickSeatRing|mN-<n>|rI-1|tIL-[]|gT-0".
        sb.append("|MN-");
        sb.append(MESSAGE_NAME);
        sb.append("|mN-");
        sb.append(msgNumber);
        sb.append("|rI-");
        sb.append(requestId);
        sb.append("|tIL-");
        sb.append(tableIdList);
        sb.append("|gT-");
        sb.append(gameType);
        sb.append("|lT-");
        sb.append(limitType);
        sb.append("|lSOB-");
        sb.append(lowerStakesOrBlinds);
        sb.append("|mS-");
        sb.append(maxSeats);
        sb.append("|sT-");
        sb.append(speedType);
        sb.append("|sBI-");
        sb.append(selectedBuyIn);
        sb.append("|mBI-");
        sb.append(minBuyIn);
        sb.append("|nOT-");
        sb.append(noOfTables);
        sb.append("|aF-");
        sb.append(anonymousFlag);
        sb.append("|aT-");
        sb.append(actionType);
        // cardId prints under the tag cI-, which clubId also uses below, so only the position in
        // the string separates them.
        sb.append("|cI-");
        sb.append(cardId);
        sb.append("|bF-");
        sb.append(beginnerFlag);
        sb.append("|pSS-");
        sb.append(prevSearchedSeats);
        sb.append("|pL-");
        sb.append(protectionLevel);
        // A byte value of -1 prints as "-1", not as an unsigned 255.
        sb.append("|aBI-");
        sb.append(actionButtonId);
        sb.append("|sLT-");
        sb.append(subLiquidityType);
        sb.append("|rNT-");
        sb.append(realNameTable);
        sb.append("|aA-");
        sb.append(anteAmount);
        sb.append("|rRI-");
        sb.append(restrictedRoomId);
        // This cI- is clubId. Reordering these appends would change which value a reader takes as
        // cardId.
        sb.append("|cI-");
        sb.append(clubId);
        sb.append("|uSOB-");
        sb.append(upperStakesOrBlinds);
        sb.append("|nOS-");
        sb.append(noOfSeats);
        sb.append("|bIA-");
        sb.append(buyInAmount);
        sb.append("|rTM-");
        sb.append(rebuyToMax);

        return sb.toString();
    }
    
    /**
     * Returns the message name.
     * @returns String
     */
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
