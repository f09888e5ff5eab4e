/*
 * Message carrying one int level id, set by constructor or setter, with a toString of the same
 * tagged form as the other messages here.
 */
package messages;

import common.Message;

public class ContentLockingAccessDeniedResponse extends Message{
	private static final String MESSAGE_NAME = "ContentLockingAccessDeniedResponse";
	private int levelId;

	public ContentLockingAccessDeniedResponse(){
	}

	public ContentLockingAccessDeniedResponse(int msgNumber,int levelId){
		super(msgNumber);
		this.levelId = levelId; 
	}

	/**
	 * No message number is passed, so Message's default applies.
	 */
	public ContentLockingAccessDeniedResponse(int levelId){
		this.levelId = levelId; 
	}

	public int getLevelId(){
		return this.levelId;
	}

	public void setLevelId(int levelId){
		this.levelId = levelId;
	}

	/**
	 * Level 6 with number 2 gives |MN-ContentLockingAccessDeniedResponse|mN-2|lI-6.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|lI-").append(this.levelId);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
