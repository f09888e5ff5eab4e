/*
 * Message for posting a blind: a blind type code, an amount, a separate dead amount, a timeOutAt
 * value and a flag for a heads-up warning. Values come in through either constructor or the
 * setters, and toString prints them in declaration order.
 */
package messages;

import common.Message;

public class PostBlind extends Message {
	private int blindType;
	private long amount;
	/**
	 * A second long amount kept apart from amount; nothing here combines or checks the two.
	 */
	private long deadAmt;
	private int timeOutAt;
	/**
	 * Defaults to false when the no-argument constructor is used, just as the numeric fields
	 * default to zero.
	 */
	private boolean showHeadsUpWarning;

	public PostBlind() {
	}

	public PostBlind(int msgNumber, int blindType, long amount, long deadAmt,
			int timeOutAt, boolean showHeadsUpWarning) {
		super(msgNumber);
		this.blindType = blindType;
		this.amount = amount;
		this.deadAmt = deadAmt;
		this.timeOutAt = timeOutAt;
		this.showHeadsUpWarning = showHeadsUpWarning;
	}

	/**
	 * Leaves msgNumber to Message's no-argument constructor; the six-argument form passes it
	 * explicitly.
	 */
	public PostBlind(int blindType, long amount, long deadAmt, int timeOutAt,
			boolean showHeadsUpWarning) {

		this.blindType = blindType;
		this.amount = amount;
		this.deadAmt = deadAmt;
		this.timeOutAt = timeOutAt;
		this.showHeadsUpWarning = showHeadsUpWarning;
	}

	public int getBlindType() {
		return this.blindType;
	}

	public void setBlindType(int blindType) {
		this.blindType = blindType;
	}

	public long getAmount() {
		return this.amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public long getDeadAmt() {
		return this.deadAmt;
	}

	public void setDeadAmt(long deadAmt) {
		this.deadAmt = deadAmt;
	}

	public int getTimeOutAt() {
		return this.timeOutAt;
	}

	public void setTimeOutAt(int timeOutAt) {
		this.timeOutAt = timeOutAt;
	}

	public boolean getShowHeadsUpWarning() {
		return this.showHeadsUpWarning;
	}

	public void setShowHeadsUpWarning(boolean showHeadsUpWarning) {
		this.showHeadsUpWarning = showHeadsUpWarning;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();

		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(this.msgNumber);
		result.append("|bT-").append(this.blindType);
		result.append("|a-").append(this.amount);
		result.append("|dA-").append(this.deadAmt);
		result.append("|tOA-").append(this.timeOutAt);
		// The flag prints as true or false after the two amounts, e.g.
		// |a-100|dA-50|tOA-20|sHUW-true.
		result.append("|sHUW-").append(this.showHeadsUpWarning);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constant String object (Message Name).
	 **/
	private static final String MESSAGE_NAME = "PostBlind";
}
