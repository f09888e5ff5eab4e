/*
 * Holds the same seat, option, amount, all-in and bet-list data as SelectedOption, under its own
 * message name, but keeps the seat number and option id as strings. Constructors and setters only
 * store values, and toString lists them in declaration order with short tags.
 */
package messages;

import common.Message;

import java.util.List;

public class SelectedOptionNew extends Message {

	private static final String MESSAGE_NAME = "SelectedOptionNew";
	/**
	 * A String rather than a byte, so any text, or null, is accepted without parsing.
	 */
	private String seatNo;
	private String optionId;
	private long amount;
	private boolean isAllIn;
	/**
	 * A raw List stored by reference; its element type is not checked, and toString relies on the
	 * list's own toString.
	 */
	private List betVector;

	public SelectedOptionNew() {
	}

	public SelectedOptionNew(int msgNumber, String seatNo, String optionId, long amount, boolean isAllIn, List betVector) {
		super(msgNumber);
		this.seatNo = seatNo;
		this.optionId = optionId;
		this.amount = amount;
		this.isAllIn = isAllIn;
		this.betVector = betVector;
	}

	public SelectedOptionNew(String seatNo, String optionId, long amount, boolean isAllIn, List betVector) {
		this.seatNo = seatNo;
		this.optionId = optionId;
		this.amount = amount;
		this.isAllIn = isAllIn;
		this.betVector = betVector;
	}

	public String getSeatNo() {
		return (seatNo);
	}

	public void setSeatNo(String seatNo) {
		this.seatNo = seatNo;
	}

	public String getOptionId() {
		return (optionId);
	}

	public void setOptionId(String optionId) {
		this.optionId = optionId;
	}

	public long getAmount() {
		return (amount);
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public boolean getIsAllIn() {
		return (isAllIn);
	}

	public void setIsAllIn(boolean isAllIn) {
		this.isAllIn = isAllIn;
	}

	public List getBetVector() {
		return (betVector);
	}

	public void setBetVector(List betVector) {
		this.betVector = betVector;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		// For seat "3", option "F", amount 0, not all-in and an empty ArrayList, this adds
		// |sN-3|oI-F|a-0|iAI-false|bV-[] after the name and number tags.
		buffer.append("|MN-").append(MESSAGE_NAME)
				.append("|mN-").append(msgNumber)
				.append("|sN-").append(seatNo)
				.append("|oI-").append(optionId)
				.append("|a-").append(amount)
				.append("|iAI-").append(isAllIn)
				.append("|bV-").append(betVector);

		return (buffer.toString());
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
