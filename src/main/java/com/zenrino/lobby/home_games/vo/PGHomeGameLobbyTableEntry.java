/*
 * Wraps a home-game table template with one table's id, name and seated player count, and answers
 * lobby queries by reading the template's public fields. Two mutable totals, table count and
 * player count, sit beside the fixed values and are set after construction or through the
 * six-argument constructor. Display strings are built from the template's blinds, stakes and ante
 * through the given formatter and localized resource strings. Cash-game categories and speed are
 * derived from template flags.
 */
package com.zenrino.lobby.home_games.vo;

import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.vo.CashGameType;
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

public class PGHomeGameLobbyTableEntry
{
	/**
	 * Shared rather than rebuilt: the copy constructor reuses this same template object, so
	 * changes to its public fields show through every entry made from it.
	 */
	private final PGHomeGamesTableTemplate template;
	private final int tableId;
	private final String tableName;
	private final int playerCount;
	/**
	 * Mutable aggregates; the four-argument constructor starts the table count at 1 and the player
	 * total at 0, while the copy constructor leaves both at 0.
	 */
	private int totalNoOfTables;
	private int totalPlayerCount;


	public PGHomeGameLobbyTableEntry(PGHomeGamesTableTemplate template, int tableId, String tableName, int playerCount)
    {
		this.template = template;
		this.tableId = tableId;
		this.tableName = tableName;
		this.playerCount = playerCount;
		this.totalNoOfTables = 1;
	}

	/**
	 * Keeps template, id and name from the given entry but takes a new player count; both totals
	 * start at 0 and stay there unless set again.
	 */
	public PGHomeGameLobbyTableEntry(PGHomeGameLobbyTableEntry tableEntry, int playerCount)
    {
		this.template = tableEntry.template;
		this.tableId = tableEntry.tableId;
		this.tableName = tableEntry.tableName;
		this.playerCount = playerCount;
	}

    public void setTotalPlayerCount(int totalPlayerCount) {
        this.totalPlayerCount = totalPlayerCount;
    }

    public void setTotalNoOfTables(int totalNoOfTables) {
        this.totalNoOfTables = totalNoOfTables;
    }

    public int getTotalNoOfTables() {
        return totalNoOfTables;
    }

    public int getTotalPlayerCount() {
        return totalPlayerCount;
    }

    public boolean isRealNameDisplay() {
        return template.isRealNameDisplay;
    }

	public boolean isRestrictedTable()
    {
		// Any id of 0 or more marks a restricted table; -1 or lower means none.
		return template.restrictedRoomId > -1;
	}

	public int getTabConfigId()
    {
		return template.tabConfigId;
	}

	public int getTableId()
    {
		return tableId;
	}

	public String getTableName() 
    {
		return tableName;
	}

	public int getPlayerCount() {
		return playerCount;
	}

	public int getTableSeatCount() {
		return template.tableSeatCount;
	}

	public PokerBettingLimitType getLimitType()
    {
		return template.limitType;
	}
	
	public PokerGameSpeedType getGameSpeedType()
    {
		return template.speedType;
	}
	
	public PokerGameType getPokerGameType()
    {
		return template.pokerType;
	}
	
	public long getBigBlind()
    {
		return template.bigBlind;
	}
	
	public long getSmallBlind() 
    {
		return template.smallBlind;
	}

	public int getStakesLowerLimit()
    {
		return template.stakesLowerLimit;
	}

	public int getStakesUpperLimit() 
    {
		return template.stakesUpperLimit;
	}

	public long getMinBuyIn() {
		return template.minBuyInAmount;
	}

	public long getMaxBuyIn() {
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

	/**
	 * Returns the same object as getTemplate, typed as its base spec.
	 */
	public BaseTableSpec getSpec() {
		return template;
	}
	
	public PGHomeGamesTableTemplate getTemplate()
    {
		return template;
	}

	public int getSubLiquidityType() {
		return template.subLiquidityType;
	}

	public int getColorCodeId() {
		return template.colorCodeId;
	}

	public int getAnteAmount() {
		return template.anteCashAmount;
	}

	public boolean isFFTable() {
		return template.isFfTable;
	}

	public boolean isBeginer() {
		return template.isBeginer;
	}

	public int getClubId() {
		return template.clubId;
	}

	public String getClubName() {
		return template.clubName;
	}

	/**
	 * Fixed-limit tables show the stakes pair, others the small/big blind pair, each followed by
	 * the ante when it is positive; e.g. blinds 50/100 with ante 10 give the blinds label, then ":
	 * 50/100", then the ante label and " - 10", numbers as the formatter renders them.
	 */
	public String makeBlindsText(NumberFormatter formatter)
    {
		StringBuilder b;
		if (PokerBettingLimitType.FIXED_LIMIT == template.limitType) {
			b = new StringBuilder(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_stakes));
			b.append(": ");
			b.append(formatter.format(template.stakesLowerLimit));
			b.append("/");
			b.append(formatter.format(template.stakesUpperLimit));

			appendAnte(b, formatter);

		} else {
			b = new StringBuilder(ResourcesManager.getString(RR_basepokerapp.string.common_blinds));
			b.append(": ");
			b.append(formatter.format(template.smallBlind));
			b.append("/");
			b.append(formatter.format(template.bigBlind));

			appendAnte(b, formatter);
		}

		// Short deck discards everything built above and shows only the ante label with the small
		// blind value, so a short-deck table never shows its big blind or stakes here.
		if (PokerGameType.SHORT_DECK == getPokerGameType()) {
			b = new StringBuilder(ResourcesManager.getString(
					RR_basepokerapp.string.table_action_badge_ante));
			b.append(": ");
			b.append(formatter.format(template.smallBlind));
		}

		return b.toString();
	}

	public String makeStakesValueText(NumberFormatter formatter) {
		return formatter.format(getStakesLowerLimit()) + "/" +  formatter.format(getStakesUpperLimit());
	}

	public String makeBlindsValueText(NumberFormatter formatter) {
		return formatter.format(getSmallBlind()) + "/" +  formatter.format(getBigBlind());
	}
	
	/**
	 * A zero or negative ante appends nothing; the leading space separates the ante from the pair
	 * before it.
	 */
	private void appendAnte(StringBuilder b, NumberFormatter formatter)
    {
		if (template.anteCashAmount > 0) {
			b.append(" ");
			b.append(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante));
			b.append(" - ");
			b.append(formatter
					.format(template.anteCashAmount));
		}
		
	}

	/**
	 * Checks run in order and the first match wins: a profile-type 1 table with real names and an
	 * ante is FEATURED_GAME here, while getGameTypeList reports all three.
	 */
	public CashGameType getGameType() {
		if (template.tableProfileType == 1) {
			return CashGameType.FEATURED_GAME;
		} else if (template.isRealNameDisplay) {
			return CashGameType.REAL_NAME;
		} else if (template.anteCashAmount > 0) {
			return CashGameType.ANTE_CASH_GAME;
		}
		return CashGameType.REGULAR_GAME;
	}

	/**
	 * Unlike getGameType, every matching category is collected; e.g. a real-name table with ante
	 * 10 yields REAL_NAME and ANTE_CASH_GAME but not REGULAR_GAME.
	 */
	public Set<CashGameType> getGameTypeList() {
		Set<CashGameType> list = new HashSet<CashGameType>();
		// a table is regular only when it has none of the special types
		boolean addRegular = true;
		if (template.isRealNameDisplay) {
			addRegular = false;
			list.add(CashGameType.REAL_NAME);
		}
		if (template.anteCashAmount > 0) {
			addRegular = false;
			list.add(CashGameType.ANTE_CASH_GAME);
		}
        if (template.tableProfileType == 1) {
            addRegular = false;
            list.add(CashGameType.FEATURED_GAME);
        }
		if (addRegular) {
			list.add(CashGameType.REGULAR_GAME);
		}

		return list;
	}

	/**
	 * The FF flag alone decides; every other table counts as a cash game.
	 */
	public GameSpeed getGameSpeed() {
		if (template.isFfTable) {
			return GameSpeed.FF_GAME;
		} else {
			return GameSpeed.CASH_GAME;
		}
	}

    public int getTableProfileType() {
        return template.tableProfileType;
    }

    @Override
	public String toString()
    {
		// Only here are blinds divided by 100.0, so 50/100 prints as 0.5/1.0, while the
		// formatter-based methods pass the raw values.
		return tableName + " (" + template.smallBlind / 100.0 + "/" + template.bigBlind / 100.0 + ") seats(" + playerCount
				+ "/" + template.tableSeatCount + ")template.tabConfigId :" + template.tabConfigId
				+ "template.minBuyInAmount :" + template.minBuyInAmount + "template.maxBuyInAmount :"
				+ template.maxBuyInAmount + "template.anonymousTable :" + template.anonymousTable
				+ "template.isFfTable :" + template.isFfTable + "template.tableProfileType :"
				+ template.tableProfileType + "template.isRealNameDisplay :" + template.isRealNameDisplay
				+ "template.colorCodeId :" + template.colorCodeId + "template.isBeginer :" + template.isBeginer
				+ "base.moneyType :" + template.moneyType + "base.limitType :" + template.limitType
				+ "base.speedType :" + template.speedType + "base.pokerType :" + template.pokerType
				+ "base.protectionLevelType :" + template.protectionLevelType + "base.currencyCode :"
				+ template.currencyCode + "base.ante :" + template.ante + "base.stakesLowerLimit :"
				+ template.stakesLowerLimit + "base.stakesUpperLimit :" + template.stakesUpperLimit
				+ "base.subLiquidityType :" + template.subLiquidityType + "base.balanceThresholdValue :"
				+ template.balanceThresholdValue + "base.stack :" + template.stack + "base.anteCashAmount :"
				+ template.anteCashAmount + "base.restrictedRoomId :" + template.restrictedRoomId;

	}

	/**
	 * Sets both totals directly instead of using the defaults of the other constructors.
	 */
	public PGHomeGameLobbyTableEntry(
			PGHomeGamesTableTemplate template, int tableId, String tableName,
			int playerCount, int totalPlayerCount, int totalNoOfTables) {
		this.template = template;
		this.tableId = tableId;
		this.tableName = tableName;
		this.playerCount = playerCount;
		this.totalPlayerCount = totalPlayerCount;
		this.totalNoOfTables = totalNoOfTables;
	}

}
