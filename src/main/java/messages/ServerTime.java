/*
 * Holds three long time values as a named Message: a client tick count, a server clock reading and
 * a timeEST value. No conversion or comparison between them happens here. Each is stored exactly
 * as passed and printed in decimal.
 */
package messages;

import common.Message;

public class ServerTime extends Message
{
	private static final String MESSAGE_NAME = "ServerTime";
	private long clientTickCount;
	private long serverClock;
	private long timeEST;

	public ServerTime()
	{
	}

	/**
	 * Sets msgNumber through Message, then copies the three longs in parameter order; because all
	 * three share one type, swapping two arguments would silently swap the fields.
	 */
	public ServerTime(int msgNumber, long clientTickCount, long serverClock, long timeEST)
	{
		super(msgNumber);
		this.clientTickCount = clientTickCount;
		this.serverClock = serverClock;
		this.timeEST = timeEST;
	}

	public ServerTime(long clientTickCount, long serverClock, long timeEST)
	{
		this.clientTickCount = clientTickCount;
		this.serverClock = serverClock;
		this.timeEST = timeEST;
	}

	public long getClientTickCount()
	{
		return (clientTickCount);
	}

	public void setClientTickCount(long clientTickCount)
	{
		this.clientTickCount = clientTickCount;
	}

	public long getServerClock()
	{
		return (serverClock);
	}

	public void setServerClock(long serverClock)
	{
		this.serverClock = serverClock;
	}

	public long getTimeEST()
	{
		return (timeEST);
	}

	public void setTimeEST(long timeEST)
	{
		this.timeEST = timeEST;
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|cTC-").append(clientTickCount)
			.append("|sC-").append(serverClock)
			.append("|tEST-").append(timeEST);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
