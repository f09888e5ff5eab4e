/*
 * Request pairing a GlobalWaitlistCriteria object with an int request id, both read and replaced
 * through getters and setters. toString embeds the criteria's own string form and then the id.
 */
package messages;

import common.Message;

public class RequestJoinGlobalWaitlist extends Message
{
	private static final String MESSAGE_NAME = "RequestJoinGlobalWaitlist";

	/**
	 * The constructor and setter keep the caller's reference, so later changes to that criteria
	 * object show up here. It may also be left null.
	 */
	private GlobalWaitlistCriteria waitlistCriteria;

	private int requestId;

	public RequestJoinGlobalWaitlist ()
	{
	}

	public RequestJoinGlobalWaitlist (int msgNumber, GlobalWaitlistCriteria waitlistCriteria, int requestId)
	{
		super (msgNumber);
		this.waitlistCriteria = waitlistCriteria;
		this.requestId = requestId;
	}

	public RequestJoinGlobalWaitlist (GlobalWaitlistCriteria waitlistCriteria, int requestId)
	{
		this.waitlistCriteria = waitlistCriteria;
		this.requestId = requestId;
	}

	public GlobalWaitlistCriteria getWaitlistCriteria ()
	{
		return this.waitlistCriteria;
	}

	public void setWaitlistCriteria (GlobalWaitlistCriteria waitlistCriteria)
	{
		this.waitlistCriteria = waitlistCriteria;
	}

	public int getRequestId ()
	{
		return this.requestId;
	}

	public void setRequestId (int requestId)
	{
		this.requestId = requestId;
	}

	public String toString ()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		// Uses the criteria's toString, or "null" when no criteria was set.
		stringBuffer.append("|wC-").append(waitlistCriteria);
		stringBuffer.append("|rI-").append(requestId);
		return stringBuffer.toString();
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
