/*
 * Message holding a single pool count, with no constructor that takes a message number. Its
 * toString also prints the requesting server peer id field.
 */
package messages;

import common.Message;

public class PrevPlayingPoolsCount extends Message {

	private static final String MESSAGE_NAME = "PrevPlayingPoolsCount";

	private int numberOfPools;

	public PrevPlayingPoolsCount() {
	}

	public PrevPlayingPoolsCount(int numberOfPools) {
		this.numberOfPools = numberOfPools;
	}

	public int getNumberOfPools() {
		return numberOfPools;
	}

	public void setNumberOfPools(int numberOfPools) {
		this.numberOfPools = numberOfPools;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-")
				.append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		// reqServerPeerId is not declared here, so it comes from Message.
		sb.append("|rSPI-").append(reqServerPeerId);

		sb.append("|nOP-").append(numberOfPools);
		return sb.toString();
	}

	/**
	 * Unlike the other messages, this method is not final, so a subclass may return a different
	 * name.
	 */
	public String _getMessageName() {
		return MESSAGE_NAME;
	}

}
