/*
 * Holds a tab id, a snapshot time in nanoseconds and a raw List of delta events as one Message;
 * the list is kept by reference, and toString prints all three for logs.
 */
package messages;

import common.Message;

import java.util.List;

public class LSPoolDetailsDeltaUpdate extends Message {

	private static final String MESSAGE_NAME = "LSPoolDetailsDeltaUpdate";

	private int tabId;
	private long snapShotTimeInNanos;
	private List deltaEvents;

	/**
	 * Fields stay zero and null until the setters run, so reading getDeltaEvents on an unfilled
	 * message gives null.
	 */
	public LSPoolDetailsDeltaUpdate() {
	}

	public LSPoolDetailsDeltaUpdate(int msgNumber, int tabId,
			long snapShotTimeInNanos, List dataInfos) {
		super(msgNumber);
		this.tabId = tabId;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.deltaEvents = dataInfos;
	}

	/**
	 * Unlike the first constructor, this one passes no message number to Message.
	 */
	public LSPoolDetailsDeltaUpdate(int tabId, long snapShotTimeInNanos,
			List dataInfos) {
		this.tabId = tabId;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.deltaEvents = dataInfos;
	}

	public int getTabId() {
		return tabId;
	}

	public void setTabId(int tabId) {
		this.tabId = tabId;
	}

	/**
	 * Returned exactly as stored; no clock is read here, so the sender must supply the value.
	 */
	public long getSnapShotTimeInNanos() {
		return snapShotTimeInNanos;
	}

	public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
		this.snapShotTimeInNanos = snapShotTimeInNanos;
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
		sbToString.append("|tI-").append(this.tabId);
		sbToString.append("|sSTIN-").append(this.snapShotTimeInNanos);
		sbToString.append("|dE-").append(this.deltaEvents);

		return sbToString.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
