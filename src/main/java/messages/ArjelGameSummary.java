/*
 * Carries a summary table as a Message, settable by constructor or setter and printed by toString
 * under the s tag.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class ArjelGameSummary extends Message {
	private static final String MESSAGE_NAME = "ArjelGameSummary";
	/**
	 * Raw Hashtable shared by reference with the caller, so later changes to the passed table show
	 * up in this message.
	 */
	private Hashtable summary;

	public ArjelGameSummary() {
	}

	public ArjelGameSummary(int messageNumber, Hashtable summary) {
		super(messageNumber);
		this.summary = summary;
	}

	public ArjelGameSummary(Hashtable summary) {
		this.summary = summary;
	}

	public Hashtable getSummary() {
		return summary;
	}

	public void setSummary(Hashtable summary) {
		this.summary = summary;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		// The table's own toString is inserted here, giving {key=value, ...}, or null when unset.
		result.append("|s-").append(summary);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
