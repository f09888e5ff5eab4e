/*
 * Describes a table wait list as a message: the table id, how many are on the list and a position,
 * all plain ints with no range checks. Values reach it through either constructor or the setters,
 * and toString renders them in a fixed tag order.
 */
package messages;

import common.Message;

public class WaitingPlayersForLobby extends Message
{
	private static final String MESSAGE_NAME = "WaitingPlayersForLobby";

	// data members
	private int tableId;

	private int waitListCount;

	private int position;

	public WaitingPlayersForLobby()
	{

	}

	public WaitingPlayersForLobby(int msgNumber, int tableId, int waitListCount, int position)
	{
		super(msgNumber);
		this.tableId = tableId;
		this.waitListCount = waitListCount;
		this.position = position;
	}

	public WaitingPlayersForLobby(int tableId, int waitListCount, int position)
	{
		this.tableId = tableId;
		this.waitListCount = waitListCount;
		this.position = position;
	}

	public int getTableId()
	{
		return tableId;
	}

	public void setTableId(int tableId)
	{
		this.tableId = tableId;
	}

	public int getWaitListCount()
	{
		return waitListCount;
	}

	public void setWaitListCount(int waitListCount)
	{
		this.waitListCount = waitListCount;
	}

	public int getPosition()
	{
		return position;
	}

	public void setPosition(int position)
	{
		this.position = position;
	}

	/**
	 * @return string equivalent of Object WaitingPlayersForLobby.
	 */
	public String toString()
	{
		// Tags follow field order; tableId 5, waitListCount 4 and position 2 give |tI-5|wLC-4|p-2
		// after the name and number.
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|tI-").append(tableId);
		buffer.append("|wLC-").append(waitListCount);
		buffer.append("|p-").append(position);
		return buffer.toString();
	}

	/**
	 * Returns the constant, so the name does not depend on the instance's field values.
	 */
	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

}
