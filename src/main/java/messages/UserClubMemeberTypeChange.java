/*
 * Carries a club id and an int user type as a Message. Each is settable by a constructor or a
 * setter, and toString prints them as cI and uT after the name and message number.
 */
package messages;

import common.Message;

public class UserClubMemeberTypeChange extends Message{

	
	private static final String MESSAGE_NAME = "UserClubMemeberTypeChange";
	private int clubId;
	private int userType;
	
	public UserClubMemeberTypeChange(){
		
	}
	public UserClubMemeberTypeChange(int clubId,int userType){
		this.clubId=clubId;
		this.userType=userType;
	}
	/**
	 * Works like the two-argument form but first passes msgNumber to the Message constructor, so
	 * toString then shows it under mN.
	 */
	public UserClubMemeberTypeChange(int msgNumber,int clubId,int userType){
		super(msgNumber);
		this.clubId=clubId;
		this.userType=userType;
	}
	public int getClubId() {
		return clubId;
	}
	public void setClubId(int clubId) {
		this.clubId = clubId;
	}
	public int getUserType() {
		return userType;
	}
	public void setUserType(int userType) {
		this.userType = userType;
	}
	
	public String toString(){
		StringBuffer buffer= new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|cI-").append(clubId);
		buffer.append("|uT-").append(userType);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
