/*
 * Carries one seat's result as a message object: a screen name, a win amount, a winner flag and a
 * seat number. Either constructor or the setters can fill these fields. toString renders them in a
 * fixed pipe-separated order behind the message name and number, and _getMessageName returns the
 * same name constant.
 */
package messages;

import common.Message;

public class BoosterWinners extends Message {
    private final static String MESSAGE_NAME = "BoosterWinners";
    private String screenName;
    private long winAmount;
    private boolean isWinner;
    private byte seatNo;

    public BoosterWinners() {
    }

    /**
     * Passes msgNumber up to Message, while the four-argument form below leaves the number to
     * Message's no-argument constructor.
     */
    public BoosterWinners(int msgNumber, String screenName, long winAmount, boolean isWinner, byte seatNo) {
        super(msgNumber);
        this.screenName = screenName;
        this.winAmount = winAmount;
        this.isWinner = isWinner;
        this.seatNo = seatNo;
    }

    public BoosterWinners(String screenName, long winAmount, boolean isWinner, byte seatNo) {
        this.screenName = screenName;
        this.winAmount = winAmount;
        this.isWinner = isWinner;
        this.seatNo = seatNo;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public long getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(long winAmount) {
        this.winAmount = winAmount;
    }

    public boolean getIsWinner() {
        return isWinner;
    }

    public void setIsWinner(boolean isWinner) {
        this.isWinner = isWinner;
    }

    public byte getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(byte seatNo) {
        this.seatNo = seatNo;
    }

    /**
     * Builds the log text field by field. For example, msgNumber 5, name p1, amount 250, winner
     * true and seat 3 give |MN-BoosterWinners|mN-5|sN-p1|wA-250|iW-true|sN-3, and a null screen
     * name prints as null.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        ret.append("|sN-").append(this.screenName );
        ret.append("|wA-").append(this.winAmount );
        ret.append("|iW-").append(this.isWinner );
        ret.append("|sN-").append(this.seatNo );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
