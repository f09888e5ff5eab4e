/*
 * Carries a sit-out warning made of an int warningType and a long timerExpiryTimeAt, plus the
 * inherited msgNumber. The setters let an instance built with the no-argument constructor be
 * filled in later, and toString lists all three fields in a fixed tag order.
 */
package messages;

import common.Message;

public class SitOutWarningOn extends Message
{
	public SitOutWarningOn()
	{
	}

	public SitOutWarningOn(final int msgNumber,final int warningType,final long timerExpiryTimeAt)
	{
		super(msgNumber);
		this.warningType = warningType;
		this.timerExpiryTimeAt = timerExpiryTimeAt;
	}

	/**
	 * Does not call super(msgNumber), so msgNumber keeps whatever Message's no-argument
	 * constructor gives it.
	 */
	public SitOutWarningOn(final int warningType,final long timerExpiryTimeAt)
	{
		this.warningType = warningType;
		this.timerExpiryTimeAt = timerExpiryTimeAt;
	}

	public int getWarningType()
	{
		return(warningType);
	}

	public void setWarningType(final int warningType)
	{
		this.warningType = warningType;
	}

	public long getTimerExpiryTimeAt()
	{
		return(timerExpiryTimeAt);
	}

	public void setTimerExpiryTimeAt(final long timerExpiryTimeAt)
	{
		this.timerExpiryTimeAt = timerExpiryTimeAt;
	}

	public String toString()
	{
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		msgBuff.append("|wT-").append(warningType);
		// The long is printed in decimal exactly as stored, e.g. 1500 gives "|tETA-1500"; no unit
		// or clock conversion happens here.
		msgBuff.append("|tETA-").append(timerExpiryTimeAt);
		return(msgBuff.toString());
	}

	public final String _getMessageName()
	{
		return(MESSAGE_NAME);
	}
	private int warningType;
	private long timerExpiryTimeAt;
	static final private String MESSAGE_NAME = "SitOutWarningOn";
}
