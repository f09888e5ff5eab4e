/*
 * Delivers an error text with a long conversation id and an int response id. toString lists them
 * in that order after the name and number.
 */
package messages;

import common.Message;
import common.StringEx;

/** This message carries an RG limit error message
 * for the player.
 */

public class RGLimitErrorMsg extends Message
{
	private static final String MESSAGE_NAME = "RGLimitErrorMsg";
	
	private StringEx errorMsg;
	/**
	 * Unlike responseId this is a long, so values past the int range are kept whole; the
	 * no-argument constructor leaves it at 0.
	 */
	private long conversationId; 
	private int responseId;
	
	public RGLimitErrorMsg( ) 
	{
	}
	
	/**
	 * Takes errorMsg first. The three-argument form matches this one except that it leaves the
	 * message number as Message's no-argument constructor sets it.
	 */
	public RGLimitErrorMsg(
		int msgNumber,  StringEx errorMsg, long conversationId, int responseId
		) 
	{
		
		super(msgNumber);	
		this.errorMsg = errorMsg;
		this.conversationId = conversationId;
		this.responseId = responseId;
	}	
	
	public RGLimitErrorMsg(
		 StringEx errorMsg, long conversationId, int responseId
		) 
	{
	
		this.errorMsg = errorMsg;
		this.conversationId = conversationId;
		this.responseId = responseId;
	}		
		
	
	// Getter function
	
		
	public StringEx getErrorMsg() {
		return errorMsg;
	}		

	public long getConversationId() {
		return conversationId;
	}		

	public int getResponseId() {
		return responseId;
	}		

	
	
	// Setter functions

	public void setErrorMsg ( StringEx errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setConversationId ( long conversationId) {
		this.conversationId = conversationId;
	}

	public void setResponseId ( int responseId) {
		this.responseId = responseId;
	}

	
	/**
	 * errorMsg appends through its own toString, or as "null"; conversation 12 with response 3
	 * ends "|cI-12|rI-3".
	 */
	public String toString()
		{
			StringBuffer mesgBuf = new StringBuffer();
			mesgBuf.append("|MN-").append(MESSAGE_NAME);
			mesgBuf.append("|mN-").append(msgNumber);
			mesgBuf.append("|eM-").append(errorMsg);		
			mesgBuf.append("|cI-").append(conversationId);		
			mesgBuf.append("|rI-").append(responseId);		
			return mesgBuf.toString();
		}
	public final String _getMessageName()
		{
			return RGLimitErrorMsg.MESSAGE_NAME;
		}	

}
