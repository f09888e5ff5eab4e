/*
 * Carries a list of card entries and a list of deleted cards for one domain and request type,
 * stamped with the last snapshot time and marked by the boolean isFullUpdate. The class only
 * stores what it is given: both constructors and all setters assign straight to the fields. No
 * check ties the flag to what the lists hold. toString renders every field for logging, and
 * _getMessageName returns the constant name.
 */
package messages;

import common.Message;

public class ResponseSNGJPPlayNowUpdate extends Message {
	private static final  String MESSAGE_NAME = "ResponseSNGJPPlayNowUpdate";


	private long lastSnapShotTimeInNanos;	
	private byte domain;	
	/**
	 * Raw List, so its elements come out as Object, and callers must know what the list holds.
	 */
	private java.util.List sngJPCards;	
	/**
	 * Stays false when the no-arg constructor is used and the setter is never called.
	 */
	private boolean isFullUpdate;	
	private java.util.List deletedSNGJPCards;	
	private int requestType;	

    public ResponseSNGJPPlayNowUpdate(){
    }

    /**
     * Passes the message number to Message and keeps both list references as given, without
     * copying them.
     */
    public ResponseSNGJPPlayNowUpdate(
        int _msgNumber,
		long _lastSnapShotTimeInNanos,
		byte _domain,
		java.util.List _sngJPCards,
		boolean _isFullUpdate,
		java.util.List _deletedSNGJPCards,
		int _requestType
    ){
        super(_msgNumber);
		this.lastSnapShotTimeInNanos = _lastSnapShotTimeInNanos;
		this.domain = _domain;
		this.sngJPCards = _sngJPCards;
		this.isFullUpdate = _isFullUpdate;
		this.deletedSNGJPCards = _deletedSNGJPCards;
		this.requestType = _requestType;
    }

	/**
	 * Same assignments without a message number, so msgNumber is left to Message's no-arg
	 * constructor.
	 */
	public ResponseSNGJPPlayNowUpdate(
		long _lastSnapShotTimeInNanos,
		byte _domain,
		java.util.List _sngJPCards,
		boolean _isFullUpdate,
		java.util.List _deletedSNGJPCards,
		int _requestType
	){
		this.lastSnapShotTimeInNanos = _lastSnapShotTimeInNanos;
		this.domain = _domain;
		this.sngJPCards = _sngJPCards;
		this.isFullUpdate = _isFullUpdate;
		this.deletedSNGJPCards = _deletedSNGJPCards;
		this.requestType = _requestType;
	}
	public long getLastSnapShotTimeInNanos() {
		return this.lastSnapShotTimeInNanos;
	}
	public void setLastSnapShotTimeInNanos(long lastSnapShotTimeInNanos) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}
	public byte getDomain() {
		return this.domain;
	}
	public void setDomain(byte domain) {
		this.domain = domain;
	}
	public java.util.List getSngJPCards() {
		return this.sngJPCards;
	}
	public void setSngJPCards(java.util.List sngJPCards) {
		this.sngJPCards = sngJPCards;
	}
	public boolean getIsFullUpdate() {
		return this.isFullUpdate;
	}
	public void setIsFullUpdate(boolean isFullUpdate) {
		this.isFullUpdate = isFullUpdate;
	}
	public java.util.List getDeletedSNGJPCards() {
		return this.deletedSNGJPCards;
	}
	public void setDeletedSNGJPCards(java.util.List deletedSNGJPCards) {
		this.deletedSNGJPCards = deletedSNGJPCards;
	}
	public int getRequestType() {
		return this.requestType;
	}
	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	/**
	 * Fields print in declaration order and the boolean prints as "true" or "false"; for a
	 * standard List, an empty deleted list gives "|dSNGJPC-[]", while a null one gives
	 * "|dSNGJPC-null".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append((MESSAGE_NAME));
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|lSSTIN-").append(this.lastSnapShotTimeInNanos);
		sb.append("|d-").append(this.domain);
		sb.append("|sJPC-").append(this.sngJPCards);
		sb.append("|iFU-").append(this.isFullUpdate);
		sb.append("|dSNGJPC-").append(this.deletedSNGJPCards);
		sb.append("|rT-").append(this.requestType);
		return sb.toString();
	}

	public final String _getMessageName(){
		return (MESSAGE_NAME);
	}
}
