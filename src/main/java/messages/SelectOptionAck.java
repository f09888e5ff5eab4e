/*
 * Acknowledges an option selection by carrying only the option set id, alongside the msgNumber
 * inherited from Message, under a fixed message name.
 */
package messages;

import common.Message;

public class SelectOptionAck extends Message
{
	private static final String MESSAGE_NAME = "SelectOptionAck";
	private long optionSetId;

	public SelectOptionAck()
	{
	}

	public SelectOptionAck(int msgNumber, long optionSetId)
	{
		super(msgNumber);
		this.optionSetId = optionSetId;
	}

	/**
	 * Here msgNumber comes from Message's no-argument constructor.
	 */
	public SelectOptionAck(long optionSetId)
	{
		this.optionSetId = optionSetId;
	}

	public long getOptionSetId()
	{
		return (optionSetId);
	}

	public void setOptionSetId(long optionSetId)
	{
		this.optionSetId = optionSetId;
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		// With msgNumber 7 and optionSetId 42 this yields |MN-SelectOptionAck|mN-7|oSI-42.
		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|oSI-").append(optionSetId);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
