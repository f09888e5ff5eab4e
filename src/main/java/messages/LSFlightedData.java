/*
 * Groups six values into a Message: a pause type and value, a nested LSFlightedNextDayDetails, a
 * default chip count as a long, a buy-in option and a display id. Each has a getter and setter.
 * toString prints them in declaration order. The nested object is itself a Message, so its own
 * toString output is embedded within this one.
 */
package messages;

import common.Message;

public class LSFlightedData extends Message {
    private static final String MESSAGE_NAME = "LSFlightedData";
    
    private int pauseType;
    private int pauseValue;
    /**
     * Another Message subclass is stored by reference, so changes made through its setters after
     * assignment show up here. It may be null, since nothing checks it.
     */
    private LSFlightedNextDayDetails nextDayMTT;
    /**
     * A long, unlike the int fields around it. The class does no scaling, and toString prints the
     * raw value.
     */
    private long defaultChips;
    private int flightedBuyinOption;
    private int flightedDisplayId;

    /** Default Constructor */
    public LSFlightedData() { }

    /** All args Constructor
     * @param msgNumber
     * @param pauseType
     * @param pauseValue
     * @param nextDayMTT
     * @param defaultChips
     * @param flightedBuyinOption
     * @param flightedDisplayId
     */
    public LSFlightedData(int msgNumber, int pauseType , int pauseValue , LSFlightedNextDayDetails nextDayMTT , long defaultChips , int flightedBuyinOption , int flightedDisplayId) {
        // The message number goes to Message for this outer object only. The nested nextDayMTT
        // keeps whatever number it was built with.
        super(msgNumber);
        this.pauseType = pauseType;
        this.pauseValue = pauseValue;
        this.nextDayMTT = nextDayMTT;
        this.defaultChips = defaultChips;
        this.flightedBuyinOption = flightedBuyinOption;
        this.flightedDisplayId = flightedDisplayId;
    }

    /** All args Constructor without msg number
     * @param pauseType
     * @param pauseValue
     * @param nextDayMTT
     * @param defaultChips
     * @param flightedBuyinOption
     * @param flightedDisplayId
     */
    public LSFlightedData(int pauseType , int pauseValue , LSFlightedNextDayDetails nextDayMTT , long defaultChips , int flightedBuyinOption , int flightedDisplayId) {
        // Without a message number, Message's no-argument constructor sets msgNumber for this
        // object.
        this.pauseType = pauseType;
        this.pauseValue = pauseValue;
        this.nextDayMTT = nextDayMTT;
        this.defaultChips = defaultChips;
        this.flightedBuyinOption = flightedBuyinOption;
        this.flightedDisplayId = flightedDisplayId;
    }
    
    public int getPauseType() {
        return pauseType;
    }
    
    public void setPauseType(int pauseType) {
        this.pauseType = pauseType;
    }
    
    public int getPauseValue() {
        return pauseValue;
    }
    
    public void setPauseValue(int pauseValue) {
        this.pauseValue = pauseValue;
    }
    
    public LSFlightedNextDayDetails getNextDayMTT() {
        return nextDayMTT;
    }
    
    public void setNextDayMTT(LSFlightedNextDayDetails nextDayMTT) {
        this.nextDayMTT = nextDayMTT;
    }
    
    public long getDefaultChips() {
        return defaultChips;
    }
    
    public void setDefaultChips(long defaultChips) {
        this.defaultChips = defaultChips;
    }
    
    public int getFlightedBuyinOption() {
        return flightedBuyinOption;
    }
    
    public void setFlightedBuyinOption(int flightedBuyinOption) {
        this.flightedBuyinOption = flightedBuyinOption;
    }
    
    public int getFlightedDisplayId() {
        return flightedDisplayId;
    }
    
    public void setFlightedDisplayId(int flightedDisplayId) {
        this.flightedDisplayId = flightedDisplayId;
    }

    @Override
    public String toString(){
        // Since nextDayMTT prints through LSFlightedNextDayDetails.toString, its segments follow
        // "nDMTT-" directly. For example,
        // "|nDMTT-|MN-LSFlightedNextDayDetails|mN-…|mI-9|sT-…|dC-5000|fBO-1…". The nested "|MN-"
        // and "|mN-" keys therefore appear twice in one string, and anything splitting on "|" sees
        // both sets. A null nextDayMTT prints "null".
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|pT-").append(this.pauseType);
        messageBuffer.append("|pV-").append(this.pauseValue);
        messageBuffer.append("|nDMTT-").append(this.nextDayMTT);
        messageBuffer.append("|dC-").append(this.defaultChips);
        messageBuffer.append("|fBO-").append(this.flightedBuyinOption);
        messageBuffer.append("|fDI-").append(this.flightedDisplayId);
        return messageBuffer.toString();
    }

    /**
     * Returns the constant that toString writes after the first "MN-". The nested object
     * contributes its own name.
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
