/*
 * Carries one club id as a Message. The empty constructor leaves the id at 0, which toString
 * prints as |cI-0.
 */
package messages;

import common.Message;

public class UserClubRemoved extends Message{

	
	private static final String MESSAGE_NAME = "UserClubRemoved";
	private int clubId;
	
	public UserClubRemoved(){
	}

	public UserClubRemoved(int clubId){
		this.clubId=clubId;
	}
	
	/**
	 * Passes msgNumber to the superclass before storing the club id.
	 */
	public UserClubRemoved(int msgNumber,int clubId){
		super(msgNumber);
		this.clubId=clubId;
	}

	public int getClubId() {
		return clubId;
	}

	public void setClubId(int clubId) {
		this.clubId = clubId;
	}
	
	public String toString(){
		StringBuffer buffer= new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|cI-").append(clubId);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
