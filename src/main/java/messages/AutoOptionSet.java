/*
 * Pairs a selected option id with a list of options as a Message; both are set by constructor or
 * setters and printed by toString.
 */
package messages;

import common.Message;

import java.util.List;

public class AutoOptionSet extends Message {
	private static final String MESSAGE_NAME = "AutoOptionSet";
	/**
	 * Nothing checks that this id appears among the entries of autoOptionSet; it is kept as
	 * passed.
	 */
	private int selectedAutoOptionId;
	/**
	 * Raw List held by reference, so changes made through getAutoOptionSet reach this message.
	 */
	private List autoOptionSet;

	public AutoOptionSet() {
	}

	public AutoOptionSet(int messageNumber, int selectedAutoOptionId, List autoOptionSet) {
		super(messageNumber);
		this.selectedAutoOptionId = selectedAutoOptionId;
		this.autoOptionSet = autoOptionSet;
	}

	/**
	 * This form sends no number to Message, so msgNumber stays at the superclass default.
	 */
	public AutoOptionSet(int selectedAutoOptionId, List autoOptionSet) {
		this.selectedAutoOptionId = selectedAutoOptionId;
		this.autoOptionSet = autoOptionSet;
	}

	public int getSelectedAutoOptionId() {
		return selectedAutoOptionId;
	}

	public void setSelectedAutoOptionId(int selectedAutoOptionId) {
		this.selectedAutoOptionId = selectedAutoOptionId;
	}

	public List getAutoOptionSet() {
		return autoOptionSet;
	}

	public void setAutoOptionSet(List autoOptionSet) {
		this.autoOptionSet = autoOptionSet;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		result.append("|sAOI-").append(selectedAutoOptionId);
		// The list prints through its own toString, for example [] when empty or null when unset.
		result.append("|aOS-").append(autoOptionSet);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
