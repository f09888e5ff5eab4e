/*
 * Records a switch from one currency code string to another, plus a byte type, as a Message.
 * Constructors and setters fill the fields, and toString lists them in declaration order.
 */
package messages;

import common.Message;

public class AccountCurrencyChange extends Message {
	private static final String MESSAGE_NAME = "AccountCurrencyChange";
	private String currentCurrencyCode;
	private String newCurrencyCode;
	/**
	 * The byte type is stored without any check, and no meaning is given to its values in this
	 * class.
	 */
	private byte type;

	public AccountCurrencyChange() {
	}

	public AccountCurrencyChange(int msgNumber, String currentCurrencyCode, String newCurrencyCode, byte type) {
		super(msgNumber);
		this.currentCurrencyCode = currentCurrencyCode;
		this.newCurrencyCode = newCurrencyCode;
		this.type = type;
	}

	/**
	 * Without msgNumber, that field is left to Message's no-argument constructor. Null codes are
	 * accepted as they are.
	 */
	public AccountCurrencyChange(String currentCurrencyCode, String newCurrencyCode, byte type) {
		this.currentCurrencyCode = currentCurrencyCode;
		this.newCurrencyCode = newCurrencyCode;
		this.type = type;
	}

	public String getCurrentCurrencyCode() {
		return currentCurrencyCode;
	}

	public void setCurrentCurrencyCode(String currentCurrencyCode) {
		this.currentCurrencyCode = currentCurrencyCode;
	}

	public String getNewCurrencyCode() {
		return newCurrencyCode;
	}

	public void setNewCurrencyCode(String newCurrencyCode) {
		this.newCurrencyCode = newCurrencyCode;
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|cCC-").append(this.currentCurrencyCode);
		buffer.append("|nCC-").append(this.newCurrencyCode);
		// StringBuffer has no byte overload, so the byte widens to int and prints in decimal; for
		// example, (byte) -1 appears as |t--1.
		buffer.append("|t-").append(this.type);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
