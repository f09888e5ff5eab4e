/*
 * Message pairing an int club id with a club name string, each with a getter and setter, and a
 * toString listing both after the name and message number.
 */
package messages;

import common.Message;

public class ClubNameApproved extends Message{
	private static final String MESSAGE_NAME = "ClubNameApproved";
	private int clubId;
	private String clubName;

	public ClubNameApproved(){
	}

	public ClubNameApproved(int msgNumber,int clubId,String clubName){
		super(msgNumber);
		this.clubId = clubId; 
		this.clubName = clubName; 
	}

	/**
	 * Omits the message number, leaving it to Message's no-argument constructor.
	 */
	public ClubNameApproved(int clubId,String clubName){
		this.clubId = clubId; 
		this.clubName = clubName; 
	}

	public int getClubId(){
		return this.clubId;
	}

	public void setClubId(int clubId){
		this.clubId = clubId;
	}

	public String getClubName(){
		return this.clubName;
	}

	public void setClubName(String clubName){
		this.clubName = clubName;
	}

	/**
	 * Club 12 named null with number 4 prints |cI-12|cN-null after the name tags.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|cI-").append(this.clubId);
		sb.append("|cN-").append(this.clubName);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
