/*
 * Holds a seat number and a game id for one broadcast, with constructors that do or do not pass a
 * message number to Message, plain accessors and a pipe-separated toString for logging.
 */
package messages;

import common.Message;

public class BroadcastShowRabbit extends Message {
    private final static String MESSAGE_NAME = "BroadcastShowRabbit";
    private byte seatNo;
    private long gameId;

    public BroadcastShowRabbit() {
    }

    public BroadcastShowRabbit(int msgNumber, byte seatNo, long gameId) {
        super(msgNumber);
        this.seatNo = seatNo;
        this.gameId = gameId;
    }

    public BroadcastShowRabbit(byte seatNo, long gameId) {
        this.seatNo = seatNo;
        this.gameId = gameId;
    }

    public byte getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(byte seatNo) {
        this.seatNo = seatNo;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        // The byte seat number widens to int when appended, so it prints in decimal, and a value
        // stored as (byte) 200 shows as -56.
        ret.append("|sN-").append(this.seatNo );
        ret.append("|gI-").append(this.gameId );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
