/*
 * Describes one club membership as a Message: a club id and name, an int membership status, an int
 * user type and a join time held as a java.sql.Timestamp. Fields are filled by a constructor or by
 * setters, and toString joins them into a pipe-delimited string.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class UserClubDetails extends Message{

	
	private static final String MESSAGE_NAME = "UserClubDetails";
	private int clubId;
	private String clubName;
	private int clubMememberShipStatus;
	private int userType;
	/**
	 * A Timestamp is mutable and is stored and returned by reference. A caller who changes it
	 * after construction, or after calling getJoinDate, changes this message too.
	 */
	private Timestamp joinDate;
	
	public UserClubDetails(){
		
	}

	public UserClubDetails(int clubId,String clubName,int clubMememberShipStatus,int userType,Timestamp joinDate){
		this.clubId=clubId;
		this.clubName=clubName;
		this.clubMememberShipStatus=clubMememberShipStatus;
		this.userType=userType;
		this.joinDate=joinDate; 
	}
	
	public UserClubDetails(int msgNumber,int clubId,String clubName,int clubMememberShipStatus,int userType,Timestamp joinDate){
		super(msgNumber);
		this.clubId=clubId;
		this.clubName=clubName;
		this.clubMememberShipStatus=clubMememberShipStatus;
		this.userType=userType;
		this.joinDate=joinDate; 
	}

	public int getClubId() {
		return clubId;
	}

	public void setClubId(int clubId) {
		this.clubId = clubId;
	}

	public String getClubName() {
		return clubName;
	}

	public void setClubName(String clubName) {
		this.clubName = clubName;
	}

	public int getClubMememberShipStatus() {
		return clubMememberShipStatus;
	}

	public void setClubMememberShipStatus(int clubMememberShipStatus) {
		this.clubMememberShipStatus = clubMememberShipStatus;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public Timestamp getJoinDate() {
		return joinDate;
	}

	public void setJoinDate(Timestamp joinDate) {
		this.joinDate = joinDate;
	}
	
	/**
	 * A null clubName or joinDate prints as null. A set joinDate prints through
	 * Timestamp.toString, with date, time and fractional seconds.
	 */
	public String toString(){
		StringBuffer buffer= new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|cI-").append(clubId);
		buffer.append("|cN-").append(clubName);
		buffer.append("|cMSS-").append(clubMememberShipStatus);
		buffer.append("|uT-").append(userType);
		buffer.append("|jD-").append(joinDate);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
