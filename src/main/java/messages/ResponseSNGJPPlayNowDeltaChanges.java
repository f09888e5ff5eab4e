/*
 * Holds one response made of delta events, a snapshot time, a domain byte and a request type, on
 * top of the message number kept by Message. A constructor fills it, or the no-arg constructor
 * followed by the setters. Nothing is checked or defaulted beyond Java's zero values. toString
 * gives a pipe-separated log line, and _getMessageName returns the fixed name that this line
 * starts with.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPPlayNowDeltaChanges extends Message {
	private static final  String MESSAGE_NAME = "ResponseSNGJPPlayNowDeltaChanges";


	/**
	 * Nanosecond snapshot timestamp, carried exactly as given and never compared or checked here.
	 */
	private long snapShotTimeInNanos;	
	private byte domain;	
	/**
	 * Raw List with no element type, so any element read from it comes out as Object.
	 */
	private List deltaEvents;	
	private int requestType;	

    public ResponseSNGJPPlayNowDeltaChanges(){
    }

    /**
     * Hands the message number to Message; the list is kept as the caller's reference, so later
     * changes to that list show up here.
     */
    public ResponseSNGJPPlayNowDeltaChanges(
        int _msgNumber,
		long _snapShotTimeInNanos,
		byte _domain,
		List _deltaEvents,
		int _requestType
    ){
        super(_msgNumber);
		this.snapShotTimeInNanos = _snapShotTimeInNanos;
		this.domain = _domain;
		this.deltaEvents = _deltaEvents;
		this.requestType = _requestType;
    }

	/**
	 * Sets no message number, so msgNumber holds whatever Message's no-arg constructor leaves.
	 */
	public ResponseSNGJPPlayNowDeltaChanges(
		long _snapShotTimeInNanos,
		byte _domain,
		List _deltaEvents,
		int _requestType
	){
		this.snapShotTimeInNanos = _snapShotTimeInNanos;
		this.domain = _domain;
		this.deltaEvents = _deltaEvents;
		this.requestType = _requestType;
	}
	public long getSnapShotTimeInNanos() {
		return this.snapShotTimeInNanos;
	}
	public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
		this.snapShotTimeInNanos = snapShotTimeInNanos;
	}
	public byte getDomain() {
		return this.domain;
	}
	public void setDomain(byte domain) {
		this.domain = domain;
	}
	public List getDeltaEvents() {
		return this.deltaEvents;
	}
	public void setDeltaEvents(List deltaEvents) {
		this.deltaEvents = deltaEvents;
	}
	public int getRequestType() {
		return this.requestType;
	}
	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	/**
	 * Appends "|tag-value" pairs in field order, and the byte prints as a signed decimal; domain 1
	 * and requestType 2 end the line with "|d-1|dE-...|rT-2", and a null list prints as "null".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append((MESSAGE_NAME));
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|sSTIN-").append(this.snapShotTimeInNanos);
		sb.append("|d-").append(this.domain);
		sb.append("|dE-").append(this.deltaEvents);
		sb.append("|rT-").append(this.requestType);
		return sb.toString();
	}

	public final String _getMessageName(){
		return (MESSAGE_NAME);
	}
}
