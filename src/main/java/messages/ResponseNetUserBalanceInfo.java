/*
 * Bundles three balance objects into one reply to the client's balance request: play, net real and
 * tournament currency. Either constructor or the three setters fill the fields, and the getters
 * return the same objects. toString prints each object through its own toString after the message
 * name and number.
 */
package messages;

import common.Message;

/**
 * This is a response message to the request for the player balance.
 */
public class ResponseNetUserBalanceInfo extends Message {
    private static final String MESSAGE_NAME =
        "ResponseNetUserBalanceInfo";
    /**
     * Held by reference as passed in, so later changes the caller makes to a balance object show
     * up in this message; each of the three may be null when not set.
     */
    private PlayBalance playBalance;
    private NetRealBalance netRealBalance;
    private TourneyCurrencyBalance tourneyCurrencyBalance;
    
    public ResponseNetUserBalanceInfo() {
    }

    public ResponseNetUserBalanceInfo(int msgNum,
                                      PlayBalance pBalance,
                                      NetRealBalance nRBalance,
                                      TourneyCurrencyBalance tCBalance) {
        super(msgNum);
        this.playBalance = pBalance;
        this.netRealBalance = nRBalance;
        this.tourneyCurrencyBalance = tCBalance;
    }

    /**
     * Same as the numbered constructor, but leaves the message number to Message's no-argument
     * constructor.
     */
    public ResponseNetUserBalanceInfo(PlayBalance pBalance,
                                      NetRealBalance nRBalance,
                                      TourneyCurrencyBalance tCBalance) {
        this.playBalance = pBalance;
        this.netRealBalance = nRBalance;
        this.tourneyCurrencyBalance = tCBalance;
    }

    public void setPlayBalance(PlayBalance pBalance) {
        this.playBalance = pBalance;
    }

    public PlayBalance getPlayBalance() {
        return playBalance;
    }

    public void setNetRealBalance(NetRealBalance nRBalance) {
        this.netRealBalance = nRBalance;
    }

    public NetRealBalance getNetRealBalance() {
        return netRealBalance;
    }

    public void setTourneyCurrencyBalance(TourneyCurrencyBalance tCBalance) {
        this.tourneyCurrencyBalance = tCBalance;
    }

    public TourneyCurrencyBalance getTourneyCurrencyBalance() {
        return tourneyCurrencyBalance;
    }    

    /**
     * Each balance appears through its own toString, or as null if unset, under the tags pB-, nRB-
     * and tCB- in that order.
     */
    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|pB-").append(playBalance);
        strObj.append("|nRB-").append(netRealBalance);
        strObj.append("|tCB-").append(tourneyCurrencyBalance);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
