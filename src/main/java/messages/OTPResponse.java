/*
 * Returns a response id and the trailing digits of a mobile number as two ints in a message,
 * logged through toString.
 */
package messages;

import common.Message;

public class OTPResponse extends Message{
	private static final String MESSAGE_NAME="OTPResponse";
	
	private int responseId;
	/**
	 * Stored as an int, so leading zeros in the digits are lost: digits "0123" are held as 123 and
	 * print as "|lDOM-123".
	 */
	private int lastDigitsOfMobile;
	
	public OTPResponse()
	{
	}
	public OTPResponse(int msgNumber,int responseId,int lastDigitsOfMobile){
		super(msgNumber);
		this.responseId=responseId;
		this.lastDigitsOfMobile=lastDigitsOfMobile;
	}
	/**
	 * Same fields as the numbered constructor, without setting the message number.
	 */
	public OTPResponse(int responseId,int lastDigitsOfMobile){
		this.responseId=responseId;
		this.lastDigitsOfMobile=lastDigitsOfMobile;
	}
	public int getResponseId(){
		return responseId;
	}
	public void setResponseId(int responseId){
		this.responseId=responseId;
	}
	public int getLastDigitsOfMobile(){
		return lastDigitsOfMobile;
	}
	public void setLastDigitsOfMobile(int lastDigitsOfMobile){
		this.lastDigitsOfMobile=lastDigitsOfMobile;
	}
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|rI-").append(responseId);
		buffer.append("|lDOM-").append(lastDigitsOfMobile);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
