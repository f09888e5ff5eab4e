/*
 * Reports a buy-in error as a Message carrying an int error code and a long conversation id, with
 * getters, setters and a tagged toString.
 */
package messages;

import common.Message;

public class AutoBuyInError extends Message {
	private static final String MESSAGE_NAME = "AutoBuyInError";
	/**
	 * The code is carried as given; no set of valid values is defined or checked here.
	 */
	private int errorCode;
	/**
	 * Passed through unchanged; nothing here looks it up or matches it to another message.
	 */
	private long conversationId;

	public AutoBuyInError() {
	}

	public AutoBuyInError(int messageNumber, int errorCode, long conversationId) {
		super(messageNumber);
		this.errorCode = errorCode;
		this.conversationId = conversationId;
	}

	/**
	 * Leaves msgNumber to Message's no-argument constructor, unlike the three-argument form.
	 */
	public AutoBuyInError(int errorCode, long conversationId) {
		this.errorCode = errorCode;
		this.conversationId = conversationId;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public long getConversationId() {
		return conversationId;
	}

	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		// For msgNumber 4, code 9 and id 12 the line is |MN-AutoBuyInError|mN-4|eC-9|cI-12.
		result.append("|eC-").append(errorCode);
		result.append("|cI-").append(conversationId);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
