/*
 * Message reporting a tourney level change with the new level and the current seat size as ints.
 * toString prints both after the name and sequence number.
 */
package messages;

import common.Message;

public class LSTourneyLevelChange extends Message {
	
	private int level;
	private int currSeatSize;		
	private static final String MESSAGE_NAME = "LSTourneyLevelChange";
	public LSTourneyLevelChange() {
	}
		
	/**
	 * Leaves the sequence number to Message's no-argument constructor.
	 */
	public LSTourneyLevelChange(int level, int currSeatSize) {		
		this.level = level;
		this.currSeatSize = currSeatSize;
	}
	
	/**
	 * Passes the sequence number to Message and otherwise sets the same two fields.
	 */
	public LSTourneyLevelChange(int sequenceNumber, int level, int currSeatSize) {
		super(sequenceNumber);
		this.level = level;
		this.currSeatSize = currSeatSize;
	}
	
	/**
	 * @return Returns the level.
	 */
	public int getLevel() {
		return level;
	}
	/**
	 * @param level The level to set.
	 */
	public void setLevel(int level) {
		this.level = level;
	}
	/**
	 * @return Returns the currSeatSize.
	 */
	public int getCurrSeatSize() {
		return currSeatSize;
	}
	/**
	 * @param currSeatSize The currSeatSize to set.
	 */
	public void setCurrSeatSize(int currSeatSize) {
		this.currSeatSize = currSeatSize;
	}
	/**
	 * Level 4 at seat size 6 gives "…|l-4|cSS-6".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);				
		sb.append("|l-").append(level);		
		sb.append("|cSS-").append(currSeatSize);		
		return sb.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
