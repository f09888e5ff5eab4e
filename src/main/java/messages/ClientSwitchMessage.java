/*
 * Message carrying two URL strings and a silent flag; each field has a plain getter and setter,
 * and toString lists them in declaration order after the name and message number.
 */
package messages;

import common.Message;

public class ClientSwitchMessage extends Message{
	private static final String MESSAGE_NAME = "ClientSwitchMessage";
	private String navigationUrl;
	private String clientUrl;
	private boolean silent;

	public ClientSwitchMessage(){
	}

	public ClientSwitchMessage(int msgNumber,String navigationUrl,String clientUrl,boolean silent){
		super(msgNumber);
		this.navigationUrl = navigationUrl; 
		this.clientUrl = clientUrl; 
		this.silent = silent; 
	}

	/**
	 * Without a message number, the value is whatever Message's no-argument constructor gives.
	 */
	public ClientSwitchMessage(String navigationUrl,String clientUrl,boolean silent){
		this.navigationUrl = navigationUrl; 
		this.clientUrl = clientUrl; 
		this.silent = silent; 
	}

	public String getNavigationUrl(){
		return this.navigationUrl;
	}

	public void setNavigationUrl(String navigationUrl){
		this.navigationUrl = navigationUrl;
	}

	public String getClientUrl(){
		return this.clientUrl;
	}

	public void setClientUrl(String clientUrl){
		this.clientUrl = clientUrl;
	}

	public boolean getSilent(){
		return this.silent;
	}

	public void setSilent(boolean silent){
		this.silent = silent;
	}

	/**
	 * Null URLs print as null; for example, number 2, both URLs null and silent true give
	 * |MN-ClientSwitchMessage|mN-2|nU-null|cU-null|s-true.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|nU-").append(this.navigationUrl);
		sb.append("|cU-").append(this.clientUrl);
		sb.append("|s-").append(this.silent);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
