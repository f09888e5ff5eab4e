/*
 * Carries two boolean flags, a byte status and an int error code as a Message. Values arrive
 * through a constructor or the setters, and toString shows them in a fixed key order.
 */
package messages;

import common.Message;

public class UserLocationStatus extends Message{

	
	private static final String MESSAGE_NAME = "UserLocationStatus";
	
	private boolean isRMJoinTableAllowed;
	
	private byte locationStatus;
	
	private boolean isPMJoinTableAllowed;
	
	private int errorCode;
	
	public UserLocationStatus(){
	}

	/**
	 * The two boolean parameters sit on either side of the byte, so swapping them still compiles.
	 * Keep the order isRMJoinTableAllowed, locationStatus, isPMJoinTableAllowed, errorCode.
	 */
	public UserLocationStatus(boolean isRMJoinTableAllowed, byte locationStatus, boolean isPMJoinTableAllowed,int errorCode){
		this.isRMJoinTableAllowed= isRMJoinTableAllowed;
		this.locationStatus= locationStatus;
		this.isPMJoinTableAllowed= isPMJoinTableAllowed;
		this.errorCode= errorCode;
	}
	
	public UserLocationStatus(int msgNumber, boolean isRMJoinTableAllowed, byte locationStatus, boolean isPMJoinTableAllowed,int errorCode){
		super(msgNumber);
		this.isRMJoinTableAllowed= isRMJoinTableAllowed;
		this.locationStatus= locationStatus;
		this.isPMJoinTableAllowed= isPMJoinTableAllowed;
		this.errorCode= errorCode;
	}

	public boolean getIsRMJoinTableAllowed() {
		return isRMJoinTableAllowed;
	}

	public void setIsRMJoinTableAllowed(boolean isRMJoinTableAllowed) {
		this.isRMJoinTableAllowed = isRMJoinTableAllowed;
	}

	public byte getLocationStatus() {
		return locationStatus;
	}

	public void setLocationStatus(byte locationStatus) {
		this.locationStatus = locationStatus;
	}

	public boolean getIsPMJoinTableAllowed() {
		return isPMJoinTableAllowed;
	}

	public void setIsPMJoinTableAllowed(boolean isPMJoinTableAllowed) {
		this.isPMJoinTableAllowed = isPMJoinTableAllowed;
	}
	
	public int getErrorCode() {
		return errorCode;
	}
	
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
	/**
	 * With both flags true, status 2 and error code 0 after message 1, this gives
	 * |MN-UserLocationStatus|mN-1|iRMJTA-true|lS-2|iPMJTA-true|eC-0.
	 */
	public String toString(){
		StringBuffer buffer= new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|iRMJTA-").append(isRMJoinTableAllowed);
		buffer.append("|lS-").append(locationStatus);
		buffer.append("|iPMJTA-").append(isPMJoinTableAllowed);
		buffer.append("|eC-").append(errorCode);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
