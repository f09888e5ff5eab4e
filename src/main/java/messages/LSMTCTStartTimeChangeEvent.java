/*
 * Holds a new tourneyStartTime for one mtctId as a Message. The Timestamp is stored by reference
 * and printed through its own toString.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class LSMTCTStartTimeChangeEvent extends Message {
	private static final String MESSAGE_NAME = "LSMTCTStartTimeChangeEvent";
	private int             mtctId;
	private Timestamp       tourneyStartTime;


	public LSMTCTStartTimeChangeEvent() {
	}

	public LSMTCTStartTimeChangeEvent(int msgNumber, int mtctId, Timestamp tourneyStartTime) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.tourneyStartTime = tourneyStartTime;
	}

	/**
	 * Leaves msgNumber to Message's no-argument constructor.
	 */
	public LSMTCTStartTimeChangeEvent(
		int             mtctId,
		Timestamp       tourneyStartTime) {
		this.mtctId = mtctId;
		this.tourneyStartTime = tourneyStartTime;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int val) {
		mtctId = val;
	}

	public Timestamp getTourneyStartTime() {
		return tourneyStartTime;
	}

	public void setTourneyStartTime(Timestamp val) {
		tourneyStartTime = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTStartTimeChangeEvent.MESSAGE_NAME);
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|mI-" + mtctId);
		// A null start time prints as "|tST-null" rather than throwing, because string
		// concatenation handles null.
		strBuff.append("|tST-" + tourneyStartTime);
		return strBuff.toString();
	}

	public final String _getMessageName()
	{
		return LSMTCTStartTimeChangeEvent.MESSAGE_NAME;
	}
}
