/*
 * Payload-free request holding only the inherited message number.
 */
package messages;

import common.Message;

public class RequestFoldAndWatchOff extends Message
{
	private static final String MESSAGE_NAME = "RequestFoldAndWatchOff";

	public RequestFoldAndWatchOff ()
	{
	}

	public RequestFoldAndWatchOff (int msgNumber)
	{
		super (msgNumber);
	}

	/**
	 * Output is the name tag followed by the number tag, such as
	 * "|MN-RequestFoldAndWatchOff|mN-3".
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
