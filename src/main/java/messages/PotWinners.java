/*
 * Message naming a pot by number and holding a raw list of its winners, with accessors and a
 * toString that prints both after the message name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class PotWinners extends Message {
	private int potNumber;
	/**
	 * Stored by reference from the constructor or setter, so edits to the caller's list appear
	 * here and in toString.
	 */
	private List winners;

	public PotWinners() {
	}

	public PotWinners(int msgNumber, int potNumber, List winners) {
		super(msgNumber);
		this.potNumber = potNumber;
		this.winners = winners;
	}

	public PotWinners(int potNumber, List winners) {
		this.potNumber = potNumber;
		this.winners = winners;
	}

	public int getPotNumber() {
		return this.potNumber;
	}

	public void setPotNumber(int potNumber) {
		this.potNumber = potNumber;
	}

	public List getWinners() {
		return this.winners;
	}

	public void setWinners(List winners) {
		this.winners = winners;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();

		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(this.msgNumber);
		result.append("|pN-").append(this.potNumber);
		// Prints through the list's own toString, or as null when the list is unset.
		result.append("|w-").append(this.winners);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constant String object (Message Name).
	 **/
	private static final String MESSAGE_NAME = "PotWinners";
}
