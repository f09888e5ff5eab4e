/*
 * Carries a request keyed by a screen name, a game id and a seat byte. Each of the three is set
 * through a constructor or a setter and read back through a getter, and toString prints them as
 * tagged, pipe-separated fields after the message name and number.
 */
package messages;

import common.Message;

public class RequestRealName extends Message {

    private static final String MESSAGE_NAME = "RequestRealName";

    private String screenName;
    private long gameId;
    private byte seatNo;



    /**
     * Leaves the fields at Java defaults (null, 0, 0), so a caller filling it through setters must
     * set each one before the message is read or printed.
     */
    public RequestRealName() {}

    public RequestRealName(int msgNumber, String screenName, long gameId, byte seatNo) {
        super(msgNumber);
        this.screenName = screenName;
        this.gameId = gameId;
        this.seatNo = seatNo;
    }

    /**
     * Unlike the four-argument form, this passes no number to Message, so msgNumber keeps whatever
     * the superclass no-argument constructor leaves.
     */
    public RequestRealName(String screenName, long gameId, byte seatNo) {
        this.screenName = screenName;
        this.gameId = gameId;
        this.seatNo = seatNo;
    }



    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }


    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }


    public byte getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(byte seatNo) {
        this.seatNo = seatNo;
    }




    /**
     * seatNo is widened from a signed byte, so (byte)200 prints as -56, and a null screenName
     * prints as the text null, e.g. |MN-RequestRealName|mN-3|sN-null|gI-7|sNo-2.
     */
    public String toString(){
        StringBuffer msg = new StringBuffer();

        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        msg.append("|sN-").append(screenName);
        msg.append("|gI-").append(gameId);
        msg.append("|sNo-").append(seatNo);

        return msg.toString();
    }

    /**
     * Declared final, so subclasses cannot change the name, and it returns the same constant that
     * toString prints first.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
