/*
 * Requests an avatar change, carrying an avatar id plus an isCustomAvatar flag; toString prints
 * both after the message name and number.
 */
package messages;

import common.Message;

public class ChangeAvatar extends Message
{
	private static final String MESSAGE_NAME = "ChangeAvatar";
	
	private int avatarId;
	
	/**
	 * Independent of avatarId; nothing here checks the id against the flag.
	 */
	private boolean isCustomAvatar;

	// Constructors

	/** default constructor */
	public ChangeAvatar()
	{

	}

	/** constructor with message number */
	public ChangeAvatar(int msgNumber, int avatarId, boolean isCustomAvatar)
	{
		super(msgNumber);
		
		this.avatarId = avatarId;
		this.isCustomAvatar = isCustomAvatar;
	}

	/** constructor without message number */
	public ChangeAvatar(int avatarId, boolean isCustomAvatar)
	{
		this.avatarId = avatarId;
		this.isCustomAvatar = isCustomAvatar;
	}

	// Property accessors

	public int getAvatarId()
	{
		return this.avatarId;
	}

	public void setAvatarId(int avatarId)
	{
		this.avatarId = avatarId;
	}
	
	public boolean getIsCustomAvatar()
	{
		return this.isCustomAvatar;
	}

	public void setIsCustomAvatar(boolean isCustomAvatar)
	{
		this.isCustomAvatar = isCustomAvatar;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		// For avatar 7 with the flag false and message number 3 this yields
		// |MN-ChangeAvatar|mN-3|aI-7|iCA-false.
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|aI-").append(avatarId);
		buffer.append("|iCA-").append(isCustomAvatar);

		return buffer.toString();
	} 

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

}
