/*
 * Holds an update id and a raw byte payload as a Message, with plain getters and setters and a
 * pipe-separated toString.
 */
package messages;

import common.Message;

public class MTCTDynaLiteralUpdate extends Message {
	private static final String MESSAGE_NAME = "MTCTDynaLiteralUpdate";
	 
	private long mtctDynaUpdateId;

	private byte[] dynaUpdates; 
	
	public MTCTDynaLiteralUpdate() {
		super();
	}

	/**
	 * Keeps the caller's array itself, not a copy, so later writes to it by the caller show in
	 * this message; the setter and getter share the same reference.
	 */
	public MTCTDynaLiteralUpdate(int messageNumber, long mtctDynaUpdateId, byte[] dynaUpdates) {
		super(messageNumber);
		this.mtctDynaUpdateId = mtctDynaUpdateId;
		this.dynaUpdates = dynaUpdates;
	}
	
	/**
	 * Unlike the constructor above, this one leaves the message number to the no-argument Message
	 * constructor.
	 */
	public MTCTDynaLiteralUpdate(long mtctDynaUpdateId, byte[] dynaUpdates) {
		this.mtctDynaUpdateId = mtctDynaUpdateId;
		this.dynaUpdates = dynaUpdates;
	}
	
    
	public long getMtctDynaUpdateId() {
		return mtctDynaUpdateId;
	}
	
	public byte[] getDynaUpdates() {
		return dynaUpdates;
	}
	
        
	public void setMtctDynaUpdateId(long mtctDynaUpdateId) {
		this.mtctDynaUpdateId = mtctDynaUpdateId;
	}
	
	public void setDynaUpdates(byte[] dynaUpdates) {
		this.dynaUpdates = dynaUpdates;
	}
        
    
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN").append("-").append(_getMessageName());
		sb.append("|mN").append("-").append(msgNumber);

		sb.append("|mDUI").append("-").append(mtctDynaUpdateId);
		sb.append("|dU").append("-").append(dynaUpdates);
		
		return sb.toString();
	}
   
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	
}
