/*
 * Carries three table seat positions, for dealer, small blind and big blind, as a Message, with a
 * getter and setter for each. toString lists them in that order after the message name and number.
 * The class checks nothing about the values, so nothing stops two roles sharing one position.
 */
package messages;

import common.Message;

public class LSDealerBlindPositions extends Message {
    private static final String MESSAGE_NAME = "LSDealerBlindPositions";
    
    /**
     * All three positions are bytes, so each holds -128 to 127. A caller passing an int must cast
     * it, and a value outside that range wraps silently.
     */
    private byte dealerPosition;
    private byte smallBlindPosition;
    private byte bigBlindPosition;

    /** Default Constructor */
    public LSDealerBlindPositions() { }

    /** All args Constructor
     * @param msgNumber
     * @param dealerPosition
     * @param smallBlindPosition
     * @param bigBlindPosition
     */
    public LSDealerBlindPositions(int msgNumber, byte dealerPosition , byte smallBlindPosition , byte bigBlindPosition) {
        super(msgNumber);
        this.dealerPosition = dealerPosition;
        this.smallBlindPosition = smallBlindPosition;
        this.bigBlindPosition = bigBlindPosition;
    }

    /** All args Constructor without msg number
     * @param dealerPosition
     * @param smallBlindPosition
     * @param bigBlindPosition
     */
    public LSDealerBlindPositions(byte dealerPosition , byte smallBlindPosition , byte bigBlindPosition) {
        // No message number is passed here, so msgNumber is left as Message's no-argument
        // constructor sets it.
        this.dealerPosition = dealerPosition;
        this.smallBlindPosition = smallBlindPosition;
        this.bigBlindPosition = bigBlindPosition;
    }
    
    public byte getDealerPosition() {
        return dealerPosition;
    }
    
    public void setDealerPosition(byte dealerPosition) {
        this.dealerPosition = dealerPosition;
    }
    
    public byte getSmallBlindPosition() {
        return smallBlindPosition;
    }
    
    public void setSmallBlindPosition(byte smallBlindPosition) {
        this.smallBlindPosition = smallBlindPosition;
    }
    
    public byte getBigBlindPosition() {
        return bigBlindPosition;
    }
    
    public void setBigBlindPosition(byte bigBlindPosition) {
        this.bigBlindPosition = bigBlindPosition;
    }

    @Override
    public String toString(){
        // Bytes print as signed decimals. With msgNumber 2 and positions 0, 1 and 2, the result is
        // "|MN-LSDealerBlindPositions|mN-2|dP-0|sBP-1|bBP-2".
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|dP-").append(this.dealerPosition);
        messageBuffer.append("|sBP-").append(this.smallBlindPosition);
        messageBuffer.append("|bBP-").append(this.bigBlindPosition);
        return messageBuffer.toString();
    }

    /**
     * Returns the same constant that toString writes after "MN-". It is final, so subclasses
     * cannot override it.
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
