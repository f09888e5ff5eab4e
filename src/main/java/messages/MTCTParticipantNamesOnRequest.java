/*
 * Carries an mtctId and a raw Map of participants, like MTCTParticipantNames but without a
 * rangeStart field. Both constructors store the caller's map itself. toString prints the message
 * name, msgNumber, mtctId and the map as pipe-separated pairs.
 */
package messages;

import common.Message;

public class MTCTParticipantNamesOnRequest extends Message {

	// Constants
	private static final String MESSAGE_NAME = "MTCTParticipantNamesOnRequest";

	// Class properties
	private int mtctId;
	private java.util.Map participants;

	// Constructors
	public MTCTParticipantNamesOnRequest() {
		super();
	}

	public MTCTParticipantNamesOnRequest(int msgNumber, int mtctId, java.util.Map participants) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.participants = participants;
	}

	/**
	 * Takes no msgNumber argument, so the implicit super() leaves it as Message's no-argument
	 * constructor sets it.
	 */
	public MTCTParticipantNamesOnRequest(int mtctId, java.util.Map participants) {
		this.mtctId = mtctId;
		this.participants = participants;
	}

	// Accessors
	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public java.util.Map getParticipants() {
		// Returns the stored map, not a copy.
		return this.participants;
	}

	public void setParticipants(java.util.Map participants) {
		this.participants = participants;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|p-").append(participants);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
