/*
 * Message holding a single long hit time, built with or without an explicit message number, plus a
 * tagged string form.
 */
package messages;

import common.Message;

public class JackpotHitTime extends Message {
	private static final String MESSAGE_NAME = "JackpotHitTime";

	/**
	 * Time when last jackpot hit.
	 */
	private long jpHitTime;

	public JackpotHitTime() {
		super();
	}

	public JackpotHitTime(int msgNumber, long jpHitTime) {
		super(msgNumber);
		this.jpHitTime = jpHitTime;
	}

	public JackpotHitTime(long jpHitTime) {
		super();
		this.jpHitTime = jpHitTime;
	}

	public long getJpHitTime() {
		return jpHitTime;
	}

	public void setJpHitTime(long jpHitTime) {
		this.jpHitTime = jpHitTime;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		// The time is appended as a raw long with no date formatting, so the output shows the
		// number exactly as stored.
		buff.append("|jHT-" + jpHitTime);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
