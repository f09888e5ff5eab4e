/*
 * Wraps a list of jackpot amounts in a message. The list is untyped, stored by reference and never
 * inspected here, so its element type is set only by whoever builds it. toString prints the list
 * through the list's own toString, so a null list shows as "|jA-null".
 */
package messages;

import common.Message;

import java.util.List;

public class JackpotAmounts extends Message {
	private static final String MESSAGE_NAME = "JackpotAmounts";

	/**
	 * List of jackpot amounts.
	 */
	private List jackpotAmounts;

	public JackpotAmounts() {
		super();
	}

	public JackpotAmounts(int msgNumber, List jackpotAmounts) {
		super(msgNumber);
		this.jackpotAmounts = jackpotAmounts;
	}

	public JackpotAmounts(List jackpotAmounts) {
		super();
		this.jackpotAmounts = jackpotAmounts;
	}

	public List getJackpotAmounts() {
		return jackpotAmounts;
	}

	public void setJackpotAmounts(List jackpotAmounts) {
		this.jackpotAmounts = jackpotAmounts;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		buff.append("|jA-" + jackpotAmounts);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
