/*
 * Wraps a single watcher count as a message and renders it as the message name, the message number
 * and a |wC- tag in toString.
 */
package messages;

import common.Message;

public class WatchersInfo extends Message
{
	private static final String MESSAGE_NAME = "WatchersInfo";

	// data members
	private int watchersCount;

	public WatchersInfo()
	{

	}

	public WatchersInfo(int msgNumber, int watchersCount)
	{
		super(msgNumber);
		this.watchersCount = watchersCount;
	}

	public WatchersInfo(int watchersCount)
	{
		this.watchersCount = watchersCount;
	}

	public int getWatchersCount()
	{
		return watchersCount;
	}

	public void setWatchersCount(int watchersCount)
	{
		this.watchersCount = watchersCount;
	}

	/**
	 * @return string equivalent of Object WatchersInfo.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		// The count is an int with no bound check; 0 prints as |wC-0, and a negative value prints
		// with its sign.
		buffer.append("|wC-").append(watchersCount);
		return buffer.toString();
	}

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

}
