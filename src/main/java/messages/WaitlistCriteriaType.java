/*
 * Packs wait-list criteria into a message: a table info id, two any-match flags and a minimum
 * player count held as a byte. Fields are set through the constructors or setters with no checks,
 * and toString echoes them in declaration order.
 */
package messages;

import common.Message;

public class WaitlistCriteriaType extends Message
{
	private static final String MESSAGE_NAME = "WaitlistCriteriaType";

	// data members
	private int tableInfoid;

	private boolean gamePlayTypeAny;

	private boolean dpAny;

	/**
	 * A byte, so callers must cast int values, and anything outside -128 to 127 wraps on the cast.
	 */
	private byte minPlayers;

	public WaitlistCriteriaType()
	{

	}

	public WaitlistCriteriaType(int msgNumber, int tableInfoid, boolean gamePlayTypeAny, boolean dpAny, byte minPlayers)
	{
		super(msgNumber);
		this.tableInfoid = tableInfoid;
		this.gamePlayTypeAny = gamePlayTypeAny;
		this.dpAny = dpAny;
		this.minPlayers = minPlayers;
	}

	public WaitlistCriteriaType(int tableInfoid, boolean gamePlayTypeAny, boolean dpAny, byte minPlayers)
	{
		this.tableInfoid = tableInfoid;
		this.gamePlayTypeAny = gamePlayTypeAny;
		this.dpAny = dpAny;
		this.minPlayers = minPlayers;
	}

	public int getTableInfoid()
	{
		return tableInfoid;
	}

	public void setTableInfoid(int tableInfoid)
	{
		this.tableInfoid = tableInfoid;
	}

	public boolean getGamePlayTypeAny()
	{
		return gamePlayTypeAny;
	}

	public void setGamePlayTypeAny(boolean gamePlayTypeAny)
	{
		this.gamePlayTypeAny = gamePlayTypeAny;
	}

	public boolean getDpAny()
	{
		return dpAny;
	}

	public void setDpAny(boolean dpAny)
	{
		this.dpAny = dpAny;
	}

	public byte getMinPlayers()
	{
		return minPlayers;
	}

	public void setMinPlayers(byte minPlayers)
	{
		this.minPlayers = minPlayers;
	}

	/**
	 * @return string equivalent of Object WaitlistCriteriaType.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|tI-").append(tableInfoid);
		// Booleans print as true or false, so with both flags set the output reads
		// |gPTA-true|dA-true.
		buffer.append("|gPTA-").append(gamePlayTypeAny);
		buffer.append("|dA-").append(dpAny);
		// StringBuffer has no byte overload, so minPlayers widens to int and prints as a decimal
		// number; a value of 4 gives |mP-4.
		buffer.append("|mP-").append(minPlayers);
		return buffer.toString();
	}

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

}
