package messages;

import common.Message;

public class SNGJPBountyWinner extends Message
{
	private static final String MESSAGE_NAME = "SNGJPBountyWinner";
	private String screenName;
	/**
	 * A long, unlike the int amounts in the other bounty messages, so values above 2,147,483,647
	 * fit here.
	 */
	private long amount;
	
	public SNGJPBountyWinner ()
	{
		super ();
	}
	
	public SNGJPBountyWinner (int msgNumber, String screenName, long amount)
	{
		super (msgNumber);
		this.screenName = screenName;
		this.amount = amount;
	}

	public SNGJPBountyWinner (String screenName, long amount)
	{
		this.screenName = screenName;
		this.amount = amount;
	}

	public String getScreenName()
	{
		return screenName;
	}
	
	public void setScreenName (String screenName)
	{
		this.screenName = screenName;
	}
	
	public long getAmount()
	{
		return amount;
	}
	
	public void setAmount (long amount)
	{
		this.amount = amount;
	}
	

	/**
	 * Produces "|MN-SNGJPBountyWinner|mN-<number>|sN-<name>|a-<amount>", and a null screenName
	 * prints as "null".
	 */
	public String toString ()
	{
		StringBuffer message = new StringBuffer ();
		message.append ("|MN-").append (MESSAGE_NAME);
		message.append ("|mN-").append (msgNumber);
		message.append ("|sN-").append (screenName);
		message.append ("|a-").append (amount);
		return message.toString ();
	}

	final public String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
