/*
 * Carries a single destination string as a message. The string is stored as given and is not
 * parsed or checked here.
 */
package messages;

import common.Message;

public class TakeScreenShot extends Message 
{
	private static final String MESSAGE_NAME = "TakeScreenShot"; 
							
	/**
	 * Stays null when the no-argument constructor is used and no setter follows, and toString then
	 * prints null under the sSDU tag.
	 */
	private String screenShotDestinationUrl;
						
	public TakeScreenShot()
	{
		super();
	}
								
	public TakeScreenShot(int msgNumber, String screenShotDestinationUrl)
	{
		super(msgNumber);
		this.screenShotDestinationUrl = screenShotDestinationUrl;
	}
					
	public TakeScreenShot(String screenShotDestinationUrl)
	{
		this.screenShotDestinationUrl = screenShotDestinationUrl;
	}
						
	public String getScreenShotDestinationUrl()
	{
		return screenShotDestinationUrl;
	}
	
	public void setScreenShotDestinationUrl(String screenShotDestinationUrl)
	{
		this.screenShotDestinationUrl = screenShotDestinationUrl;
	}
	
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}
			
	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|sSDU-").append(this.screenShotDestinationUrl);
				
		return buffer.toString();
	}

}
