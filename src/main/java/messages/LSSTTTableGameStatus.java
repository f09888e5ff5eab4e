/*
 * Message pairing a table id with a byte game status, built with or without a message number for
 * Message; toString gives a pipe-delimited trace.
 */
package messages;

import common.Message;

public class LSSTTTableGameStatus extends Message {
    private static final String MESSAGE_NAME = "LSSTTTableGameStatus";
    private int tableId;
    /**
     * Status codes are kept as a raw byte; this class defines no names for them and accepts any
     * byte.
     */
    private byte tourneyGameStatus;
    
    public LSSTTTableGameStatus() {
    }
    
    public LSSTTTableGameStatus(int msgNumber, int tableId, byte tourneyGameStatus) {
        super(msgNumber);
        this.tableId = tableId;
        this.tourneyGameStatus = tourneyGameStatus;
    }
    
    public LSSTTTableGameStatus(int tableId, byte tourneyGameStatus) {
        super();
        this.tableId = tableId;
        this.tourneyGameStatus = tourneyGameStatus;
    }
    
    public int getTableId() {
        return tableId;
    }
    
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }
    
    public byte getTourneyGameStatus() {
        return tourneyGameStatus;
    }
    
    public void setTourneyGameStatus(byte tourneyGameStatus) {
        this.tourneyGameStatus = tourneyGameStatus;
    }
    
    /**
     * The status byte prints as a signed decimal, so a stored 0xFF shows as |tGS--1.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|tI-").append(tableId);
        sb.append("|tGS-").append(tourneyGameStatus);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
