/*
 * Wraps a single alert text in a message. toString renders it as pipe-separated tag-value pairs,
 * and _getMessageName returns the fixed name.
 */
package messages;

import common.Message;
import common.StringEx;

/**This message is used to prompt the player to login again,
 *carrying the alert message to show.
 */

public class PromptLogin extends Message
{
	private static final String MESSAGE_NAME = "PromptLogin";
	
	private StringEx alertMessageToShow;
	
	public PromptLogin( ) 
	{
	}
	
	public PromptLogin(
		int msgNumber,  StringEx alertMessageToShow
		) 
	{
		
		// Only this constructor passes the message number to the superclass; the other two leave
		// it as Message's no-argument constructor sets it.
		super(msgNumber);	
		this.alertMessageToShow = alertMessageToShow;
	}	
	
	public PromptLogin(
		 StringEx alertMessageToShow
		) 
	{
	
		this.alertMessageToShow = alertMessageToShow;
	}		
		
	
	// Getter function
	
		
	public StringEx getAlertMessageToShow() {
		return alertMessageToShow;
	}		

	// Setter functions

	public void setAlertMessageToShow ( StringEx alertMessageToShow) {
		this.alertMessageToShow = alertMessageToShow;
	}
	/**
	 * Builds "|MN-PromptLogin|mN-<number>|aMTS-<alert>"; a null alert is appended as "null".
	 */
	public String toString()
		{
			StringBuffer mesgBuf = new StringBuffer();
			mesgBuf.append("|MN-").append(MESSAGE_NAME);
			mesgBuf.append("|mN-").append(msgNumber);
			mesgBuf.append("|aMTS-").append(alertMessageToShow);		
			return mesgBuf.toString();
		}
	public final String _getMessageName()
		{
			return PromptLogin.MESSAGE_NAME;
		}	

}
