/*
 * Message carrying one currency code string, with accessors and a toString that labels the code
 * |cC-.
 */
package messages;

import common.Message;

public class PreliminaryAccountCurrency extends Message {
	/**
	 * Stored exactly as given; nothing here checks its format or rejects null.
	 */
	private String currencyCode;

	public PreliminaryAccountCurrency() {
	}

	public PreliminaryAccountCurrency(int msgNumber, String currencyCode) {
		super(msgNumber);
		this.currencyCode = currencyCode;
	}

	/**
	 * Sets only the code; msgNumber comes from Message's no-argument constructor.
	 */
	public PreliminaryAccountCurrency(String currencyCode) {

		this.currencyCode = currencyCode;
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();

		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(this.msgNumber);
		// A null code prints as |cC-null rather than throwing.
		result.append("|cC-").append(this.currencyCode);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constant String object (Message Name).
	 **/
	private static final String MESSAGE_NAME = "PreliminaryAccountCurrency";
}
