/*
 * Carries a delay in milliseconds with a one-byte type code. Both are stored unchecked and printed
 * by toString.
 */
package messages;

import common.Message;

public class TimeDelayInfo extends Message
{
	private static final String MESSAGE_NAME = "TimeDelayInfo";
	/**
	 * An int caps the delay at 2147483647 ms, about 24.8 days. A negative value is kept as is.
	 */
	private int delayInMillis;
	/**
	 * Widens to int when appended, so toString shows it as a decimal number.
	 */
	private byte type;

	public TimeDelayInfo()
	{
		super();
	}

	public TimeDelayInfo(int msgNumber, int delayInMillis, byte type)
	{
		super(msgNumber);
		this.delayInMillis = delayInMillis;
		this.type = type;
	}

	public TimeDelayInfo(int delayInMillis, byte type)
	{
		this.delayInMillis = delayInMillis;
		this.type = type;
	}

	public int getDelayInMillis()
	{
		return delayInMillis;
	}

	public void setDelayInMillis(int delayInMillis)
	{
		this.delayInMillis = delayInMillis;
	}

	public byte getType()
	{
		return type;
	}

	public void setType(byte type)
	{
		this.type = type;
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|dIM-").append(delayInMillis);
		buffer.append("|t-").append(type);

		return buffer.toString();
	}

}
