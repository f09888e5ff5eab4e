/*
 * Names one seat number as a message, and toString prints it under the key sN.
 */
package messages;

import common.Message;

@SuppressWarnings("unchecked")
public class UnReserveSeat extends Message {
	private static final String MESSAGE_NAME = "UnReserveSeat";
	/**
	 * Left at 0 by the no-argument constructor. Nothing here checks the number against a table
	 * size or rejects negative values.
	 */
	private int seatNumber;

	public UnReserveSeat() {
	}

	public UnReserveSeat(int msgNumber, int seatNumber) {
		super(msgNumber);
		this.seatNumber = seatNumber;
	}

	public UnReserveSeat(int seatNumber) {
		this.seatNumber = seatNumber;
	}

	public int getSeatNumber() {
		return seatNumber;
	}

	public void setSeatNumber(int seatNumber) {
		this.seatNumber = seatNumber;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("UnReserveSeat");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|sN-").append(seatNumber);
		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
