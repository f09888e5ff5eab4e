/*
 * Returns a StringEx payload and an int response type as a named Message, mirroring the payload
 * and type fields of ServerUtilityRequest but without the channel flag.
 */
package messages;

import common.Message;
import common.StringEx;

public class ServerUtilityResponse extends Message
{
	private static final String MESSAGE_NAME = "ServerUtilityResponse";
	private StringEx message;
	/**
	 * A plain int with no range check; its values are not interpreted in this class.
	 */
	private int responseType;

	public ServerUtilityResponse()
	{
	}

	public ServerUtilityResponse(int msgNumber, StringEx message, int responseType)
	{
		super(msgNumber);
		this.message = message;
		this.responseType = responseType;
	}

	/**
	 * Leaves msgNumber to Message's no-argument constructor and sets only the payload and the
	 * type.
	 */
	public ServerUtilityResponse(StringEx message, int responseType)
	{
		this.message = message;
		this.responseType = responseType;
	}

	public StringEx getMessage()
	{
		return (message);
	}

	public void setMessage(StringEx message)
	{
		this.message = message;
	}

	public int getResponseType()
	{
		return (responseType);
	}

	public void setResponseType(int responseType)
	{
		this.responseType = responseType;
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|m-").append(message)
			.append("|rT-").append(responseType);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
