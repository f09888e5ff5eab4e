/*
 * Carries one game table's settings and live figures as a Message: identity, seat and player
 * counts, stakes, blinds, buy-in bounds, tournament settings, and assorted flags and type codes.
 * Values come in through one of the two positional constructors, which take every field, or
 * through the no-argument constructor followed by setters. No method checks or relates the values,
 * so any combination a caller passes is kept exactly as given. Each getter and setter touches one
 * field only, and the two List fields and the StringEx name are held by reference. toString
 * flattens all of it, in declaration order, into one pipe-delimited line.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * msgNumber comes from Message; the msgNumber constructor hands it up through super, and toString
 * reads the inherited field directly.
 */
public class GameTableStatus
extends Message
{
  /**
   * Holds the same text as the literal that _getMessageName returns.
   */
  private static final String MESSAGE_NAME = "GameTableStatus";
  /**
   * The 66 fields from here down are declared in the same order as the constructor parameters, the
   * constructor assignments and the toString segments, so a new field can be checked against all
   * four lists by position.
   */
  private int tableId;
  private int tableTypeId;
  private int tableCategory;
  /**
   * A StringEx rather than a String; the object passed in is stored and later printed through its
   * own toString.
   */
  private StringEx tableName;
  private int serverPeerId;
  private int maxNoOfSeats;
  private long gameId;
  private int gameTypeId;
  /**
   * No check keeps stakesLowerLimit at or below stakesUpperLimit; both are stored as passed.
   */
  private int stakesLowerLimit;
  private int stakesUpperLimit;
  /**
   * Nothing ties playerCount, waitListCount or watchersCount to maxNoOfSeats, so a count above the
   * seat number is stored as given.
   */
  private int playerCount;
  private int waitListCount;
  private int watchersCount;
  private long avgPot;
  private int playersPerFlop;
  /**
   * A short caps this at 32767; an int passed in must be cast, and (short)40000 is stored as
   * -25536.
   */
  private short handsPerHour;
  private boolean activeFlag;
  private int tourneyBuyIn;
  private int tourneyEntryFee;
  private int tourneyGameStatus;
  private int groupId;
  private int dbTableInfoId;
  /**
   * A raw List with no element type, so the compiler checks nothing about its contents; the
   * caller's list object itself is kept, and later changes the caller makes to it show through
   * getTabIds and toString.
   */
  private List tabIds;
  private int tableLimitType;
  /**
   * No check keeps minBuyInAmount at or below maxBuyInAmount.
   */
  private int minBuyInAmount;
  private int maxBuyInAmount;
  private boolean autoLoad;
  /**
   * Like the other byte fields here, holds only -128 to 127; a code of 200 cast to byte is stored
   * and printed as -56.
   */
  private byte pvtTableType;
  private boolean allowPlayerToSit;
  /**
   * The blinds and ante are long, while bringIn and anteCashAmount are int, so amounts above
   * 2147483647 fit only in the long fields.
   */
  private long smallBlind;
  private long bigBlind;
  private long ante;
  private int bringIn;
  private int jackpotId;
  private int disconProtectType;
  private short countDownTime;
  private byte tableColorCode;
  private int gamePlayType;
  private byte familyId;
  private int mtctId;
  private int fppBuyIn;
  private byte tbtMaxTime;
  private long trnyChips;
  /**
   * A raw List held by reference in the same way as tabIds.
   */
  private List casinoTrnyLevelInfo;
  private boolean isTBTRandomized;
  private byte reservedSeatsCount;
  private int mtctBuyIn;
  private byte avgFlopSeen;
  private int protectionLevel;
  /**
   * A plain String, unlike tableName; null until set when the no-argument constructor is used.
   */
  private String gameCurrency;
  private boolean isChampionshipTable;
  private int challengeType;
  private int tournamentCategory;
  private byte huTableType;
  private int bountyFee;
  private int tableProfileType;
  private int trnyMixMaxType;
  private int balanceThreshold;
  private boolean rebuyAddonTrnyTable;
  private boolean realNameTable;
  private int anteCashAmount;
  private int restrictedRoomId;
  private int clubId;
  private boolean isFFTable;
  private byte sngPayOutType;
  private boolean athApplicable;
  
  /**
   * Leaves every field at its Java default: 0 for numbers, false for flags, and null for
   * tableName, both Lists and gameCurrency. Since the fields are private, the setters are the only
   * way to fill this object afterwards.
   */
  public GameTableStatus() {}
  
  /**
   * Passes msgNumber to Message and copies the other 66 arguments one-to-one into the fields of
   * the same names. Many neighbouring parameters share a type, in long runs of int, long and
   * boolean. Swapping two of them therefore still compiles and silently stores the values in the
   * wrong fields. Match arguments to the declaration order.
   */
  public GameTableStatus(int msgNumber, int tableId, int tableTypeId, int tableCategory, StringEx tableName, int serverPeerId, int maxNoOfSeats, long gameId, int gameTypeId, int stakesLowerLimit, int stakesUpperLimit, int playerCount, int waitListCount, int watchersCount, long avgPot, int playersPerFlop, short handsPerHour, boolean activeFlag, int tourneyBuyIn, int tourneyEntryFee, int tourneyGameStatus, int groupId, int dbTableInfoId, List tabIds, int tableLimitType, int minBuyInAmount, int maxBuyInAmount, boolean autoLoad, byte pvtTableType, boolean allowPlayerToSit, long smallBlind, long bigBlind, long ante, int bringIn, int jackpotId, int disconProtectType, short countDownTime, byte tableColorCode, int gamePlayType, byte familyId, int mtctId, int fppBuyIn, byte tbtMaxTime, long trnyChips, List casinoTrnyLevelInfo, boolean isTBTRandomized, byte reservedSeatsCount, int mtctBuyIn, byte avgFlopSeen, int protectionLevel, String gameCurrency, boolean isChampionshipTable, int challengeType, int tournamentCategory, byte huTableType, int bountyFee, int tableProfileType, int trnyMixMaxType, int balanceThreshold, boolean rebuyAddonTrnyTable, boolean realNameTable, int anteCashAmount, int restrictedRoomId, int clubId, boolean isFFTable, byte sngPayOutType, boolean athApplicable)
  {
    // Has to be the first statement, and it is the only line in this class that gives msgNumber to
    // Message.
    super(msgNumber);
    this.tableId = tableId;
    this.tableTypeId = tableTypeId;
    this.tableCategory = tableCategory;
    this.tableName = tableName;
    this.serverPeerId = serverPeerId;
    this.maxNoOfSeats = maxNoOfSeats;
    this.gameId = gameId;
    this.gameTypeId = gameTypeId;
    this.stakesLowerLimit = stakesLowerLimit;
    this.stakesUpperLimit = stakesUpperLimit;
    this.playerCount = playerCount;
    this.waitListCount = waitListCount;
    this.watchersCount = watchersCount;
    this.avgPot = avgPot;
    this.playersPerFlop = playersPerFlop;
    this.handsPerHour = handsPerHour;
    this.activeFlag = activeFlag;
    this.tourneyBuyIn = tourneyBuyIn;
    this.tourneyEntryFee = tourneyEntryFee;
    this.tourneyGameStatus = tourneyGameStatus;
    this.groupId = groupId;
    this.dbTableInfoId = dbTableInfoId;
    // Only the reference is copied, so the caller and this message share one list.
    this.tabIds = tabIds;
    this.tableLimitType = tableLimitType;
    this.minBuyInAmount = minBuyInAmount;
    this.maxBuyInAmount = maxBuyInAmount;
    this.autoLoad = autoLoad;
    this.pvtTableType = pvtTableType;
    this.allowPlayerToSit = allowPlayerToSit;
    this.smallBlind = smallBlind;
    this.bigBlind = bigBlind;
    this.ante = ante;
    this.bringIn = bringIn;
    this.jackpotId = jackpotId;
    this.disconProtectType = disconProtectType;
    this.countDownTime = countDownTime;
    this.tableColorCode = tableColorCode;
    this.gamePlayType = gamePlayType;
    this.familyId = familyId;
    this.mtctId = mtctId;
    this.fppBuyIn = fppBuyIn;
    this.tbtMaxTime = tbtMaxTime;
    this.trnyChips = trnyChips;
    // The same sharing applies here: the caller's list object becomes this message's list.
    this.casinoTrnyLevelInfo = casinoTrnyLevelInfo;
    this.isTBTRandomized = isTBTRandomized;
    this.reservedSeatsCount = reservedSeatsCount;
    this.mtctBuyIn = mtctBuyIn;
    this.avgFlopSeen = avgFlopSeen;
    this.protectionLevel = protectionLevel;
    this.gameCurrency = gameCurrency;
    this.isChampionshipTable = isChampionshipTable;
    this.challengeType = challengeType;
    this.tournamentCategory = tournamentCategory;
    this.huTableType = huTableType;
    this.bountyFee = bountyFee;
    this.tableProfileType = tableProfileType;
    this.trnyMixMaxType = trnyMixMaxType;
    this.balanceThreshold = balanceThreshold;
    this.rebuyAddonTrnyTable = rebuyAddonTrnyTable;
    this.realNameTable = realNameTable;
    this.anteCashAmount = anteCashAmount;
    this.restrictedRoomId = restrictedRoomId;
    this.clubId = clubId;
    this.isFFTable = isFFTable;
    this.sngPayOutType = sngPayOutType;
    this.athApplicable = athApplicable;
  }
  
  /**
   * Takes the same 66 fields as the other full constructor, without msgNumber. Java inserts an
   * implicit super() call here, so msgNumber keeps whatever Message's no-argument constructor
   * leaves in it.
   */
  public GameTableStatus(int tableId, int tableTypeId, int tableCategory, StringEx tableName, int serverPeerId, int maxNoOfSeats, long gameId, int gameTypeId, int stakesLowerLimit, int stakesUpperLimit, int playerCount, int waitListCount, int watchersCount, long avgPot, int playersPerFlop, short handsPerHour, boolean activeFlag, int tourneyBuyIn, int tourneyEntryFee, int tourneyGameStatus, int groupId, int dbTableInfoId, List tabIds, int tableLimitType, int minBuyInAmount, int maxBuyInAmount, boolean autoLoad, byte pvtTableType, boolean allowPlayerToSit, long smallBlind, long bigBlind, long ante, int bringIn, int jackpotId, int disconProtectType, short countDownTime, byte tableColorCode, int gamePlayType, byte familyId, int mtctId, int fppBuyIn, byte tbtMaxTime, long trnyChips, List casinoTrnyLevelInfo, boolean isTBTRandomized, byte reservedSeatsCount, int mtctBuyIn, byte avgFlopSeen, int protectionLevel, String gameCurrency, boolean isChampionshipTable, int challengeType, int tournamentCategory, byte huTableType, int bountyFee, int tableProfileType, int trnyMixMaxType, int balanceThreshold, boolean rebuyAddonTrnyTable, boolean realNameTable, int anteCashAmount, int restrictedRoomId, int clubId, boolean isFFTable, byte sngPayOutType, boolean athApplicable)
  {
    this.tableId = tableId;
    this.tableTypeId = tableTypeId;
    this.tableCategory = tableCategory;
    this.tableName = tableName;
    this.serverPeerId = serverPeerId;
    this.maxNoOfSeats = maxNoOfSeats;
    this.gameId = gameId;
    this.gameTypeId = gameTypeId;
    this.stakesLowerLimit = stakesLowerLimit;
    this.stakesUpperLimit = stakesUpperLimit;
    this.playerCount = playerCount;
    this.waitListCount = waitListCount;
    this.watchersCount = watchersCount;
    this.avgPot = avgPot;
    this.playersPerFlop = playersPerFlop;
    this.handsPerHour = handsPerHour;
    this.activeFlag = activeFlag;
    this.tourneyBuyIn = tourneyBuyIn;
    this.tourneyEntryFee = tourneyEntryFee;
    this.tourneyGameStatus = tourneyGameStatus;
    this.groupId = groupId;
    this.dbTableInfoId = dbTableInfoId;
    // The list is shared by reference, as in the other constructor.
    this.tabIds = tabIds;
    this.tableLimitType = tableLimitType;
    this.minBuyInAmount = minBuyInAmount;
    this.maxBuyInAmount = maxBuyInAmount;
    this.autoLoad = autoLoad;
    this.pvtTableType = pvtTableType;
    this.allowPlayerToSit = allowPlayerToSit;
    this.smallBlind = smallBlind;
    this.bigBlind = bigBlind;
    this.ante = ante;
    this.bringIn = bringIn;
    this.jackpotId = jackpotId;
    this.disconProtectType = disconProtectType;
    this.countDownTime = countDownTime;
    this.tableColorCode = tableColorCode;
    this.gamePlayType = gamePlayType;
    this.familyId = familyId;
    this.mtctId = mtctId;
    this.fppBuyIn = fppBuyIn;
    this.tbtMaxTime = tbtMaxTime;
    this.trnyChips = trnyChips;
    this.casinoTrnyLevelInfo = casinoTrnyLevelInfo;
    this.isTBTRandomized = isTBTRandomized;
    this.reservedSeatsCount = reservedSeatsCount;
    this.mtctBuyIn = mtctBuyIn;
    this.avgFlopSeen = avgFlopSeen;
    this.protectionLevel = protectionLevel;
    this.gameCurrency = gameCurrency;
    this.isChampionshipTable = isChampionshipTable;
    this.challengeType = challengeType;
    this.tournamentCategory = tournamentCategory;
    this.huTableType = huTableType;
    this.bountyFee = bountyFee;
    this.tableProfileType = tableProfileType;
    this.trnyMixMaxType = trnyMixMaxType;
    this.balanceThreshold = balanceThreshold;
    this.rebuyAddonTrnyTable = rebuyAddonTrnyTable;
    this.realNameTable = realNameTable;
    this.anteCashAmount = anteCashAmount;
    this.restrictedRoomId = restrictedRoomId;
    this.clubId = clubId;
    this.isFFTable = isFFTable;
    this.sngPayOutType = sngPayOutType;
    this.athApplicable = athApplicable;
  }
  
  public int getTableId()
  {
    return this.tableId;
  }
  
  public void setTableId(int tableId)
  {
    this.tableId = tableId;
  }
  
  public int getTableTypeId()
  {
    return this.tableTypeId;
  }
  
  public void setTableTypeId(int tableTypeId)
  {
    this.tableTypeId = tableTypeId;
  }
  
  public int getTableCategory()
  {
    return this.tableCategory;
  }
  
  public void setTableCategory(int tableCategory)
  {
    this.tableCategory = tableCategory;
  }
  
  /**
   * Returns the stored StringEx itself, so changes made through it also change this message.
   */
  public StringEx getTableName()
  {
    return this.tableName;
  }
  
  public void setTableName(StringEx tableName)
  {
    this.tableName = tableName;
  }
  
  public int getServerPeerId()
  {
    return this.serverPeerId;
  }
  
  public void setServerPeerId(int serverPeerId)
  {
    this.serverPeerId = serverPeerId;
  }
  
  public int getMaxNoOfSeats()
  {
    return this.maxNoOfSeats;
  }
  
  public void setMaxNoOfSeats(int maxNoOfSeats)
  {
    this.maxNoOfSeats = maxNoOfSeats;
  }
  
  public long getGameId()
  {
    return this.gameId;
  }
  
  public void setGameId(long gameId)
  {
    this.gameId = gameId;
  }
  
  public int getGameTypeId()
  {
    return this.gameTypeId;
  }
  
  public void setGameTypeId(int gameTypeId)
  {
    this.gameTypeId = gameTypeId;
  }
  
  public int getStakesLowerLimit()
  {
    return this.stakesLowerLimit;
  }
  
  public void setStakesLowerLimit(int stakesLowerLimit)
  {
    this.stakesLowerLimit = stakesLowerLimit;
  }
  
  public int getStakesUpperLimit()
  {
    return this.stakesUpperLimit;
  }
  
  public void setStakesUpperLimit(int stakesUpperLimit)
  {
    this.stakesUpperLimit = stakesUpperLimit;
  }
  
  public int getPlayerCount()
  {
    return this.playerCount;
  }
  
  public void setPlayerCount(int playerCount)
  {
    this.playerCount = playerCount;
  }
  
  public int getWaitListCount()
  {
    return this.waitListCount;
  }
  
  public void setWaitListCount(int waitListCount)
  {
    this.waitListCount = waitListCount;
  }
  
  public int getWatchersCount()
  {
    return this.watchersCount;
  }
  
  public void setWatchersCount(int watchersCount)
  {
    this.watchersCount = watchersCount;
  }
  
  public long getAvgPot()
  {
    return this.avgPot;
  }
  
  public void setAvgPot(long avgPot)
  {
    this.avgPot = avgPot;
  }
  
  public int getPlayersPerFlop()
  {
    return this.playersPerFlop;
  }
  
  public void setPlayersPerFlop(int playersPerFlop)
  {
    this.playersPerFlop = playersPerFlop;
  }
  
  public short getHandsPerHour()
  {
    return this.handsPerHour;
  }
  
  public void setHandsPerHour(short handsPerHour)
  {
    this.handsPerHour = handsPerHour;
  }
  
  /**
   * The boolean getters use the get prefix, so the fields named isTBTRandomized,
   * isChampionshipTable and isFFTable become getIsTBTRandomized, getIsChampionshipTable and
   * getIsFFTable.
   */
  public boolean getActiveFlag()
  {
    return this.activeFlag;
  }
  
  public void setActiveFlag(boolean activeFlag)
  {
    this.activeFlag = activeFlag;
  }
  
  public int getTourneyBuyIn()
  {
    return this.tourneyBuyIn;
  }
  
  public void setTourneyBuyIn(int tourneyBuyIn)
  {
    this.tourneyBuyIn = tourneyBuyIn;
  }
  
  public int getTourneyEntryFee()
  {
    return this.tourneyEntryFee;
  }
  
  public void setTourneyEntryFee(int tourneyEntryFee)
  {
    this.tourneyEntryFee = tourneyEntryFee;
  }
  
  public int getTourneyGameStatus()
  {
    return this.tourneyGameStatus;
  }
  
  public void setTourneyGameStatus(int tourneyGameStatus)
  {
    this.tourneyGameStatus = tourneyGameStatus;
  }
  
  public int getGroupId()
  {
    return this.groupId;
  }
  
  public void setGroupId(int groupId)
  {
    this.groupId = groupId;
  }
  
  public int getDbTableInfoId()
  {
    return this.dbTableInfoId;
  }
  
  public void setDbTableInfoId(int dbTableInfoId)
  {
    this.dbTableInfoId = dbTableInfoId;
  }
  
  /**
   * Returns the stored list itself; adding to or removing from it alters this message's state and
   * its toString output.
   */
  public List getTabIds()
  {
    return this.tabIds;
  }
  
  /**
   * Replaces the reference without copying; with null, toString prints this segment as |tI-null.
   */
  public void setTabIds(List tabIds)
  {
    this.tabIds = tabIds;
  }
  
  public int getTableLimitType()
  {
    return this.tableLimitType;
  }
  
  public void setTableLimitType(int tableLimitType)
  {
    this.tableLimitType = tableLimitType;
  }
  
  public int getMinBuyInAmount()
  {
    return this.minBuyInAmount;
  }
  
  public void setMinBuyInAmount(int minBuyInAmount)
  {
    this.minBuyInAmount = minBuyInAmount;
  }
  
  public int getMaxBuyInAmount()
  {
    return this.maxBuyInAmount;
  }
  
  public void setMaxBuyInAmount(int maxBuyInAmount)
  {
    this.maxBuyInAmount = maxBuyInAmount;
  }
  
  public boolean getAutoLoad()
  {
    return this.autoLoad;
  }
  
  public void setAutoLoad(boolean autoLoad)
  {
    this.autoLoad = autoLoad;
  }
  
  /**
   * Takes a byte, so int codes above 127 need a cast and wrap to negative values.
   */
  public byte getPvtTableType()
  {
    return this.pvtTableType;
  }
  
  public void setPvtTableType(byte pvtTableType)
  {
    this.pvtTableType = pvtTableType;
  }
  
  public boolean getAllowPlayerToSit()
  {
    return this.allowPlayerToSit;
  }
  
  public void setAllowPlayerToSit(boolean allowPlayerToSit)
  {
    this.allowPlayerToSit = allowPlayerToSit;
  }
  
  public long getSmallBlind()
  {
    return this.smallBlind;
  }
  
  public void setSmallBlind(long smallBlind)
  {
    this.smallBlind = smallBlind;
  }
  
  public long getBigBlind()
  {
    return this.bigBlind;
  }
  
  public void setBigBlind(long bigBlind)
  {
    this.bigBlind = bigBlind;
  }
  
  public long getAnte()
  {
    return this.ante;
  }
  
  public void setAnte(long ante)
  {
    this.ante = ante;
  }
  
  public int getBringIn()
  {
    return this.bringIn;
  }
  
  public void setBringIn(int bringIn)
  {
    this.bringIn = bringIn;
  }
  
  public int getJackpotId()
  {
    return this.jackpotId;
  }
  
  public void setJackpotId(int jackpotId)
  {
    this.jackpotId = jackpotId;
  }
  
  public int getDisconProtectType()
  {
    return this.disconProtectType;
  }
  
  public void setDisconProtectType(int disconProtectType)
  {
    this.disconProtectType = disconProtectType;
  }
  
  /**
   * A short, limited to -32768 through 32767 like handsPerHour.
   */
  public short getCountDownTime()
  {
    return this.countDownTime;
  }
  
  public void setCountDownTime(short countDownTime)
  {
    this.countDownTime = countDownTime;
  }
  
  /**
   * Returns the signed byte; a caller wanting 0 to 255 can widen it with & 0xFF, turning -56 back
   * into 200.
   */
  public byte getTableColorCode()
  {
    return this.tableColorCode;
  }
  
  public void setTableColorCode(byte tableColorCode)
  {
    this.tableColorCode = tableColorCode;
  }
  
  public int getGamePlayType()
  {
    return this.gamePlayType;
  }
  
  public void setGamePlayType(int gamePlayType)
  {
    this.gamePlayType = gamePlayType;
  }
  
  public byte getFamilyId()
  {
    return this.familyId;
  }
  
  public void setFamilyId(byte familyId)
  {
    this.familyId = familyId;
  }
  
  public int getMtctId()
  {
    return this.mtctId;
  }
  
  public void setMtctId(int mtctId)
  {
    this.mtctId = mtctId;
  }
  
  public int getFppBuyIn()
  {
    return this.fppBuyIn;
  }
  
  public void setFppBuyIn(int fppBuyIn)
  {
    this.fppBuyIn = fppBuyIn;
  }
  
  public byte getTbtMaxTime()
  {
    return this.tbtMaxTime;
  }
  
  public void setTbtMaxTime(byte tbtMaxTime)
  {
    this.tbtMaxTime = tbtMaxTime;
  }
  
  public long getTrnyChips()
  {
    return this.trnyChips;
  }
  
  public void setTrnyChips(long trnyChips)
  {
    this.trnyChips = trnyChips;
  }
  
  /**
   * Returns the shared list itself, not a copy.
   */
  public List getCasinoTrnyLevelInfo()
  {
    return this.casinoTrnyLevelInfo;
  }
  
  public void setCasinoTrnyLevelInfo(List casinoTrnyLevelInfo)
  {
    this.casinoTrnyLevelInfo = casinoTrnyLevelInfo;
  }
  
  public boolean getIsTBTRandomized()
  {
    return this.isTBTRandomized;
  }
  
  public void setIsTBTRandomized(boolean isTBTRandomized)
  {
    this.isTBTRandomized = isTBTRandomized;
  }
  
  public byte getReservedSeatsCount()
  {
    return this.reservedSeatsCount;
  }
  
  public void setReservedSeatsCount(byte reservedSeatsCount)
  {
    this.reservedSeatsCount = reservedSeatsCount;
  }
  
  public int getMtctBuyIn()
  {
    return this.mtctBuyIn;
  }
  
  public void setMtctBuyIn(int mtctBuyIn)
  {
    this.mtctBuyIn = mtctBuyIn;
  }
  
  public byte getAvgFlopSeen()
  {
    return this.avgFlopSeen;
  }
  
  public void setAvgFlopSeen(byte avgFlopSeen)
  {
    this.avgFlopSeen = avgFlopSeen;
  }
  
  public int getProtectionLevel()
  {
    return this.protectionLevel;
  }
  
  public void setProtectionLevel(int protectionLevel)
  {
    this.protectionLevel = protectionLevel;
  }
  
  /**
   * Null when the object came from the no-argument constructor and this was never set.
   */
  public String getGameCurrency()
  {
    return this.gameCurrency;
  }
  
  public void setGameCurrency(String gameCurrency)
  {
    this.gameCurrency = gameCurrency;
  }
  
  public boolean getIsChampionshipTable()
  {
    return this.isChampionshipTable;
  }
  
  public void setIsChampionshipTable(boolean isChampionshipTable)
  {
    this.isChampionshipTable = isChampionshipTable;
  }
  
  public int getChallengeType()
  {
    return this.challengeType;
  }
  
  public void setChallengeType(int challengeType)
  {
    this.challengeType = challengeType;
  }
  
  public int getTournamentCategory()
  {
    return this.tournamentCategory;
  }
  
  public void setTournamentCategory(int tournamentCategory)
  {
    this.tournamentCategory = tournamentCategory;
  }
  
  public byte getHuTableType()
  {
    return this.huTableType;
  }
  
  /**
   * Another byte setter; values outside -128 to 127 must be cast by the caller first and wrap.
   */
  public void setHuTableType(byte huTableType)
  {
    this.huTableType = huTableType;
  }
  
  public int getBountyFee()
  {
    return this.bountyFee;
  }
  
  public void setBountyFee(int bountyFee)
  {
    this.bountyFee = bountyFee;
  }
  
  public int getTableProfileType()
  {
    return this.tableProfileType;
  }
  
  public void setTableProfileType(int tableProfileType)
  {
    this.tableProfileType = tableProfileType;
  }
  
  public int getTrnyMixMaxType()
  {
    return this.trnyMixMaxType;
  }
  
  public void setTrnyMixMaxType(int trnyMixMaxType)
  {
    this.trnyMixMaxType = trnyMixMaxType;
  }
  
  public int getBalanceThreshold()
  {
    return this.balanceThreshold;
  }
  
  public void setBalanceThreshold(int balanceThreshold)
  {
    this.balanceThreshold = balanceThreshold;
  }
  
  public boolean getRebuyAddonTrnyTable()
  {
    return this.rebuyAddonTrnyTable;
  }
  
  public void setRebuyAddonTrnyTable(boolean rebuyAddonTrnyTable)
  {
    this.rebuyAddonTrnyTable = rebuyAddonTrnyTable;
  }
  
  public boolean getRealNameTable()
  {
    return this.realNameTable;
  }
  
  public void setRealNameTable(boolean realNameTable)
  {
    this.realNameTable = realNameTable;
  }
  
  public int getAnteCashAmount()
  {
    return this.anteCashAmount;
  }
  
  public void setAnteCashAmount(int anteCashAmount)
  {
    this.anteCashAmount = anteCashAmount;
  }
  
  public int getRestrictedRoomId()
  {
    return this.restrictedRoomId;
  }
  
  public void setRestrictedRoomId(int restrictedRoomId)
  {
    this.restrictedRoomId = restrictedRoomId;
  }
  
  public int getClubId()
  {
    return this.clubId;
  }
  
  public void setClubId(int clubId)
  {
    this.clubId = clubId;
  }
  
  public boolean getIsFFTable()
  {
    return this.isFFTable;
  }
  
  public void setIsFFTable(boolean isFFTable)
  {
    this.isFFTable = isFFTable;
  }
  
  public byte getSngPayOutType()
  {
    return this.sngPayOutType;
  }
  
  /**
   * The last byte setter in the class, with the same -128 to 127 range.
   */
  public void setSngPayOutType(byte sngPayOutType)
  {
    this.sngPayOutType = sngPayOutType;
  }
  
  public boolean getAthApplicable()
  {
    return this.athApplicable;
  }
  
  public void setAthApplicable(boolean athApplicable)
  {
    this.athApplicable = athApplicable;
  }
  
  /**
   * Declared final, so no subclass can rename this message; toString puts the result first, after
   * |MN-.
   */
  public final String _getMessageName()
  {
    return "GameTableStatus";
  }
  
  /**
   * Builds one line of |key-value segments: the message name, msgNumber, and then all 66 fields in
   * declaration order, 68 segments in all. Each value goes through StringBuffer.append, so
   * booleans print as true or false, bytes and shorts as signed decimals, and null references as
   * null. For example, with msgNumber 5, tableId 7 and tableTypeId 2, the line starts
   * |MN-GameTableStatus|mN-5|tI-7|tTI-2.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(_getMessageName());
    // msgNumber is the field inherited from Message; after the constructor without msgNumber, it
    // shows whatever Message's no-argument constructor left there.
    buffer.append("|mN-").append(this.msgNumber);
    buffer.append("|tI-").append(this.tableId);
    buffer.append("|tTI-").append(this.tableTypeId);
    buffer.append("|tC-").append(this.tableCategory);
    // Prints the StringEx's own toString, or null.
    buffer.append("|tN-").append(this.tableName);
    buffer.append("|sPI-").append(this.serverPeerId);
    buffer.append("|mNOS-").append(this.maxNoOfSeats);
    buffer.append("|gI-").append(this.gameId);
    buffer.append("|gTI-").append(this.gameTypeId);
    buffer.append("|sLL-").append(this.stakesLowerLimit);
    buffer.append("|sUL-").append(this.stakesUpperLimit);
    buffer.append("|pC-").append(this.playerCount);
    buffer.append("|wLC-").append(this.waitListCount);
    buffer.append("|wC-").append(this.watchersCount);
    buffer.append("|aP-").append(this.avgPot);
    buffer.append("|pPF-").append(this.playersPerFlop);
    buffer.append("|hPH-").append(this.handsPerHour);
    buffer.append("|aF-").append(this.activeFlag);
    buffer.append("|tBI-").append(this.tourneyBuyIn);
    buffer.append("|tEF-").append(this.tourneyEntryFee);
    buffer.append("|tGS-").append(this.tourneyGameStatus);
    // Keys are short abbreviations and several repeat. gI- appears here and for gameId; tI- for
    // tableId and tabIds; tC- for tableCategory, trnyChips and tournamentCategory; and mBIA- for
    // both buy-in bounds. A reader of these lines must go by position, not by key.
    buffer.append("|gI-").append(this.groupId);
    buffer.append("|dTII-").append(this.dbTableInfoId);
    // The list appears through its own toString, or as null.
    buffer.append("|tI-").append(this.tabIds);
    buffer.append("|tLT-").append(this.tableLimitType);
    buffer.append("|mBIA-").append(this.minBuyInAmount);
    // Has the same key as the line above, so the minimum and maximum buy-in are told apart only by
    // their order.
    buffer.append("|mBIA-").append(this.maxBuyInAmount);
    buffer.append("|aL-").append(this.autoLoad);
    buffer.append("|pTT-").append(this.pvtTableType);
    buffer.append("|aPTS-").append(this.allowPlayerToSit);
    buffer.append("|sB-").append(this.smallBlind);
    buffer.append("|bB-").append(this.bigBlind);
    buffer.append("|a-").append(this.ante);
    buffer.append("|bI-").append(this.bringIn);
    buffer.append("|jI-").append(this.jackpotId);
    buffer.append("|dPT-").append(this.disconProtectType);
    buffer.append("|cDT-").append(this.countDownTime);
    buffer.append("|tCC-").append(this.tableColorCode);
    buffer.append("|gPT-").append(this.gamePlayType);
    buffer.append("|fI-").append(this.familyId);
    buffer.append("|mI-").append(this.mtctId);
    buffer.append("|fBI-").append(this.fppBuyIn);
    buffer.append("|tMT-").append(this.tbtMaxTime);
    buffer.append("|tC-").append(this.trnyChips);
    // Shown through the list's own toString, or as null.
    buffer.append("|cTLI-").append(this.casinoTrnyLevelInfo);
    buffer.append("|iTBTR-").append(this.isTBTRandomized);
    buffer.append("|rSC-").append(this.reservedSeatsCount);
    buffer.append("|mBI-").append(this.mtctBuyIn);
    buffer.append("|aFS-").append(this.avgFlopSeen);
    buffer.append("|pL-").append(this.protectionLevel);
    // Prints gameCurrency unquoted, or null when unset.
    buffer.append("|gC-").append(this.gameCurrency);
    buffer.append("|iCT-").append(this.isChampionshipTable);
    buffer.append("|cT-").append(this.challengeType);
    buffer.append("|tC-").append(this.tournamentCategory);
    buffer.append("|hTT-").append(this.huTableType);
    buffer.append("|bF-").append(this.bountyFee);
    buffer.append("|tPT-").append(this.tableProfileType);
    buffer.append("|tMMT-").append(this.trnyMixMaxType);
    buffer.append("|bT-").append(this.balanceThreshold);
    buffer.append("|rATT-").append(this.rebuyAddonTrnyTable);
    buffer.append("|rNT-").append(this.realNameTable);
    buffer.append("|aCA-").append(this.anteCashAmount);
    buffer.append("|rRI-").append(this.restrictedRoomId);
    buffer.append("|cI-").append(this.clubId);
    buffer.append("|iFFT-").append(this.isFFTable);
    buffer.append("|sPOT-").append(this.sngPayOutType);
    // The final segment; the line ends with this value and has no trailing pipe, so a field
    // appended after athApplicable adds its segment here.
    buffer.append("|aA-").append(this.athApplicable);
    return buffer.toString();
  }
}
