/*
 * Message bundling two byte codes with a config string; the constructors differ only in whether a
 * message number reaches Message, and toString lists the three values after the name and number.
 */
package messages;

import common.Message;

public class ClientConfig extends Message{
	private static final String MESSAGE_NAME = "ClientConfig";
	private byte iniFileType;
	/**
	 * Kept as a byte code rather than a boolean, so any value from -128 to 127 can be carried.
	 */
	private byte shouldRestart;
	private String config;

	public ClientConfig(){
	}

	public ClientConfig(int msgNumber,byte iniFileType,byte shouldRestart,String config){
		super(msgNumber);
		this.iniFileType = iniFileType; 
		this.shouldRestart = shouldRestart; 
		this.config = config; 
	}

	public ClientConfig(byte iniFileType,byte shouldRestart,String config){
		this.iniFileType = iniFileType; 
		this.shouldRestart = shouldRestart; 
		this.config = config; 
	}

	public byte getIniFileType(){
		return this.iniFileType;
	}

	public void setIniFileType(byte iniFileType){
		this.iniFileType = iniFileType;
	}

	public byte getShouldRestart(){
		return this.shouldRestart;
	}

	public void setShouldRestart(byte shouldRestart){
		this.shouldRestart = shouldRestart;
	}

	public String getConfig(){
		return this.config;
	}

	public void setConfig(String config){
		this.config = config;
	}

	/**
	 * Bytes print in decimal: type 1, restart 0 and config null give |iFT-1|sR-0|c-null after the
	 * name and number tags.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|iFT-").append(this.iniFileType);
		sb.append("|sR-").append(this.shouldRestart);
		sb.append("|c-").append(this.config);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
