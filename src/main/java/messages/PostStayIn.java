/*
 * Message carrying an int amount and a timeOutAt value, with accessors and a pipe-delimited
 * toString.
 */
package messages;

import common.Message;

public class PostStayIn extends Message {
	/**
	 * This amount is an int, unlike the long amounts in PostAnte and PostBlind, which limits it to
	 * the int range.
	 */
	private int amount;
	private int timeOutAt;

	public PostStayIn() {
	}

	public PostStayIn(int msgNumber, int amount, int timeOutAt) {
		super(msgNumber);
		this.amount = amount;
		this.timeOutAt = timeOutAt;
	}

	/**
	 * Does not set msgNumber, which comes from Message's no-argument constructor.
	 */
	public PostStayIn(int amount, int timeOutAt) {
		this.amount = amount;
		this.timeOutAt = timeOutAt;
	}

	public int getAmount() {
		return this.amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getTimeOutAt() {
		return this.timeOutAt;
	}

	public void setTimeOutAt(int timeOutAt) {
		this.timeOutAt = timeOutAt;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();

		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(this.msgNumber);
		result.append("|a-").append(this.amount);
		result.append("|tOA-").append(this.timeOutAt);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constant String object (Message Name).
	 **/
	private static final String MESSAGE_NAME = "PostStayIn";
}
