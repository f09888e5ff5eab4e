/*
 * Carries a user id with that user's avatar info as a Message, filled by constructor or setters
 * and printed by toString.
 */
package messages;

import common.Message;
import common.messages.UserAvatarInfo;

public class AvatarUpdateEventMessage extends Message {
	private static final String MESSAGE_NAME = "AvatarUpdateEventMessage";
	private String userId;
	/**
	 * Held by reference, so changes made to the passed object later show through
	 * getUserAvatarInfo.
	 */
	private UserAvatarInfo userAvatarInfo;

	public AvatarUpdateEventMessage() {
	}

	public AvatarUpdateEventMessage(int messageNumber, String userId, UserAvatarInfo userAvatarInfo) {
		super(messageNumber);
		this.userId = userId;
		this.userAvatarInfo = userAvatarInfo;
	}

	/**
	 * Omits super(messageNumber), leaving msgNumber to Message's no-argument constructor.
	 */
	public AvatarUpdateEventMessage(String userId, UserAvatarInfo userAvatarInfo) {
		this.userId = userId;
		this.userAvatarInfo = userAvatarInfo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public UserAvatarInfo getUserAvatarInfo() {
		return userAvatarInfo;
	}

	public void setUserAvatarInfo(UserAvatarInfo userAvatarInfo) {
		this.userAvatarInfo = userAvatarInfo;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		result.append("|uI-").append(userId);
		// The avatar object is printed through its own toString, or as null when unset.
		result.append("|uAI-").append(userAvatarInfo);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
