/*
 * Returns two raw lists of friend details in one message, one list for the app and one for others.
 * The lists are stored and handed back by reference, and toString prints each through
 * List.toString.
 */
package messages;

import common.Message;

import java.util.List;

public  class AppFriendsListResponse extends Message{
	private static final String MESSAGE_NAME = "AppFriendsListResponse";
	/**
	 * This is a raw List with no element type, so the compiler checks nothing about the entries,
	 * and readers must cast each element they take out.
	 */
	private List appFBFriendDetails;
	private List otherFBFriendDetails;

	public AppFriendsListResponse(){
	}

	public AppFriendsListResponse(int msgNumber, List appFBFriendDetails, List otherFBFriendDetails ){
		super(msgNumber);
		this.appFBFriendDetails=appFBFriendDetails;
		this.otherFBFriendDetails=otherFBFriendDetails;
	}

	public AppFriendsListResponse(List appFBFriendDetails, List otherFBFriendDetails ){
		this.appFBFriendDetails=appFBFriendDetails;
		this.otherFBFriendDetails=otherFBFriendDetails;
	}

	public List getAppFBFriendDetails(){
		return this .appFBFriendDetails;
	}

	public void setAppFBFriendDetails(List appFBFriendDetails){
		this.appFBFriendDetails=appFBFriendDetails;
	}

	public List getOtherFBFriendDetails(){
		return this .otherFBFriendDetails;
	}

	public void setOtherFBFriendDetails(List otherFBFriendDetails){
		this.otherFBFriendDetails=otherFBFriendDetails;
	}

	/**
	 * A list holding a and b prints as |aFBFD-[a, b]. A null list prints as null.
	 */
	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|aFBFD-").append(this.appFBFriendDetails);
		sb.append("|oFBFD-").append(this.otherFBFriendDetails);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
