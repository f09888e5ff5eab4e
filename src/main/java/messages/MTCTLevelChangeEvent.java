/*
 * Announces a change of current level for the id in mtctId as a Message, holding both values as
 * ints with getters, setters and a pipe-separated toString.
 */
package messages;

import common.Message;

public class MTCTLevelChangeEvent extends Message {
	private static final String MESSAGE_NAME = "MTCTLevelChangeEvent";
	
	private int mtctId; 

	private int currentLevel; 
	
	public MTCTLevelChangeEvent() {
		super();
	}

	public MTCTLevelChangeEvent(int messageNumber, int mtctId, int currentLevel) {
		super(messageNumber);
		this.mtctId = mtctId;
		this.currentLevel = currentLevel;
	}
	
	/**
	 * Omits the message number and leaves it to the implicit super() call.
	 */
	public MTCTLevelChangeEvent(int mtctId, int currentLevel) {
		this.mtctId = mtctId;
		this.currentLevel = currentLevel;
	}
	
    
	public int getMtctId() {
		return mtctId;
	}
	
	public int getCurrentLevel() {
		return currentLevel;
	}
        
	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}
	
	public void setCurrentLevel(int currentLevel) {
		this.currentLevel = currentLevel;
	}
    
	/**
	 * Id 12 at level 3 with message number 4 prints |MN-MTCTLevelChangeEvent|mN-4|mI-12|cL-3.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN").append("-").append(_getMessageName());
		sb.append("|mN").append("-").append(msgNumber);
		sb.append("|mI").append("-").append(mtctId);
		sb.append("|cL").append("-").append(currentLevel);
		return sb.toString();
	}
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
