/*
 * Carries noOfParticipants for one mtctId as a Message, with the same constructor, accessor and
 * toString pattern as the other event classes in this package.
 */
package messages;

import common.Message;

public class LSMTCTRegistrationChangeEvent extends Message {
	private static final String MESSAGE_NAME = "LSMTCTRegistrationChangeEvent";
	private int             mtctId;
	/**
	 * Stored as given; nothing stops a negative or zero count.
	 */
	private int             noOfParticipants;


	public LSMTCTRegistrationChangeEvent() {
	}

	public LSMTCTRegistrationChangeEvent(int msgNumber, int mtctId, int noOfParticipants) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.noOfParticipants = noOfParticipants;
	}

	public LSMTCTRegistrationChangeEvent(
		int             mtctId,
		int             noOfParticipants) {
		this.mtctId = mtctId;
		this.noOfParticipants = noOfParticipants;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int val) {
		mtctId = val;
	}

	public int getNoOfParticipants() {
		return noOfParticipants;
	}

	public void setNoOfParticipants(int val) {
		noOfParticipants = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTRegistrationChangeEvent.MESSAGE_NAME);
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|mI-" + mtctId);
		// E.g. mtctId 12 with 30 participants appends "|mI-12|nOP-30".
		strBuff.append("|nOP-" + noOfParticipants);
		return strBuff.toString();
	}

	public final String _getMessageName()
	{
		return LSMTCTRegistrationChangeEvent.MESSAGE_NAME;
	}
}
