/*
 * Packages a tabId, a snapShotTimeInNanos value and a list of delta events into one Message, with
 * getters, setters and a pipe-delimited toString. The list is a raw List, so element types are not
 * checked at compile time. It is also stored by reference rather than copied.
 */
package messages;

import common.Message;

import java.util.List;

public class LSMTCTDetailsDeltaUpdate extends Message {
	private static final String MESSAGE_NAME = "LSMTCTDetailsDeltaUpdate";
	private int             tabId;
	private long            snapShotTimeInNanos;
	/**
	 * Raw List: callers must cast each element they read back, and getDeltaEvents returns the very
	 * List object that was passed in.
	 */
	private List            deltaEvents;


	public LSMTCTDetailsDeltaUpdate() {
	}

	public LSMTCTDetailsDeltaUpdate(int msgNumber, int tabId, long snapShotTimeInNanos, List deltaEvents) {
		super(msgNumber);
		this.tabId = tabId;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.deltaEvents = deltaEvents;
	}

	public LSMTCTDetailsDeltaUpdate(
		int             tabId,
		long            snapShotTimeInNanos,
		List            deltaEvents) {
		this.tabId = tabId;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.deltaEvents = deltaEvents;
	}

	public int getTabId() {
		return tabId;
	}

	public void setTabId(int val) {
		tabId = val;
	}

	public long getSnapShotTimeInNanos() {
		return snapShotTimeInNanos;
	}

	public void setSnapShotTimeInNanos(long val) {
		snapShotTimeInNanos = val;
	}

	public List getDeltaEvents() {
		return deltaEvents;
	}

	public void setDeltaEvents(List val) {
		deltaEvents = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTDetailsDeltaUpdate.MESSAGE_NAME);
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|tI-" + tabId);
		strBuff.append("|sSTIN-" + snapShotTimeInNanos);
		// The list renders through its own toString. For a java.util.ArrayList holding a and b
		// this appends "|dE-[a, b]", and "|dE-null" when unset.
		strBuff.append("|dE-" + deltaEvents);
		return strBuff.toString();
	}

	public final String _getMessageName()
	{
		return LSMTCTDetailsDeltaUpdate.MESSAGE_NAME;
	}
}
