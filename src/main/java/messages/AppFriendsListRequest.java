/*
 * Sends one access token string as a message. toString prints the token in full under the aT- tag,
 * after the message name and number.
 */
package messages;

import common.Message;

public  class AppFriendsListRequest extends Message{
	private static final String MESSAGE_NAME = "AppFriendsListRequest";
	private String accessToken;

	public AppFriendsListRequest(){
	}

	public AppFriendsListRequest(int msgNumber, String accessToken ){
		super(msgNumber);
		this.accessToken=accessToken;
	}

	/**
	 * This constructor leaves msgNumber to Message's no-argument constructor. A null token is kept
	 * and printed as null.
	 */
	public AppFriendsListRequest(String accessToken ){
		this.accessToken=accessToken;
	}

	public String getAccessToken(){
		return this .accessToken;
	}

	public void setAccessToken(String accessToken){
		this.accessToken=accessToken;
	}

	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|aT-").append(this.accessToken);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
