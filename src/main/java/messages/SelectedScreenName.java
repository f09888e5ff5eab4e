/*
 * Carries a single screen-name string as a named Message, stored and returned unchanged.
 */
package messages;

import common.Message;

public class SelectedScreenName extends Message
{
	private static final String MESSAGE_NAME = "SelectedScreenName";
	private String screeName;

	public SelectedScreenName()
	{
	}

	/**
	 * Sets the number through Message's constructor before storing the name.
	 */
	public SelectedScreenName(int msgNumber, String screeName)
	{
		super(msgNumber);
		this.screeName = screeName;
	}

	public SelectedScreenName(String screeName)
	{
		this.screeName = screeName;
	}

	public String getScreeName()
	{
		return (screeName);
	}

	public void setScreeName(String screeName)
	{
		this.screeName = screeName;
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		// The name goes under the sN tag, and a null name prints as null.
		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|sN-").append(screeName);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
