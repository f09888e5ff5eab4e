/*
 * Carries one jackpot's current amount as a message, tagged with its jackpot id and family id, and
 * renders them as a pipe-delimited string. The three-argument constructor leaves the message
 * number to the no-argument Message constructor, while the four-argument one passes it through.
 * The setters let an instance built empty be filled in afterwards.
 */
package messages;

import common.Message;

public class JackpotAmount extends Message {
	private static final String MESSAGE_NAME = "JackpotAmount";

	/**
	 * Jackpot Id
	 */
	private int jackpotId;

	/**
	 * Jackpot Amount
	 */
	private long jackpotAmount;

	/**
	 * Family Id
	 */
	private byte familyId;

	public JackpotAmount() {
		super();
	}

	public JackpotAmount(int msgNumber, int jackpotId, long jackpotAmount, byte familyId) {
		super(msgNumber);
		this.jackpotId = jackpotId;
		this.jackpotAmount = jackpotAmount;
		this.familyId = familyId;
	}

	public JackpotAmount(int jackpotId, long jackpotAmount, byte familyId) {
		super();
		this.jackpotId = jackpotId;
		this.jackpotAmount = jackpotAmount;
		this.familyId = familyId;
	}

	public int getJackpotId() {
		return jackpotId;
	}

	public void setJackpotId(int jackpotId) {
		this.jackpotId = jackpotId;
	}

	public long getJackpotAmount() {
		return jackpotAmount;
	}

	public void setJackpotAmount(long jackpotAmount) {
		this.jackpotAmount = jackpotAmount;
	}

	public byte getFamilyId() {
		return familyId;
	}

	public void setFamilyId(byte familyId) {
		this.familyId = familyId;
	}

	/**
	 * Builds a line of short tags in field order. For example, jackpot 7 with amount 1500 in
	 * family 2 gives "|MN-JackpotAmount|mN-<number>|jI-7|jA-1500|fI-2".
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		buff.append("|jI-" + jackpotId);
		buff.append("|jA-" + jackpotAmount);
		buff.append("|fI-" + familyId);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
