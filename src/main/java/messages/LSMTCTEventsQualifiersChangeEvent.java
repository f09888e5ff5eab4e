/*
 * Groups an mtctId with two raw lists, mtctEvents and qualifiers, into a Message that can be built
 * whole or field by field through setters. Both lists are held by reference, so a caller that
 * mutates its list after construction changes what this message returns and prints.
 */
package messages;

import common.Message;

import java.util.List;

public class LSMTCTEventsQualifiersChangeEvent extends Message {
	private static final String MESSAGE_NAME = "LSMTCTEventsQualifiersChangeEvent";
	private int             mtctId;
	private List            mtctEvents;
	private List            qualifiers;


	public LSMTCTEventsQualifiersChangeEvent() {
	}

	public LSMTCTEventsQualifiersChangeEvent(int msgNumber, int mtctId, List mtctEvents, List qualifiers) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.mtctEvents = mtctEvents;
		this.qualifiers = qualifiers;
	}

	/**
	 * Sets no msgNumber; the value comes from Message's no-argument constructor.
	 */
	public LSMTCTEventsQualifiersChangeEvent(
		int             mtctId,
		List            mtctEvents,
		List            qualifiers) {
		this.mtctId = mtctId;
		this.mtctEvents = mtctEvents;
		this.qualifiers = qualifiers;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int val) {
		mtctId = val;
	}

	public List getMtctEvents() {
		return mtctEvents;
	}

	public void setMtctEvents(List val) {
		mtctEvents = val;
	}

	public List getQualifiers() {
		return qualifiers;
	}

	public void setQualifiers(List val) {
		qualifiers = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTEventsQualifiersChangeEvent.MESSAGE_NAME);
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|mI-" + mtctId);
		// Each list appends through its own toString; with both unset the tail reads
		// "|mE-null|q-null".
		strBuff.append("|mE-" + mtctEvents);
		strBuff.append("|q-" + qualifiers);
		return strBuff.toString();
	}

	public final String _getMessageName()
	{
		return LSMTCTEventsQualifiersChangeEvent.MESSAGE_NAME;
	}
}
