/*
 * Pairs a table id with a raw List of delta events for that table, as a Message whose toString
 * prints both for logs.
 */
package messages;

import common.Message;

import java.util.List;

public class LSPlayerListDeltaUpdate extends Message {

	private static final String MESSAGE_NAME = "LSPlayerListDeltaUpdate";

	private int tableId;
	private List deltaEvents;

	public LSPlayerListDeltaUpdate() {
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show up in this
	 * message and through getDeltaEvents.
	 */
	public LSPlayerListDeltaUpdate(int msgNumber, int tableId, List dataInfos) {
		super(msgNumber);
		this.tableId = tableId;
		this.deltaEvents = dataInfos;
	}

	public LSPlayerListDeltaUpdate(int tableId, List dataInfos) {
		this.tableId = tableId;
		this.deltaEvents = dataInfos;
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(
			int tableId) {
		this.tableId = tableId;
	}

	public List getDeltaEvents() {
		return this.deltaEvents;
	}

	public void setDeltaEvents(List deltaEvents) {
		this.deltaEvents = deltaEvents;
	}

	public String toString() {
		StringBuffer sbToString = new StringBuffer();
		sbToString.append("|MN-").append(MESSAGE_NAME);
		sbToString.append("|mN-").append(this.msgNumber);
		sbToString.append("|tI-").append(this.tableId);
		// Appends the list through its own toString, or the text null if no list was set.
		sbToString.append("|dE-").append(this.deltaEvents);

		return sbToString.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
