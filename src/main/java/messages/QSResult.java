/*
 * Holds one result record of ten fields: rank, table and table info ids, peer id, an exact-match
 * flag, wait list status, error code, a raw map of fuzzy parameters, seat number and a long
 * blockSeatExpiresAt. Values are stored as passed with no validation. toString prints every field
 * in declaration order after the name and number.
 */
package messages;

import common.Message;

import java.util.Map;

public class QSResult extends Message
{
	private static final String MESSAGE_NAME = "QSResult";
	
	/**
	 * rank, waitListStatus and seatNo are bytes, so callers must cast their values, and anything
	 * above 127 wraps negative; 130 becomes -126.
	 */
	private byte rank;
	private int tableId;
	private int tableInfoId;
	private int peerId;
	private boolean isExact;
	private byte waitListStatus;
	private int errorCode;
	/**
	 * A raw Map stored by reference: keys and values are unchecked, and later changes by the
	 * caller show through getFuzzyParams.
	 */
	private Map fuzzyParams;
	private byte seatNo;
	private long blockSeatExpiresAt;
	
	public QSResult( ) 
	{
	}
	
	/**
	 * Parameters repeat the field order. Neighbours share types, such as tableId, tableInfoId and
	 * peerId, so swapped arguments compile without error.
	 */
	public QSResult(
		int msgNumber,  byte rank, int tableId, int tableInfoId, int peerId, boolean isExact, byte waitListStatus, int errorCode, Map fuzzyParams, byte seatNo, long blockSeatExpiresAt
		) 
	{
		
		super(msgNumber);	
		this.rank = rank;
		this.tableId = tableId;
		this.tableInfoId = tableInfoId;
		this.peerId = peerId;
		this.isExact = isExact;
		this.waitListStatus = waitListStatus;
		this.errorCode = errorCode;
		this.fuzzyParams = fuzzyParams;
		this.seatNo = seatNo;
		this.blockSeatExpiresAt = blockSeatExpiresAt;
	}	
	
	/**
	 * Makes the same ten assignments without a message number, which stays as Message's
	 * no-argument constructor leaves it.
	 */
	public QSResult(
		 byte rank, int tableId, int tableInfoId, int peerId, boolean isExact, byte waitListStatus, int errorCode, Map fuzzyParams, byte seatNo, long blockSeatExpiresAt
		) 
	{
	
		this.rank = rank;
		this.tableId = tableId;
		this.tableInfoId = tableInfoId;
		this.peerId = peerId;
		this.isExact = isExact;
		this.waitListStatus = waitListStatus;
		this.errorCode = errorCode;
		this.fuzzyParams = fuzzyParams;
		this.seatNo = seatNo;
		this.blockSeatExpiresAt = blockSeatExpiresAt;
	}		
		
	
	// Getter function
	
		
	public byte getRank() {
		return rank;
	}		

	public int getTableId() {
		return tableId;
	}		

	public int getTableInfoId() {
		return tableInfoId;
	}		

	public int getPeerId() {
		return peerId;
	}		

	public boolean getIsExact() {
		return isExact;
	}		

	public byte getWaitListStatus() {
		return waitListStatus;
	}		

	public int getErrorCode() {
		return errorCode;
	}		

	public Map getFuzzyParams() {
		return fuzzyParams;
	}		

	public byte getSeatNo() {
		return seatNo;
	}		

	public long getBlockSeatExpiresAt() {
		return blockSeatExpiresAt;
	}		

	
	// Setter functions

	public void setRank ( byte rank) {
		this.rank = rank;
	}

	public void setTableId ( int tableId) {
		this.tableId = tableId;
	}

	public void setTableInfoId ( int tableInfoId) {
		this.tableInfoId = tableInfoId;
	}

	public void setPeerId ( int peerId) {
		this.peerId = peerId;
	}

	public void setIsExact ( boolean isExact) {
		this.isExact = isExact;
	}

	public void setWaitListStatus ( byte waitListStatus) {
		this.waitListStatus = waitListStatus;
	}

	public void setErrorCode ( int errorCode) {
		this.errorCode = errorCode;
	}

	public void setFuzzyParams ( Map fuzzyParams) {
		this.fuzzyParams = fuzzyParams;
	}

	public void setSeatNo ( byte seatNo) {
		this.seatNo = seatNo;
	}

	public void setBlockSeatExpiresAt ( long blockSeatExpiresAt) {
		this.blockSeatExpiresAt = blockSeatExpiresAt;
	}

	/**
	 * A false isExact prints as "|iE-false" and byte fields as signed decimals. The map goes
	 * through its own toString, for example "{k=v}" for a standard map, or "null" when it is
	 * unset.
	 */
	public String toString()
		{
			StringBuffer mesgBuf = new StringBuffer();
			mesgBuf.append("|MN-").append(MESSAGE_NAME);
			mesgBuf.append("|mN-").append(msgNumber);
			mesgBuf.append("|r-").append(rank);		
			mesgBuf.append("|tI-").append(tableId);		
			mesgBuf.append("|tII-").append(tableInfoId);		
			mesgBuf.append("|pI-").append(peerId);		
			mesgBuf.append("|iE-").append(isExact);		
			mesgBuf.append("|wLS-").append(waitListStatus);		
			mesgBuf.append("|eC-").append(errorCode);		
			mesgBuf.append("|fP-").append(fuzzyParams);		
			mesgBuf.append("|sN-").append(seatNo);		
			mesgBuf.append("|bSEA-").append(blockSeatExpiresAt);		
			return mesgBuf.toString();
		}
	public final String _getMessageName()
		{
			return QSResult.MESSAGE_NAME;
		}	

}
