/*
 * Describes one automatic option as a Message: an id, an all-in flag, an amount and a title list,
 * filled by constructor or setters and printed by toString.
 */
package messages;

import common.Message;

import java.util.List;

public class AutoOption extends Message {
	private static final String MESSAGE_NAME = "AutoOption";
	private int autoOptionId;
	/**
	 * Independent of amount; setting it does not change or clear the amount.
	 */
	private boolean isAllIn;
	private long amount;
	/**
	 * Raw List, so element types are not checked; the list is kept by reference, not copied.
	 */
	private List title;

	public AutoOption() {
	}

	public AutoOption(int messageNumber, int autoOptionId, boolean isAllIn, long amount, List title) {
		super(messageNumber);
		this.autoOptionId = autoOptionId;
		this.isAllIn = isAllIn;
		this.amount = amount;
		this.title = title;
	}

	/**
	 * Skips super(messageNumber), so msgNumber is left to Message's no-argument constructor.
	 */
	public AutoOption(int autoOptionId, boolean isAllIn, long amount, List title) {
		this.autoOptionId = autoOptionId;
		this.isAllIn = isAllIn;
		this.amount = amount;
		this.title = title;
	}

	public int getAutoOptionId() {
		return autoOptionId;
	}

	public void setAutoOptionId(int autoOptionId) {
		this.autoOptionId = autoOptionId;
	}

	public boolean getIsAllIn() {
		return isAllIn;
	}

	public void setIsAllIn(boolean isAllIn) {
		this.isAllIn = isAllIn;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public List getTitle() {
		return title;
	}

	public void setTitle(List title) {
		this.title = title;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		result.append("|aOI-").append(autoOptionId);
		// With id 3, all-in true, amount 0 and an empty title list this part reads
		// |aOI-3|iAI-true|a-0|t-[].
		result.append("|iAI-").append(isAllIn);
		result.append("|a-").append(amount);
		result.append("|t-").append(title);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
