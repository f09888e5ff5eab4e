/*
 * A request with no payload: its only content is its message name and number, and the name
 * constant backs both _getMessageName and the log line built by toString.
 */
package messages;

import common.Message;

public  class ReadLatestRandomSeatingFlag extends Message {

	private static final String MESSAGE_NAME = "ReadLatestRandomSeatingFlag";

	/**
	 * Constructor.
	 */
	public ReadLatestRandomSeatingFlag() {

	}

	/**
	 * Constructor.
	 * 
	 * 
	 * @param msgNumber
	 *            : Message number
	 */
	public ReadLatestRandomSeatingFlag(int msgNumber) {
		super(msgNumber);
	}

	
	/**
	 * Prints just the two header tags, e.g. |MN-ReadLatestRandomSeatingFlag|mN-4.
	 */
	public String toString() {

		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);

		return stringBuffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
