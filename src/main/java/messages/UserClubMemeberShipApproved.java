/*
 * Carries a single club id as a Message with no other payload. For club 4 after message 2,
 * toString gives |MN-UserClubMemeberShipApproved|mN-2|cI-4.
 */
package messages;

import common.Message;

public class UserClubMemeberShipApproved extends Message{

	
	private static final String MESSAGE_NAME = "UserClubMemeberShipApproved";
	private int clubId;
	
	public UserClubMemeberShipApproved(){
	}

	public UserClubMemeberShipApproved(int clubId){
		this.clubId=clubId;
	}
	
	public UserClubMemeberShipApproved(int msgNumber,int clubId){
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

	/**
	 * Returns the same constant that opens toString, and is final so subclasses cannot report
	 * another name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
