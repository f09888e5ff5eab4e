/*
 * Request carrying a single table id on top of the inherited message number. It has a getter, a
 * setter, and a toString that prints the id under the "|t-" tag.
 */
package messages;

import common.Message;

public class RequestJoinOtherDomainWaitlist extends Message
{
	private static final String MESSAGE_NAME = "RequestJoinOtherDomainWaitlist";

	private int tableid;

	public RequestJoinOtherDomainWaitlist ()
	{
	}

	public RequestJoinOtherDomainWaitlist (int msgNumber, int tableid)
	{
		super (msgNumber);
		this.tableid = tableid;
	}

	/**
	 * Passes no message number, so the superclass no-argument constructor sets msgNumber.
	 */
	public RequestJoinOtherDomainWaitlist (int tableid)
	{
		this.tableid = tableid;
	}

	public int getTableid ()
	{
		return this.tableid;
	}

	public void setTableid (int tableid)
	{
		this.tableid = tableid;
	}

	public String toString ()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		stringBuffer.append("|t-").append(tableid);
		return stringBuffer.toString();
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
