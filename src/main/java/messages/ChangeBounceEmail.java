/*
 * Carries a single new email string, set by constructor or setter and printed by toString after
 * the message name and number.
 */
package messages;

import common.Message;

public class ChangeBounceEmail extends Message
{
	private static final String MESSAGE_NAME = "ChangeBounceEmail";
	
	/**
	 * Stored exactly as passed, with no format or null check, so toString may print null.
	 */
	private String newEmail;
	
	// Constructors

	/** default constructor */
	public ChangeBounceEmail()
	{

	}

	/** constructor with message number */
	public ChangeBounceEmail(int msgNumber, String newEmail)
	{
		// Only this constructor records the message number.
		super(msgNumber);
		
		this.newEmail = newEmail;
	}

	/** constructor without message number */
	public ChangeBounceEmail(String newEmail)
	{
		this.newEmail = newEmail;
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

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

			buffer.append("|MN-").append(MESSAGE_NAME);
			buffer.append("|mN-").append(msgNumber);
			buffer.append("|nE-").append(newEmail);

		return buffer.toString();
	} 

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

}
