/*
 * Carries a request id, a suggested screen name and a description as one message. The constructors
 * and setters fill the three fields, and toString lists them in fixed order after the name and
 * number.
 */
package messages;

import common.Message;
import common.StringEx;

/**This message prompts the player for a screen name,
 *carrying a suggested screenName and a description.
 */

public class PromptScreenName extends Message
{
	private static final String MESSAGE_NAME = "PromptScreenName";
	
	private int requestId;
	private String suggestedScreenName;
	private StringEx desc;
	
	public PromptScreenName( ) 
	{
	}
	
	public PromptScreenName(
		int msgNumber,  int requestId, String suggestedScreenName, StringEx desc
		) 
	{
		
		// Only this constructor hands msgNumber to the superclass; the three-argument one leaves
		// it as Message's no-argument constructor sets it.
		super(msgNumber);	
		this.requestId = requestId;
		this.suggestedScreenName = suggestedScreenName;
		this.desc = desc;
	}	
	
	public PromptScreenName(
		 int requestId, String suggestedScreenName, StringEx desc
		) 
	{
	
		this.requestId = requestId;
		this.suggestedScreenName = suggestedScreenName;
		this.desc = desc;
	}		
		
	
	// Getter function
	
		
	public int getRequestId() {
		return requestId;
	}		

	public String getSuggestedScreenName() {
		return suggestedScreenName;
	}		

	public StringEx getDesc() {
		return desc;
	}		
	
	// Setter functions

	public void setRequestId ( int requestId) {
		this.requestId = requestId;
	}

	public void setSuggestedScreenName ( String suggestedScreenName) {
		this.suggestedScreenName = suggestedScreenName;
	}

	public void setDesc ( StringEx desc) {
		this.desc = desc;
	}

	/**
	 * Field order is name, number, rI, sSN, d, so request 7 with name "bob" and a null desc yields
	 * "|MN-PromptScreenName|mN-<n>|rI-7|sSN-bob|d-null".
	 */
	public String toString()
		{
			StringBuffer mesgBuf = new StringBuffer();
			mesgBuf.append("|MN-").append(MESSAGE_NAME);
			mesgBuf.append("|mN-").append(msgNumber);
			mesgBuf.append("|rI-").append(requestId);		
			mesgBuf.append("|sSN-").append(suggestedScreenName);		
			mesgBuf.append("|d-").append(desc);		
			return mesgBuf.toString();
		}
	public final String _getMessageName()
		{
			return PromptScreenName.MESSAGE_NAME;
		}	

}
