package messages;

import common.Message;

/**
 * Has no fields of its own. The message name and number alone identify it, and toString prints
 * only those.
 */
public class GamingSessionTimedOutPopUpAck extends Message
{
	private final static String MESSAGE_NAME = "GamingSessionTimedOutPopUpAck";

	public GamingSessionTimedOutPopUpAck()
	{
	}

	/** constructor with arguments */
	public GamingSessionTimedOutPopUpAck(int msgNumber)
	{
		super(msgNumber);
	}

	/** @return string containing all attribute values of GamingSessionTimedOutPopUpAck */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		return buffer.toString();
	}

	/** @return string of message name */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
