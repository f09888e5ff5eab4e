package messages;

import common.Message;

/**
 * Requests a quick seat in a fast forward game.
 */
public class RequestQuickSeatFastForward extends Message{
    private static final String MESSAGE_NAME = "RequestQuickSeatFastForward";
    /**
     * All seven ints are zero after the default constructor, and none is range-checked here.
     */
    private int requestId;
    private int gameType;
    private int limitType;
    private int lowerStakesOrBlinds;
    private int maxSeats;
    private int speedType;
    /**
     * Held as int, while the buy-in amounts in RequestQuickSeatRing are long.
     */
    private int buyInValue;
    
    /**
     * The default constructor that invokes the parent default constructor.
     */
    public RequestQuickSeatFastForward(){
        super();
    }


    /**
     * The constructor for message RequestQuickSeatFastForward that invokes the parent constructor with message number.
     * @param messageNumber The message number of the message.
     */
    public RequestQuickSeatFastForward(int messageNumber,int requestId,int gameType,int limitType,int lowerStakesOrBlinds,int maxSeats,int speedType,int buyInValue) {
        // Seven int parameters follow in a fixed order. Any two swapped still compile, so callers
        // and both constructors must keep this order.
        super(messageNumber);
        this.requestId = requestId;
        this.gameType = gameType;
        this.limitType = limitType;
        this.lowerStakesOrBlinds = lowerStakesOrBlinds;
        this.maxSeats = maxSeats;
        this.speedType = speedType;
        this.buyInValue = buyInValue;
    }
    
    /**
     * The constructor for message RequestQuickSeatFastForward that invokes the parent default constructor.
     */
    public RequestQuickSeatFastForward(int requestId,int gameType,int limitType,int lowerStakesOrBlinds,int maxSeats,int speedType,int buyInValue) {
        // Differs from the constructor above only in that no message number reaches the parent.
        super();
        this.requestId = requestId;
        this.gameType = gameType;
        this.limitType = limitType;
        this.lowerStakesOrBlinds = lowerStakesOrBlinds;
        this.maxSeats = maxSeats;
        this.speedType = speedType;
        this.buyInValue = buyInValue;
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
     * @return int
     */
    public int getBuyInValue() {
        return buyInValue;
    }

    /**
     * Sets the Attribute of Message.
     * @param buyInValue
     */
    public void setBuyInValue(int buyInValue) {
        this.buyInValue = buyInValue;
    }

    /**
     * Gets the String Representation of message RequestQuickSeatFastForward in string format.
     * @returns String
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ();
        
        // Fields print in declaration order, each as "|tag-value". requestId 1, gameType 0,
        // limitType 2, lowerStakesOrBlinds 50, maxSeats 6, speedType 1, buyInValue 1000 with
        // message number 7 give
        // "|MN-RequestQuickSeatFastForward|mN-7|rI-1|gT-0|lT-2|lSOB-50|mS-6|sT-1|bIV-1000".
        sb.append("|MN-");
        sb.append(MESSAGE_NAME);
        sb.append("|mN-");
        sb.append(msgNumber);
        sb.append("|rI-");
        sb.append(requestId);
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
        sb.append("|bIV-");
        sb.append(buyInValue);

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
