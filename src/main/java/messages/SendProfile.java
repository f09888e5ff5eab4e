/*
 * Pairs a response id with a UserProfile object in a named Message and marks the message as
 * privileged.
 */
package messages;

import common.Message;
import common.messages.UserProfile;

public class SendProfile extends Message
{
	private static final String MESSAGE_NAME = "SendProfile";
	/**
	 * Stored as given; this class attaches no meaning to particular values.
	 */
	private int responseId;
	private UserProfile userProfile;

	public SendProfile()
	{
	}

	public SendProfile(int msgNumber, int responseId, UserProfile userProfile)
	{
		super(msgNumber);
		this.responseId = responseId;
		this.userProfile = userProfile;
	}

	public SendProfile(int responseId, UserProfile userProfile)
	{
		this.responseId = responseId;
		this.userProfile = userProfile;
	}

	public int getResponseId()
	{
		return (responseId);
	}

	public void setResponseId(int responseId)
	{
		this.responseId = responseId;
	}

	public UserProfile getUserProfile()
	{
		return (userProfile);
	}

	public void setUserProfile(UserProfile userProfile)
	{
		this.userProfile = userProfile;
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		// The profile is rendered by its own toString, or as null if unset.
		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|rI-").append(responseId)
			.append("|uP-").append(userProfile);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * Always returns true whatever the fields hold, so every SendProfile instance reports itself
	 * privileged.
	 */
	public boolean isPrivileged()
	{
		return (true);
	}
}
