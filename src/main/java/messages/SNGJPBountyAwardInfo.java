package messages;

import common.Message;

import java.util.List;

/**
 * Wraps a nested SNGJPBountyInfo with display data. Neither a unit nor a range is enforced for
 * timeToDisplay.
 */
public class SNGJPBountyAwardInfo extends Message
{
	private static final String MESSAGE_NAME = "SNGJPBountyAwardInfo";
	private List bountyWinningMessage;
	private int timeToDisplay;
	private SNGJPBountyInfo sngJPBountyInfo;
	
	public SNGJPBountyAwardInfo ()
	{
		super ();
	}
	
	public SNGJPBountyAwardInfo (int msgNumber, List bountyWinningMessage, int timeToDisplay, SNGJPBountyInfo sngJPBountyInfo)
	{
		super (msgNumber);
		this.bountyWinningMessage = bountyWinningMessage;
		this.timeToDisplay = timeToDisplay;
		this.sngJPBountyInfo = sngJPBountyInfo;
	}

	public SNGJPBountyAwardInfo (List bountyWinningMessage, int timeToDisplay, SNGJPBountyInfo sngJPBountyInfo)
	{
		this.bountyWinningMessage = bountyWinningMessage;
		this.timeToDisplay = timeToDisplay;
		this.sngJPBountyInfo = sngJPBountyInfo;
	}

	public List getBountyWinningMessage()
	{
		return bountyWinningMessage;
	}
	
	public void setBountyWinningMessage (List bountyWinningMessage)
	{
		this.bountyWinningMessage = bountyWinningMessage;
	}
	
	public int getTimeToDisplay()
	{
		return timeToDisplay;
	}
	
	public void setTimeToDisplay (int timeToDisplay)
	{
		this.timeToDisplay = timeToDisplay;
	}
	
	public SNGJPBountyInfo getSngJPBountyInfo()
	{
		return sngJPBountyInfo;
	}
	
	public void setSngJPBountyInfo (SNGJPBountyInfo sngJPBountyInfo)
	{
		this.sngJPBountyInfo = sngJPBountyInfo;
	}
	

	/**
	 * The nested SNGJPBountyInfo is appended through its own toString, so this output holds a
	 * second "|MN-" and "|mN-" pair. A null nested object prints "null".
	 */
	public String toString ()
	{
		StringBuffer message = new StringBuffer ();
		message.append ("|MN-").append (MESSAGE_NAME);
		message.append ("|mN-").append (msgNumber);
		message.append ("|bWM-").append (bountyWinningMessage);
		message.append ("|tTD-").append (timeToDisplay);
		message.append ("|sJPBI-").append (sngJPBountyInfo);
		return message.toString ();
	}

	final public String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
