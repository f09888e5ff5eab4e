/*
 * Bundles the data for one table booster event: a type code, a from/to pair of int values, game
 * and table ids, and a raw Map. The message only stores and exposes these values. Constructors
 * pass the message number to Message when one is given, and toString lists every field after the
 * message name and number.
 */
package messages;

import common.Message;

import java.util.Map;

public class BroadcastTableBoosterTrigger extends Message {
    private final static String MESSAGE_NAME = "BroadcastTableBoosterTrigger";
    private int boosterType;
    private int fromBB;
    private int toBB;
    private long gameId;
    private long tableId;
    /**
     * Raw Map with no declared key or value types. The constructor and setter store the caller's
     * reference by plain assignment, so later changes made through that reference show up here.
     */
    private Map broadcastConfTypeVSGames;

    public BroadcastTableBoosterTrigger() {
    }

    public BroadcastTableBoosterTrigger(int msgNumber, int boosterType, int fromBB, int toBB, long gameId, long tableId, Map broadcastConfTypeVSGames) {
        super(msgNumber);
        this.boosterType = boosterType;
        this.fromBB = fromBB;
        this.toBB = toBB;
        this.gameId = gameId;
        this.tableId = tableId;
        this.broadcastConfTypeVSGames = broadcastConfTypeVSGames;
    }

    public BroadcastTableBoosterTrigger(int boosterType, int fromBB, int toBB, long gameId, long tableId, Map broadcastConfTypeVSGames) {
        this.boosterType = boosterType;
        this.fromBB = fromBB;
        this.toBB = toBB;
        this.gameId = gameId;
        this.tableId = tableId;
        this.broadcastConfTypeVSGames = broadcastConfTypeVSGames;
    }

    public int getBoosterType() {
        return boosterType;
    }

    public void setBoosterType(int boosterType) {
        this.boosterType = boosterType;
    }

    public int getFromBB() {
        return fromBB;
    }

    public void setFromBB(int fromBB) {
        this.fromBB = fromBB;
    }

    public int getToBB() {
        return toBB;
    }

    public void setToBB(int toBB) {
        this.toBB = toBB;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public long getTableId() {
        return tableId;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    /**
     * Returns the stored reference itself, so callers that modify the result modify this message's
     * map.
     */
    public Map getBroadcastConfTypeVSGames() {
        return broadcastConfTypeVSGames;
    }

    public void setBroadcastConfTypeVSGames(Map broadcastConfTypeVSGames) {
        this.broadcastConfTypeVSGames = broadcastConfTypeVSGames;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        ret.append("|bT-").append(this.boosterType );
        ret.append("|fBB-").append(this.fromBB );
        ret.append("|tBB-").append(this.toBB );
        ret.append("|gI-").append(this.gameId );
        ret.append("|tI-").append(this.tableId );
        // Appends the map through its own toString, so an AbstractMap-based map from 1 to 4 prints
        // as |bCTVSG-{1=4} and a null map as |bCTVSG-null.
        ret.append("|bCTVSG-").append(this.broadcastConfTypeVSGames );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
