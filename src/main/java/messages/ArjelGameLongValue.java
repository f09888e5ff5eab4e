/*
 * Wraps a single long value in a Message, set by constructor or setter and printed by toString
 * under the v tag.
 */
package messages;

import common.Message;

public class ArjelGameLongValue extends Message {
	private static final String MESSAGE_NAME = "ArjelGameLongValue";
	private long value;

	public ArjelGameLongValue() {
	}

	public ArjelGameLongValue(int messageNumber, long value) {
		super(messageNumber);
		this.value = value;
	}

	/**
	 * Skips super(messageNumber), so msgNumber is left to the superclass's no-argument
	 * constructor.
	 */
	public ArjelGameLongValue(long value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		// With msgNumber 3 and value 42 the output is |MN-ArjelGameLongValue|mN-3|v-42.
		result.append("|v-").append(value);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
