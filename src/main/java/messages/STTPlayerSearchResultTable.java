package messages;

import common.Message;
import common.StringEx;

/**
 * Message with fifteen table fields. Nothing here checks range, sign or null, so every value is
 * kept exactly as the constructor or setter passes it in.
 */
public class STTPlayerSearchResultTable extends Message
{
  /* attributes definition */

  private int tableId; /* table Id */
  /**
   * Held as a byte, so only -128 to 127 fit. A caller that casts 200 to byte stores -56, and
   * toString prints -56.
   */
  private byte tableTypeId; /* table type ID */
  /**
   * Kept by reference, not copied, so later changes to the passed StringEx show through this
   * message.
   */
  private StringEx tableName; /* table name */
  private int maxNoOfSeats; /* max no of seats */
  private int gameTypeId; /* game type Id */
  private int playerCount; /* current player count */
  private int tableLimitType; /* table limit type */
  /**
   * A null currency is kept as is and prints as "null" in toString.
   */
  private String gameCurrency; /* game currency */
  private int groupId; /* group id */
  private int tableCategory; /* table category */
  private int tourneyBuyIn; /* tourney buy in */
  private int tourneyEntryFee; /* tourney entry fee */
  private int fppBuyIn; /* fppBuy in */
  private int tourneyGameStatus; /* tourney game status */
  private int maxBuyInAmount; /* max buy in amount */

  /* constructors for class STTPlayerSearchResultTable */
  public STTPlayerSearchResultTable()
  {
  }

  /**
   * Sets msgNumber through Message first. The no-argument form leaves every int at 0 and every
   * reference null.
   */
  public STTPlayerSearchResultTable(int msgNumber, int tableId, 
                     byte tableTypeId, StringEx tableName, int maxNoOfSeats,         
                     int gameTypeId, int playerCount, int tableLimitType,                     
                     String gameCurrency, int groupId, int tableCategory,
                     int tourneyBuyIn, int tourneyEntryFee, int fppBuyIn,
                     int tourneyGameStatus, int maxBuyInAmount)
  {
    super(msgNumber);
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
    this.tourneyBuyIn = tourneyBuyIn;
    this.tourneyEntryFee = tourneyEntryFee;
    this.fppBuyIn = fppBuyIn;
    this.tourneyGameStatus = tourneyGameStatus;
    this.maxBuyInAmount = maxBuyInAmount;
  }

  /**
   * Without super(msgNumber), Message's no-argument constructor runs implicitly, so msgNumber
   * keeps whatever that constructor gives it.
   */
  public STTPlayerSearchResultTable(int tableId, 
                     byte tableTypeId, StringEx tableName, int maxNoOfSeats,         
                     int gameTypeId, int playerCount, int tableLimitType,                     
                     String gameCurrency, int groupId, int tableCategory,
                     int tourneyBuyIn, int tourneyEntryFee, int fppBuyIn,
                     int tourneyGameStatus, int maxBuyInAmount)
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
    this.tourneyBuyIn = tourneyBuyIn;
    this.tourneyEntryFee = tourneyEntryFee;
    this.fppBuyIn = fppBuyIn;
    this.tourneyGameStatus = tourneyGameStatus;
    this.maxBuyInAmount = maxBuyInAmount;
  }

  /* get on attribute tableId */
  public int getTableId()
  {
    return tableId;
  }

  /* set on attribute tableId */
  public void setTableId(int tableId)
  {
    this.tableId = tableId;
  }

  /* get on attribute tableTypeId */
  public byte getTableTypeId()
  {
    return tableTypeId;
  }

  /* set on attribute tableTypeId */
  public void setTableTypeId(byte tableTypeId)
  {
    this.tableTypeId = tableTypeId;
  }

  /* get on attribute tableName */
  public StringEx getTableName()
  {
    // Returns the stored StringEx itself, so edits by the caller change this message.
    return tableName;
  }

  /* set on attribute tableName */
  public void setTableName(StringEx tableName)
  {
    this.tableName = tableName;
  }

  /* get on attribute maxNoOfSeats */
  public int getMaxNoOfSeats()
  {
    return maxNoOfSeats;
  }

  /* set on attribute maxNoOfSeats */
  public void setMaxNoOfSeats(int maxNoOfSeats)
  {
    this.maxNoOfSeats = maxNoOfSeats;
  }

  /* get on attribute gameTypeId */
  public int getGameTypeId()
  {
    return gameTypeId;
  }

  /* set on attribute gameTypeId */
  public void setGameTypeId(int gameTypeId)
  {
    this.gameTypeId = gameTypeId;
  }

  /* get on attribute playerCount */
  public int getPlayerCount()
  {
    return playerCount;
  }

  /* set on attribute playerCount */
  public void setPlayerCount(int playerCount)
  {
    this.playerCount = playerCount;
  }

  /* get on attribute tableLimitType */
  public int getTableLimitType()
  {
    return tableLimitType;
  }

  /* set on attribute tableLimitType */
  public void setTableLimitType(int tableLimitType)
  {
    this.tableLimitType = tableLimitType;
  }

  /* get on attribute gameCurrency */
  public String getGameCurrency()
  {
    return gameCurrency;
  }

  /* set on attribute gameCurrency */
  public void setGameCurrency(String gameCurrency)
  {
    this.gameCurrency = gameCurrency;
  }

  /* get on attribute groupId */
  public int getGroupId()
  {
    return groupId;
  }

  /* set on attribute groupId */
  public void setGroupId(int groupId)
  {
    this.groupId = groupId;
  }

  /* get on attribute tableCategory */
  public int getTableCategory()
  {
    return tableCategory;
  }

  /* set on attribute tableCategory */
  public void setTableCategory(int tableCategory)
  {
    this.tableCategory = tableCategory;
  }

  /* get on attribute tourneyBuyIn */
  public int getTourneyBuyIn()
  {
    return tourneyBuyIn;
  }

  /* set on attribute tourneyBuyIn */
  public void setTourneyBuyIn(int tourneyBuyIn)
  {
    this.tourneyBuyIn = tourneyBuyIn;
  }

  /* get on attribute tourneyEntryFee */
  public int getTourneyEntryFee()
  {
    return tourneyEntryFee;
  }

  /* set on attribute tourneyEntryFee */
  public void setTourneyEntryFee(int tourneyEntryFee)
  {
    this.tourneyEntryFee = tourneyEntryFee;
  }

  /* get on attribute fppBuyIn */
  public int getFppBuyIn()
  {
    return fppBuyIn;
  }

  /* set on attribute fppBuyIn */
  public void setFppBuyIn(int fppBuyIn)
  {
    this.fppBuyIn = fppBuyIn;
  }

  /* get on attribute tourneyGameStatus */
  public int getTourneyGameStatus()
  {
    return tourneyGameStatus;
  }

  /* set on attribute tourneyGameStatus */
  public void setTourneyGameStatus(int tourneyGameStatus)
  {
    this.tourneyGameStatus = tourneyGameStatus;
  }

  /* get on attribute maxBuyInAmount */
  public int getMaxBuyInAmount()
  {
    return maxBuyInAmount;
  }

  /* set on attribute maxBuyInAmount */
  public void setMaxBuyInAmount(int maxBuyInAmount)
  {
    this.maxBuyInAmount = maxBuyInAmount;
  }

  /* get string representation of class object */
  public String toString()
  {
    // Builds pipe-separated keys made from field-name initials, e.g.
    // "|MN-STTPlayerSearchResultTable|mN-5|tI-12|tTI-3|...". Null references print as "null".
    StringBuffer buffer = new StringBuffer();

    buffer.append("|MN-").append("STTPlayerSearchResultTable");
    // msgNumber is inherited from Message and read directly.
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|tI-").append(tableId);
    buffer.append("|tTI-").append(tableTypeId);
    buffer.append("|tN-").append(tableName);
    buffer.append("|mNOS-").append(maxNoOfSeats);
    buffer.append("|gTI-").append(gameTypeId);
    buffer.append("|pC-").append(playerCount);
    buffer.append("|tLT-").append(tableLimitType);
    buffer.append("|gC-").append(gameCurrency);
    buffer.append("|gI-").append(groupId);
    buffer.append("|tC-").append(tableCategory);
    buffer.append("|tBI-").append(tourneyBuyIn);
    buffer.append("|tEF-").append(tourneyEntryFee);
    buffer.append("|fBI-").append(fppBuyIn);
    buffer.append("|tGS-").append(tourneyGameStatus);
    buffer.append("|mBIA-").append(maxBuyInAmount);

    return buffer.toString();
  }

	/**
	 * Final, so subclasses cannot change the name. It returns the same literal as the MN key in
	 * toString, and the two must change together.
	 */
	public final String _getMessageName()
	{
		return "STTPlayerSearchResultTable";
	}

   private static final String MESSAGE_NAME = "STTPlayerSearchResultTable";

}
