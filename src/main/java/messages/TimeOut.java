/*
 * Carries timeout details for one seat: an int period, a byte seat number, a long showClockAt
 * value and an int type code. Fields are stored exactly as passed, with no check on their range or
 * on how they relate. toString prints them in declaration order after the name and message number.
 */
package messages;

import common.Message;

public class TimeOut extends Message {
	private static final String MESSAGE_NAME = "TimeOut";

	private int period;

	private byte seatNo;

	/**
	 * Unlike period, this is a long and so holds values beyond the int range. This class fixes no
	 * unit for it.
	 */
	private long showClockAt;

	private int timeOutType;

	public TimeOut() {
		super();
	}

	public TimeOut(int msgNumber, int period, byte seatNo, long showClockAt,
			int timeOutType) {
		super(msgNumber);
		this.period = period;
		this.seatNo = seatNo;
		this.showClockAt = showClockAt;
		this.timeOutType = timeOutType;
	}

	/**
	 * Without a message number, msgNumber is left to Message's no-argument constructor.
	 */
	public TimeOut(int period, byte seatNo, long showClockAt, int timeOutType) {
		this.period = period;
		this.seatNo = seatNo;
		this.showClockAt = showClockAt;
		this.timeOutType = timeOutType;
	}

	public int getPeriod() {
		return period;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public byte getSeatNo() {
		return seatNo;
	}

	public void setSeatNo(byte seatNo) {
		this.seatNo = seatNo;
	}

	public long getShowClockAt() {
		return showClockAt;
	}

	public void setShowClockAt(long showClockAt) {
		this.showClockAt = showClockAt;
	}

	public int getTimeOutType() {
		return timeOutType;
	}

	public void setTimeOutType(int timeOutType) {
		this.timeOutType = timeOutType;
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|p-").append(period);
		// The byte seat widens to int here, so seat 5 prints as |sN-5.
		buffer.append("|sN-").append(seatNo);
		buffer.append("|sCA-").append(showClockAt);
		buffer.append("|tOT-").append(timeOutType);

		return buffer.toString();
	}

}
