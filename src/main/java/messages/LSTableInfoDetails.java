/*
 * Holds the full set of settings and counts for one table info entry as a message object. Every
 * field can be filled at once through one of the two all-argument constructors, or one at a time
 * through the paired setters. Getters return each stored value unchanged. No method checks fields
 * or relates them to each other, so pairs such as the lower and upper stakes limits or the minimum
 * and maximum buy-in are stored exactly as supplied, even when the lower exceeds the upper.
 * toString renders every field as one pipe-separated tag line, and _getMessageName returns the
 * fixed name that heads that line.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTableInfoDetails extends Message {
	/**
	 * Fixed name used in two places: toString prints it as the first tag, and _getMessageName
	 * returns it. Being static and final, it is the same for every instance and no setter can
	 * change it.
	 */
	private static final String MESSAGE_NAME = "LSTableInfoDetails";
	/**
	 * Key of the table info entry; toString prints it right after the message number.
	 * LSTableInfoUpdate has a field of the same name next to its player and table counts.
	 */
	private int tableInfoId;
	/**
	 * Each byte field holds only -128 to 127. An int narrowed with a (byte) cast keeps its low
	 * eight bits, so 200 is stored and printed as -56.
	 */
	private byte tableTypeId;
	private byte tableCategory;
	private byte groupId;
	private byte maxNoOfSeats;
	private byte gameTypeId;
	private int stakesLowerLimit;
	private int stakesUpperLimit;
	private int tourneyBuyIn;
	private int tourneyEntryFee;
	private byte tableLimitType;
	private int minBuyInAmount;
	private int maxBuyInAmount;
	private int smallBlind;
	private int bigBlind;
	private int ante;
	private int bringIn;
	private boolean autoLoad;
	private boolean allowPlayerToSit;
	/**
	 * Raw List with no element type, so any objects can be stored and the compiler checks none of
	 * them. The reference passed in is kept as is rather than copied, and it may be null.
	 */
	private List tabIds;
	private int disconProtectType;
	private int jackpotId;
	/**
	 * The only short field, holding -32768 to 32767; a wider value must be cast by the caller and
	 * wraps the same way as the byte fields.
	 */
	private short countDownTime;
	private byte tableColorCode;
	private int sttCountryRestrictionId;
	private byte pvtTableType;
	private int gamePlayType;
	private byte familyId;
	private int fppBuyIn;
	private byte tbtMaxTime;
	private boolean isTBTRandomized;
	/**
	 * The only long field; every other numeric field here is limited to the int range or smaller.
	 */
	private long trnyChips;
	/**
	 * String fields such as this one, featuredTableImageUrl and name accept null, and toString
	 * then prints the word null for them.
	 */
	private String gameCurrency;
	private boolean isChampionshipTable;
	private byte huTableType;
	/**
	 * Raw List handled like tabIds: stored by reference, unchecked element type, null allowed.
	 */
	private List brandIdList;
	private boolean isBeginner;
	private int protectionLevel;
	private int tableProfileType;
	private String featuredTableImageUrl;
	private int featuredTableFeedOrder;
	private boolean ffPool;
	private boolean trickettsRoom;
	private int subLiquidityType;
	private boolean realNameTable;
	private int anteCashAmount;
	private int restrictedRoomId;
	private int clubId;
	private int tablesCount;
	private int playersCount;
	private String name;
	/**
	 * Last field, last parameter of both all-argument constructors and last tag in toString; keep
	 * that position in all three places when adding fields after it.
	 */
	private boolean groupingDisbaled;

	/**
	 * Leaves every field at its Java default: 0 for numbers, false for booleans and null for the
	 * lists and strings. A caller filling it through setters must set each field it needs, and
	 * msgNumber is whatever Message's no-argument constructor leaves.
	 */
	public LSTableInfoDetails() {
		super();
	}

	/**
	 * Passes the message number to Message, then copies each of the 52 remaining arguments into
	 * the field of the same name. Parameters follow field order, and many neighbours share a type:
	 * stakesLowerLimit and stakesUpperLimit are both int, for example. Swapping two such arguments
	 * still compiles, and the values land in the wrong fields.
	 */
	public LSTableInfoDetails(int msgNumber, int tableInfoId, byte tableTypeId, byte tableCategory, byte groupId, byte maxNoOfSeats,
			byte gameTypeId, int stakesLowerLimit, int stakesUpperLimit, int tourneyBuyIn, int tourneyEntryFee, byte tableLimitType,
			int minBuyInAmount, int maxBuyInAmount, int smallBlind, int bigBlind, int ante, int bringIn, boolean autoLoad,
			boolean allowPlayerToSit, List tabIds, int disconProtectType, int jackpotId, short countDownTime, byte tableColorCode,
			int sttCountryRestrictionId, byte pvtTableType, int gamePlayType, byte familyId, int fppBuyIn, byte tbtMaxTime,
			boolean isTBTRandomized, long trnyChips, String gameCurrency, boolean isChampionshipTable, byte huTableType,
			List brandIdList, boolean isBeginner, int protectionLevel, int tableProfileType, String featuredTableImageUrl,
			int featuredTableFeedOrder, boolean ffPool, boolean trickettsRoom, int subLiquidityType, boolean realNameTable,
			int anteCashAmount, int restrictedRoomId, int clubId, int tablesCount, int playersCount, String name, boolean groupingDisbaled) {
		// Must come first in the constructor; it hands msgNumber to Message, and toString later
		// reads the inherited msgNumber from there.
		super(msgNumber);
		this.tableInfoId = tableInfoId;
		this.tableTypeId = tableTypeId;
		this.tableCategory = tableCategory;
		this.groupId = groupId;
		this.maxNoOfSeats = maxNoOfSeats;
		this.gameTypeId = gameTypeId;
		this.stakesLowerLimit = stakesLowerLimit;
		this.stakesUpperLimit = stakesUpperLimit;
		this.tourneyBuyIn = tourneyBuyIn;
		this.tourneyEntryFee = tourneyEntryFee;
		this.tableLimitType = tableLimitType;
		this.minBuyInAmount = minBuyInAmount;
		this.maxBuyInAmount = maxBuyInAmount;
		this.smallBlind = smallBlind;
		this.bigBlind = bigBlind;
		this.ante = ante;
		this.bringIn = bringIn;
		this.autoLoad = autoLoad;
		this.allowPlayerToSit = allowPlayerToSit;
		// Keeps the caller's list itself, so later changes the caller makes to that list show up
		// in this message and in its toString output.
		this.tabIds = tabIds;
		this.disconProtectType = disconProtectType;
		this.jackpotId = jackpotId;
		this.countDownTime = countDownTime;
		this.tableColorCode = tableColorCode;
		this.sttCountryRestrictionId = sttCountryRestrictionId;
		this.pvtTableType = pvtTableType;
		this.gamePlayType = gamePlayType;
		this.familyId = familyId;
		this.fppBuyIn = fppBuyIn;
		this.tbtMaxTime = tbtMaxTime;
		this.isTBTRandomized = isTBTRandomized;
		this.trnyChips = trnyChips;
		this.gameCurrency = gameCurrency;
		this.isChampionshipTable = isChampionshipTable;
		this.huTableType = huTableType;
		// Same sharing as tabIds: the caller's list object becomes this message's list.
		this.brandIdList = brandIdList;
		this.isBeginner = isBeginner;
		this.protectionLevel = protectionLevel;
		this.tableProfileType = tableProfileType;
		this.featuredTableImageUrl = featuredTableImageUrl;
		this.featuredTableFeedOrder = featuredTableFeedOrder;
		this.ffPool = ffPool;
		this.trickettsRoom = trickettsRoom;
		this.subLiquidityType = subLiquidityType;
		this.realNameTable = realNameTable;
		this.anteCashAmount = anteCashAmount;
		this.restrictedRoomId = restrictedRoomId;
		this.clubId = clubId;
		this.tablesCount = tablesCount;
		this.playersCount = playersCount;
		this.name = name;
		this.groupingDisbaled = groupingDisbaled;
	}

	/**
	 * Same assignments as the constructor above but with no message number. Java inserts an
	 * implicit call to Message's no-argument constructor here, so msgNumber is whatever that
	 * constructor leaves.
	 */
	public LSTableInfoDetails(int tableInfoId, byte tableTypeId, byte tableCategory, byte groupId, byte maxNoOfSeats, byte gameTypeId, int stakesLowerLimit, int stakesUpperLimit, int tourneyBuyIn,
			int tourneyEntryFee, byte tableLimitType, int minBuyInAmount, int maxBuyInAmount, int smallBlind, int bigBlind, int ante, int bringIn, boolean autoLoad, boolean allowPlayerToSit, List tabIds,
			int disconProtectType, int jackpotId, short countDownTime, byte tableColorCode, int sttCountryRestrictionId, byte pvtTableType, int gamePlayType, byte familyId, int fppBuyIn, byte tbtMaxTime,
			boolean isTBTRandomized, long trnyChips, String gameCurrency, boolean isChampionshipTable, byte huTableType, List brandIdList, boolean isBeginner, int protectionLevel, int tableProfileType,
			String featuredTableImageUrl, int featuredTableFeedOrder, boolean ffPool, boolean trickettsRoom, int subLiquidityType, boolean realNameTable, int anteCashAmount, int restrictedRoomId, int clubId,
			int tablesCount, int playersCount, String name, boolean groupingDisbaled) {
		// Assignments follow the field declaration order, matching the other constructor and
		// toString. A new field needs a parameter and an assignment in both constructors, a getter
		// and setter pair, and an append in toString.
		this.tableInfoId = tableInfoId;
		this.tableTypeId = tableTypeId;
		this.tableCategory = tableCategory;
		this.groupId = groupId;
		this.maxNoOfSeats = maxNoOfSeats;
		this.gameTypeId = gameTypeId;
		this.stakesLowerLimit = stakesLowerLimit;
		this.stakesUpperLimit = stakesUpperLimit;
		this.tourneyBuyIn = tourneyBuyIn;
		this.tourneyEntryFee = tourneyEntryFee;
		this.tableLimitType = tableLimitType;
		this.minBuyInAmount = minBuyInAmount;
		this.maxBuyInAmount = maxBuyInAmount;
		this.smallBlind = smallBlind;
		this.bigBlind = bigBlind;
		this.ante = ante;
		this.bringIn = bringIn;
		this.autoLoad = autoLoad;
		this.allowPlayerToSit = allowPlayerToSit;
		this.tabIds = tabIds;
		this.disconProtectType = disconProtectType;
		this.jackpotId = jackpotId;
		this.countDownTime = countDownTime;
		this.tableColorCode = tableColorCode;
		this.sttCountryRestrictionId = sttCountryRestrictionId;
		this.pvtTableType = pvtTableType;
		this.gamePlayType = gamePlayType;
		this.familyId = familyId;
		this.fppBuyIn = fppBuyIn;
		this.tbtMaxTime = tbtMaxTime;
		this.isTBTRandomized = isTBTRandomized;
		this.trnyChips = trnyChips;
		this.gameCurrency = gameCurrency;
		this.isChampionshipTable = isChampionshipTable;
		this.huTableType = huTableType;
		this.brandIdList = brandIdList;
		this.isBeginner = isBeginner;
		this.protectionLevel = protectionLevel;
		this.tableProfileType = tableProfileType;
		this.featuredTableImageUrl = featuredTableImageUrl;
		this.featuredTableFeedOrder = featuredTableFeedOrder;
		this.ffPool = ffPool;
		this.trickettsRoom = trickettsRoom;
		this.subLiquidityType = subLiquidityType;
		this.realNameTable = realNameTable;
		this.anteCashAmount = anteCashAmount;
		this.restrictedRoomId = restrictedRoomId;
		this.clubId = clubId;
		this.tablesCount = tablesCount;
		this.playersCount = playersCount;
		this.name = name;
		this.groupingDisbaled = groupingDisbaled;
	}

	public int getTableInfoId() {
		return tableInfoId;
	}

	public void setTableInfoId(int tableInfoId) {
		this.tableInfoId = tableInfoId;
	}

	public byte getTableTypeId() {
		return tableTypeId;
	}

	public void setTableTypeId(byte tableTypeId) {
		this.tableTypeId = tableTypeId;
	}

	public byte getTableCategory() {
		return tableCategory;
	}

	public void setTableCategory(byte tableCategory) {
		this.tableCategory = tableCategory;
	}

	public byte getGroupId() {
		return groupId;
	}

	public void setGroupId(byte groupId) {
		this.groupId = groupId;
	}

	public byte getMaxNoOfSeats() {
		return maxNoOfSeats;
	}

	/**
	 * Accepts any byte, including zero or negative values; nothing compares it with other fields.
	 */
	public void setMaxNoOfSeats(byte maxNoOfSeats) {
		this.maxNoOfSeats = maxNoOfSeats;
	}

	public byte getGameTypeId() {
		return gameTypeId;
	}

	public void setGameTypeId(byte gameTypeId) {
		this.gameTypeId = gameTypeId;
	}

	public int getStakesLowerLimit() {
		return stakesLowerLimit;
	}

	/**
	 * Not checked against stakesUpperLimit; a lower limit above the upper one is stored as given.
	 */
	public void setStakesLowerLimit(int stakesLowerLimit) {
		this.stakesLowerLimit = stakesLowerLimit;
	}

	public int getStakesUpperLimit() {
		return stakesUpperLimit;
	}

	public void setStakesUpperLimit(int stakesUpperLimit) {
		this.stakesUpperLimit = stakesUpperLimit;
	}

	public int getTourneyBuyIn() {
		return tourneyBuyIn;
	}

	public void setTourneyBuyIn(int tourneyBuyIn) {
		this.tourneyBuyIn = tourneyBuyIn;
	}

	public int getTourneyEntryFee() {
		return tourneyEntryFee;
	}

	public void setTourneyEntryFee(int tourneyEntryFee) {
		this.tourneyEntryFee = tourneyEntryFee;
	}

	public byte getTableLimitType() {
		return tableLimitType;
	}

	public void setTableLimitType(byte tableLimitType) {
		this.tableLimitType = tableLimitType;
	}

	public int getMinBuyInAmount() {
		return minBuyInAmount;
	}

	/**
	 * Not checked against maxBuyInAmount or any other field.
	 */
	public void setMinBuyInAmount(int minBuyInAmount) {
		this.minBuyInAmount = minBuyInAmount;
	}

	public int getMaxBuyInAmount() {
		return maxBuyInAmount;
	}

	public void setMaxBuyInAmount(int maxBuyInAmount) {
		this.maxBuyInAmount = maxBuyInAmount;
	}

	public int getSmallBlind() {
		return smallBlind;
	}

	public void setSmallBlind(int smallBlind) {
		this.smallBlind = smallBlind;
	}

	public int getBigBlind() {
		return bigBlind;
	}

	public void setBigBlind(int bigBlind) {
		this.bigBlind = bigBlind;
	}

	public int getAnte() {
		return ante;
	}

	public void setAnte(int ante) {
		this.ante = ante;
	}

	public int getBringIn() {
		return bringIn;
	}

	public void setBringIn(int bringIn) {
		this.bringIn = bringIn;
	}

	public boolean getAutoLoad() {
		return autoLoad;
	}

	public void setAutoLoad(boolean autoLoad) {
		this.autoLoad = autoLoad;
	}

	public boolean getAllowPlayerToSit() {
		return allowPlayerToSit;
	}

	public void setAllowPlayerToSit(boolean allowPlayerToSit) {
		this.allowPlayerToSit = allowPlayerToSit;
	}

	/**
	 * Returns the stored list itself, so a caller that adds or removes elements changes this
	 * message's contents and its toString output.
	 */
	public List getTabIds() {
		return tabIds;
	}

	/**
	 * Replaces only the reference; the previous list is not cleared or copied, and anyone else
	 * holding it keeps it unchanged.
	 */
	public void setTabIds(List tabIds) {
		this.tabIds = tabIds;
	}

	public int getDisconProtectType() {
		return disconProtectType;
	}

	public void setDisconProtectType(int disconProtectType) {
		this.disconProtectType = disconProtectType;
	}

	public int getJackpotId() {
		return jackpotId;
	}

	public void setJackpotId(int jackpotId) {
		this.jackpotId = jackpotId;
	}

	public short getCountDownTime() {
		return countDownTime;
	}

	/**
	 * The short parameter means an int argument needs an explicit cast, which wraps values outside
	 * the short range.
	 */
	public void setCountDownTime(short countDownTime) {
		this.countDownTime = countDownTime;
	}

	public byte getTableColorCode() {
		return tableColorCode;
	}

	public void setTableColorCode(byte tableColorCode) {
		this.tableColorCode = tableColorCode;
	}

	public int getSttCountryRestrictionId() {
		return sttCountryRestrictionId;
	}

	public void setSttCountryRestrictionId(int sttCountryRestrictionId) {
		this.sttCountryRestrictionId = sttCountryRestrictionId;
	}

	public byte getPvtTableType() {
		return pvtTableType;
	}

	public void setPvtTableType(byte pvtTableType) {
		this.pvtTableType = pvtTableType;
	}

	public int getGamePlayType() {
		return gamePlayType;
	}

	public void setGamePlayType(int gamePlayType) {
		this.gamePlayType = gamePlayType;
	}

	public byte getFamilyId() {
		return familyId;
	}

	public void setFamilyId(byte familyId) {
		this.familyId = familyId;
	}

	public int getFppBuyIn() {
		return fppBuyIn;
	}

	public void setFppBuyIn(int fppBuyIn) {
		this.fppBuyIn = fppBuyIn;
	}

	public byte getTbtMaxTime() {
		return tbtMaxTime;
	}

	public void setTbtMaxTime(byte tbtMaxTime) {
		this.tbtMaxTime = tbtMaxTime;
	}

	public boolean getIsTBTRandomized() {
		return isTBTRandomized;
	}

	public void setIsTBTRandomized(boolean isTBTRandomized) {
		this.isTBTRandomized = isTBTRandomized;
	}

	public long getTrnyChips() {
		return trnyChips;
	}

	/**
	 * Takes a long, so amounts beyond the int range that other setters accept can be stored here.
	 */
	public void setTrnyChips(long trnyChips) {
		this.trnyChips = trnyChips;
	}

	public String getGameCurrency() {
		return gameCurrency;
	}

	public void setGameCurrency(String gameCurrency) {
		this.gameCurrency = gameCurrency;
	}

	public boolean getIsChampionshipTable() {
		return isChampionshipTable;
	}

	public void setIsChampionshipTable(boolean isChampionshipTable) {
		this.isChampionshipTable = isChampionshipTable;
	}

	public byte getHuTableType() {
		return huTableType;
	}

	public void setHuTableType(byte huTableType) {
		this.huTableType = huTableType;
	}

	/**
	 * Returns the shared list object, with the same aliasing as getTabIds.
	 */
	public List getBrandIdList() {
		return brandIdList;
	}

	/**
	 * Stores the given reference; passing null makes getBrandIdList return null and toString print
	 * null.
	 */
	public void setBrandIdList(List brandIdList) {
		this.brandIdList = brandIdList;
	}

	public boolean getIsBeginner() {
		return isBeginner;
	}

	public void setIsBeginner(boolean isBeginner) {
		this.isBeginner = isBeginner;
	}

	public int getProtectionLevel() {
		return protectionLevel;
	}

	public void setProtectionLevel(int protectionLevel) {
		this.protectionLevel = protectionLevel;
	}

	public int getTableProfileType() {
		return tableProfileType;
	}

	public void setTableProfileType(int tableProfileType) {
		this.tableProfileType = tableProfileType;
	}

	public String getFeaturedTableImageUrl() {
		return featuredTableImageUrl;
	}

	public void setFeaturedTableImageUrl(String featuredTableImageUrl) {
		this.featuredTableImageUrl = featuredTableImageUrl;
	}

	public int getFeaturedTableFeedOrder() {
		return featuredTableFeedOrder;
	}

	public void setFeaturedTableFeedOrder(int featuredTableFeedOrder) {
		this.featuredTableFeedOrder = featuredTableFeedOrder;
	}

	public boolean getFfPool() {
		return ffPool;
	}

	public void setFfPool(boolean ffPool) {
		this.ffPool = ffPool;
	}

	public boolean getTrickettsRoom() {
		return trickettsRoom;
	}

	public void setTrickettsRoom(boolean trickettsRoom) {
		this.trickettsRoom = trickettsRoom;
	}

	public int getSubLiquidityType() {
		return subLiquidityType;
	}

	public void setSubLiquidityType(int subLiquidityType) {
		this.subLiquidityType = subLiquidityType;
	}

	public boolean getRealNameTable() {
		return realNameTable;
	}

	public void setRealNameTable(boolean realNameTable) {
		this.realNameTable = realNameTable;
	}

	public int getAnteCashAmount() {
		return anteCashAmount;
	}

	public void setAnteCashAmount(int anteCashAmount) {
		this.anteCashAmount = anteCashAmount;
	}

	public int getRestrictedRoomId() {
		return restrictedRoomId;
	}

	public void setRestrictedRoomId(int restrictedRoomId) {
		this.restrictedRoomId = restrictedRoomId;
	}

	public int getClubId() {
		return clubId;
	}

	public void setClubId(int clubId) {
		this.clubId = clubId;
	}

	public int getTablesCount() {
		return tablesCount;
	}

	public void setTablesCount(int tablesCount) {
		this.tablesCount = tablesCount;
	}

	public int getPlayersCount() {
		return playersCount;
	}

	public void setPlayersCount(int playersCount) {
		this.playersCount = playersCount;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns false on an instance built with the no-argument constructor until the setter is
	 * called.
	 */
	public boolean getGroupingDisbaled() {
		return groupingDisbaled;
	}

	public void setGroupingDisbaled(boolean groupingDisbaled) {
		this.groupingDisbaled = groupingDisbaled;
	}

	/**
	 * Builds one line of tag-value pairs, each written as a pipe, a short tag, a dash and the
	 * value, in field declaration order after the name and message number. With message number 5
	 * and tableInfoId 42 the line starts |MN-LSTableInfoDetails|mN-5|tII-42|tTI-, and with
	 * groupingDisbaled false it ends |gD-false. Values are not escaped, so a string holding a pipe
	 * appears in the output unchanged.
	 */
	public String toString() {
		// A local buffer, so each call builds a fresh string and calls share no state.
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		// msgNumber is the inherited field set through Message, not a field declared in this
		// class.
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|tII-").append(tableInfoId);
		// A byte is appended as a signed decimal number, so a stored -56 prints as -56, not as
		// 200.
		buffer.append("|tTI-").append(tableTypeId);
		buffer.append("|tC-").append(tableCategory);
		buffer.append("|gI-").append(groupId);
		buffer.append("|mNOS-").append(maxNoOfSeats);
		buffer.append("|gTI-").append(gameTypeId);
		buffer.append("|sLL-").append(stakesLowerLimit);
		buffer.append("|sUL-").append(stakesUpperLimit);
		buffer.append("|tBI-").append(tourneyBuyIn);
		buffer.append("|tEF-").append(tourneyEntryFee);
		buffer.append("|tLT-").append(tableLimitType);
		buffer.append("|mBIA-").append(minBuyInAmount);
		buffer.append("|mBIA-").append(maxBuyInAmount);
		buffer.append("|sB-").append(smallBlind);
		buffer.append("|bB-").append(bigBlind);
		buffer.append("|a-").append(ante);
		buffer.append("|bI-").append(bringIn);
		// Booleans print as the words true or false.
		buffer.append("|aL-").append(autoLoad);
		buffer.append("|aPTS-").append(allowPlayerToSit);
		// A list prints through its own toString, so a standard ArrayList holding 1 and 2 gives
		// [1, 2], and a null list gives null.
		buffer.append("|tI-").append(tabIds);
		buffer.append("|dPT-").append(disconProtectType);
		buffer.append("|jI-").append(jackpotId);
		buffer.append("|cDT-").append(countDownTime);
		buffer.append("|tCC-").append(tableColorCode);
		buffer.append("|sCRI-").append(sttCountryRestrictionId);
		buffer.append("|pTT-").append(pvtTableType);
		buffer.append("|gPT-").append(gamePlayType);
		buffer.append("|fI-").append(familyId);
		buffer.append("|fBI-").append(fppBuyIn);
		buffer.append("|tMT-").append(tbtMaxTime);
		buffer.append("|iTBTR-").append(isTBTRandomized);
		buffer.append("|tC-").append(trnyChips);
		// A null string appends the four letters null, not an empty value.
		buffer.append("|gC-").append(gameCurrency);
		buffer.append("|iCT-").append(isChampionshipTable);
		buffer.append("|hTT-").append(huTableType);
		buffer.append("|bIL-").append(brandIdList);
		buffer.append("|iB-").append(isBeginner);
		buffer.append("|pL-").append(protectionLevel);
		buffer.append("|tPT-").append(tableProfileType);
		buffer.append("|fTIU-").append(featuredTableImageUrl);
		buffer.append("|fTFO-").append(featuredTableFeedOrder);
		buffer.append("|fP-").append(ffPool);
		buffer.append("|tR-").append(trickettsRoom);
		buffer.append("|sLT-").append(subLiquidityType);
		buffer.append("|rNT-").append(realNameTable);
		buffer.append("|aCA-").append(anteCashAmount);
		buffer.append("|rRI-").append(restrictedRoomId);
		buffer.append("|cI-").append(clubId);
		buffer.append("|tC-").append(tablesCount);
		buffer.append("|pC-").append(playersCount);
		buffer.append("|n-").append(name);
		buffer.append("|gD-").append(groupingDisbaled);
		return buffer.toString();
	}

	/**
	 * Declared final so subclasses cannot return a different name; the value matches the first tag
	 * of toString.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
