/*
 * Requests an email change, carrying the new address and a long conversation id; unlike the other
 * messages in this package shown here, it also reports itself as privileged.
 */
package messages;

import common.Message;

public class ChangeEmail extends Message
{
	private static final String MESSAGE_NAME = "ChangeEmail";
	
	private String newEmail;
	
	/**
	 * Written under the tag cI, which other messages here use for a challenge id; tags are only
	 * meaningful within one message's toString.
	 */
	private long conversationId;

	// Constructors

	/** default constructor */
	public ChangeEmail()
	{

	}

	/** constructor with message number */
	public ChangeEmail(int msgNumber, String newEmail, long conversationId)
	{
		super(msgNumber);
		
		this.newEmail = newEmail;
		this.conversationId = conversationId;
	}

	/** constructor without message number */
	public ChangeEmail(String newEmail, long conversationId)
	{
		this.newEmail = newEmail;
		this.conversationId = conversationId;
	}

	// Property accessors

	public String getNewEmail()
	{
		return this.newEmail;
	}

	public void setNewEmail(String newEmail)
	{
		this.newEmail = newEmail;
	}

	public long getConversationId()
	{
		return this.conversationId;
	}

	public void setConversationId(long conversationId)
	{
		this.conversationId = conversationId;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

			buffer.append("|MN-").append(MESSAGE_NAME);
			buffer.append("|mN-").append(msgNumber);
			buffer.append("|nE-").append(newEmail);
			buffer.append("|cI-").append(conversationId);

		return buffer.toString();
	} 

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * Returns true unconditionally; none of the other message classes shown declare this method.
	 */
	public boolean isPrivileged()
	{
		return true;
	}
}
