/*
 * Reports to the client an mtctId value, the player's chips in play and the player's current
 * position. Values are stored as given with no range checks. toString prints them in that order
 * after the message name and number.
 */
package messages;

import common.Message;

/**
 * This message will be sent to the client with the player's chips in play and current position in a tournament.
 */
public class ResponsePlayerTrackInfo extends Message {
    private static final String MESSAGE_NAME =
        "ResponsePlayerTrackInfo";
    private long mtctId;
    /**
     * A long, so chip totals beyond the int range still fit; the position stays an int.
     */
    private long chipsInPlay;
    private int playerCurrentPosition;
    
    public ResponsePlayerTrackInfo() {
    }

    public ResponsePlayerTrackInfo(int msgNum, long mId, long CIP, int pCP) {
        super(msgNum);
        this.mtctId = mId;
        this.chipsInPlay = CIP;
        this.playerCurrentPosition = pCP;
    }

    /**
     * Leaves the message number to Message's no-argument constructor.
     */
    public ResponsePlayerTrackInfo(long mId, long CIP, int pCP) {
        this.mtctId = mId;
        this.chipsInPlay = CIP;
        this.playerCurrentPosition = pCP;
    }

    public void setMtctId(long mId) {
        this.mtctId = mId;
    }

    public long getMtctId() {
        return mtctId;
    }

    public void setChipsInPlay(long CIP) {
        this.chipsInPlay = CIP;
    }

    public long getChipsInPlay() {
        return chipsInPlay;
    }

    public void setPlayerCurrentPosition(int pCP) {
        this.playerCurrentPosition = pCP;
    }

    public int getPlayerCurrentPosition() {
        return playerCurrentPosition;
    }    

    /**
     * Example: message 1, mtctId 50, 2000 chips and position 3 give
     * |MN-ResponsePlayerTrackInfo|mN-1|mI-50|cIP-2000|pCP-3.
     */
    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|mI-").append(mtctId);
        strObj.append("|cIP-").append(chipsInPlay);
        strObj.append("|pCP-").append(playerCurrentPosition);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
