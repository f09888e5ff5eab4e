package messages;

import common.Message;
import common.StringEx;

/**
 * Message carrying one table row of a ring player search result. Values are stored without checks,
 * so nothing here keeps playerCount within maxNoOfSeats or the lower stake below the upper one.
 */
public class RingPlayerSearchResultTable extends Message
{
	private static final String MESSAGE_NAME = "RingPlayerSearchResultTable";
	private int tableId;
	private byte tableTypeId;
	private StringEx tableName;
	private int maxNoOfSeats;
	private int gameTypeId;
	private int playerCount;
	private int tableLimitType;
	private String gameCurrency;
	private int groupId;
	private int tableCategory;
	private int stakesLowerLimit;
	private int stakesUpperLimit;
	private int waitListCount;
	
	public RingPlayerSearchResultTable ()
	{
		super ();
	}
	
	/**
	 * sno is passed to the Message constructor as the message number. Every other argument is
	 * stored as given, including a null tableName or gameCurrency.
	 */
	public RingPlayerSearchResultTable (int sno, int tableId, byte tableTypeId, StringEx tableName, int maxNoOfSeats, int gameTypeId, int playerCount, int tableLimitType, String gameCurrency, int groupId, int tableCategory, int stakesLowerLimit, int stakesUpperLimit, int waitListCount)
	{
		super (sno);
		this.tableId = tableId;
		this.tableTypeId = tableTypeId;
		this.tableName = tableName;
		this.maxNoOfSeats = maxNoOfSeats;
		this.gameTypeId = gameTypeId;
		this.playerCount = playerCount;
		this.tableLimitType = tableLimitType;
		this.gameCurrency = gameCurrency;
		this.groupId = groupId;
		this.tableCategory = tableCategory;
		this.stakesLowerLimit = stakesLowerLimit;
		this.stakesUpperLimit = stakesUpperLimit;
		this.waitListCount = waitListCount;
	}

	/**
	 * Leaves the message number as the Message no-arg constructor sets it. Use the other
	 * constructor when the number matters.
	 */
	public RingPlayerSearchResultTable (int tableId, byte tableTypeId, StringEx tableName, int maxNoOfSeats, int gameTypeId, int playerCount, int tableLimitType, String gameCurrency, int groupId, int tableCategory, int stakesLowerLimit, int stakesUpperLimit, int waitListCount)
	{
		this.tableId = tableId;
		this.tableTypeId = tableTypeId;
		this.tableName = tableName;
		this.maxNoOfSeats = maxNoOfSeats;
		this.gameTypeId = gameTypeId;
		this.playerCount = playerCount;
		this.tableLimitType = tableLimitType;
		this.gameCurrency = gameCurrency;
		this.groupId = groupId;
		this.tableCategory = tableCategory;
		this.stakesLowerLimit = stakesLowerLimit;
		this.stakesUpperLimit = stakesUpperLimit;
		this.waitListCount = waitListCount;
	}

	public int getTableId()
	{
		return tableId;
	}
	
	public void setTableId (int tableId)
	{
		this.tableId = tableId;
	}
	
	public byte getTableTypeId()
	{
		return tableTypeId;
	}
	
	public void setTableTypeId (byte tableTypeId)
	{
		this.tableTypeId = tableTypeId;
	}
	
	public StringEx getTableName()
	{
		return tableName;
	}
	
	public void setTableName (StringEx tableName)
	{
		this.tableName = tableName;
	}
	
	public int getMaxNoOfSeats()
	{
		return maxNoOfSeats;
	}
	
	public void setMaxNoOfSeats (int maxNoOfSeats)
	{
		this.maxNoOfSeats = maxNoOfSeats;
	}
	
	public int getGameTypeId()
	{
		return gameTypeId;
	}
	
	public void setGameTypeId (int gameTypeId)
	{
		this.gameTypeId = gameTypeId;
	}
	
	public int getPlayerCount()
	{
		return playerCount;
	}
	
	public void setPlayerCount (int playerCount)
	{
		this.playerCount = playerCount;
	}
	
	public int getTableLimitType()
	{
		return tableLimitType;
	}
	
	public void setTableLimitType (int tableLimitType)
	{
		this.tableLimitType = tableLimitType;
	}
	
	public String getGameCurrency()
	{
		return gameCurrency;
	}
	
	public void setGameCurrency (String gameCurrency)
	{
		this.gameCurrency = gameCurrency;
	}
	
	public int getGroupId()
	{
		return groupId;
	}
	
	public void setGroupId (int groupId)
	{
		this.groupId = groupId;
	}
	
	public int getTableCategory()
	{
		return tableCategory;
	}
	
	public void setTableCategory (int tableCategory)
	{
		this.tableCategory = tableCategory;
	}
	
	public int getStakesLowerLimit()
	{
		return stakesLowerLimit;
	}
	
	public void setStakesLowerLimit (int stakesLowerLimit)
	{
		this.stakesLowerLimit = stakesLowerLimit;
	}
	
	public int getStakesUpperLimit()
	{
		return stakesUpperLimit;
	}
	
	public void setStakesUpperLimit (int stakesUpperLimit)
	{
		this.stakesUpperLimit = stakesUpperLimit;
	}
	
	public int getWaitListCount()
	{
		return waitListCount;
	}
	
	public void setWaitListCount (int waitListCount)
	{
		this.waitListCount = waitListCount;
	}
	

	/**
	 * Builds a "|key-value" trace in field declaration order, after the message name and number.
	 * Null references print as "null", so an unset tableName gives "|tN-null".
	 */
	public String toString ()
	{
		StringBuffer message = new StringBuffer ();
		message.append ("|MN-").append (MESSAGE_NAME);
		message.append ("|mN-").append (msgNumber);
		message.append ("|tI-").append (tableId);
		// A byte widens to int here, so tableTypeId prints as a number: 3 gives "|tTI-3", not a
		// character.
		message.append ("|tTI-").append (tableTypeId);
		message.append ("|tN-").append (tableName);
		message.append ("|mNOS-").append (maxNoOfSeats);
		message.append ("|gTI-").append (gameTypeId);
		message.append ("|pC-").append (playerCount);
		message.append ("|tLT-").append (tableLimitType);
		message.append ("|gC-").append (gameCurrency);
		message.append ("|gI-").append (groupId);
		message.append ("|tC-").append (tableCategory);
		message.append ("|sLL-").append (stakesLowerLimit);
		message.append ("|sUL-").append (stakesUpperLimit);
		message.append ("|wLC-").append (waitListCount);
		return message.toString ();
	}

	/**
	 * Final, so subclasses cannot report a different name. The value matches the "|MN-" entry in
	 * toString.
	 */
	final public String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
