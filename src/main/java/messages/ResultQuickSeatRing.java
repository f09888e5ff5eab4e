/*
 * Server reply to a ring-game quick seat request. It bundles table ids, seat capacity, peer id, an
 * error code, the seat number and a long seat-block expiry value. Both filled constructors take
 * these in the same order, the setters replace them one by one, and toString prints them in field
 * order. No field is checked against another, so an error reply and a seat assignment can be
 * carried in the same object.
 */
package messages;

import common.Message;

/**
 * Server reply to a quick seat request for a ring game
 */

public class ResultQuickSeatRing extends Message {

    private static final String MESSAGE_NAME = "ResultQuickSeatRing";

    /**
     * Printed under the tI- tag; kept apart from tableInfoId, which has its own tag tII-.
     */
    private int tableId;

    private int tableInfoId;

    /**
     * Filled from the constructor parameter mNoOfSeats and from setMaxNoOfSeats. No check ties
     * seatNo to this value, so a seat number beyond it is kept as given.
     */
    private int maxNoOfSeats;

    private int peerId;

    /**
     * Stored as a bare int. The class gives no meaning to any value and does not clear other
     * fields when it is set.
     */
    private int errorCode;

    private int seatNo;

    /**
     * The only long field, so it can hold values past the int range. Its unit is not fixed here,
     * and it is printed unchanged under bSEA-.
     */
    private long blockSeatExpiresAt;

    public ResultQuickSeatRing() {

    }

    /**
     * Arguments are taken in field order: table, table info, max seats, peer, error code, seat,
     * block expiry. Swapping two int arguments compiles silently.
     */
    public ResultQuickSeatRing(int messageNumber, int tableId, int tableInfoId, int mNoOfSeats, int peerId, int errorCode, int seatNo, long blockSeatExpiresAt) {
        super(messageNumber);
        this.tableId = tableId;
        this.tableInfoId = tableInfoId;
        this.maxNoOfSeats = mNoOfSeats;
        this.peerId = peerId;
        this.errorCode = errorCode;
        this.seatNo = seatNo;
        this.blockSeatExpiresAt = blockSeatExpiresAt;
    }

    /**
     * Same argument order minus the message number, which is left to the no-argument Message
     * constructor.
     */
    public ResultQuickSeatRing(int tableId, int tableInfoId, int mNoOfSeats, int peerId, int errorCode, int seatNo, long blockSeatExpiresAt) {
        this.tableId = tableId;
        this.tableInfoId = tableInfoId;
        this.maxNoOfSeats = mNoOfSeats;
        this.peerId = peerId;
        this.errorCode = errorCode;
        this.seatNo = seatNo;
        this.blockSeatExpiresAt = blockSeatExpiresAt;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getTableInfoId() {
        return tableInfoId;
    }

    public void setTableInfoId(int tableInfoId) {
        this.tableInfoId = tableInfoId;
    }

    public int getMaxNoOfSeats() {
        return maxNoOfSeats;
    }

    public void setMaxNoOfSeats(int mNoOfSeats) {
        this.maxNoOfSeats = mNoOfSeats;
    }

    public int getPeerId() {
        return peerId;
    }

    public void setPeerId(int peerId) {
        this.peerId = peerId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }

    public long getBlockSeatExpiresAt() {
        return blockSeatExpiresAt;
    }

    public void setBlockSeatExpiresAt(long blockSeatExpiresAt) {
        this.blockSeatExpiresAt = blockSeatExpiresAt;
    }

    public String toString() {
        StringBuffer buff = new StringBuffer();

        // Example: message 1, table 10, info 20, 6 seats, peer 3, error 0, seat 2, expiry 500 give
        // |MN-ResultQuickSeatRing|mN-1|tI-10|tII-20|mNOS-6|pI-3|eC-0|sN-2|bSEA-500.
        buff.append("|MN-").append(MESSAGE_NAME);
        buff.append("|mN-").append(msgNumber);
        buff.append("|tI-").append(tableId);
        buff.append("|tII-").append(tableInfoId);
        buff.append("|mNOS-").append(maxNoOfSeats);
        buff.append("|pI-").append(peerId);
        buff.append("|eC-").append(errorCode);
        buff.append("|sN-").append(seatNo);
        buff.append("|bSEA-").append(blockSeatExpiresAt);

        return buff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
