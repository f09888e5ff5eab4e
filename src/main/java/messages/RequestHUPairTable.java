/*
 * Request carrying one boolean selection flag on top of the inherited message number, with a
 * getter, a setter and a toString that adds "|s-true" or "|s-false".
 */
package messages;

import common.Message;

public class RequestHUPairTable extends Message
{
	private static final String MESSAGE_NAME = "RequestHUPairTable";

	private boolean selected;

	public RequestHUPairTable ()
	{
	}

	public RequestHUPairTable (int msgNumber, boolean selected)
	{
		super (msgNumber);
		this.selected = selected;
	}

	/**
	 * Skips passing a message number, so the superclass no-argument constructor sets msgNumber.
	 */
	public RequestHUPairTable (boolean selected)
	{
		this.selected = selected;
	}

	public boolean getSelected ()
	{
		return this.selected;
	}

	public void setSelected (boolean selected)
	{
		this.selected = selected;
	}

	public String toString ()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		stringBuffer.append("|s-").append(selected);
		return stringBuffer.toString();
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
