/*
 * Request holding one target id on top of the inherited message number, with a getter, a setter,
 * and a toString that appends the id under the "|tSNGI-" tag.
 */
package messages;

import common.Message;

public class RequestHUSNGRematchAcceptedAck extends Message
{
	private static final String MESSAGE_NAME = "RequestHUSNGRematchAcceptedAck";

	private int targetSNGId;

	public RequestHUSNGRematchAcceptedAck ()
	{
	}

	public RequestHUSNGRematchAcceptedAck (int msgNumber, int targetSNGId)
	{
		super (msgNumber);
		this.targetSNGId = targetSNGId;
	}

	/**
	 * Without a message number, msgNumber is left to the superclass no-argument constructor.
	 */
	public RequestHUSNGRematchAcceptedAck (int targetSNGId)
	{
		this.targetSNGId = targetSNGId;
	}

	public int getTargetSNGId ()
	{
		return this.targetSNGId;
	}

	public void setTargetSNGId (int targetSNGId)
	{
		this.targetSNGId = targetSNGId;
	}

	public String toString ()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		stringBuffer.append("|tSNGI-").append(targetSNGId);
		return stringBuffer.toString();
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
