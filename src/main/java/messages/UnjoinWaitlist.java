/*
 * Reports an unjoin from one waitlist as a message: a table id, a table info id and a success
 * flag. The constructors or setters set them, and toString prints them as tI, tII and s.
 */
package messages;

import common.Message;

@SuppressWarnings("unchecked")
public class UnjoinWaitlist extends Message {
	private static final String MESSAGE_NAME = "UnjoinWaitlist";
	private int tableId;
	private int tableInfoId;
	/**
	 * False under the no-argument constructor, so an unset message reads as unsuccessful.
	 */
	private boolean success;

	public UnjoinWaitlist() {
	}

	public UnjoinWaitlist(int msgNumber, int tableId, int tableInfoId, boolean success) {
		super(msgNumber);
		this.tableId = tableId;
		this.tableInfoId = tableInfoId;
		this.success = success;
	}

	/**
	 * tableId and tableInfoId are adjacent int parameters, so swapped arguments still compile;
	 * callers must keep this order.
	 */
	public UnjoinWaitlist(int tableId, int tableInfoId, boolean success) {
		this.tableId = tableId;
		this.tableInfoId = tableInfoId;
		this.success = success;
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public int getTableInfoId() {
		return tableInfoId;
	}

	public void setTableInfoId(int tableInfoId) {
		this.tableInfoId = tableInfoId;
	}

	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("UnjoinWaitlist");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|tI-").append(tableId);
		buffer.append("|tII-").append(tableInfoId);
		buffer.append("|s-").append(success);
		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
