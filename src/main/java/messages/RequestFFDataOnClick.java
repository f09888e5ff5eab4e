/*
 * Payload-free request holding only the inherited message number.
 */
package messages;

import common.Message;

public class RequestFFDataOnClick extends Message
{
	private static final String MESSAGE_NAME = "RequestFFDataOnClick";

	public RequestFFDataOnClick ()
	{
	}

	public RequestFFDataOnClick (int msgNumber)
	{
		super (msgNumber);
	}

	/**
	 * Output is the name tag followed by the number tag, so a message numbered 12 prints
	 * "|MN-RequestFFDataOnClick|mN-12".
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
