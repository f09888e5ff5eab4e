/*
 * Holds a list of mappings as a Message, settable by constructor or setter and printed by toString
 * under the m tag.
 */
package messages;

import common.Message;

import java.util.List;

public class AutoOptionToOptionsMappings extends Message {
	private static final String MESSAGE_NAME = "AutoOptionToOptionsMappings";
	/**
	 * Raw List, so nothing enforces what kind of element it holds; the reference is stored and
	 * returned as given.
	 */
	private List mappings;

	public AutoOptionToOptionsMappings() {
	}

	public AutoOptionToOptionsMappings(int messageNumber, List mappings) {
		super(messageNumber);
		this.mappings = mappings;
	}

	/**
	 * No number reaches Message here, so msgNumber stays at its superclass default.
	 */
	public AutoOptionToOptionsMappings(List mappings) {
		this.mappings = mappings;
	}

	public List getMappings() {
		return mappings;
	}

	public void setMappings(List mappings) {
		this.mappings = mappings;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		result.append("|m-").append(mappings);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
