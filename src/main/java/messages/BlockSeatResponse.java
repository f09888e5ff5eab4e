package messages;

import common.Message;
import common.StringEx;
import common.messages.FXConversionFactor;

/**
 * Collects the result of a seat-block request into one message: two long balances, a status code,
 * a timeout value, point counts, two StringEx texts, a currency factor object and seat and
 * conversation identifiers. Every value is assigned as given by one of two constructors or by its
 * setter, and each getter returns the stored value or reference unchanged. No method derives one
 * field from another or checks a range. toString writes all fifteen fields in declaration order
 * after the name and message number, which is the order to keep when adding a field.
 */
public class BlockSeatResponse extends Message {
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public BlockSeatResponse() {
        super();
    }

    /**
     * Takes fifteen positional values after msgNumber. Adjacent pairs share a type, such as
     * userBalance and userBalanceGC (both long) and fppBuyIn and fppAvailable (both int), so
     * swapped arguments compile without any error.
     */
    public BlockSeatResponse(int msgNumber,
        long userBalance,
        long userBalanceGC,
        int validFreeRolls,
        int blockSeatStatus,
        long blockedSeatTimeOutAt,
        int fppBuyIn,
        int fppAvailable,
        StringEx levelChangeInfo,
        StringEx messageToClient,
        FXConversionFactor fXConversionFactor,
        boolean newMcPlayer,
        byte seatNumber,
        long conversationId,
        int responseId,
        long gDollarBalanceGC) {
        // Assignments mirror the parameter list one-to-one. A new field must be added to both
        // constructors, the accessors and toString to stay consistent.
        super(msgNumber);
        this.userBalance = userBalance;
        this.userBalanceGC = userBalanceGC;
        this.validFreeRolls = validFreeRolls;
        this.blockSeatStatus = blockSeatStatus;
        this.blockedSeatTimeOutAt = blockedSeatTimeOutAt;
        this.fppBuyIn = fppBuyIn;
        this.fppAvailable = fppAvailable;
        this.levelChangeInfo = levelChangeInfo;
        this.messageToClient = messageToClient;
        this.fXConversionFactor = fXConversionFactor;
        this.newMcPlayer = newMcPlayer;
        this.seatNumber = seatNumber;
        this.conversationId = conversationId;
        this.responseId = responseId;
        this.gDollarBalanceGC = gDollarBalanceGC;
    }

    /**
     * Same fifteen values without a message number. The no-argument super constructor runs, so
     * msgNumber holds whatever default Message gives it.
     */
    public BlockSeatResponse(long userBalance,
        long userBalanceGC,
        int validFreeRolls,
        int blockSeatStatus,
        long blockedSeatTimeOutAt,
        int fppBuyIn,
        int fppAvailable,
        StringEx levelChangeInfo,
        StringEx messageToClient,
        FXConversionFactor fXConversionFactor,
        boolean newMcPlayer,
        byte seatNumber,
        long conversationId,
        int responseId,
        long gDollarBalanceGC) {
        super();
        this.userBalance = userBalance;
        this.userBalanceGC = userBalanceGC;
        this.validFreeRolls = validFreeRolls;
        this.blockSeatStatus = blockSeatStatus;
        this.blockedSeatTimeOutAt = blockedSeatTimeOutAt;
        this.fppBuyIn = fppBuyIn;
        this.fppAvailable = fppAvailable;
        this.levelChangeInfo = levelChangeInfo;
        this.messageToClient = messageToClient;
        this.fXConversionFactor = fXConversionFactor;
        this.newMcPlayer = newMcPlayer;
        this.seatNumber = seatNumber;
        this.conversationId = conversationId;
        this.responseId = responseId;
        this.gDollarBalanceGC = gDollarBalanceGC;
    }

    public long getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(long userBalance) {
        this.userBalance = userBalance;
    }

    public long getUserBalanceGC() {
        return userBalanceGC;
    }

    public void setUserBalanceGC(long userBalanceGC) {
        this.userBalanceGC = userBalanceGC;
    }

    public int getValidFreeRolls() {
        return validFreeRolls;
    }

    public void setValidFreeRolls(int validFreeRolls) {
        this.validFreeRolls = validFreeRolls;
    }

    public int getBlockSeatStatus() {
        return blockSeatStatus;
    }

    public void setBlockSeatStatus(int blockSeatStatus) {
        this.blockSeatStatus = blockSeatStatus;
    }

    public long getBlockedSeatTimeOutAt() {
        return blockedSeatTimeOutAt;
    }

    public void setBlockedSeatTimeOutAt(long blockedSeatTimeOutAt) {
        this.blockedSeatTimeOutAt = blockedSeatTimeOutAt;
    }

    public int getFppBuyIn() {
        return fppBuyIn;
    }

    public void setFppBuyIn(int fppBuyIn) {
        this.fppBuyIn = fppBuyIn;
    }

    public int getFppAvailable() {
        return fppAvailable;
    }

    public void setFppAvailable(int fppAvailable) {
        this.fppAvailable = fppAvailable;
    }

    /**
     * Returns the stored StringEx reference itself, not a copy.
     */
    public StringEx getLevelChangeInfo() {
        return levelChangeInfo;
    }

    public void setLevelChangeInfo(StringEx levelChangeInfo) {
        this.levelChangeInfo = levelChangeInfo;
    }

    public StringEx getMessageToClient() {
        return messageToClient;
    }

    public void setMessageToClient(StringEx messageToClient) {
        this.messageToClient = messageToClient;
    }

    /**
     * Returns the same FXConversionFactor object that was stored, not a copy, and may be null if
     * it was never set.
     */
    public FXConversionFactor getFXConversionFactor() {
        return fXConversionFactor;
    }

    public void setFXConversionFactor(FXConversionFactor fXConversionFactor) {
        this.fXConversionFactor = fXConversionFactor;
    }

    public boolean getNewMcPlayer() {
        return newMcPlayer;
    }

    public void setNewMcPlayer(boolean newMcPlayer) {
        this.newMcPlayer = newMcPlayer;
    }

    /**
     * seatNumber is a byte here, while BlockSeat holds its seat as an int. Copying from that class
     * needs a cast, which keeps only the low 8 bits.
     */
    public byte getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(byte seatNumber) {
        this.seatNumber = seatNumber;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public int getResponseId() {
        return responseId;
    }

    public void setResponseId(int responseId) {
        this.responseId = responseId;
    }

    public long getGDollarBalanceGC() {
        return gDollarBalanceGC;
    }

    public void setGDollarBalanceGC(long gDollarBalanceGC) {
        this.gDollarBalanceGC = gDollarBalanceGC;
    }
    
    public String toString() {
        // The three object fields go through String.valueOf, so any of them left null prints
        // "null" instead of throwing.
        StringBuffer sb = new StringBuffer(50);
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|uB-").append(userBalance);
        sb.append("|uBGC-").append(userBalanceGC);
        sb.append("|vFR-").append(validFreeRolls);
        sb.append("|bSS-").append(blockSeatStatus);
        sb.append("|bSTOA-").append(blockedSeatTimeOutAt);
        sb.append("|fBI-").append(fppBuyIn);
        sb.append("|fA-").append(fppAvailable);
        sb.append("|lCI-").append(levelChangeInfo);
        sb.append("|mTC-").append(messageToClient);
        sb.append("|fXCF-").append(fXConversionFactor);
        sb.append("|nMP-").append(newMcPlayer);
        // The byte seat prints as a signed decimal, the same way Blind prints its seat.
        sb.append("|sN-").append(seatNumber);
        sb.append("|cI-").append(conversationId);
        sb.append("|rI-").append(responseId);
        sb.append("|gDBGC-").append(gDollarBalanceGC);
        return sb.toString();
    }

    private static final String MESSAGE_NAME = "BlockSeatResponse";
    private long userBalance;
    private long userBalanceGC;
    private int validFreeRolls;
    private int blockSeatStatus;
    /**
     * Stored as a raw long. This class applies no unit or clock conversion on set or get.
     */
    private long blockedSeatTimeOutAt;
    private int fppBuyIn;
    private int fppAvailable;
    private StringEx levelChangeInfo;
    private StringEx messageToClient;
    /**
     * Holds a reference to a shared object type from common.messages. Its printed form comes
     * entirely from that class's toString.
     */
    private FXConversionFactor fXConversionFactor;
    private boolean newMcPlayer;
    private byte seatNumber;
    private long conversationId;
    private int responseId;
    private long gDollarBalanceGC;
}
