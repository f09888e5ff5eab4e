/*
 * Carries a StringEx payload, a flag for whether a channel id is required and an int request type,
 * as a named Message. The payload is held as a StringEx object and printed through its toString.
 * The request type is a plain int whose values this class neither defines nor checks.
 */
package messages;

import common.Message;
import common.StringEx;

public class ServerUtilityRequest extends Message
{
	private static final String MESSAGE_NAME = "ServerUtilityRequest";
	private StringEx message;
	/**
	 * Only stored and printed here; nothing in this class reads it to decide anything.
	 */
	private boolean channelIdRequired;
	private int requestType;

	public ServerUtilityRequest()
	{
	}

	public ServerUtilityRequest(int msgNumber, StringEx message, boolean channelIdRequired, int requestType)
	{
		super(msgNumber);
		this.message = message;
		this.channelIdRequired = channelIdRequired;
		this.requestType = requestType;
	}

	public ServerUtilityRequest(StringEx message, boolean channelIdRequired, int requestType)
	{
		this.message = message;
		this.channelIdRequired = channelIdRequired;
		this.requestType = requestType;
	}

	public StringEx getMessage()
	{
		return (message);
	}

	public void setMessage(StringEx message)
	{
		this.message = message;
	}

	public boolean getChannelIdRequired()
	{
		return (channelIdRequired);
	}

	public void setChannelIdRequired(boolean channelIdRequired)
	{
		this.channelIdRequired = channelIdRequired;
	}

	public int getRequestType()
	{
		return (requestType);
	}

	public void setRequestType(int requestType)
	{
		this.requestType = requestType;
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		// Tags are m, cIR and rT, in that order.
		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|m-").append(message)
			.append("|cIR-").append(channelIdRequired)
			.append("|rT-").append(requestType);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
