/*
 * Wraps one lobby tournament row as three parts (static template, schedule times and live dynamic
 * state) and reads through to them, so a change made to a shared part shows up at once. The text
 * builders turn buy-in fields into display strings. Party-point, ticket-only and free entries get
 * fixed resource labels. Other entries get a formatted amount. That amount switches to the
 * re-entry price once the player holds a rank in this tournament, and it adds the bounty when the
 * bounty type is not NONE. Player rank comes from the application-wide session's tournaments
 * manager.
 */
package com.zenrino.lobby.mtct.vo;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.lobby.mtct_details.vo.PGTourneyLobbyMixMaxInfo;
import com.zenrino.lobby.mtct_details.vo.PGTourneyReEntryInfoInfo;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import java.util.Set;

/**
 * VO for each MTCT entry in the lobby.
 *
 */
public class PGMtctLobbyEntry {
    /**
     * The references are final but the objects behind them stay mutable and may be shared with
     * other entries, so writes through any entry reach every holder of the same part.
     */
    private final PGMtctLobbyTemplateInfo template;
    private final PGMtctLobbyTemplateTimeInfo timeInfo;
    private final PGMtctLobbyDynamicInfo dynamicInfo;
    private final LoggerD.Log log = LoggerD.getLogger("PGMtctLobbyEntry");

    //for copy
    public PGMtctLobbyEntry(PGMtctLobbyEntry entry, int mtctId) {
        // Only the template is duplicated, so the new entry can carry its own id. timeInfo and
        // dynamicInfo are the source's objects, and the template copy still shares spec, so live
        // updates and seat-count changes affect both entries.
        template = new PGMtctLobbyTemplateInfo(entry.template);
        // Set after the copy so the id copied from the source template is replaced.
        template.mtctId = mtctId;
        this.timeInfo = entry.timeInfo;
        dynamicInfo = entry.dynamicInfo;
    }

    /**
     * Stores the given parts as they are, without copying, so the caller keeps shared access to
     * them.
     */
    public PGMtctLobbyEntry(PGMtctLobbyTemplateInfo template, PGMtctLobbyTemplateTimeInfo timeInfo, PGMtctLobbyDynamicInfo dynamicInfo) {
        this.template = template;
        this.timeInfo = timeInfo;
        this.dynamicInfo = dynamicInfo;
    }

    public int getMtctId() {
        return template.mtctId;
    }

    public int getTabId() {
        return template.tabId;
    }

    public Set<Integer> getTabConfigIds() {
        return template.tabConfigIds;
    }

    public String getEntryName() {
        return template.entryName;
    }

    public int getTableSeatCount() {
        return template.spec.tableSeatCount;
    }

    public byte getTickettype() {
        return template.ticketType;
    }

    /**
     * Writes into template.spec, which template copies share with their source, so every entry
     * built from the same spec sees the new count.
     */
    public void setTableSeatCount(int tableSeatCount) {
        this.template.spec.tableSeatCount = tableSeatCount;
    }

    public PokerBettingLimitType getLimitType() {
        return template.spec.limitType;
    }

    public PokerGameMoneyType getMoneyType() {
        return template.spec.moneyType;
    }

    public String getGameCurrencyCode() {
        return template.currencyCode;
    }

    public PokerGameType getGameType(){
        return template.spec.pokerType;
    }
    
    public PokerGameSpeedType getGameSpeedType() {
        return template.spec.speedType;
    }

    public MtctType getMtctType() {
        return template.tournyType;
    }

    public MtctBountyType getMtctBountyType() {
        return template.tournyBountyType;
    }

    public long getMtctBountyTopUpPercentage() {
        return template.tournyBountyTopUpPercentage;
    }

    public MtctStatus getMtctStatus() {
        return dynamicInfo.mtctStatus;
    }

    public MtctCategory getMtctCategory() {
        return template.tournyCategory;
    }

    /**
     * Checks template.maxSeats, not spec.tableSeatCount; only exactly two seats counts as
     * heads-up.
     */
    public boolean isHeadUpTourney() {
        return (getMaxSeats() == 2);
    }

    public long getPartyPointBuyIn() {
        return template.buyInPartyPoints;
    }

    public int getMaxParticipantCount() {
        return template.maxParticipants;
    }

    /**
     * Returns the same field as getNoOfParticipants.
     */
    public int getParticipantCount() {
        return dynamicInfo.noOfParticipants;
    }


    public boolean hasTicket() {
        return dynamicInfo.hasTicket;
    }

    public PGMtctLobbyDynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }

    public PGMtctLobbyTemplateInfo getTemplate() {
        return template;
    }

    public PGMtctLobbyTemplateTimeInfo getTimeInfo() {
        return timeInfo;
    }

    public long getBuyIn() {
        return template.buyIn;
    }

    public long getBuyInEntryFee() {
        return template.buyInEntryFee;
    }

    public long getBountyAmount() {
        return template.bountyAmount;
    }

    public long getGuaranteedAmount() {
        return template.guaranteedAmount;
    }

    public boolean isAddonSupported() {
        return template.addonSupported;
    }
    
    public int getMinPlayers() {
        return template.minPlayers;
    }

    public int getReentryNumberAllowed() {
        return template.reentryNumberAllowed;
    }

    public PGTourneyReEntryInfoInfo getReentryInfo() {
        return template.reEntryInfo;
    }

    public MtctEntryType getParticipantEntryType(){
        return template.participantEntryType;
    }

    public int getAllowLateRegistrationTillLevel() {
        return template.allowLateRegistrationTillLevel;
    }

    public int getNoOfParticipants(){
        return dynamicInfo.noOfParticipants;
    }

    public int getNoOfPlayersLeftInGame(){
        return dynamicInfo.noOfPlayersLeftInGame;
    }

    public String getAllowedCountryCodes() {
        return template.allowedCountryCodes;
    }

    public MtctSubType getMtctSubType() {
        return template.tournySubType;
    }

    public MtctMultiDayData getMultiDayData() {
        return template.multiDayData;
    }

    public MtctFlightedData getFlightedData() {return template.flightedData;}

    public FlightedMttType getFlightedMttType() {return template.flightedMttType;}

    public PGTourneyLobbyMixMaxInfo getMixMaxInfo() {
        return template.mixMaxInfo;
    }

    public String getAllowedGender() {
        return template.genderAllowed;
    }

    public int getAgeRestrictionValue() {
        return template.ageRestrictionValue;
    }

    public boolean isOnDemandMTCT() {
        return template.onDemandMTCT;
    }
    
    public boolean isPasswordProtected() {
        return template.passwordProtected;
    }
    
    public int getBlindLevelType() {
        return template.blindLevelType;
    }
    
    public int getSubLiquidityType() {
    	return template.spec.subLiquidityType;
    }
    
    /**
     * The first matching case wins. A positive party-point buy-in shows the points plus a label.
     * Otherwise a ticket holder whose buyIn plus fee is zero gets the ticket label, ignoring any
     * bounty. Otherwise a player with no ticket and a zero getTotalBuyIn (bounty included) gets
     * the free label. Everything else falls through to a money amount. Example: no points, no
     * ticket, buyIn 0, fee 0, bounty 500 with a bounty type set: the total is 500, so the text is
     * the formatted 500, not free.
     */
    public String makeBuyInText(NumberFormatter formatter, boolean appendShortDetailLine) {
        String retVal;
        if(getPartyPointBuyIn() >0 ){
	       	 retVal = getPartyPointBuyIn()+" "+ ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_points);
        } else if(hasTicket() && getPartyPointBuyIn()==0 && (getBuyIn()+getBuyInEntryFee()==0)){
       	 	retVal = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
        } else if(!hasTicket()&& getPartyPointBuyIn()==0 && getTotalBuyIn()==0 ){
       	 	retVal = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free);
        } else {
		        // The base is buyIn plus fee. For a REENTRY tournament where the player already
		        // holds a rank and re-entry info exists, the re-entry buy-in plus fee replace it.
		        // Example: buyIn 1000, fee 100, re-entry 800+80, bounty 200 gives 1080 for a
		        // ranked player and 1300 for others.
		        long amount = (getBuyIn()+ getBuyInEntryFee());
		        if (isPlayerFinished() && getReentryNumberAllowed() >= 0 && 
		        		getParticipantEntryType() == MtctEntryType.REENTRY &&
		        		getReentryInfo()!=null){
		        	amount = (getReentryInfo().getReentryBuyIn() + getReentryInfo().getReentryFee());
		        }
		        // The bounty is added to whichever base was chosen, but only when the bounty type
		        // is not NONE.
		        if (getMtctBountyType() != MtctBountyType.NONE) {
		            amount = amount + template.bountyAmount;
		        }
		        
		        retVal = formatter.format(amount);
        }

        // The prefix is applied after every case, so points, ticket and free labels get it as
        // well.
        if(appendShortDetailLine) {
            retVal = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for) + " " + retVal;
        }
        return retVal;
    }
    
    /**
     * Uses the same cases and amounts as makeBuyInText; only the resource used for the optional
     * prefix differs.
     */
    public String makeBuyInTextPortrait(NumberFormatter formatter, boolean appendShortDetailLine) {
    	 String retVal;
         if(getPartyPointBuyIn() >0 ){
 	       	 retVal = getPartyPointBuyIn()+" "+ ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_points);
         } else if(hasTicket() && getPartyPointBuyIn()==0 && (getBuyIn()+getBuyInEntryFee()==0)){
        	 retVal = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
         } else if(!hasTicket()&& getPartyPointBuyIn()==0 && getTotalBuyIn()==0 ){
        	 retVal = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free);
         } else {
 		        long amount = (getBuyIn()+ getBuyInEntryFee());
 		        if (isPlayerFinished() && getReentryNumberAllowed() >= 0 && 
 		        		getParticipantEntryType() == MtctEntryType.REENTRY &&
 		        		getReentryInfo()!=null){
 		        	amount = (getReentryInfo().getReentryBuyIn() + getReentryInfo().getReentryFee());
 		        }
 		        if (getMtctBountyType() != MtctBountyType.NONE) {
 		            amount = amount + template.bountyAmount;
 		        }
 		        
 		        retVal = formatter.format(amount);
         }

         if(appendShortDetailLine) {
             retVal = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_register_for) + " " + retVal;
         }
         return retVal;
    }

    
	/**
	 * Uses the same first three cases as makeBuyInText. In the money case the fee prints apart:
	 * buy-in plus any bounty goes through the given formatter, and "+fee" is appended with
	 * NumberFormatter.EMPTY only when the fee is positive. Example: buyIn 1000, bounty 200, fee
	 * 100 gives format(1200) followed by "+" and EMPTY.format(100). With fee 0 only format(1200)
	 * remains.
	 */
	public String makeBuyInWithFeeText(NumberFormatter formatter) {
		String rtrVal;
         if(getPartyPointBuyIn() >0) {
	       	 rtrVal = getPartyPointBuyIn() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_points);
         } else if(hasTicket() && getPartyPointBuyIn()==0 && (getBuyIn()+getBuyInEntryFee()==0)){
        	 rtrVal = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
         } else if(!hasTicket()&& getPartyPointBuyIn()==0 && getTotalBuyIn()==0 ){
        	 rtrVal = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free);
         }  else{
        	 long buyInCost = getBuyIn();
        	 long buyInFeeCost = getBuyInEntryFee();
		        if (isPlayerFinished() && getReentryNumberAllowed() >= 0 && 
		        		getParticipantEntryType() == MtctEntryType.REENTRY &&
		        		getReentryInfo()!=null){
		        	// Buy-in and fee are swapped separately so the re-entry fee can still be shown
		        	// apart from the re-entry buy-in.
		        	buyInCost = getReentryInfo().getReentryBuyIn();
		        	buyInFeeCost = getReentryInfo().getReentryFee();
		        }
		        if (getMtctBountyType() != MtctBountyType.NONE) {
		            buyInCost = buyInCost + template.bountyAmount;
		        }
		        
		        rtrVal = formatter.format(buyInCost);
		        if (buyInFeeCost > 0) {
		            rtrVal += ("+" + NumberFormatter.EMPTY.format(buyInFeeCost));
		        }
         	}
         return rtrVal;
	}

	/**
	 * Uses the same cases as makeBuyInWithFeeText, except that the free case uses a different
	 * resource string. In the money case the bounty is also kept separate rather than merged into
	 * the buy-in.
	 */
	public String makeBuyInWithFeeTextForPortrait(NumberFormatter formatter) {
		String rtrVal;
		if(getPartyPointBuyIn()>0 ){
			rtrVal = getPartyPointBuyIn() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_points);
		}else if(hasTicket() && getPartyPointBuyIn()==0 && (getBuyIn()+getBuyInEntryFee()==0)){
			rtrVal = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
		} else if(!hasTicket()&& getPartyPointBuyIn()==0 && getTotalBuyIn()==0 ){
			rtrVal = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_sng_buyin_free);
		} else{
			long buyInCost = getBuyIn();
			long buyInFeeCost = getBuyInEntryFee();
			if (isPlayerFinished() && getReentryNumberAllowed() >= 0 &&
					getParticipantEntryType() == MtctEntryType.REENTRY &&
					getReentryInfo()!=null){
				buyInCost = getReentryInfo().getReentryBuyIn();
				buyInFeeCost = getReentryInfo().getReentryFee();
			}
			// Stays 0 when the bounty type is NONE, so a stored bountyAmount is then ignored.
			long bountyAmount = 0;
			if (getMtctBountyType() != MtctBountyType.NONE) {
				bountyAmount=template.bountyAmount;
			}
			// With fee 100 and bounty 200 on buyIn 1000 the result is three formatted parts joined
			// by " + ". With fee 100 and no bounty it is two parts. With fee 0 the bounty merges
			// into a single formatted 1200, because the bounty-only case has no separate branch.
			if (buyInFeeCost > 0  && bountyAmount > 0) {
				rtrVal = formatter.format(buyInCost)+" + "+formatter.format(bountyAmount)+" + "+formatter.format(buyInFeeCost);
			} else if (buyInFeeCost > 0) {
				rtrVal = formatter.format(buyInCost)+" + "+formatter.format(buyInFeeCost);
			} else {
				rtrVal = formatter.format(buyInCost + bountyAmount);
			}
		}
		return rtrVal;
	}
	
    /**
     * Always uses the template buy-in and fee, never the re-entry price, so the free checks in the
     * text builders look at the tournament's original cost. The bounty counts only when the bounty
     * type is not NONE.
     */
    public long getTotalBuyIn() {
        long amount = (getBuyIn()+ getBuyInEntryFee());
        if (getMtctBountyType() != MtctBountyType.NONE) {
            amount = amount + template.bountyAmount;
        }
    	return amount;
    }

    /**
     * Reads the live flag from dynamicInfo, whereas isAllowedLateReg reads the template setting.
     */
    public boolean isLateRegistration() {
        return dynamicInfo.lateRegistrationInProgress;
    }

    public int getNoOfPlacesPaid(){
        return dynamicInfo.placesPaid;
    }
    
    /**
     * Reads currentLevel, not tourneyCurrentLevel; both fields are held in dynamicInfo.
     */
    public int getCurrentLevel() {
    	return dynamicInfo.currentLevel;
    }

    /**
     * timeInfo can be shared with copied entries, so its times reflect whatever updates that
     * object receives.
     */
    public long getTourneyStartTime() {
        return timeInfo.tourneyStartTime;
    }

    public long getRegistrationEndTime() {
        return timeInfo.registrationEndTime;
    }

    public int getMaxSeats(){
        return template.maxSeats;
    }

    public int getTournamentCatogory(){
        return template.tournamentCatogory;
    }
    public boolean isRealNameGame(){
    	return template.isRealNameGame;
    }
    public boolean isAllowedLateReg() {
		return template.allowedLateReg;
	}

    /**
     * Returns false when there is no session or no tournaments manager. Otherwise the player
     * counts as finished when a registration record for this id has a rank above zero in either
     * the regular or the ranked lookup.
     */
    protected boolean isPlayerFinished() {
        AppContext context = BaseApplicationController.instance().appContext();
        SessionState state = context.sessionState();
        if (state == null)
            return false;
        int tourneyId = getMtctId();
        boolean isFinished = false;
        TournamentsManager tourneyMngr = context.sessionState().tournamentsManager();
        if(tourneyMngr != null ){
            MtctRegistrationVo tourney = tourneyMngr.getRegistrationInfoForMtctTournament(tourneyId);
            MtctRegistrationVo rankedTourney = tourneyMngr.getRegistrationInfoForMtctRankedTournament(tourneyId);
            if((tourney != null && tourney.getRank() > 0) || (rankedTourney!=null && rankedTourney.getRank() > 0)){
                isFinished = true;
            }else{
                isFinished = false;
            }
        }
        return isFinished;
    }
    
    /**
     * Joins the limit code and the game code. For example, NO_LIMIT with OMAHA_HI_LOW gives
     * "NLO8". An unmapped limit with Holdem gives "H", and an unmapped limit and game give "".
     */
    public String getShortFormOfGameTypeWithLimit(){
    	String limitType =  getLimitType(getLimitType());
    	String gametyp = gameType(getGameType());
    	
    	if(limitType == null || limitType.length() <= 0){
    		limitType="";
    	}
    	if(gametyp!= null && gametyp.length()>0){
    		limitType=limitType+gametyp;
    	}
    	return limitType;
    }
    
    /**
     * Only the three listed limits map to codes; any other value, including null, gives "".
     */
    private String getLimitType(PokerBettingLimitType limitType) {
        if (limitType == PokerBettingLimitType.FIXED_LIMIT) {
            return "FL";
        } else if (limitType == PokerBettingLimitType.NO_LIMIT) {
            return "NL";
        } else if (limitType == PokerBettingLimitType.POT_LIMIT) {
            return "PL";
        } else {
            return "";
        }
    }
    
    /**
     * The three Holdem variants share "H" and both stud variants share "7H"; any other type gives
     * "".
     */
    private String gameType(PokerGameType pokerType){
    	if (pokerType == PokerGameType.TEXAS_HOLDEM ||
    			pokerType == PokerGameType.DOUBLE_HOLDEM || 
    			pokerType == PokerGameType.EASY_HOLDEM) {
    		return "H";
    	} else if (pokerType == PokerGameType.OMAHA_HI){
    		return "O";
    	} else if (pokerType == PokerGameType.OMAHA_HI_LOW) {
    		return "O8";
    	} else if (pokerType == PokerGameType.STUD || pokerType == PokerGameType.STUD_HI_LOW){
    		return "7H";
    	}
    	
    	return "";
    
    }
    
    public long getTotalPrizePool() {
    	return template.totalPrizePool;
    }
    
}
