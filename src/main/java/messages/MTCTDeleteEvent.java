/*
 * Message carrying only an mtctId; toString prints '|MN-MTCTDeleteEvent|mN-n|mI-id'.
 */
package messages;

import common.Message;

public class MTCTDeleteEvent extends Message
{
	private static final String MESSAGE_NAME = "MTCTDeleteEvent";

	private int mtctId;

	public MTCTDeleteEvent() { }

	public MTCTDeleteEvent( int msgNumber, int mtctId ) { 
		super(msgNumber);
		this.mtctId = mtctId;
	}

	/**
	 * Omits msgNumber, which then comes from Message's no-arg constructor.
	 */
	public MTCTDeleteEvent( int mtctId ) { 
		this.mtctId = mtctId;
	}

	public int getMtctId() { return (this.mtctId); }
	public void setMtctId( int mtctId) { this.mtctId = mtctId; }

	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append (this.msgNumber);
		buffer.append("|mI-").append (this.mtctId);
		return buffer.toString();
	}

	public final String _getMessageName() { return(MESSAGE_NAME); }
}
