/*
 * Holds an unregister request for one tourney, with a snapshot id, a real-message flag, a
 * conversation id and a target id, each stored as given through the constructors or setters.
 * toString prints them as pipe-separated tag and value pairs, and isPrivileged reports the message
 * as privileged whatever its fields hold.
 */
package messages;

import common.Message;

public class MTCTUnRegister extends Message {
	
	private static final String MESSAGE_NAME = "MTCTUnRegister";
	
	//fields
	
	private int mtctId;
	
	private long fxSnapshotId;
	
	private boolean isRealMessage;
	
	private long conversationId;
	
	private int targetSNGId;
	
	
	//public constructors
	
	public	MTCTUnRegister() {
		
	}
	
	/**
	 * Passes msgNumber to Message, then stores each argument without checking it.
	 */
	public	MTCTUnRegister(int msgNumber,
						   int mtctId,
						   long fxSnapshotId,
						   boolean isRealMessage,
						   long conversationId,
						   int targetSNGId) {
		
		super(msgNumber);
		this.mtctId = mtctId;
		this.fxSnapshotId = fxSnapshotId;
		this.isRealMessage = isRealMessage;
		this.conversationId = conversationId;
		this.targetSNGId = targetSNGId;
	}
	
	/**
	 * Leaves msgNumber to Message's no-argument constructor, which Java calls implicitly here.
	 */
	public	MTCTUnRegister(int mtctId,
						   long fxSnapshotId,
						   boolean isRealMessage,
						   long conversationId,
						   int targetSNGId) {
		
		this.mtctId = mtctId;
		this.fxSnapshotId = fxSnapshotId;
		this.isRealMessage = isRealMessage;
		this.conversationId = conversationId;
		this.targetSNGId = targetSNGId;
	}
	
	
	//public getters and setters
	
	public int getMtctId() {
		return mtctId;
	}
	
	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}
	
	public long getFxSnapshotId() {
		return fxSnapshotId;
	}
	
	public void setFxSnapshotId(long fxSnapshotId) {
		this.fxSnapshotId = fxSnapshotId;
	}
	
	public boolean getIsRealMessage() {
		return isRealMessage;
	}
	
	public void setIsRealMessage(boolean isRealMessage) {
		this.isRealMessage = isRealMessage;
	}
	
	public long getConversationId() {
		return conversationId;
	}
	
	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}
	
	public int getTargetSNGId() {
		return targetSNGId;
	}
	
	public void setTargetSNGId(int targetSNGId) {
		this.targetSNGId = targetSNGId;
	}
	
	/**
	 * Appends tag and value pairs in declaration order after the name and msgNumber, e.g. a target
	 * id of 7 ends the text with |tSNGI-7.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|mI-").append(this.mtctId);
		buffer.append("|fSI-").append(this.fxSnapshotId);
		buffer.append("|iRM-").append(this.isRealMessage);
		buffer.append("|cI-").append(this.conversationId);
		buffer.append("|tSNGI-").append(this.targetSNGId);
		
		return (buffer.toString());
	}
	
	public final String _getMessageName() {
		return (MESSAGE_NAME);
	}
	
	/**
	 * Returns true for every instance, regardless of any field value.
	 */
	public boolean isPrivileged () {
		return true;
	}
	
}
