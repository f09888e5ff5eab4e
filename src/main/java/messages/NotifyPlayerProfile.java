/*
 * Pairs a session key string with a byte array of profile data in one message. The bytes are held
 * and returned by reference, and no encryption or decryption happens here.
 */
package messages;

import common.Message;

public class NotifyPlayerProfile extends Message{
	private static final String MESSAGE_NAME="NotifyPlayerProfile";
	
	private String sessionKey;
	private byte [] encryptedProfile;
	
	public NotifyPlayerProfile()
	{
	}
	public NotifyPlayerProfile(int msgNumber,String sessionKey,byte [] encryptedProfile){
		super(msgNumber);
		this.sessionKey=sessionKey;
		this.encryptedProfile=encryptedProfile;
	}
	public NotifyPlayerProfile(String sessionKey,byte [] encryptedProfile){
		this.sessionKey=sessionKey;
		this.encryptedProfile=encryptedProfile;
	}
	public String getSessionKey(){
		return sessionKey;
	}
	public void setSessionKey(String sessionKey){
		this.sessionKey=sessionKey;
	}
	/**
	 * Returns the stored array itself, so writes by the caller change this message's data.
	 */
	public byte [] getEncryptedProfile(){
		return encryptedProfile;
	}
	public void setEncryptedProfile(byte [] encryptedProfile){
		this.encryptedProfile=encryptedProfile;
	}
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|sK-").append(sessionKey);
		// Appending a byte array prints its type and identity hash, not its contents.
		buffer.append("|eP-").append(encryptedProfile);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
