/*
 * Message pairing an event name with a boolean permission flag and a StringEx error code; its
 * eventName field and accessors match those of CountryBlockEventRequest, and toString lists all
 * three after the name and message number.
 */
package messages;

import common.Message;
import common.StringEx;

public class CountryBlockEventResponse extends Message{
	private static final String MESSAGE_NAME = "CountryBlockEventResponse";
	private String eventName;
	private boolean permissionFlag;
	/**
	 * A StringEx rather than a String; toString prints it through its own toString, or null when
	 * unset.
	 */
	private StringEx errorCode;

	public CountryBlockEventResponse(){
	}

	public CountryBlockEventResponse(int msgNumber,String eventName,boolean permissionFlag,StringEx errorCode){
		super(msgNumber);
		this.eventName = eventName; 
		this.permissionFlag = permissionFlag; 
		this.errorCode = errorCode; 
	}

	public CountryBlockEventResponse(String eventName,boolean permissionFlag,StringEx errorCode){
		this.eventName = eventName; 
		this.permissionFlag = permissionFlag; 
		this.errorCode = errorCode; 
	}

	public String getEventName(){
		return this.eventName;
	}

	public void setEventName(String eventName){
		this.eventName = eventName;
	}

	public boolean getPermissionFlag(){
		return this.permissionFlag;
	}

	public void setPermissionFlag(boolean permissionFlag){
		this.permissionFlag = permissionFlag;
	}

	public StringEx getErrorCode(){
		return this.errorCode;
	}

	public void setErrorCode(StringEx errorCode){
		this.errorCode = errorCode;
	}

	/**
	 * Event null, permission true, no error code and number 5 give |eN-null|pF-true|eC-null after
	 * the name tags.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|eN-").append(this.eventName);
		sb.append("|pF-").append(this.permissionFlag);
		sb.append("|eC-").append(this.errorCode);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
