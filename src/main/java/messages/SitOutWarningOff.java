/*
 * Carries a sit-out-warning-off notice whose only data is the inherited msgNumber; toString
 * renders it as tagged pipe-delimited text, e.g. msgNumber 7 gives "|MN-SitOutWarningOff|mN-7".
 */
package messages;

import common.Message;

public class SitOutWarningOff extends Message
{
	public SitOutWarningOff()
	{
	}

	public SitOutWarningOff(final int msgNumber)
	{
		super(msgNumber);
	}



	public String toString()
	{
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);

		return(msgBuff.toString());
	}

	public final String _getMessageName()
	{
		return(MESSAGE_NAME);
	}

	private static final String MESSAGE_NAME = "SitOutWarningOff";
}
