/*
 * Carries a snapshot of one table's lobby figures in a Message: an int table id, a long average
 * pot, an int waiting count, and five byte values for hands per hour, tourney game status, player
 * count, average flop seen and reserved count. Either constructor sets all eight together, and
 * setters replace them one at a time. Nothing is range-checked or cross-checked, so a player count
 * larger than the table could seat is kept as given. toString prints all eight in declaration
 * order.
 */
package messages;

import common.Message;

public class LobbyTableDataChange extends Message {
    private int tableId;
    private long avgPot;
    /**
     * The byte fields hold -128 to 127; an int such as 150 cast to byte for hands per hour would
     * be stored and printed as -106.
     */
    private byte handsPerHour;
    private int waitingCount;
    private byte tourneyGameStatus;
    private byte playerCount;
    private byte avgFlopSeen;
    private byte reservedCnt;
    private static final String MESSAGE_NAME = "LobbyTableDataChange";

    /**
     * Leaves every field at 0.
     */
    public LobbyTableDataChange() {
    }

    /**
     * Parameter order follows field order; four byte parameters sit side by side after the waiting
     * count, so swapping tourneyGameStatus, playerCount, avgFlopSeen or reservedCnt compiles
     * without warning.
     */
    public LobbyTableDataChange(int msgNumber, int tableId, long avgPot,
                                byte handsPerHour, int waitingCount,
                                byte tourneyGameStatus, byte playerCount,
                                byte avgFlopSeen, byte reservedCnt) {
        super(msgNumber);
        this.tableId = tableId;
        this.avgPot = avgPot;
        this.handsPerHour = handsPerHour;
        this.waitingCount = waitingCount;
        this.tourneyGameStatus = tourneyGameStatus;
        this.playerCount = playerCount;
        this.avgFlopSeen = avgFlopSeen;
        this.reservedCnt = reservedCnt;
    }

    public LobbyTableDataChange(int tableId, long avgPot, byte handsPerHour,
                                int waitingCount, byte tourneyGameStatus,
                                byte playerCount, byte avgFlopSeen,
                                byte reservedCnt) {
        super();
        this.tableId = tableId;
        this.avgPot = avgPot;
        this.handsPerHour = handsPerHour;
        this.waitingCount = waitingCount;
        this.tourneyGameStatus = tourneyGameStatus;
        this.playerCount = playerCount;
        this.avgFlopSeen = avgFlopSeen;
        this.reservedCnt = reservedCnt;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public long getAvgPot() {
        return avgPot;
    }

    public void setAvgPot(long avgPot) {
        this.avgPot = avgPot;
    }

    public byte getHandsPerHour() {
        return handsPerHour;
    }

    public void setHandsPerHour(byte handsPerHour) {
        this.handsPerHour = handsPerHour;
    }

    public int getWaitingCount() {
        return waitingCount;
    }

    public void setWaitingCount(int waitingCount) {
        this.waitingCount = waitingCount;
    }

    public byte getTourneyGameStatus() {
        return tourneyGameStatus;
    }

    public void setTourneyGameStatus(byte tourneyGameStatus) {
        this.tourneyGameStatus = tourneyGameStatus;
    }

    public byte getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(byte playerCount) {
        this.playerCount = playerCount;
    }

    public byte getAvgFlopSeen() {
        return avgFlopSeen;
    }

    public void setAvgFlopSeen(byte avgFlopSeen) {
        this.avgFlopSeen = avgFlopSeen;
    }

    public byte getReservedCnt() {
        return reservedCnt;
    }

    public void setReservedCnt(byte reservedCnt) {
        this.reservedCnt = reservedCnt;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // msgNumber 1, table 10, avgPot 500, 60 hands, 3 waiting, status 0, 6 players, 40 flop and
        // 1 reserved give
        // "|MN-LobbyTableDataChange|mN-1|tI-10|aP-500|hPH-60|wC-3|tGS-0|pC-6|aFS-40|rC-1".
        stringBuffer.append("|tI-").append(tableId);
        stringBuffer.append("|aP-").append(avgPot);
        stringBuffer.append("|hPH-").append(handsPerHour);
        stringBuffer.append("|wC-").append(waitingCount);
        stringBuffer.append("|tGS-").append(tourneyGameStatus);
        stringBuffer.append("|pC-").append(playerCount);
        stringBuffer.append("|aFS-").append(avgFlopSeen);
        stringBuffer.append("|rC-").append(reservedCnt);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
