/*
 * Payload-free request holding only the inherited message number.
 */
package messages;

import common.Message;

public class RequestFoldToAnyBetOff extends Message
{
	private static final String MESSAGE_NAME = "RequestFoldToAnyBetOff";

	public RequestFoldToAnyBetOff ()
	{
	}

	public RequestFoldToAnyBetOff (int msgNumber)
	{
		super (msgNumber);
	}

	/**
	 * Output is the name tag followed by the number tag, such as
	 * "|MN-RequestFoldToAnyBetOff|mN-3".
	 */
	public String toString ()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		return stringBuffer.toString();
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
