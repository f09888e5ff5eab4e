/*
 * Holds an mtctId, a firstRankPlayerName string and a java.sql.Timestamp tourneyEndTime as a
 * Message. The fields are read and written through plain accessors and rendered by toString as
 * "|tag-value" segments.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class LSMTCTFirstRankChangeEvent extends Message {
	private static final String MESSAGE_NAME = "LSMTCTFirstRankChangeEvent";
	private int             mtctId;
	private String          firstRankPlayerName;
	/**
	 * Timestamp is mutable and kept by reference, so calling setTime on the passed object also
	 * changes this field.
	 */
	private Timestamp       tourneyEndTime;


	public LSMTCTFirstRankChangeEvent() {
	}

	public LSMTCTFirstRankChangeEvent(int msgNumber, int mtctId, String firstRankPlayerName, Timestamp tourneyEndTime) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.firstRankPlayerName = firstRankPlayerName;
		this.tourneyEndTime = tourneyEndTime;
	}

	/**
	 * Sets no msgNumber; it is left to Message's no-argument constructor.
	 */
	public LSMTCTFirstRankChangeEvent(
		int             mtctId,
		String          firstRankPlayerName,
		Timestamp       tourneyEndTime) {
		this.mtctId = mtctId;
		this.firstRankPlayerName = firstRankPlayerName;
		this.tourneyEndTime = tourneyEndTime;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int val) {
		mtctId = val;
	}

	public String getFirstRankPlayerName() {
		return firstRankPlayerName;
	}

	public void setFirstRankPlayerName(String val) {
		firstRankPlayerName = val;
	}

	public Timestamp getTourneyEndTime() {
		return tourneyEndTime;
	}

	public void setTourneyEndTime(Timestamp val) {
		tourneyEndTime = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTFirstRankChangeEvent.MESSAGE_NAME);
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|mI-" + mtctId);
		strBuff.append("|fRPN-" + firstRankPlayerName);
		// Timestamp.toString prints the yyyy-mm-dd hh:mm:ss.fffffffff form, so fractional seconds
		// appear in the log.
		strBuff.append("|tET-" + tourneyEndTime);
		return strBuff.toString();
	}

	public final String _getMessageName()
	{
		return LSMTCTFirstRankChangeEvent.MESSAGE_NAME;
	}
}
