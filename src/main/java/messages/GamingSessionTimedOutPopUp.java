/*
 * Carries a single session time-out duration in minutes as a message, with a getter, a setter and
 * a toString that prints it after the name and message number.
 */
package messages;

import common.Message;

public class GamingSessionTimedOutPopUp extends Message
{
	private final static String MESSAGE_NAME = "GamingSessionTimedOutPopUp";

	/**
	 * A long; this class does no unit conversion and no range check, so zero or negative values
	 * pass through unchanged.
	 */
	private long sessionTimeOutDurationInMins;

	public GamingSessionTimedOutPopUp()
	{
	}

	/** constructor with arguments */
	public GamingSessionTimedOutPopUp(int msgNumber, long sessionTimeOutDurationInMins)
	{
		super(msgNumber);
		this.sessionTimeOutDurationInMins = sessionTimeOutDurationInMins;
	}

	/**
	 * Without a message number, so Message's no-argument constructor runs instead.
	 */
	public GamingSessionTimedOutPopUp(long sessionTimeOutDurationInMins)
	{
		this.sessionTimeOutDurationInMins = sessionTimeOutDurationInMins;
	}

	public long getSessionTimeOutDurationInMins()
	{
		return (this.sessionTimeOutDurationInMins);
	}

	public void setSessionTimeOutDurationInMins(long sessionTimeOutDurationInMins)
	{
		this.sessionTimeOutDurationInMins = sessionTimeOutDurationInMins;
	}

	/** @return string containing all attribute values of GamingSessionTimedOutPopUp */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|sTODIM-").append(sessionTimeOutDurationInMins);
		return buffer.toString();
	}

	/** @return string of message name */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
