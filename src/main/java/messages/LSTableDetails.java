package messages;

import common.Message;
import common.StringEx;

/** This class represents a message type that is used to notify
 * several table related details to the world.
 */

public class LSTableDetails extends Message {

    /**
     * Returned by _getMessageName and written as the MN- tag of toString.
     */
    private static final String MESSAGE_NAME = "LSTableDetails";
    
    /** Contains the average flop seen. */
    private short avgFlopSeen;

    /** Contains the average pot. */
    private long avgPot;

    /** Contains the hands per hour. */
    private short handsPerHour;

    /** The number of players playing in the table. */
    private int playerCount;

    /** The number of reserved seats. */
    private byte reservedSeatsCount;

    /** Peer id of the server that has made updates for this table. */
    private int serverPeerId;

    /** Contains the table id. */
    private int tableId;

    /** The unique id for the table info. */
    private int tableInfoId;

    /** The table name. */
    private StringEx tableName;

    /** The current tournament game status. */
    private byte tourneyGameStatus;

    /** Contains the waiting count. */
    private int waitingCount;

    /** Contains the challenge type. */
    private int challengeType;

    /**
     * Leaves numbers at 0 and tableName null until the setters are called.
     */
    public LSTableDetails() {
    }

    /**
     * The narrow types bound the values. reservedSeatsCount and tourneyGameStatus are bytes (-128
     * to 127), and avgFlopSeen and handsPerHour are shorts (up to 32767). A caller narrowing an
     * int gets a silent wrap, for example (byte) 200 becomes -56.
     */
    public LSTableDetails(int msgNumber, short avgFlopSeen, long avgPot, short handsPerHour, int playerCount, byte reservedSeatsCount, int serverPeerId, int tableId, int tableInfoId, StringEx tableName, byte tourneyGameStatus, int waitingCount, int challengeType) {
        super(msgNumber);

        this.avgFlopSeen = avgFlopSeen; 
        this.avgPot = avgPot; 
        this.handsPerHour = handsPerHour; 
        this.playerCount = playerCount; 
        this.reservedSeatsCount = reservedSeatsCount; 
        this.serverPeerId = serverPeerId; 
        this.tableId = tableId; 
        this.tableInfoId = tableInfoId; 
        // Kept by reference, not copied.
        this.tableName = tableName; 
        this.tourneyGameStatus = tourneyGameStatus; 
        this.waitingCount = waitingCount; 
        this.challengeType = challengeType;
    }

  /**
   * Does not call super(msgNumber), so the message number is left to Message's no-arg constructor.
   * Six int parameters follow one another here, so swapping two of them, such as tableId and
   * tableInfoId, still compiles.
   */
  public LSTableDetails(short avgFlopSeen, long avgPot, short handsPerHour, int playerCount, byte reservedSeatsCount, int serverPeerId, int tableId, int tableInfoId, StringEx tableName, byte tourneyGameStatus, int waitingCount, int challengeType) {

        this.avgFlopSeen = avgFlopSeen; 
        this.avgPot = avgPot; 
        this.handsPerHour = handsPerHour; 
        this.playerCount = playerCount; 
        this.reservedSeatsCount = reservedSeatsCount; 
        this.serverPeerId = serverPeerId; 
        this.tableId = tableId; 
        this.tableInfoId = tableInfoId; 
        this.tableName = tableName; 
        this.tourneyGameStatus = tourneyGameStatus; 
        this.waitingCount = waitingCount; 
        this.challengeType = challengeType;
    }

    /* AvgFlopSeen getter method */
    public short getAvgFlopSeen() {
        return avgFlopSeen;
    }

    /* AvgFlopSeen setter method */
    public void setAvgFlopSeen(short avgFlopSeen) {
        this.avgFlopSeen = avgFlopSeen;
    }

    /* AvgPot getter method */
    public long getAvgPot() {
        return avgPot;
    }

    /* AvgPot setter method */
    public void setAvgPot(long avgPot) {
        this.avgPot = avgPot;
    }

    /* HandsPerHour getter method */
    public short getHandsPerHour() {
        return handsPerHour;
    }

    /* HandsPerHour setter method */
    public void setHandsPerHour(short handsPerHour) {
        this.handsPerHour = handsPerHour;
    }

    /* PlayerCount getter method */
    public int getPlayerCount() {
        return playerCount;
    }

    /* PlayerCount setter method */
    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    /* ReservedSeatsCount getter method */
    public byte getReservedSeatsCount() {
        return reservedSeatsCount;
    }

    /* ReservedSeatsCount setter method */
    public void setReservedSeatsCount(byte reservedSeatsCount) {
        this.reservedSeatsCount = reservedSeatsCount;
    }

    /* ServerPeerId getter method */
    public int getServerPeerId() {
        return serverPeerId;
    }

    /* ServerPeerId setter method */
    public void setServerPeerId(int serverPeerId) {
        this.serverPeerId = serverPeerId;
    }

    /* TableId getter method */
    public int getTableId() {
        return tableId;
    }

    /* TableId setter method */
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    /* TableInfoId getter method */
    public int getTableInfoId() {
        return tableInfoId;
    }

    /* TableInfoId setter method */
    public void setTableInfoId(int tableInfoId) {
        this.tableInfoId = tableInfoId;
    }

    /* TableName getter method */
    public StringEx getTableName() {
        return tableName;
    }

    /* TableName setter method */
    public void setTableName(StringEx tableName) {
        this.tableName = tableName;
    }

    /* TourneyGameStatus getter method */
    public byte getTourneyGameStatus() {
        return tourneyGameStatus;
    }

    /* TourneyGameStatus setter method */
    public void setTourneyGameStatus(byte tourneyGameStatus) {
        this.tourneyGameStatus = tourneyGameStatus;
    }

    /* WaitingCount getter method */
    public int getWaitingCount() {
        return waitingCount;
    }

    /* WaitingCount setter method */
    public void setWaitingCount(int waitingCount) {
        this.waitingCount = waitingCount;
    }

    /* ChallengeType getter method */
    public int getChallengeType() {
        return challengeType;
    }

    /* ChallengeType setter method */
    public void setChallengeType(int challengeType) {
        this.challengeType = challengeType;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        String prefix = "|";
        sb.append(prefix).append("MN-").append(MESSAGE_NAME);
        sb.append(prefix).append("mN-").append(msgNumber);
        // Tags are short forms of the field names. Here tI- is tableId and tII- is tableInfoId.
        // Other messages use tI- for other fields, so read MN- first.
        sb.append(prefix).append("aFS-").append(avgFlopSeen);
        sb.append(prefix).append("aP-").append(avgPot);
        sb.append(prefix).append("hPH-").append(handsPerHour);
        sb.append(prefix).append("pC-").append(playerCount);
        // Bytes and shorts print as signed decimals, so a value that wrapped on the way in prints
        // as negative.
        sb.append(prefix).append("rSC-").append(reservedSeatsCount);
        sb.append(prefix).append("sPI-").append(serverPeerId);
        sb.append(prefix).append("tI-").append(tableId);
        sb.append(prefix).append("tII-").append(tableInfoId);
        // Printed through its own toString, or as "null" when no name was set.
        sb.append(prefix).append("tN-").append(tableName);
        sb.append(prefix).append("tGS-").append(tourneyGameStatus);
        sb.append(prefix).append("wC-").append(waitingCount);
        sb.append(prefix).append("cT-").append(challengeType);
        return sb.toString();
    }


    /**
     * Final, so subclasses cannot change the name this message reports.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
