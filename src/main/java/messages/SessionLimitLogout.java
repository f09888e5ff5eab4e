/*
 * A named Message with no fields of its own, so its only data is the inherited msgNumber and its
 * type.
 */
package messages;

import common.Message;

public class SessionLimitLogout extends Message
{
	private static final String MESSAGE_NAME = "SessionLimitLogout";

	public SessionLimitLogout()
	{
	}

	public SessionLimitLogout(int msgNumber)
	{
		super(msgNumber);
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		// Output is just the name and number tags.
		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
