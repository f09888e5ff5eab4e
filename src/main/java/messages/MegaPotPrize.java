package messages;

import common.Message;

/**
 * Carries the mega pot prize amount.
 */

public class MegaPotPrize extends Message {

	private static final String MESSAGE_NAME="MegaPotPrize";
	
	/**
	 * A long, so amounts beyond the int range fit; no sign or range check is made.
	 */
	private long megaPotPrize;
	
	public MegaPotPrize() {
		super();
	}

	public MegaPotPrize(int msgNum, long megaPotPrize) {
		super(msgNum);
		this.megaPotPrize=megaPotPrize;
	}

	/**
	 * Without msgNum the message number is left to Message's no-arg constructor.
	 */
	public MegaPotPrize(long megaPotPrize) {
		super();
		this.megaPotPrize=megaPotPrize;
	}
	
	/**
	 * Returns the value of megaPotPrize.
	 * @return long Returns the megaPotPrize.
	 */
	public long getMegaPotPrize() {
		return this.megaPotPrize;
	}

	/**
	 * Sets the value of megaPotPrize.
	 * @param megaPotPrize The megaPotPrize to set
	 */
	public void setMegaPotPrize(long megaPotPrize) {
		this.megaPotPrize = megaPotPrize;
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	@Override
	public String toString() {
		StringBuffer tmp = new StringBuffer();
		tmp.append("|MN-").append(_getMessageName());
		tmp.append("|mN-").append(msgNumber);
		tmp.append("|mPP-").append(megaPotPrize);
		return tmp.toString();
	}
}
