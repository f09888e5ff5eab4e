/*
 * Message carrying a current and a new password string, settable by either constructor or by
 * setters, and flagged privileged through isPrivileged.
 */
package messages;

import common.Message;

public class ChangePassword extends Message{
	private static final String MESSAGE_NAME = "ChangePassword";
	private String currentPassword;
	private String newPassword;

	public ChangePassword(){
	}

	public ChangePassword(int msgNumber,String currentPassword,String newPassword){
		super(msgNumber);
		this.currentPassword = currentPassword; 
		this.newPassword = newPassword; 
	}

	/**
	 * Leaves the message number to Message's no-argument constructor.
	 */
	public ChangePassword(String currentPassword,String newPassword){
		this.currentPassword = currentPassword; 
		this.newPassword = newPassword; 
	}

	public String getCurrentPassword(){
		return this.currentPassword;
	}

	public void setCurrentPassword(String currentPassword){
		this.currentPassword = currentPassword;
	}

	public String getNewPassword(){
		return this.newPassword;
	}

	public void setNewPassword(String newPassword){
		this.newPassword = newPassword;
	}

	/**
	 * Null passwords print as the text null, since StringBuffer.append(String) writes null that
	 * way; both values appear in the output as given.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|cP-").append(this.currentPassword);
		sb.append("|nP-").append(this.newPassword);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

	/**
	 * Fixed true for every instance, whatever the field values.
	 */
	public boolean isPrivileged(){
		return true;
	}
}
