/*
 * Holds a set of avatar-related values as a Message subclass. An instance is built empty, through
 * one of two full constructors, or by setters called in any order. The first full constructor
 * passes a message number to the Message constructor; the second leaves that to the implicit
 * no-argument superclass call. No value is checked or copied, and toString renders every field
 * into one pipe-delimited line headed by the same name _getMessageName returns.
 */
package common.messages;

import common.Message;

import java.util.Vector;

public class UserAvatarInfo extends Message {

	private int avatarId;
	private boolean isCustomEnabled;
	private String avatarMD5Sum;
	private long firstUploadedInCycle;
	private int uploadsRemaining;
	/**
	 * Raw Vector kept by reference: the constructor, getter and setter all share the caller's
	 * instance, so a change made through any of them is seen by every holder.
	 */
	private Vector avatarDetails;
	
	private final static String MESSAGE_NAME = "UserAvatarInfo";
	
	/**
	 * Leaves every field at its Java default (0, false or null) until setters fill it.
	 */
	public UserAvatarInfo(){
		
	}
	
	public UserAvatarInfo(int msgNumber,int avatarId,boolean isCustomEnabled,String avatarMD5Sum,long firstUploadedInCycle,int uploadsRemaining,Vector avatarDetails){
		super(msgNumber);
		this.avatarId = avatarId;
		this.isCustomEnabled = isCustomEnabled;
		this.avatarMD5Sum = avatarMD5Sum;
		this.firstUploadedInCycle = firstUploadedInCycle;
		this.uploadsRemaining = uploadsRemaining;
		this.avatarDetails = avatarDetails;
	}	

	/**
	 * Without an explicit super call, Message's no-argument constructor runs, so the message
	 * number is whatever that constructor leaves.
	 */
	public UserAvatarInfo(int avatarId,boolean isCustomEnabled,String avatarMD5Sum,long firstUploadedInCycle,int uploadsRemaining,Vector avatarDetails){
		this.avatarId = avatarId;
		this.isCustomEnabled = isCustomEnabled;
		this.avatarMD5Sum = avatarMD5Sum;
		this.firstUploadedInCycle = firstUploadedInCycle;
		this.uploadsRemaining = uploadsRemaining;
		this.avatarDetails = avatarDetails;
	}
	
	public int getAvatarId(){
		return avatarId;
	}
	
	public void setAvatarId(int avatarId){
		this.avatarId = avatarId;
	}	

	public boolean getIsCustomEnabled(){
		return isCustomEnabled;
	}
	
	public void setIsCustomEnabled(boolean isCustomEnabled){
		this.isCustomEnabled = isCustomEnabled;
	}
	
	public String getAvatarMD5Sum(){
		return avatarMD5Sum;
	}
	
	public void setAvatarMD5Sum(String avatarMD5Sum){
		this.avatarMD5Sum = avatarMD5Sum;
	}	

	public long getFirstUploadedInCycle(){
		return firstUploadedInCycle;
	}
	
	public void setFirstUploadedInCycle(long firstUploadedInCycle){
		this.firstUploadedInCycle = firstUploadedInCycle;
	}	

	public int getUploadsRemaining(){
		return uploadsRemaining;
	}
	
	public void setUploadsRemaining(int uploadsRemaining){
		this.uploadsRemaining = uploadsRemaining;
	}	

	public Vector getAvatarDetails(){
		return avatarDetails;
	}
	
	public void setAvatarDetails(Vector avatarDetails){
		this.avatarDetails = avatarDetails;
	}	

	/**
	 * Keys abbreviate the field names; avatarId 5 and isCustomEnabled true yield the segments
	 * |aI-5|iCE-true, and a null MD5 string appears as |aMDS-null.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("UserAvatarInfo");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|aI-").append(avatarId);
		buffer.append("|iCE-").append(isCustomEnabled);
		buffer.append("|aMDS-").append(avatarMD5Sum);
		buffer.append("|fUIC-").append(firstUploadedInCycle);
		buffer.append("|uR-").append(uploadsRemaining);
		buffer.append("|aD-").append(avatarDetails);
		return buffer.toString();
	}

	/**
	 * Returns the same text that toString writes as a literal, so a rename must change both.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
