/*
 * Pairs a user name and a byte domain with a raw List of free-roll ids in one Message. The list is
 * stored and returned by reference rather than copied, so edits the caller makes after
 * construction are visible here.
 */
package messages;

import common.Message;

import java.util.List;

public class UserFreeRollList extends Message{

	
	private static final String MESSAGE_NAME = "UserFreeRollList";
	
	private String userName;
	
	private List freeRollIds;
	
	private byte domain;
	
	public UserFreeRollList(){
	}

	public UserFreeRollList(String userName,List freeRollIds,byte domain){
		this.userName= userName;
		this.freeRollIds= freeRollIds;
		this.domain=domain;
	}
	
	public UserFreeRollList(int msgNumber, String userName,List freeRollIds,byte domain){
		super(msgNumber);
		this.userName= userName;
		this.freeRollIds= freeRollIds;
		this.domain=domain;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public List getFreeRollIds() {
		return freeRollIds;
	}

	public void setFreeRollIds(List freeRollIds) {
		this.freeRollIds = freeRollIds;
	}

	public byte getDomain() {
		return domain;
	}

	public void setDomain(byte domain) {
		this.domain = domain;
	}
	
	/**
	 * The list prints through its own toString, such as [3, 8] for two ids, giving |fRI-[3, 8]. A
	 * null list or null name prints as null.
	 */
	public String toString(){
		StringBuffer buffer= new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|uN-").append(userName);
		buffer.append("|fRI-").append(freeRollIds);
		buffer.append("|d-").append(domain);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
