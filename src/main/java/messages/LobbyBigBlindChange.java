/*
 * Reports three seat positions, for the dealer, the small blind and the big blind, as bytes inside
 * a Message. The positions are stored independently, so nothing stops two of them from being equal
 * or out of range. toString lists them after the message name and msgNumber.
 */
package messages;

import common.Message;

public class LobbyBigBlindChange extends Message {
    /**
     * Each position is a signed byte holding -128 to 127; int values must be cast by the caller,
     * and a cast of 200 would store -56.
     */
    private byte dealerPosition;
    private byte smallBlindPosition;
    private byte bigBlindPosition;
    private static final String MESSAGE_NAME = "LobbyBigBlindChange";

    public LobbyBigBlindChange() {
    }

    public LobbyBigBlindChange(int msgNumber, byte dealerPosition,
                               byte smallBlindPosition, byte bigBlindPosition) {
        super(msgNumber);
        this.dealerPosition = dealerPosition;
        this.smallBlindPosition = smallBlindPosition;
        this.bigBlindPosition = bigBlindPosition;
    }

    public LobbyBigBlindChange(byte dealerPosition, byte smallBlindPosition,
                               byte bigBlindPosition) {
        super();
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

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // Bytes print as signed decimals, so dealer 2, small blind 3 and big blind 4 with
        // msgNumber 8 give "|MN-LobbyBigBlindChange|mN-8|dP-2|sBP-3|bBP-4".
        stringBuffer.append("|dP-").append(dealerPosition);
        stringBuffer.append("|sBP-").append(smallBlindPosition);
        stringBuffer.append("|bBP-").append(bigBlindPosition);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
