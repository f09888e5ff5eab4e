/*
 * Wraps a single AutoOption in a named Message so it can be passed along and logged; the object is
 * held by reference and never inspected.
 */
package messages;

import common.Message;

public class SelectedAutoOption extends Message
{
	private static final String MESSAGE_NAME = "SelectedAutoOption";
	private AutoOption autoOption;

	public SelectedAutoOption()
	{
	}

	public SelectedAutoOption(int msgNumber, AutoOption autoOption)
	{
		super(msgNumber);
		this.autoOption = autoOption;
	}

	public SelectedAutoOption(AutoOption autoOption)
	{
		this.autoOption = autoOption;
	}

	public AutoOption getAutoOption()
	{
		return (autoOption);
	}

	public void setAutoOption(AutoOption autoOption)
	{
		this.autoOption = autoOption;
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		// A null autoOption prints as the text null after the aO tag, because StringBuffer appends
		// null references that way.
		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|aO-").append(autoOption);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
