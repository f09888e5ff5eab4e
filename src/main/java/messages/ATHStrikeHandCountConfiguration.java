/*
 * Carries a single int minimum hand count as a Message, settable by constructor or setter, and
 * toString prints it after the message name and number.
 */
package messages;

import common.Message;

public class ATHStrikeHandCountConfiguration extends Message {
	private static final String MESSAGE_NAME = "ATHStrikeHandCountConfiguration";
	private int minimumHandsCount;

	public ATHStrikeHandCountConfiguration() {
	}

	public ATHStrikeHandCountConfiguration(int msgNumber, int minimumHandsCount) {
		super(msgNumber);
		this.minimumHandsCount = minimumHandsCount;
	}

	/**
	 * The single-argument form leaves msgNumber to Message's no-argument constructor. No range
	 * check is made, so zero or negative counts are stored as given.
	 */
	public ATHStrikeHandCountConfiguration(int minimumHandsCount) {
		this.minimumHandsCount = minimumHandsCount;
	}

	public int getMinimumHandsCount() {
		return minimumHandsCount;
	}

	public void setMinimumHandsCount(int minimumHandsCount) {
		this.minimumHandsCount = minimumHandsCount;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|mHC-").append(this.minimumHandsCount);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
