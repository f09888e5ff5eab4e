/*
 * Carries a raw List of table ids as one message. The list reference is stored and returned
 * without a copy, so changes the caller makes after construction show up in getTableids and in
 * toString, which prints null when the list is unset.
 */
package messages;

import common.Message;

import java.util.List;

@SuppressWarnings("unchecked")
public class UnjoinAllWaitlist extends Message {
	private static final String MESSAGE_NAME = "UnjoinAllWaitlist";
	private List tableids;

	public UnjoinAllWaitlist() {
	}

	public UnjoinAllWaitlist(int msgNumber, List tableids) {
		super(msgNumber);
		this.tableids = tableids;
	}

	public UnjoinAllWaitlist(List tableids) {
		this.tableids = tableids;
	}

	public List getTableids() {
		return tableids;
	}

	public void setTableids(List tableids) {
		this.tableids = tableids;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("UnjoinAllWaitlist");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|t-").append(tableids);
		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
