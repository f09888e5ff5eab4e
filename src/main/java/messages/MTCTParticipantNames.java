/*
 * Carries an mtctId, a rangeStart and a raw Map of participants as a Message subclass that only
 * stores and prints them. The map is kept by reference, so changes made by whoever built it remain
 * visible through getParticipants and toString.
 */
package messages;

import common.Message;

public class MTCTParticipantNames extends Message {

	// Constants
	private static final String MESSAGE_NAME = "MTCTParticipantNames";

	// Class properties
	private int mtctId;
	/**
	 * rangeStart is an int with no check here against the map's size or keys.
	 */
	private int rangeStart;
	private java.util.Map participants;

	// Constructors
	public MTCTParticipantNames() {
		super();
	}

	public MTCTParticipantNames(int msgNumber, int mtctId, int rangeStart, java.util.Map participants) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.rangeStart = rangeStart;
		this.participants = participants;
	}

	public MTCTParticipantNames(int mtctId, int rangeStart, java.util.Map participants) {
		this.mtctId = mtctId;
		this.rangeStart = rangeStart;
		this.participants = participants;
	}

	// Accessors
	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public int getRangeStart() {
		return this.rangeStart;
	}

	public void setRangeStart(int rangeStart) {
		this.rangeStart = rangeStart;
	}

	public java.util.Map getParticipants() {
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
		buffer.append("|rS-").append(rangeStart);
		// The map prints through its own toString: a HashMap holding key 1 with value a gives
		// {1=a}, and a null map gives null.
		buffer.append("|p-").append(participants);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
