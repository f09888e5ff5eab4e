/*
 * Sends the client one pool id with a player list, which are read back through getPoolId and
 * getPlayers.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * This message will be sent to the client as a response for the pool player list.
 */
public class ResponsePoolPlayerList extends Message {
    private static final String MESSAGE_NAME =
        "ResponsePoolPlayerList";
    private int poolId;
    /**
     * A raw List held by reference. If a caller keeps changing it after building the message,
     * those changes reach toString and getPlayers.
     */
    private List players;
    
    public ResponsePoolPlayerList() {
    }

    public ResponsePoolPlayerList(int msgNum, int pI, List p) {
        super(msgNum);
        this.poolId = pI;
        this.players = p;
    }

    /**
     * Leaves the message number to Message's no-argument constructor.
     */
    public ResponsePoolPlayerList(int pI, List p) {
        this.poolId = pI;
        this.players = p;
    }

    public void setPoolId(int pI) {
        this.poolId = pI;
    }

    public int getPoolId() {
        return poolId;
    }

    public void setPlayers(List p) {
        this.players = p;
    }

    public List getPlayers() {
        return players;
    }    

    /**
     * For pool 4 with players [a, b] on message 5 this gives
     * |MN-ResponsePoolPlayerList|mN-5|pI-4|p-[a, b].
     */
    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|pI-").append(poolId);
        strObj.append("|p-").append(players);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
