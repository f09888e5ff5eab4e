/*
 * Pairs a raw list of delta events with the snapshot time they follow, adding both to the message
 * number handled by Message. Values go in through a constructor or the setters and come back
 * unchanged through the getters. toString serves logging and _getMessageName serves naming.
 */
package messages;

import common.Message;

public class ResponseSNGPromoDeltaChanges extends Message {
	private static final  String MESSAGE_NAME = "ResponseSNGPromoDeltaChanges";


	/**
	 * Stored by reference; its elements come out as Object because the List is raw.
	 */
	private java.util.List deltaEvents;	
	private long lastSnapShotTimeInNanos;	

    public ResponseSNGPromoDeltaChanges(){
    }

    public ResponseSNGPromoDeltaChanges(
        int _msgNumber,
		java.util.List _deltaEvents,
		long _lastSnapShotTimeInNanos
    ){
        super(_msgNumber);
		this.deltaEvents = _deltaEvents;
		this.lastSnapShotTimeInNanos = _lastSnapShotTimeInNanos;
    }

	/**
	 * Sets no message number; use the other constructor when the number is known.
	 */
	public ResponseSNGPromoDeltaChanges(
		java.util.List _deltaEvents,
		long _lastSnapShotTimeInNanos
	){
		this.deltaEvents = _deltaEvents;
		this.lastSnapShotTimeInNanos = _lastSnapShotTimeInNanos;
	}
	public java.util.List getDeltaEvents() {
		return this.deltaEvents;
	}
	public void setDeltaEvents(java.util.List deltaEvents) {
		this.deltaEvents = deltaEvents;
	}
	public long getLastSnapShotTimeInNanos() {
		return this.lastSnapShotTimeInNanos;
	}
	public void setLastSnapShotTimeInNanos(long lastSnapShotTimeInNanos) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}

	/**
	 * For a standard empty list and a snapshot time of 0, the line ends "|dE-[]|lSSTIN-0".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append((MESSAGE_NAME));
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|dE-").append(this.deltaEvents);
		sb.append("|lSSTIN-").append(this.lastSnapShotTimeInNanos);
		return sb.toString();
	}

	public final String _getMessageName(){
		return (MESSAGE_NAME);
	}
}
