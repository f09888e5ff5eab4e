package messages;

import common.Message;

/**
 * Has no payload. The request is carried only by its message name and number.
 */
public class GetPokerDiamondBalance extends Message
{
	private final static String MESSAGE_NAME = "GetPokerDiamondBalance";

	public GetPokerDiamondBalance()
	{
	}

	/** constructor with arguments */
	public GetPokerDiamondBalance(int msgNumber)
	{
		super(msgNumber);
	}

	/** @return string containing all attribute values of GetPokerDiamondBalance */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		return buffer.toString();
	}

	/** @return string of message name */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
