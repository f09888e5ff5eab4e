/*
 * Pairs a UserProfile with an integer opcode inside a Message, set through either full constructor
 * or the setters. The profile is held by reference, and toString nests the profile's own
 * pipe-delimited line after the |p- key.
 */
package common.messages;

import common.Message;

public class UserInfo extends Message {

	private UserProfile profile;
	private int opcode;
	
	private final static String MESSAGE_NAME = "UserInfo";
	
	public UserInfo(){
		
	}
	
	public UserInfo(int msgNumber,UserProfile profile,int opcode){
		super(msgNumber);
		this.profile = profile;
		this.opcode = opcode;
	}
	
	public UserInfo(UserProfile profile,int opcode){
		this.profile = profile;
		this.opcode = opcode;
	}
	
	public UserProfile getProfile(){
		return profile;
	}
	
	public void setProfile(UserProfile profile){
		this.profile = profile;
	}	

	public int getOpcode(){
		return opcode;
	}
	
	public void setOpcode(int opcode){
		this.opcode = opcode;
	}	
	
	/**
	 * The nested profile is rendered by its own toString; for a null profile and opcode 3 the tail
	 * reads |p-null|o-3.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("UserInfo");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|p-").append(profile);
		buffer.append("|o-").append(opcode);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
