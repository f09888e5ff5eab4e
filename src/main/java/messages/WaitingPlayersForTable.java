/*
 * Extends the lobby-style wait-list message with a list of players, carried as a raw List. The
 * constructors and setter store the list reference as given, and the getter returns that same
 * reference, so callers share one list. toString writes the list in its own string form.
 */
package messages;

import common.Message;

import java.util.List;

public class WaitingPlayersForTable extends Message
{
	private static final String MESSAGE_NAME = "WaitingPlayersForTable";

	// data members
	private int tableId;

	private int waitListCount;

	private int position;

	/**
	 * Raw type, so element types are not checked; the field is null when the no-argument
	 * constructor is used.
	 */
	private List players;

	public WaitingPlayersForTable()
	{

	}

	public WaitingPlayersForTable(int msgNumber, int tableId, int waitListCount, int position, List players)
	{
		super(msgNumber);
		this.tableId = tableId;
		this.waitListCount = waitListCount;
		this.position = position;
		this.players = players;
	}

	public WaitingPlayersForTable(int tableId, int waitListCount, int position, List players)
	{
		this.tableId = tableId;
		this.waitListCount = waitListCount;
		this.position = position;
		this.players = players;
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

	public List getPlayers()
	{
		return players;
	}

	public void setPlayers(List players)
	{
		this.players = players;
	}

	/**
	 * @return string equivalent of Object WaitingPlayersForTable.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|tI-").append(tableId);
		buffer.append("|wLC-").append(waitListCount);
		buffer.append("|p-").append(position);
		// A null list prints as null; otherwise elements appear as the list's toString renders
		// them, e.g. [a, b] for a java.util.ArrayList.
		buffer.append("|p-").append(players);
		return buffer.toString();
	}

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

}
