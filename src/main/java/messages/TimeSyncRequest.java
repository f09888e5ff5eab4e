/*
 * Carries one int tick count as a request message. Nothing here reads a clock, so the caller
 * supplies the count before sending.
 */
package messages;

import common.Message;

public class TimeSyncRequest extends Message {
	private static final String MESSAGE_NAME = "TimeSyncRequest";

	/**
	 * Held as an int, so a count above 2147483647 can only be stored after the caller narrows it.
	 */
	private int requestSentTickCount;
	
	public TimeSyncRequest() {
		super();		
	}
	
	public TimeSyncRequest(int msgNumber, int requestSentTickCount)
	{		
		super(msgNumber);
		this.requestSentTickCount = requestSentTickCount;
	}
						
	public TimeSyncRequest(int requestSentTickCount)
	{
		this.requestSentTickCount = requestSentTickCount;
	}

	public int getRequestSentTickCount() {
		return requestSentTickCount;
	}

	public void setRequestSentTickCount(int requestSentTickCount) {
		this.requestSentTickCount = requestSentTickCount;
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
			
	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|rSTC-").append(this.requestSentTickCount);		
				
		return buffer.toString();
	}
}
