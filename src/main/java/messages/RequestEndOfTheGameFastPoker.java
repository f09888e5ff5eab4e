/*
 * Request message that carries nothing beyond the inherited message number. toString renders it as
 * "|MN-RequestEndOfTheGameFastPoker|mN-" followed by that number, and _getMessageName returns the
 * same fixed name.
 */
package messages;

import common.Message;

public class RequestEndOfTheGameFastPoker extends Message
{
	private static final String MESSAGE_NAME = "RequestEndOfTheGameFastPoker";

	public RequestEndOfTheGameFastPoker ()
	{
	}

	public RequestEndOfTheGameFastPoker (int msgNumber)
	{
		super (msgNumber);
	}

	public String toString ()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		return stringBuffer.toString();
	}

	/**
	 * Declared final, so every subclass reports this class's fixed name.
	 */
	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
