package messages;

import common.Message;

/**
 * Status for one seat in one game at one table. Here seatNo is an int, unlike the byte in
 * PlayerBalance, so moving a value between them needs a cast.
 */
public class PlayerCashedOutEquityStatus extends Message {

	private static final String MESSAGE_NAME = "PlayerCashedOutEquityStatus";

	private int tableId;
	private long gameId;
	private int seatNo;
	/**
	 * cashedoutStatus is a bare int code, and no allowed values are checked here.
	 */
	private int cashedoutStatus;

	/** Empty Constructor */
	public PlayerCashedOutEquityStatus () {
	}

	/** Constructor with super class and all object properties */
	public PlayerCashedOutEquityStatus (final int msgNumber,
						final int tableId,
						final long gameId,
						final int seatNo,
						final int cashedoutStatus) {
		super( msgNumber);
		this.tableId = tableId;
		this.gameId = gameId;
		this.seatNo = seatNo;
		this.cashedoutStatus = cashedoutStatus;
	}

	/** Constructor with all object properties (no super class) */
	public PlayerCashedOutEquityStatus (final int tableId,
						final long gameId,
						final int seatNo,
						final int cashedoutStatus) {
		// msgNumber is left to the Message no-arg constructor.
		this.tableId = tableId;
		this.gameId = gameId;
		this.seatNo = seatNo;
		this.cashedoutStatus = cashedoutStatus;
	}

	/**
	* Gets tableId
	*
	* @return int - tableId
	*/
	
	public int getTableId() {
		return tableId;
	}
	/**
	* Sets tableId
	*
	* @param tableId - tableId
	*/
	
	public void setTableId( final int tableId) {
		this.tableId = tableId;
	}
	
	/**
	* Gets gameId
	*
	* @return long - gameId
	*/
	
	public long getGameId() {
		return gameId;
	}
	/**
	* Sets gameId
	*
	* @param gameId - gameId
	*/
	
	public void setGameId( final long gameId) {
		this.gameId = gameId;
	}
	
	/**
	* Gets seatNo
	*
	* @return int - seatNo
	*/
	
	public int getSeatNo() {
		return seatNo;
	}
	/**
	* Sets seatNo
	*
	* @param seatNo - seatNo
	*/
	
	public void setSeatNo( final int seatNo) {
		this.seatNo = seatNo;
	}
	
	/**
	* Gets cashedoutStatus
	*
	* @return int - cashedoutStatus
	*/
	
	public int getCashedoutStatus() {
		return cashedoutStatus;
	}
	/**
	* Sets cashedoutStatus
	*
	* @param cashedoutStatus - cashedoutStatus
	*/
	
	public void setCashedoutStatus( final int cashedoutStatus) {
		this.cashedoutStatus = cashedoutStatus;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-")
			.append("PlayerCashedOutEquityStatus");		
		buffer.append("|mN-")
					.append( msgNumber);
		// Table 4, game 88, seat 2 and status 1 give "|tI-4|gI-88|sN-2|cS-1" after the name and
		// msgNumber.
		buffer.append("|tI-")
					.append( tableId);
		buffer.append("|gI-")
					.append( gameId);
		buffer.append("|sN-")
					.append( seatNo);
		buffer.append("|cS-")
					.append( cashedoutStatus);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
