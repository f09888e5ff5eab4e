/*
 * Message naming an entry by an int pool id and a long entry id, set through constructors or
 * setters and printed by toString.
 */
package messages;

import common.Message;

public class ClosePoolEntry extends Message{
	private static final String MESSAGE_NAME = "ClosePoolEntry";
	private int poolId;
	/**
	 * A long, so entry ids may exceed the int range used for the pool id.
	 */
	private long entryId;

	public ClosePoolEntry(){
	}

	public ClosePoolEntry(int msgNumber,int poolId,long entryId){
		super(msgNumber);
		this.poolId = poolId; 
		this.entryId = entryId; 
	}

	public ClosePoolEntry(int poolId,long entryId){
		this.poolId = poolId; 
		this.entryId = entryId; 
	}

	public int getPoolId(){
		return this.poolId;
	}

	public void setPoolId(int poolId){
		this.poolId = poolId;
	}

	public long getEntryId(){
		return this.entryId;
	}

	public void setEntryId(long entryId){
		this.entryId = entryId;
	}

	/**
	 * Pool 3 and entry 10 with number 1 give |MN-ClosePoolEntry|mN-1|pI-3|eI-10.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|pI-").append(this.poolId);
		sb.append("|eI-").append(this.entryId);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
