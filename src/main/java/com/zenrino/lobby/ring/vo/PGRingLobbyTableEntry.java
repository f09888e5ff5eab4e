/*
 * A lobby row for one cash-game table. Per-table identity and player counts live in the entry,
 * while every stake, blind, limit and flag is read live from a shared template object. Entries are
 * built either from a template or by copying another entry's template, id and name with a new
 * player count. Display helpers build labels from ResourcesManager strings and a caller-supplied
 * NumberFormatter. Classification methods derive CashGameType, GameSpeed and ClubGames from
 * template fields. Only totalPlayerCount and totalNoOfTables have setters.
 */
package com.zenrino.lobby.ring.vo;

import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.vo.CashGameType;
import com.zenrino.poker.vo.ClubGames;
import com.zenrino.poker.vo.GameSpeed;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.ProtectionLevelType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

import java.util.HashSet;
import java.util.Set;

public class PGRingLobbyTableEntry {
    /**
     * Shared by reference: the copy constructors reuse the source entry's template, and getSpec
     * and getTemplate return it, so any change to its public fields shows in every entry holding
     * it.
     */
    private final PGRingLobbyTableTemplate template;

    private final int tableId;
    private final String tableName;
    private final int playerCount;
    /**
     * These three stay 0 unless a constructor or setter assigns them; tableInfoId is set only by
     * the constructor that takes it as its second argument.
     */
    private int totalNoOfTables;
    private int tableInfoId;
    private int totalPlayerCount;

    public PGRingLobbyTableEntry(PGRingLobbyTableTemplate template, int tableId, String tableName, int playerCount, int totalNoOfTables) {
        this.template = template;
        this.tableId = tableId;
        this.tableName = tableName;
        this.playerCount = playerCount;
        this.totalNoOfTables = totalNoOfTables;
    }
    
    /**
     * The two six-argument constructors differ by where the String sits: here tableInfoId comes
     * before tableId, while the other takes totalPlayerCount after playerCount.
     */
    public PGRingLobbyTableEntry(PGRingLobbyTableTemplate template, int tableInfoId, int tableId, String tableName, int playerCount, int totalNoOfTables) {
        this.template = template;
        this.tableId = tableId;
        this.tableName = tableName;
        this.playerCount = playerCount;
        this.totalNoOfTables = totalNoOfTables;
        this.tableInfoId = tableInfoId;
        
    }

    /**
     * Copies only template, tableId and tableName; totalNoOfTables, tableInfoId and
     * totalPlayerCount fall back to 0.
     */
    public PGRingLobbyTableEntry(PGRingLobbyTableEntry entry, int playerCount) {
        this.template = entry.template;
        this.tableId = entry.tableId;
        this.tableName = entry.tableName;
        this.playerCount = playerCount;
    }
    
    
    /**
     * Like the two-argument copy, but keeps the given totalNoOfTables; tableInfoId and
     * totalPlayerCount still reset to 0.
     */
    public PGRingLobbyTableEntry(PGRingLobbyTableEntry entry, int playerCount, int totalNoOfTables) {
        this.template = entry.template;
        this.tableId = entry.tableId;
        this.tableName = entry.tableName;
        this.playerCount = playerCount;
        this.totalNoOfTables = totalNoOfTables;
    }
    
    /**
     * Lets entries built without a total player count receive one later.
     */
    public void setTotalPlayerCount(int totalPlayerCount) {
        this.totalPlayerCount = totalPlayerCount;
    }
    
    public void setTotalNoOfTables(int totalNoOfTables) {
    	this.totalNoOfTables = totalNoOfTables;
    }
    
    public int getTotalNoOfTables()
    {
    	return this.totalNoOfTables;
    }
    
    public int getTotalPlayerCount()
    {
    	return totalPlayerCount;
    }
    public boolean isRealNameDisplay() {
		return template.isRealNameDisplay;
	}
    
	/**
	 * Any restrictedRoomId of 0 or more counts as restricted, even one getClubGameName maps to
	 * CLUB_GAMES_NONE; -1 or below means unrestricted.
	 */
	public boolean isRestrictedTable(){
		return (template.restrictedRoomId > -1)? true:false;
	}
	public int getTabConfigId()
	{
		return template.tabConfigId;
	}

    public int getTableId() {
        return tableId;
    }
    
    public int getTableInfoId() {
        return tableInfoId;
    }

    public String getTableName() {
        return tableName;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public int getTableSeatCount() {
        return template.tableSeatCount;
    }

    public PokerBettingLimitType getLimitType() {
        return template.limitType;
    }
    
    public PokerGameSpeedType getGameSpeedType() {
        return template.speedType;
    }

    public PokerGameType getPokerGameType() {
        return template.pokerType;
    }

    public long getBigBlind() {
        return template.bigBlind;
    }

    public long getSmallBlind() {
        return template.smallBlind;
    }

    public int getStakesLowerLimit() {
        return template.stakesLowerLimit;
    }

    public int getStakesUpperLimit() {
        return template.stakesUpperLimit;
    }

    public long getMinBuyIn() {
        return template.minBuyInAmount;
    }
    public long getMaxBuyIn(){
    	return template.maxBuyInAmount;
    }

    public PokerGameMoneyType getMoneyType() {
        return template.moneyType;
    }

    public String getGameCurrencyCode() {
        return template.currencyCode;
    }

    public ProtectionLevelType getProtectionLevelType() {
        return template.protectionLevelType;
    }

    public boolean isAnonymous() {
        return template.anonymousTable;
    }

    public BaseTableSpec getSpec() {
        return template;
    }

    public PGRingLobbyTableTemplate getTemplate() {
        return template;
    }
    
    public int getSubLiquidityType(){
    	return template.subLiquidityType;
    }
    
    public int getColorCodeId(){
    	return template.colorCodeId;
    }
    
    public int getAnteAmount() {
		return template.anteCashAmount;
	}
    
    public boolean isFFTable(){
    	return template.isFfTable;
    }
    
    public boolean isBeginer(){
    	return template.isBeginer;
    }

    /**
     * Fixed-limit tables show the stakes label with lower/upper limits, other tables the blinds
     * label with small/big blind, and appendAnte adds a positive ante. For example, no-limit with
     * blinds 50/100 and ante 10 gives "<blinds>: f(50)/f(100) <ante> - f(10)", where f is the
     * formatter.
     */
    public String makeBlindsText(NumberFormatter amountFormatter) {
    	StringBuilder result;
        if(PokerBettingLimitType.FIXED_LIMIT == template.limitType){
        	result = new StringBuilder(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_stakes));
        	result.append(": ");
        	result.append(amountFormatter.format(template.stakesLowerLimit));
        	result.append("/");
        	result.append(amountFormatter.format(template.stakesUpperLimit));
        	appendAnte(result, amountFormatter);
        }else{
        	result = new StringBuilder(ResourcesManager.getString(RR_basepokerapp.string.common_blinds));
        	result.append(": ");
        	result.append(amountFormatter.format(template.smallBlind));
        	result.append("/");
        	result.append(amountFormatter.format(template.bigBlind));
        	appendAnte(result, amountFormatter);
        }

        // Short deck tables show only the ante, taken from the small blind
        if(PokerGameType.SHORT_DECK == getPokerGameType()){
        	// The text built above, including any appended ante, is thrown away here.
        	result = new StringBuilder(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante));
        	result.append(": ");
        	result.append(amountFormatter.format(template.smallBlind));
        }

        return result.toString();
    }

    /**
     * Reads the stakes limits whatever the limit type, with no ante and no short-deck handling.
     */
    public String makeStakesValueText(NumberFormatter amountFormatter) {
    	int lowerlimit = getStakesLowerLimit();
    	int upperlimit = getStakesUpperLimit();
        return new StringBuilder()
                .append(amountFormatter.format(lowerlimit))
                .append("/")
                .append(amountFormatter.format(upperlimit))
                .toString();
    }
    /**
     * Always the small/big blind pair, with no ante, even for fixed-limit or short-deck tables.
     */
    public String makeBlindsValueText(NumberFormatter amountFormatter) {
    	long lowerlimit = getSmallBlind();
    	long upperlimit = getBigBlind();
        return new StringBuilder()
        .append(amountFormatter.format(lowerlimit))
        .append("/")
        .append(amountFormatter.format(upperlimit))
        .toString();
    }
    
    /**
     * Uses anteCashAmount, not the base ante field; zero or negative appends nothing.
     */
    private void appendAnte( StringBuilder result, NumberFormatter amountFormatter )
    {
        if( template.anteCashAmount > 0 )
        {
    			result.append(" ");
                result.append(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante));
                result.append(" - ").append( amountFormatter.format(template.anteCashAmount) );
        }
    }
    /**
     * A maxBuyInAmount of 0 hides the maximum part, so min 2000 with max 0 gives just "<min>:
     * f(2000)"; any other max adds " | <max>: f(max)".
     */
    public String makeMinMaxBuyIn(NumberFormatter amountFormatter) {
        StringBuilder result = new StringBuilder();
        result.append(ResourcesManager.getString(RR_basepokerapp.string.ptm_grouping_min));
        result.append(": ");/*": "*/
        result.append(amountFormatter.format(template.minBuyInAmount));
        if(template.maxBuyInAmount != 0){
        result.append(" | ");/*" | "*/
        result.append(ResourcesManager.getString(RR_basepokerapp.string.ptm_grouping_max));
        result.append(": ");/*": "*/
        result.append(amountFormatter.format(template.maxBuyInAmount));
        }
        return result.toString();
    }

    /**
     * The seat count comes from the caller, not from the template; 2 gives the heads-up label,
     * while 6 gives "6-<max>".
     */
    public String makeMaxSeat(int maxseat) {
        StringBuilder result = new StringBuilder();
        if(maxseat != 2){
        result.append(maxseat);
        result.append("-");/*"-"*/
        result.append(ResourcesManager.getString(RR_basepokerapp.string.ptm_grouping_max));
        } else {
        result.append(ResourcesManager.getString(RR_basepokerapp.string.ptm_grouping_heads_up));
        }
        return result.toString();
    }
    
    // Short grouping code: limit prefix (FL/NL/PL) followed by the game letter (H/O/7H)
    public String getGroupingGameType(PokerBettingLimitType limitType,  PokerGameType gameType){
		// Reads no entry state. An empty limit prefix becomes null, so NO_LIMIT with OMAHA_HI
		// gives "NLO", an unmatched limit with TEXAS_HOLDEM gives "H", and two unmatched inputs
		// return null instead of "".
		String ret = getGroupingLimitType(limitType);
		if(ret==null || ret.length()<=0){
			ret = null;
		}
		String limittype = groupingGameType(gameType);

		if(limittype!=null && limittype.length()>0){
			if(ret!=null)
				ret  += limittype;
			else
				ret = limittype;
		}
		return ret;
	}

	private String getGroupingLimitType(PokerBettingLimitType limitType) {
		// Any other limit type, or null, yields "", which the caller turns into null.
		if(limitType == PokerBettingLimitType.FIXED_LIMIT) return "FL";
		else if(limitType == PokerBettingLimitType.NO_LIMIT) return "NL";
		else if(limitType == PokerBettingLimitType.POT_LIMIT) return "PL";
		return "";
	}
	
	private String groupingGameType(PokerGameType gameType){
		// SHORT_DECK and any unlisted game type, or null, yield "".
		if(gameType == PokerGameType.TEXAS_HOLDEM || gameType == PokerGameType.DOUBLE_HOLDEM
				|| gameType == PokerGameType.EASY_HOLDEM) return "H";
		else if (gameType == PokerGameType.OMAHA_HI || gameType == PokerGameType.OMAHA_HI_LOW) return "O";
		else if (gameType == PokerGameType.STUD || gameType == PokerGameType.STUD_HI_LOW) return "7H";
		return "";
	}
	
	public boolean isGroupingDisabled()
	{
		return template.groupingDisabled;
	}
	
	/**
	 * Returns one type by priority: profile type 1 beats real-name, which beats a positive ante. A
	 * real-name table with an ante therefore reports REAL_NAME, while getGameTypeList would report
	 * both.
	 */
	public CashGameType getGameType()
	{
		if( template.tableProfileType == 1 )
		{
			return CashGameType.FEATURED_GAME;
		}
		if(template.isRealNameDisplay)
		{
			return CashGameType.REAL_NAME;
		}
		if(template.anteCashAmount> 0)
		{
			return CashGameType.ANTE_CASH_GAME;
		}
		return CashGameType.REGULAR_GAME;
	}
	
	/**
	 * Collects every matching type into a new set, adding REGULAR_GAME only when none of the three
	 * apply. For example, real-name with ante 5 gives {REAL_NAME, ANTE_CASH_GAME}.
	 */
	public Set<CashGameType> getGameTypeList()
	{
		Set<CashGameType> gameTypeList = new HashSet<CashGameType>();
		boolean regularGame = true;
		if( template.isRealNameDisplay )
		{
			gameTypeList.add(CashGameType.REAL_NAME);
			regularGame = false;
		}
		if( template.anteCashAmount> 0)
		{
			gameTypeList.add(CashGameType.ANTE_CASH_GAME);
			regularGame = false;
		}
		if(template.tableProfileType == 1 )
		{
			gameTypeList.add( CashGameType.FEATURED_GAME);
			regularGame = false;
		}
		
		if( regularGame){
			gameTypeList.add(  CashGameType.REGULAR_GAME);
		}
		return gameTypeList;
	}
	
	/**
	 * Depends only on isFfTable.
	 */
	public GameSpeed getGameSpeed()
	{
		if( template.isFfTable){
			return GameSpeed.FF_GAME;
		}
		return GameSpeed.CASH_GAME;
	}
	
	/**
	 * Compares restrictedRoomId with each ClubGames value in turn and returns the first match;
	 * anything unmatched, including -1, gives CLUB_GAMES_NONE.
	 */
	public ClubGames getClubGameName()	{
		if(template.restrictedRoomId == ClubGames.CLUB_GAMES_TICKET_ROOM.getVal())
			return ClubGames.CLUB_GAMES_TICKET_ROOM;
		else if(template.restrictedRoomId == ClubGames.CLUB_GAMES_RESTRICTED_ROOM.getVal())
			return ClubGames.CLUB_GAMES_RESTRICTED_ROOM;
		else if(template.restrictedRoomId == ClubGames.CLUB_GAMES_DTD.getVal())
			return ClubGames.CLUB_GAMES_DTD;
		else if(template.restrictedRoomId == ClubGames.CLUB_GAMES_PLAY_GROUND.getVal())
			return ClubGames.CLUB_GAMES_PLAY_GROUND;
		else if(template.restrictedRoomId == ClubGames.CLUB_GAMES_KINGS.getVal())
			return ClubGames.CLUB_GAMES_KINGS;
		else if(template.restrictedRoomId == ClubGames.CLUB_GAMES_JUBLIEE.getVal())
			return ClubGames.CLUB_GAMES_JUBLIEE;
		else
			return ClubGames.CLUB_GAMES_NONE;
	}
	
	public int getTableProfileType(){
		return template.tableProfileType;
	}
	
    /**
     * Lists the name, blinds divided by 100.0 (50 and 100 print as "(0.5/1.0)"), seated players
     * over seat count, then each template field prefixed by its name.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(tableName);
        result.append(" (");
        result.append(template.smallBlind/100.0);
        result.append("/");
        result.append(template.bigBlind/100.0);
        result.append(")");

        result.append(" seats(");
        result.append(playerCount);
        result.append("/");
        result.append(template.tableSeatCount);
        result.append(")");
        
        result.append("template"+".tabConfigId :" +template.tabConfigId);
        result.append("template"+".minBuyInAmount :" +template.minBuyInAmount);
        result.append("template"+".maxBuyInAmount :" +template.maxBuyInAmount);
        result.append("template"+".anonymousTable :" +template.anonymousTable);
        result.append("template"+".isFfTable :" +template.isFfTable);
        result.append("template"+".tableProfileType :" +template.tableProfileType);
        result.append("template"+".isRealNameDisplay :" +template.isRealNameDisplay);
        result.append("template"+".colorCodeId :" +template.colorCodeId);
		result.append("template"+".isBeginer :" + template.isBeginer);
        result.append("base"+".moneyType :" +template.moneyType);
        result.append("base"+".limitType :" +template.limitType);
        result.append("base"+".speedType :" +template.speedType);
        result.append("base"+".pokerType :" +template.pokerType);
        result.append("base"+".protectionLevelType :" +template.protectionLevelType);
        result.append("base"+".currencyCode :" +template.currencyCode);
        result.append("base"+".ante :" +template.ante);
        result.append("base"+".stakesLowerLimit :" +template.stakesLowerLimit);
        result.append("base"+".stakesUpperLimit :" +template.stakesUpperLimit);
        result.append("base"+".subLiquidityType :" +template.subLiquidityType);
        result.append("base"+".balanceThresholdValue :" +template.balanceThresholdValue);
        result.append("base"+".stack :" +template.stack);
		result.append("base"+".anteCashAmount :" +template.anteCashAmount);
		result.append("base"+".restrictedRoomId :" +template.restrictedRoomId);
        
        return result.toString();
    }
	/**
	 * Sets totalPlayerCount at construction; tableInfoId stays 0.
	 */
	public PGRingLobbyTableEntry(PGRingLobbyTableTemplate template,	int tableId, String tableName, int playerCount, int totalPlayerCount, int totalNoOfTables) {
		this.template = template;
        this.tableId = tableId;
        this.tableName = tableName;
        this.playerCount = playerCount;
        this.totalPlayerCount = totalPlayerCount;
        this.totalNoOfTables = totalNoOfTables;
	}


}
