/*
 * Reports the occupancy of one table, an int table id plus byte player and reserved counts, inside
 * a Message. The two counts are independent and are not checked against each other or against any
 * seat limit. toString prints them after the message name and msgNumber.
 */
package messages;

import common.Message;

public class LobbyTableOccupancyChange extends Message {
    private int tableId;
    private byte playerCount;
    /**
     * A byte, so counts above 127 cannot be held without wrapping to a negative value.
     */
    private byte reservedCount;
    private static final String MESSAGE_NAME = "LobbyTableOccupancyChange";

    public LobbyTableOccupancyChange() {
    }

    public LobbyTableOccupancyChange(int msgNumber, int tableId,
                                     byte playerCount, byte reservedCount) {
        super(msgNumber);
        this.tableId = tableId;
        this.playerCount = playerCount;
        this.reservedCount = reservedCount;
    }

    /**
     * Player count precedes reserved count, and both are bytes, so a swap is not caught at compile
     * time.
     */
    public LobbyTableOccupancyChange(int tableId, byte playerCount,
                                     byte reservedCount) {
        super();
        this.tableId = tableId;
        this.playerCount = playerCount;
        this.reservedCount = reservedCount;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public byte getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(byte playerCount) {
        this.playerCount = playerCount;
    }

    public byte getReservedCount() {
        return reservedCount;
    }

    public void setReservedCount(byte reservedCount) {
        this.reservedCount = reservedCount;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // Table 10 with 5 players and 1 reserved seat under msgNumber 4 gives
        // "|MN-LobbyTableOccupancyChange|mN-4|tI-10|pC-5|rC-1".
        stringBuffer.append("|tI-").append(tableId);
        stringBuffer.append("|pC-").append(playerCount);
        stringBuffer.append("|rC-").append(reservedCount);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
