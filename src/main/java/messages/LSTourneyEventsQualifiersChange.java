/*
 * Message carrying two lists, one of mtct events and one of qualifiers. Each list is held by
 * reference and printed through its own toString.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTourneyEventsQualifiersChange extends Message {	
	private List mtctEvents;
	private List qualifiers;	
	private static final String MESSAGE_NAME = "LSTourneyEventsQualifiersChange";
	public LSTourneyEventsQualifiersChange() {
	}
		
	/**
	 * Both lists are stored as given and not copied. Either may be null, which toString prints as
	 * "null".
	 */
	public LSTourneyEventsQualifiersChange(List mtctEvents, List qualifiers) {		
		this.mtctEvents = mtctEvents;
		this.qualifiers = qualifiers;
	}
	
	/**
	 * Passes sequenceNumber to Message and otherwise works like the two-list constructor.
	 */
	public LSTourneyEventsQualifiersChange(int sequenceNumber, List mtctEvents,
			List qualifiers) {
		super(sequenceNumber);
		this.mtctEvents = mtctEvents;
		this.qualifiers = qualifiers;
	}

	/**
	 * @return Returns the mtctEvents.
	 */
	public List getMtctEvents() {
		return mtctEvents;
	}
	/**
	 * @param mtctEvents The mtctEvents to set.
	 */
	public void setMtctEvents(List mtctEvents) {
		this.mtctEvents = mtctEvents;
	}
	/**
	 * @return Returns the qualifiers.
	 */
	public List getQualifiers() {
		return qualifiers;
	}
	/**
	 * @param qualifiers The qualifiers to set.
	 */
	public void setQualifiers(List qualifiers) {
		this.qualifiers = qualifiers;
	}
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);								
		// The order is fixed: events are printed before qualifiers.
		sb.append("|mE-").append(mtctEvents);
		sb.append("|q-").append(qualifiers);
		return sb.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
