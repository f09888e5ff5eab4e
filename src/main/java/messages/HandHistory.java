/*
 * Carries a number of hands together with one game id as a message, and reports itself as
 * privileged through isPrivileged.
 */
package messages;

import common.Message;

public class HandHistory extends Message
{
    private final static String MESSAGE_NAME = "HandHistory";

	private int noOfHands;
	private long gameId;

	public HandHistory()
	{
	}

	/**
	 * Forwards msgNumber to Message, while the two-argument constructor below leaves it to
	 * Message's default.
	 */
	public HandHistory(int msgNumber, int noOfHands, long gameId)
	{
		super(msgNumber);
		this.noOfHands = noOfHands;
		this.gameId = gameId;
	}

	public HandHistory(int noOfHands, long gameId)
	{
		this.noOfHands = noOfHands;
		this.gameId = gameId;
	}
	/**
	* Gets the noOfHands
	* @return int
	*/
	public int getNoOfHands()
	{
			return noOfHands;
	}
	/**
	* Sets the noOfHands
	* @param noOfHands int
	*/
	public void setNoOfHands(int noOfHands)
	{
			this.noOfHands = noOfHands;
	}
	/**
	* Gets the gameId
	* @return long
	*/
	public long getGameId()
	{
			return gameId;
	}
	/**
	* Sets the gameId
	* @param gameId long
	*/
	public void setGameId(long gameId)
	{
			this.gameId = gameId;
	}

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|nOH-").append(noOfHands);
		sb.append("|gI-").append(gameId);
        return(sb.toString());
    }

    public final String _getMessageName()
    {  return MESSAGE_NAME;  }

	public boolean isPrivileged()
	{
	    // Returns true for every instance, whatever noOfHands or gameId hold.
	    return true;
	}

}
