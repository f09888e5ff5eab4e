/*
 * Carries two int codes, a limit type and a game type, as a message with plain getters and
 * setters; toString prints both after the name and message number.
 */
package messages;

import common.Message;

public class GameTypeInfo extends Message
{
	private final static String MESSAGE_NAME = "GameTypeInfo";

	private int limitType;
	private int gameType;

	/**
	 * Leaves both codes at zero until set.
	 */
	public GameTypeInfo()
	{
	}

	/** constructor with arguments */
	public GameTypeInfo(int msgNumber, int limitType, int gameType)
	{
		// Only this constructor passes a message number to Message; the two-argument form below
		// does not.
		super(msgNumber);
		this.limitType = limitType;
		this.gameType = gameType;
	}

	public GameTypeInfo(int limitType, int gameType)
	{
		this.limitType = limitType;
		this.gameType = gameType;
	}

	public int getLimitType()
	{
		return (this.limitType);
	}

	public void setLimitType(int limitType)
	{
		this.limitType = limitType;
	}

	public int getGameType()
	{
		return (this.gameType);
	}

	public void setGameType(int gameType)
	{
		this.gameType = gameType;
	}

	/** @return string containing all attribute values of GameTypeInfo */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		// Both codes print as raw ints under tags lT and gT, with no lookup of what they mean.
		buffer.append("|lT-").append(limitType);
		buffer.append("|gT-").append(gameType);
		return buffer.toString();
	}

	/** @return string of message name */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
