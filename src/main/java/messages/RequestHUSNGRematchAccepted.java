/*
 * Request naming a target id and a byte flag for ticket use, each with a getter and setter.
 * isPrivileged reports true for every instance. toString adds both values after the name and
 * number tags.
 */
package messages;

import common.Message;

public class RequestHUSNGRematchAccepted extends Message
{
	private static final String MESSAGE_NAME = "RequestHUSNGRematchAccepted";

	private int targetSNGId;

	/**
	 * Stored as a byte with no check, so any value from -128 to 127 is kept as given.
	 */
	private byte useTourneyTicket;

	public RequestHUSNGRematchAccepted ()
	{
	}

	public RequestHUSNGRematchAccepted (int msgNumber, int targetSNGId, byte useTourneyTicket)
	{
		super (msgNumber);
		this.targetSNGId = targetSNGId;
		this.useTourneyTicket = useTourneyTicket;
	}

	public RequestHUSNGRematchAccepted (int targetSNGId, byte useTourneyTicket)
	{
		this.targetSNGId = targetSNGId;
		this.useTourneyTicket = useTourneyTicket;
	}

	public int getTargetSNGId ()
	{
		return this.targetSNGId;
	}

	public void setTargetSNGId (int targetSNGId)
	{
		this.targetSNGId = targetSNGId;
	}

	public byte getUseTourneyTicket ()
	{
		return this.useTourneyTicket;
	}

	public void setUseTourneyTicket (byte useTourneyTicket)
	{
		this.useTourneyTicket = useTourneyTicket;
	}

	public String toString ()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		stringBuffer.append("|tSNGI-").append(targetSNGId);
		// The byte is appended as a number, so a value of 1 prints "|uTT-1".
		stringBuffer.append("|uTT-").append(useTourneyTicket);
		return stringBuffer.toString();
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	/**
	 * Returns true unconditionally, whatever the field values are.
	 */
	public boolean isPrivileged ()
	{
		return true;
	}
}
