/*
 * Message giving an ante type code, an amount and a timeOutAt value, with accessors and a toString
 * listing them in that order.
 */
package messages;

import common.Message;

public class PostAnte extends Message {

	private int anteType;
	/**
	 * Held as a long while anteType and timeOutAt are int, so amounts beyond the int range pass
	 * through unchanged.
	 */
	private long amount;
	private int timeOutAt;

	public PostAnte() {
	}

	public PostAnte(int msgNumber, int anteType, long amount, int timeOutAt) {
		super(msgNumber);
		this.anteType = anteType;
		this.amount = amount;
		this.timeOutAt = timeOutAt;
	}

	/**
	 * Relies on the implicit super() call for msgNumber instead of passing one.
	 */
	public PostAnte(int anteType, long amount, int timeOutAt) {

		this.anteType = anteType;
		this.amount = amount;
		this.timeOutAt = timeOutAt;
	}

	public int getAnteType() {
		return this.anteType;
	}

	public void setAnteType(int anteType) {
		this.anteType = anteType;
	}

	public long getAmount() {
		return this.amount;
	}

	public void setAmount(long amount) {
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

		// Example: msgNumber 4, anteType 1, amount 50 and timeOutAt 20 give
		// |MN-PostAnte|mN-4|aT-1|a-50|tOA-20.
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(this.msgNumber);
		result.append("|aT-").append(this.anteType);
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
	private static final String MESSAGE_NAME = "PostAnte";
}
