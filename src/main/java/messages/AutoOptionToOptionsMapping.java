/*
 * Links one option id to a list of options plus a checkAmount flag as a Message, filled by
 * constructor or setters and printed by toString.
 */
package messages;

import common.Message;

import java.util.List;

public class AutoOptionToOptionsMapping extends Message {
	private static final String MESSAGE_NAME = "AutoOptionToOptionsMapping";
	private int autoOptionId;
	/**
	 * Raw List with unchecked element types, kept by reference rather than copied.
	 */
	private List options;
	/**
	 * Only stored and printed here; no amount is compared anywhere in this class.
	 */
	private boolean checkAmount;

	public AutoOptionToOptionsMapping() {
	}

	public AutoOptionToOptionsMapping(int messageNumber, int autoOptionId, List options, boolean checkAmount) {
		super(messageNumber);
		this.autoOptionId = autoOptionId;
		this.options = options;
		this.checkAmount = checkAmount;
	}

	/**
	 * Does not pass a number to Message, so msgNumber keeps whatever the no-argument superclass
	 * constructor leaves.
	 */
	public AutoOptionToOptionsMapping(int autoOptionId, List options, boolean checkAmount) {
		this.autoOptionId = autoOptionId;
		this.options = options;
		this.checkAmount = checkAmount;
	}

	public int getAutoOptionId() {
		return autoOptionId;
	}

	public void setAutoOptionId(int autoOptionId) {
		this.autoOptionId = autoOptionId;
	}

	public List getOptions() {
		return options;
	}

	public void setOptions(List options) {
		this.options = options;
	}

	public boolean getCheckAmount() {
		return checkAmount;
	}

	public void setCheckAmount(boolean checkAmount) {
		this.checkAmount = checkAmount;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		// With id 2, options [1, 5] and checkAmount false this part reads |aOI-2|o-[1,
		// 5]|cA-false.
		result.append("|aOI-").append(autoOptionId);
		result.append("|o-").append(options);
		result.append("|cA-").append(checkAmount);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
