/*
 * Holds an error text and a long block time in a Message subclass. The fields are filled through a
 * constructor or the setters, and toString renders both into a pipe-delimited string.
 */
package messages;

import common.Message;
import common.StringEx;

public class ATHAutoSitOutMsg extends Message {
	private static final String MESSAGE_NAME = "ATHAutoSitOutMsg";
	private StringEx errorMessage;
	private long athBlockTime;

	public ATHAutoSitOutMsg() {
	}

	public ATHAutoSitOutMsg(int msgNumber, StringEx errorMessage, long athBlockTime) {
		super(msgNumber);
		this.errorMessage = errorMessage;
		this.athBlockTime = athBlockTime;
	}

	/**
	 * Without a msgNumber argument, this constructor leaves that field to Message's no-argument
	 * constructor.
	 */
	public ATHAutoSitOutMsg( StringEx errorMessage, long athBlockTime) {
		this.errorMessage = errorMessage;
		this.athBlockTime = athBlockTime;
	}

	public StringEx getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(StringEx errorMessage) {
		this.errorMessage = errorMessage;
	}

	public long getAthBlockTime() {
		return athBlockTime;
	}

	public void setAthBlockTime(long athBlockTime) {
		this.athBlockTime = athBlockTime;
	}

	/**
	 * Each field follows a short tag, so msgNumber 3 and block time 500 give
	 * ...|mN-3|eM-(errorMessage's own text)|aBT-500. A null errorMessage is appended as the text
	 * null.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|eM-").append(this.errorMessage);
		buffer.append("|aBT-").append(this.athBlockTime);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
