/*
 * Message holding a single int level, filled either through a constructor or the setter, with a
 * debug string whose MN tag matches _getMessageName.
 */
package messages;

import common.Message;

public class ChangeInLevel extends Message{
	private static final String MESSAGE_NAME = "ChangeInLevel";
	private int level;

	public ChangeInLevel(){
	}

	public ChangeInLevel(int msgNumber,int level){
		super(msgNumber);
		this.level = level; 
	}

	public ChangeInLevel(int level){
		this.level = level; 
	}

	public int getLevel(){
		return this.level;
	}

	public void setLevel(int level){
		this.level = level;
	}

	/**
	 * Message number 5 with level 3 yields |MN-ChangeInLevel|mN-5|l-3.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|l-").append(this.level);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
