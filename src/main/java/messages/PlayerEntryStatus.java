package messages;

import common.Message;

/**
 * State of one player entry: its id, an int status code, the table it is active on, and its
 * balance. No field is checked against another.
 */
public class PlayerEntryStatus extends Message {

	private static final String MESSAGE_NAME = "PlayerEntryStatus";

	private long playerEntryId;
	/**
	 * entryStatus is a bare int code, and its values are not defined in this class.
	 */
	private int entryStatus;
	/**
	 * This defaults to 0 after the empty constructor, and nothing here gives 0 a special meaning.
	 */
	private int activeTableId;
	private long balance;

	/** Empty Constructor */
	public PlayerEntryStatus () {
	}

	/** Constructor with super class and all object properties */
	public PlayerEntryStatus (final int msgNumber,
						final long playerEntryId,
						final int entryStatus,
						final int activeTableId,
						final long balance) {
		super( msgNumber);
		this.playerEntryId = playerEntryId;
		this.entryStatus = entryStatus;
		this.activeTableId = activeTableId;
		this.balance = balance;
	}

	/** Constructor with all object properties (no super class) */
	public PlayerEntryStatus (final long playerEntryId,
						final int entryStatus,
						final int activeTableId,
						final long balance) {
		// msgNumber is left to the Message no-arg constructor.
		this.playerEntryId = playerEntryId;
		this.entryStatus = entryStatus;
		this.activeTableId = activeTableId;
		this.balance = balance;
	}

	/**
	* Gets playerEntryId
	*
	* @return long - playerEntryId
	*/
	
	public long getPlayerEntryId() {
		return playerEntryId;
	}
	/**
	* Sets playerEntryId
	*
	* @param playerEntryId - playerEntryId
	*/
	
	public void setPlayerEntryId( final long playerEntryId) {
		this.playerEntryId = playerEntryId;
	}
	
	/**
	* Gets entryStatus
	*
	* @return int - entryStatus
	*/
	
	public int getEntryStatus() {
		return entryStatus;
	}
	/**
	* Sets entryStatus
	*
	* @param entryStatus - entryStatus
	*/
	
	public void setEntryStatus( final int entryStatus) {
		this.entryStatus = entryStatus;
	}
	
	/**
	* Gets activeTableId
	*
	* @return int - activeTableId
	*/
	
	public int getActiveTableId() {
		return activeTableId;
	}
	/**
	* Sets activeTableId
	*
	* @param activeTableId - activeTableId
	*/
	
	public void setActiveTableId( final int activeTableId) {
		this.activeTableId = activeTableId;
	}
	
	/**
	* Gets balance
	*
	* @return long - balance
	*/
	
	public long getBalance() {
		return balance;
	}
	/**
	* Sets balance
	*
	* @param balance - balance
	*/
	
	public void setBalance( final long balance) {
		this.balance = balance;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-")
			.append("PlayerEntryStatus");		
		buffer.append("|mN-")
					.append( msgNumber);
		// Entry 40, status 1, table 6 and balance 750 give "|pEI-40|eS-1|aTI-6|b-750" after the
		// name and msgNumber.
		buffer.append("|pEI-")
					.append( playerEntryId);
		buffer.append("|eS-")
					.append( entryStatus);
		buffer.append("|aTI-")
					.append( activeTableId);
		buffer.append("|b-")
					.append( balance);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
