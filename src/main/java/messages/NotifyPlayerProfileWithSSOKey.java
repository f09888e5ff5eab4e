/*
 * Holds the same session key and profile bytes as NotifyPlayerProfile, plus an encoded key string.
 * All three are stored as given and read back through getters or toString, and no encoding or
 * decoding happens in this class.
 */
package messages;

import common.Message;

public class NotifyPlayerProfileWithSSOKey extends Message{
	private static final String MESSAGE_NAME="NotifyPlayerProfileWithSSOKey";
	
	private String sessionKey;
	/**
	 * The constructors, getter and setter share this array reference rather than copy it.
	 */
	private byte [] encryptedProfile;
	private String encodedSSOKey;
	
	public NotifyPlayerProfileWithSSOKey()
	{
	}
	public NotifyPlayerProfileWithSSOKey(int msgNumber,String sessionKey,byte [] encryptedProfile,String encodedSSOKey){
		super(msgNumber);
		this.sessionKey=sessionKey;
		this.encryptedProfile=encryptedProfile;
		this.encodedSSOKey=encodedSSOKey;
	}
	/**
	 * Leaves the message number to Message's no-argument constructor.
	 */
	public NotifyPlayerProfileWithSSOKey(String sessionKey,byte [] encryptedProfile,String encodedSSOKey){
		this.sessionKey=sessionKey;
		this.encryptedProfile=encryptedProfile;
		this.encodedSSOKey=encodedSSOKey;
	}
	public String getSessionKey(){
		return sessionKey;
	}
	public void setSessionKey(String sessionKey){
		this.sessionKey=sessionKey;
	}
	public byte [] getEncryptedProfile(){
		return encryptedProfile;
	}
	public void setEncryptedProfile(byte [] encryptedProfile){
		this.encryptedProfile=encryptedProfile;
	}
	public String getEncodedSSOKey(){
		return encodedSSOKey;
	}
	public void setEncodedSSOKey(String encodedSSOKey){
		this.encodedSSOKey=encodedSSOKey;
	}
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|sK-").append(sessionKey);
		// Prints the array's identity string rather than its bytes; a null array prints "null".
		buffer.append("|eP-").append(encryptedProfile);
		buffer.append("|eSSOK-").append(encodedSSOKey);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
