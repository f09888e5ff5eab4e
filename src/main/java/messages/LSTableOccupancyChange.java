/*
 * Carries one table's occupancy as a message: the table id and its player, reserved and waiting
 * counts. Constructors or setters fill the fields, and toString renders them as one pipe-delimited
 * line after the message name and sequence number.
 */
package messages;

import common.Message;

public class LSTableOccupancyChange extends Message {
	private int tableId;
	private int playerCount;
	/**
	 * This is the only count held as a byte, so callers must narrow an int to pass it, and values
	 * above 127 do not fit.
	 */
	private byte reservedCount;
	private int waitingCount;
		
	private static final String MESSAGE_NAME = "LSTableOccupancyChange";
	public LSTableOccupancyChange() {		
	}
	public LSTableOccupancyChange(int sequenceNumber, int tableId,
			int playerCount, byte reservedCount, int waitingCount) {
		super(sequenceNumber);
		this.tableId = tableId;
		this.playerCount=playerCount;
		this.reservedCount=reservedCount;
		this.waitingCount=waitingCount;
	}	
	/**
	 * Sets the same fields as the constructor above but does not call super(sequenceNumber), so
	 * the sequence number is whatever Message's no-argument constructor leaves.
	 */
	public LSTableOccupancyChange(int tableId, int playerCount,
			byte reservedCount, int waitingCount) {
		this.tableId = tableId;
		this.playerCount=playerCount;
		this.reservedCount=reservedCount;
		this.waitingCount=waitingCount;		
	}
	public int getTableId() {
		return tableId;
	}
	public void setTableId(int tableId) {
		this.tableId = tableId;
	}
	public int getPlayerCount() {
		return playerCount;
	}
	public void setPlayerCount(int playerCount) {
		this.playerCount = playerCount;
	}
	public byte getReservedCount() {
		return reservedCount;
	}
	public void setReservedCount(byte reservedCount) {
		this.reservedCount = reservedCount;
	}
	public int getWaitingCount() {
		return waitingCount;
	}
	public void setWaitingCount(int waitingCount) {
		this.waitingCount = waitingCount;
	}
	/**
	 * Writes "|KEY-value" pairs in a fixed order. For table 7 with 4 players, 1 reserved and 2
	 * waiting it gives "|MN-LSTableOccupancyChange|mN-…|tI-7|pC-4|rC-1|wC-2", with the byte
	 * printed as a decimal number.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);				
		sb.append("|tI-").append(tableId);
		sb.append("|pC-").append(playerCount);
		sb.append("|rC-").append(reservedCount);
		sb.append("|wC-").append(waitingCount);		
		return sb.toString();
	}

	/**
	 * Because this is final, no subclass can report a name other than this class's constant.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
