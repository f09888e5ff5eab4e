package messages;

import common.Message;

public class PlayerBalance extends Message {

	private static final String MESSAGE_NAME = "PlayerBalance";

	/**
	 * The seat number is a byte, so only -128 to 127 fit. Callers narrowing an int must stay
	 * within that range.
	 */
	private byte seatNo;
	private long balance;

	/** Empty Constructor */
	public PlayerBalance () {
	}

	/** Constructor with super class and all object properties */
	public PlayerBalance (final int msgNumber,
						final byte seatNo,
						final long balance) {
		super( msgNumber);
		this.seatNo = seatNo;
		this.balance = balance;
	}

	/** Constructor with all object properties (no super class) */
	public PlayerBalance (final byte seatNo,
						final long balance) {
		// msgNumber is left to the Message no-arg constructor.
		this.seatNo = seatNo;
		this.balance = balance;
	}

	/**
	* Gets seatNo
	*
	* @return byte - seatNo
	*/
	
	public byte getSeatNo() {
		return seatNo;
	}
	/**
	* Sets seatNo
	*
	* @param seatNo - seatNo
	*/
	
	public void setSeatNo( final byte seatNo) {
		this.seatNo = seatNo;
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
			.append("PlayerBalance");		
		buffer.append("|mN-")
					.append( msgNumber);
		// StringBuffer has no byte append, so the seat widens to int and prints as a number. Seat
		// 3 with balance 500 gives "|sN-3|b-500" after the name and msgNumber.
		buffer.append("|sN-")
					.append( seatNo);
		buffer.append("|b-")
					.append( balance);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
