/*
 * Message holding one seat number alongside the inherited message number; the seat is settable
 * after construction and printed last by toString.
 */
package messages;

import common.Message;

public class ReserveSeat extends Message {

	private static final String MESSAGE_NAME = "ReserveSeat";
	/**
	 * Any int is accepted; no range is checked anywhere in this class, and it is 0 after the
	 * no-arg constructor.
	 */
	private int seatNumber;

	public ReserveSeat() {
		super();
	}

	public ReserveSeat(int msgNumber, int seatNumber) {
		super(msgNumber);
		this.seatNumber = seatNumber;
	}

	/**
	 * Skips the message number, so whatever Message's no-arg constructor assigns is kept.
	 */
	public ReserveSeat(int seatNumber) {
		this.seatNumber = seatNumber;
	}

	public int getSeatNumber() {
		return seatNumber;
	}

	public void setSeatNumber(int seatNumber) {
		this.seatNumber = seatNumber;
	}

	public String toString() {
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		// Seat 4 with message number 9 prints |MN-ReserveSeat|mN-9|sN-4.
		msgBuff.append("|sN-").append(seatNumber);
		return msgBuff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
