/*
 * Message carrying only an event name string, set by either constructor or the setter and echoed
 * by toString.
 */
package messages;

import common.Message;

public class CountryBlockEventRequest extends Message{
	private static final String MESSAGE_NAME = "CountryBlockEventRequest";
	private String eventName;

	public CountryBlockEventRequest(){
	}

	public CountryBlockEventRequest(int msgNumber,String eventName){
		super(msgNumber);
		this.eventName = eventName; 
	}

	/**
	 * Leaves the message number to Message's no-argument constructor.
	 */
	public CountryBlockEventRequest(String eventName){
		this.eventName = eventName; 
	}

	public String getEventName(){
		return this.eventName;
	}

	public void setEventName(String eventName){
		this.eventName = eventName;
	}

	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		// A null event name prints as null, since StringBuffer.append(String) writes it that way.
		sb.append("|eN-").append(this.eventName);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
