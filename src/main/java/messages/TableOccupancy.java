/*
 * Holds a table id, a server peer id, player and waiting counts, an average pot and a
 * tourneyGameStatus byte. All state is set at construction or through setters and is read back
 * unchanged. toString lists it in declaration order after the name and msgNumber.
 */
package messages;

import common.Message;

public class TableOccupancy extends Message {
    private static final String MESSAGE_NAME = "TableOccupancy";

    private int tableId;
    private int serverPeerId;
    /**
     * playerCount and tourneyGameStatus are bytes holding -128 to 127, while waitingCount is an
     * int; a count of 128 cast into this field reads back as -128.
     */
    private byte playerCount;
    private int waitingCount;
    /**
     * A long that is stored and printed exactly as passed; no unit or bound is applied here.
     */
    private long avgPot;
    private byte tourneyGameStatus;

    public TableOccupancy() {
    }

    public TableOccupancy(int messageNumber, int tableId, int serverPeerId, byte playerCount, int waitingCount, long avgPot, byte tourneyGameStatus) {
        super(messageNumber);
        this.tableId = tableId;
        this.serverPeerId = serverPeerId;
        this.playerCount = playerCount;
        this.waitingCount = waitingCount;
        this.avgPot = avgPot;
        this.tourneyGameStatus = tourneyGameStatus;
    }

    /**
     * Omits the message number, so Message's no-argument constructor supplies msgNumber.
     */
    public TableOccupancy(int tableId, int serverPeerId, byte playerCount, int waitingCount, long avgPot, byte tourneyGameStatus) {
        this.tableId = tableId;
        this.serverPeerId = serverPeerId;
        this.playerCount = playerCount;
        this.waitingCount = waitingCount;
        this.avgPot = avgPot;
        this.tourneyGameStatus = tourneyGameStatus;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getServerPeerId() {
        return serverPeerId;
    }

    public void setServerPeerId(int serverPeerId) {
        this.serverPeerId = serverPeerId;
    }

    public byte getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(byte playerCount) {
        this.playerCount = playerCount;
    }

    public int getWaitingCount() {
        return waitingCount;
    }

    public void setWaitingCount(int waitingCount) {
        this.waitingCount = waitingCount;
    }

    public long getAvgPot() {
        return avgPot;
    }

    public void setAvgPot(long avgPot) {
        this.avgPot = avgPot;
    }

    public byte getTourneyGameStatus() {
        return tourneyGameStatus;
    }

    public void setTourneyGameStatus(byte tourneyGameStatus) {
        this.tourneyGameStatus = tourneyGameStatus;
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("|MN-" + MESSAGE_NAME);
        stringbuffer.append("|mN-" + msgNumber);
        stringbuffer.append("|tI-" + tableId);
        stringbuffer.append("|sPI-" + serverPeerId);
        // Example: playerCount 6 and waitingCount 2 render as |pC-6|wC-2.
        stringbuffer.append("|pC-" + playerCount);
        stringbuffer.append("|wC-" + waitingCount);
        stringbuffer.append("|aP-" + avgPot);
        stringbuffer.append("|tGS-" + tourneyGameStatus);
        return stringbuffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
