/*
 * Wraps one jackpot sit-and-go lobby listing: a required template record supplies the fixed
 * details, an optional dynamic record supplies live status, and an optional time record supplies
 * the start time. Most getters read straight through to these records. Where the optional ones are
 * null, the getters return fixed defaults instead. The setters for name, ids, card type and ultra
 * name write into the template object itself, so every entry built on the same template sees the
 * change. A few values are derived here: the combined buy-in, a short limit-plus-game code and a
 * formatted buy-in label.
 */
package com.zenrino.lobby.sngjp.vo;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyTemplateTimeInfo;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

import java.util.HashSet;
import java.util.List;

public class PGSngJpLobbyEntry 
{
    /**
     * Starts empty for each new entry, including copies; setSngJpIdList swaps in the caller's set
     * by reference, so later adds go into that set.
     */
    private HashSet<Integer>                  sngJpIdList = new HashSet<>();
	private final PGSngJpLobbyTemplateInfo    templateInfo;
	private final PGSngJpLobbyDynamicInfo     dynamicInfo;
	/**
	 * Stays null when either two-argument constructor is used, which makes getTourneyStartTime
	 * return 0.
	 */
	private       PGMtctLobbyTemplateTimeInfo timeInfo;
	private boolean isUltraClicked;

	public PGSngJpLobbyEntry(PGSngJpLobbyTemplateInfo templateInfo,
			PGMtctLobbyTemplateTimeInfo timeInfo, PGSngJpLobbyDynamicInfo dynamicInfo) {
		this.templateInfo = templateInfo;
		this.dynamicInfo = dynamicInfo;
		this.timeInfo = timeInfo;

	}

	public PGSngJpLobbyEntry(PGSngJpLobbyTemplateInfo templateInfo, PGSngJpLobbyDynamicInfo dynamicInfo)
			{
		this.templateInfo = templateInfo;
		this.dynamicInfo  = dynamicInfo;
	}
	
	/**
	 * Shares the other entry's template and dynamic objects rather than copying them; the time
	 * info, id set and ultra-clicked flag start fresh instead of being carried over.
	 */
	public PGSngJpLobbyEntry(PGSngJpLobbyEntry other)
	{
		this(other.templateInfo, other.dynamicInfo);
	}
	
    public boolean isSngJpIdInList(Integer id)
    {
     return sngJpIdList.contains(id);
    }
    public void setSngJpIdInList(Integer id)
    {
    	sngJpIdList.add(id);
    }

	public void setSngJpIdList(HashSet<Integer> sngJpIdList) {
		this.sngJpIdList = sngJpIdList;
	}

	public HashSet<Integer> getSngJpIdList() {
		return sngJpIdList;
	}

    /**
     * Joins the limit code and the game code, e.g. NO_LIMIT with TEXAS_HOLDEM gives "NL" + "H" =
     * "NLH", and POT_LIMIT with STUD gives "PL7H"; if both types are unmatched the result is "".
     */
    public String getShortFormOfGameTypeWithLimit() {
        String strLimitType = getLimitType(getLimitType());
        String strGameType = gameType(getGameType());
        String strGameTypeWithLimit = ((strLimitType != null) && (strLimitType.length() > 0)) ? strLimitType : "";
        strGameTypeWithLimit = ((strGameType != null) && (strGameType.length() > 0)) ? strGameTypeWithLimit.concat(strGameType) : strGameTypeWithLimit;

        return strGameTypeWithLimit;
    }
    /**
     * Any other limit type, or null, leaves the empty string, so the caller only drops the limit
     * part.
     */
    private String getLimitType(PokerBettingLimitType gameAbbrevation) {

        String limitType = "";

        if (gameAbbrevation == PokerBettingLimitType.FIXED_LIMIT)
            limitType = "FL";
        else if (gameAbbrevation == PokerBettingLimitType.NO_LIMIT)
            limitType = "NL";
        else if (gameAbbrevation == PokerBettingLimitType.POT_LIMIT)
            limitType = "PL";

        return limitType;
    }

    /**
     * All three hold'em variants share "H"; both stud variants map to "7H"; unlisted types give
     * "".
     */
    private String gameType(PokerGameType gameAbbrevation) {

        String gameTypeShortForm = "";


        if (gameAbbrevation == PokerGameType.TEXAS_HOLDEM || gameAbbrevation == PokerGameType.DOUBLE_HOLDEM
                || gameAbbrevation == PokerGameType.EASY_HOLDEM)
            gameTypeShortForm = "H";
        else if (gameAbbrevation == PokerGameType.OMAHA_HI || gameAbbrevation == PokerGameType.OMAHA_HI_LOW)
            gameTypeShortForm = "O";
        else if (gameAbbrevation == PokerGameType.STUD || gameAbbrevation == PokerGameType.STUD_HI_LOW)
            gameTypeShortForm = "7H";


        return gameTypeShortForm;
    }


	public PokerBettingLimitType getLimitType() {
		return templateInfo.spec.limitType;
	}

	public PokerGameType getGameType() {
		return templateInfo.spec.pokerType;
	}
    public BaseTableSpec getSpec() {
        return templateInfo.spec;
    }
	public int getSngJpId() {
		return templateInfo.sngJpId;
	}
	
	public byte getTicketype() {
		return templateInfo.ticketType;
	}
	
	public PokerGameMoneyType getMoneyType() {
		return templateInfo.spec.moneyType;
	}
	
	public String getGameCurrencyCode() {
		return templateInfo.currencyCode;
	}


	public String getName(){
		return templateInfo.name;
	}
	
	public MtctType getTournyType() {
		return templateInfo.tournamentType;
	}
	
	public PokerGameSpeedType getSpeedType() {
		return templateInfo.spec.speedType;
	}

	public MtctBuyInType getBuyInType() {
		return templateInfo.buyInType;
	}
	
	public MtctPayOutType getPayOutType() {
		return templateInfo.payOutType;
	}
	
	/**
	 * Without dynamic data the entry is reported as SEATING.
	 */
	public MtctStatus getMtctStatus() {
		return dynamicInfo==null?MtctStatus.SEATING:dynamicInfo.mtctStatus;
	}

	public String getPromotionTitle() {
		return templateInfo.promotionTitle;
	}

	public String getPromotionSubTitle() {
		return templateInfo.promotionSubTitle;
	}
	
	public long getBuyIn() {
		return templateInfo.buyIn;
	}

    /**
     * Sums as longs, e.g. a buyIn of 1000 with a tourneyFee of 100 gives 1100; makeBuyInText
     * formats the same sum.
     */
    public long getFinalBuyIn() {
        return templateInfo.buyIn + templateInfo.tourneyFee;
    }
	
	public long getTourneyFee() {
		return templateInfo.tourneyFee;
	}

	/**
	 * Falls back to 1 when no dynamic data has arrived.
	 */
	public int getRemainingPlayers() {
		return dynamicInfo==null?1:dynamicInfo.remainingPlayers;
	}
	
	public long getPrizePoolValue() {
		return templateInfo.totalPrizeValue;
	}

	public int getMinMultiplier() {
		return templateInfo.minMultiplier;
	}

	public int getMaxMultiplier() {
		return templateInfo.maxMultiplier;
	}
	public long getWinUpToAmount() {
		return templateInfo.winUpToAmount;
	}

	public long getDefaultChips() {
		return templateInfo.defaultChips;
	}

	public String getMoreInfoUrl() {
		return templateInfo.moreInfoUrl;
	}
	
	public String getSummary() {
		return templateInfo.summary;
	}
	
	public int getMaxSeats() {
		return templateInfo.spec.tableSeatCount;
	}
    
	public boolean hasDynaData() {
		return dynamicInfo != null;
	}

    public List getTicketList() {
        return templateInfo.ticketList;
    }

    public int getTicketCount() {
        return templateInfo.applicableTicketCount;
    }

    @Override
    public String toString() {
        return super.toString() + "|SNGJPID=" + getSngJpId() +"|ULTRAID=" + getUltraId() + "|PROPID=" + getCardPropertiesId() +"|CARDTYPE=" + getCardType();
    }

    public int getSubLiquidityType() {
        return templateInfo.spec.subLiquidityType;
    }

    public boolean isGoldCard() {
        return templateInfo.isGoldCard;
    }

    public int getCardPropertiesId() {
        return templateInfo.cardPropertiesId;
    }
	/**
	 * The prefix is a localized label joined by one space, giving "<label> 1,100" where the
	 * formatter produces that pattern.
	 */
	public String makeBuyInText(NumberFormatter numberFormatter, boolean showBuyInPrefix) {
		long finalBuyIn = getBuyIn() + getTourneyFee();
		String buyInText = numberFormatter.format(finalBuyIn);
		if (showBuyInPrefix) {

			String forLabel = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for);
			buyInText = forLabel + " " + buyInText;
		}
		return buyInText;
	}

    public CardType getCardType() {
        return templateInfo.cardType;
    }

	public boolean isRealNameGame() {
		return templateInfo.isRealNameGame;
	}

	public int getUltraId() {
		return templateInfo.ultraId;
	}

    /**
     * Writes into the template, so the change is visible through every entry that holds the same
     * template object.
     */
    public void setUltraId(int ultraId) {
        templateInfo.ultraId = ultraId;
    }


	public void setName(String name){
		templateInfo.name = name;
	}

	/**
	 * Only no-limit entries get the localized label; every other limit type, or null, yields an
	 * empty string.
	 */
	public String getType() {
		return PokerBettingLimitType.NO_LIMIT == templateInfo.spec.limitType ? ResourcesManager.getString(RR_basepokerapp.string.nlh_spins):"";
    }

    public void setUltraName(String ultraName) {
        templateInfo.ultraName = ultraName;
    }

	public void setSngJpId(int id){
		templateInfo.sngJpId = id;
	}

	public void setCardType(CardType cardType) {
		templateInfo.cardType = cardType;
	}

	public String getUltraName() {
        return templateInfo.ultraName;
    }

	public boolean getUltraClicked() {
		return isUltraClicked;
	}
	public void setUltraClicked(boolean ultraClicked) {
    	isUltraClicked = ultraClicked;
	}


	public PGMtctLobbyTemplateTimeInfo getTimeInfo() {
		return timeInfo;
	}

	/**
	 * Returns 0 when the entry was built without time info.
	 */
	public long getTourneyStartTime() {
		return timeInfo == null ? 0 : timeInfo.tourneyStartTime;
	}

}
