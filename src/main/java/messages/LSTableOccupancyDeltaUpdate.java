/*
 * Wraps a single LSTableOccupancyChange in a separate message that has its own sequence number and
 * name, and toString nests the inner message's text inside its own.
 */
package messages;

import common.Message;

public class LSTableOccupancyDeltaUpdate extends Message {
	
	private LSTableOccupancyChange lsTableOccupancyChange;		
	private static final String MESSAGE_NAME = "LSTableOccupancyDeltaUpdate";	
	public LSTableOccupancyDeltaUpdate() {
	}	
	public LSTableOccupancyDeltaUpdate(
			LSTableOccupancyChange lsTableOccupancyChange) {
		// Keeps the inner message by reference. The inner message's sequence number is separate
		// from the one this wrapper gets from Message.
		this.lsTableOccupancyChange = lsTableOccupancyChange;
	}
	
	/**
	 * Passes the sequence number to Message for the wrapper only and leaves the inner message as
	 * given.
	 */
	public LSTableOccupancyDeltaUpdate(int sequenceNumber,
			LSTableOccupancyChange lsTableOccupancyChange) {
		super(sequenceNumber);
		this.lsTableOccupancyChange = lsTableOccupancyChange;
	}
	/**
	 * @return Returns the lsTableOccupancyChange.
	 */
	public LSTableOccupancyChange getLsTableOccupancyChange() {
		return lsTableOccupancyChange;
	}
	/**
	 * @param lsTableOccupancyChange The lsTableOccupancyChange to set.
	 */
	public void setLsTableOccupancyChange(
			LSTableOccupancyChange lsTableOccupancyChange) {
		this.lsTableOccupancyChange = lsTableOccupancyChange;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);				
		// Appends the inner message's toString, so its own "|MN-…" fields follow "|lTOC-" on the
		// same line; a null inner message prints "null".
		sb.append("|lTOC-").append(lsTableOccupancyChange);	
		return sb.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}	
}
