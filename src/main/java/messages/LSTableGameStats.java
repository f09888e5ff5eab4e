package messages;

import common.Message;

/** This class represents a message type that is used to notify
 * table game stats details to the world.
 */

public class LSTableGameStats extends Message {

    /**
     * Returned by _getMessageName and written as the MN- tag of toString.
     */
    private static final String MESSAGE_NAME = "LSTableGameStats";
    
    /** Contains the table id. */
    private int tableId;

    /** Contains the average pot. */
    private long avgPot;

    /** Contains the hands per hour. */
    private short handsPerHour;

    /** Contains the average flop seen. */
    private short avgFlopSeen;

    /**
     * Leaves every field at 0 until the setters are called.
     */
    public LSTableGameStats() {
    }

    /**
     * handsPerHour and avgFlopSeen are shorts, so values above 32767 wrap when a caller casts them
     * down. For example, (short) 40000 becomes -25536.
     */
    public LSTableGameStats(int msgNumber, int tableId, long avgPot, short handsPerHour, short avgFlopSeen) {
        super(msgNumber);

        this.tableId = tableId; 
        this.avgPot = avgPot; 
        this.handsPerHour = handsPerHour; 
        this.avgFlopSeen = avgFlopSeen;
    }

  /**
   * Does not call super(msgNumber), so the message number is left to Message's no-arg constructor.
   */
  public LSTableGameStats(int tableId, long avgPot, short handsPerHour, short avgFlopSeen) {

        this.tableId = tableId; 
        this.avgPot = avgPot; 
        this.handsPerHour = handsPerHour; 
        this.avgFlopSeen = avgFlopSeen;
    }

    /* TableId getter method */
    public int getTableId() {
        return tableId;
    }

    /* TableId setter method */
    public void setTableId(int tableId) {
        this.tableId = tableId;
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

    /* AvgFlopSeen getter method */
    public short getAvgFlopSeen() {
        return avgFlopSeen;
    }

    /* AvgFlopSeen setter method */
    public void setAvgFlopSeen(short avgFlopSeen) {
        this.avgFlopSeen = avgFlopSeen;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        String prefix = "|";
        sb.append(prefix).append("MN-").append(MESSAGE_NAME);
        sb.append(prefix).append("mN-").append(msgNumber);
        // Fields print in constructor order after MN- and mN-. tI- here is tableId.
        sb.append(prefix).append("tI-").append(tableId);
        sb.append(prefix).append("aP-").append(avgPot);
        sb.append(prefix).append("hPH-").append(handsPerHour);
        sb.append(prefix).append("aFS-").append(avgFlopSeen);
        return sb.toString();
    }


    /**
     * Final, so subclasses cannot change the name this message reports.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
