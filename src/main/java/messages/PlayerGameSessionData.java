package messages;

import common.Message;

/**
 * Totals for one account's session on a table or pool. tableOrPoolId holds either kind of id in
 * one int, so a reader needs other context to tell which it is.
 */
public class PlayerGameSessionData extends Message {

	private static final String MESSAGE_NAME = "PlayerGameSessionData";

	/**
	 * accountName may be null, and toString then prints "null" for it.
	 */
	private String accountName;
	private int tableOrPoolId;
	private long entryId;
	/**
	 * Both totals are longs. Nothing here checks that they are non-negative or relates one to the
	 * other.
	 */
	private long totalBetInGC;
	private long totalWinInGC;

	/** Empty Constructor */
	public PlayerGameSessionData () {
	}

	/** Constructor with super class and all object properties */
	public PlayerGameSessionData (final int msgNumber,
						final String accountName,
						final int tableOrPoolId,
						final long entryId,
						final long totalBetInGC,
						final long totalWinInGC) {
		super( msgNumber);
		this.accountName = accountName;
		this.tableOrPoolId = tableOrPoolId;
		this.entryId = entryId;
		this.totalBetInGC = totalBetInGC;
		this.totalWinInGC = totalWinInGC;
	}

	/** Constructor with all object properties (no super class) */
	public PlayerGameSessionData (final String accountName,
						final int tableOrPoolId,
						final long entryId,
						final long totalBetInGC,
						final long totalWinInGC) {
		// msgNumber is left to the Message no-arg constructor.
		this.accountName = accountName;
		this.tableOrPoolId = tableOrPoolId;
		this.entryId = entryId;
		this.totalBetInGC = totalBetInGC;
		this.totalWinInGC = totalWinInGC;
	}

	/**
	* Gets accountName
	*
	* @return String - accountName
	*/
	
	public String getAccountName() {
		return accountName;
	}
	/**
	* Sets accountName
	*
	* @param accountName - accountName
	*/
	
	public void setAccountName( final String accountName) {
		this.accountName = accountName;
	}
	
	/**
	* Gets tableOrPoolId
	*
	* @return int - tableOrPoolId
	*/
	
	public int getTableOrPoolId() {
		return tableOrPoolId;
	}
	/**
	* Sets tableOrPoolId
	*
	* @param tableOrPoolId - tableOrPoolId
	*/
	
	public void setTableOrPoolId( final int tableOrPoolId) {
		this.tableOrPoolId = tableOrPoolId;
	}
	
	/**
	* Gets entryId
	*
	* @return long - entryId
	*/
	
	public long getEntryId() {
		return entryId;
	}
	/**
	* Sets entryId
	*
	* @param entryId - entryId
	*/
	
	public void setEntryId( final long entryId) {
		this.entryId = entryId;
	}
	
	/**
	* Gets totalBetInGC
	*
	* @return long - totalBetInGC
	*/
	
	public long getTotalBetInGC() {
		return totalBetInGC;
	}
	/**
	* Sets totalBetInGC
	*
	* @param totalBetInGC - totalBetInGC
	*/
	
	public void setTotalBetInGC( final long totalBetInGC) {
		this.totalBetInGC = totalBetInGC;
	}
	
	/**
	* Gets totalWinInGC
	*
	* @return long - totalWinInGC
	*/
	
	public long getTotalWinInGC() {
		return totalWinInGC;
	}
	/**
	* Sets totalWinInGC
	*
	* @param totalWinInGC - totalWinInGC
	*/
	
	public void setTotalWinInGC( final long totalWinInGC) {
		this.totalWinInGC = totalWinInGC;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-")
			.append("PlayerGameSessionData");		
		buffer.append("|mN-")
					.append( msgNumber);
		// Account "x", id 5, entry 11, bet 300 and win 120 give
		// "|aN-x|tOPI-5|eI-11|tBIGC-300|tWIGC-120" after the name and msgNumber.
		buffer.append("|aN-")
					.append( accountName);
		buffer.append("|tOPI-")
					.append( tableOrPoolId);
		buffer.append("|eI-")
					.append( entryId);
		buffer.append("|tBIGC-")
					.append( totalBetInGC);
		buffer.append("|tWIGC-")
					.append( totalWinInGC);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
