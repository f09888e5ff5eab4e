/*
 * Links a user name to an int free-roll id and a byte domain, as a Message. The fields are set by
 * constructors or setters, and toString prints them in that order.
 */
package messages;

import common.Message;

public class AddedFreeRoll extends Message {
	private static final String MESSAGE_NAME = "AddedFreeRoll";
	private String userName;
	private int freeRollId;
	private byte domain;

	public AddedFreeRoll() {
	}

	public AddedFreeRoll(int msgNumber, String userName, int freeRollId, byte domain) {
		super(msgNumber);
		this.userName = userName;
		this.freeRollId = freeRollId;
		this.domain = domain;
	}

	/**
	 * msgNumber is left to Message's no-argument constructor. A null userName and any domain byte
	 * are stored unchecked.
	 */
	public AddedFreeRoll(String userName, int freeRollId, byte domain) {
		this.userName = userName;
		this.freeRollId = freeRollId;
		this.domain = domain;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getFreeRollId() {
		return freeRollId;
	}

	public void setFreeRollId(int freeRollId) {
		this.freeRollId = freeRollId;
	}

	public byte getDomain() {
		return domain;
	}

	public void setDomain(byte domain) {
		this.domain = domain;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|uN-").append(this.userName);
		buffer.append("|fRI-").append(this.freeRollId);
		// domain widens to int for printing, so a byte of 2 appears as |d-2 and negative bytes
		// keep their sign.
		buffer.append("|d-").append(this.domain);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
