/*
 * Holds three integer wait figures as a message, with a setter for each and a toString that
 * renders them as pipe-separated short tags after the message name and number. The constructor
 * taking msgNumber passes it up to Message; the others leave it to Message's no-argument
 * constructor.
 */
package messages;

import common.Message;

public class WaitStatus extends Message
{
	private static final String MESSAGE_NAME = "WaitStatus";

	// data members
	private int waitingStatus;

	private int waitingNo;

	private int waitingUsersCount;

	public WaitStatus()
	{

	}

	public WaitStatus(int msgNumber, int waitingStatus, int waitingNo, int waitingUsersCount)
	{
		super(msgNumber);
		this.waitingStatus = waitingStatus;
		this.waitingNo = waitingNo;
		this.waitingUsersCount = waitingUsersCount;
	}

	public WaitStatus(int waitingStatus, int waitingNo, int waitingUsersCount)
	{
		this.waitingStatus = waitingStatus;
		this.waitingNo = waitingNo;
		this.waitingUsersCount = waitingUsersCount;
	}

	public int getWaitingStatus()
	{
		return waitingStatus;
	}

	public void setWaitingStatus(int waitingStatus)
	{
		this.waitingStatus = waitingStatus;
	}

	public int getWaitingNo()
	{
		return waitingNo;
	}

	public void setWaitingNo(int waitingNo)
	{
		this.waitingNo = waitingNo;
	}

	public int getWaitingUsersCount()
	{
		return waitingUsersCount;
	}

	public void setWaitingUsersCount(int waitingUsersCount)
	{
		this.waitingUsersCount = waitingUsersCount;
	}

	/**
	 * @return string equivalent of Object WaitStatus.
	 */
	public String toString()
	{
		// Each field becomes a tag-value pair; for waitingStatus 1, waitingNo 3 and
		// waitingUsersCount 12 the tail is |wS-1|wN-3|wUC-12.
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|wS-").append(waitingStatus);
		buffer.append("|wN-").append(waitingNo);
		buffer.append("|wUC-").append(waitingUsersCount);
		return buffer.toString();
	}

	/**
	 * Final, so subclasses cannot change the name this message reports.
	 */
	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

}
