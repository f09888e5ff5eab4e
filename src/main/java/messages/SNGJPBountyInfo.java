package messages;

import common.Message;

import java.util.List;

/**
 * Message for one bounty: a screen name, an int amount and the winners list.
 */
public class SNGJPBountyInfo extends Message
{
	private static final String MESSAGE_NAME = "SNGJPBountyInfo";
	private String bountyPlayerScrName;
	private int bountyAmount;
	/**
	 * Raw list kept by reference, with no element type enforced.
	 */
	private List bountyWinnersInfo;
	
	public SNGJPBountyInfo ()
	{
		super ();
	}
	
	public SNGJPBountyInfo (int msgNumber, String bountyPlayerScrName, int bountyAmount, List bountyWinnersInfo)
	{
		super (msgNumber);
		this.bountyPlayerScrName = bountyPlayerScrName;
		this.bountyAmount = bountyAmount;
		this.bountyWinnersInfo = bountyWinnersInfo;
	}

	public SNGJPBountyInfo (String bountyPlayerScrName, int bountyAmount, List bountyWinnersInfo)
	{
		this.bountyPlayerScrName = bountyPlayerScrName;
		this.bountyAmount = bountyAmount;
		this.bountyWinnersInfo = bountyWinnersInfo;
	}

	public String getBountyPlayerScrName()
	{
		return bountyPlayerScrName;
	}
	
	public void setBountyPlayerScrName (String bountyPlayerScrName)
	{
		this.bountyPlayerScrName = bountyPlayerScrName;
	}
	
	public int getBountyAmount()
	{
		return bountyAmount;
	}
	
	public void setBountyAmount (int bountyAmount)
	{
		this.bountyAmount = bountyAmount;
	}
	
	public List getBountyWinnersInfo()
	{
		return bountyWinnersInfo;
	}
	
	public void setBountyWinnersInfo (List bountyWinnersInfo)
	{
		this.bountyWinnersInfo = bountyWinnersInfo;
	}
	

	/**
	 * The winners list prints through its own toString, so each element adds whatever its toString
	 * returns. A null list prints "|bWI-null".
	 */
	public String toString ()
	{
		StringBuffer message = new StringBuffer ();
		message.append ("|MN-").append (MESSAGE_NAME);
		message.append ("|mN-").append (msgNumber);
		message.append ("|bPSN-").append (bountyPlayerScrName);
		message.append ("|bA-").append (bountyAmount);
		message.append ("|bWI-").append (bountyWinnersInfo);
		return message.toString ();
	}

	final public String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
