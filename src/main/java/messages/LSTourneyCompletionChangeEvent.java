/*
 * Message reporting a finished tourney: the first-ranked player's name and the end time as a
 * java.sql.Timestamp. Constructors or setters fill the fields, and toString prints both after the
 * name and sequence number.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class LSTourneyCompletionChangeEvent extends Message {
	
	private String firstRankPlayerName;
	/**
	 * Timestamp is mutable, and the constructors, getter and setter all pass the same object
	 * through, so a caller who changes it also alters this message.
	 */
	private java.sql.Timestamp tourneyEndTime;		
	private static final String MESSAGE_NAME = "LSTourneyCompletionChangeEvent";
	public LSTourneyCompletionChangeEvent() {
	}
	
	/**
	 * Has no sequence number argument; that value comes from Message's no-argument constructor.
	 */
	public LSTourneyCompletionChangeEvent(String firstRankPlayerName,
			Timestamp tourneyEndTime) {
		this.firstRankPlayerName = firstRankPlayerName;
		this.tourneyEndTime = tourneyEndTime;
	}
	
	public LSTourneyCompletionChangeEvent(int sequenceNumber,
			String firstRankPlayerName, Timestamp tourneyEndTime) {
		super(sequenceNumber);
		this.firstRankPlayerName = firstRankPlayerName;
		this.tourneyEndTime = tourneyEndTime;
	}
	/**
	 * @return Returns the firstRankPlayerName.
	 */
	public String getFirstRankPlayerName() {
		return firstRankPlayerName;
	}
	/**
	 * @param firstRankPlayerName The firstRankPlayerName to set.
	 */
	public void setFirstRankPlayerName(String firstRankPlayerName) {
		this.firstRankPlayerName = firstRankPlayerName;
	}
	/**
	 * @return Returns the tourneyEndTime.
	 */
	public Timestamp getTourneyEndTime() {
		return tourneyEndTime;
	}

	/**
	 * @param tourneyEndTime The tourneyEndTime to set.
	 */
	public void setTourneyEndTime(Timestamp tourneyEndTime) {
		this.tourneyEndTime = tourneyEndTime;
	}
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);				
		sb.append("|fRPN-").append(firstRankPlayerName);		
		// Appended through Timestamp.toString in JDBC escape format, yyyy-mm-dd
		// hh:mm:ss.fffffffff; a null time prints "null".
		sb.append("|tET-").append(tourneyEndTime);
		return sb.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
