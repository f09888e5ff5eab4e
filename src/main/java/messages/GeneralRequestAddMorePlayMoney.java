package messages;

import common.Message;

/**
 * Has no payload. The request is identified only by its message name and number.
 */
public class GeneralRequestAddMorePlayMoney extends Message
{
	private final static String MESSAGE_NAME = "GeneralRequestAddMorePlayMoney";

	public GeneralRequestAddMorePlayMoney()
	{
	}

	/** constructor with arguments */
	public GeneralRequestAddMorePlayMoney(int msgNumber)
	{
		super(msgNumber);
	}

	/** @return string containing all attribute values of GeneralRequestAddMorePlayMoney */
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
