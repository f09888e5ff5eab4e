/*
 * Converts lobby server messages into the client's lobby value objects for ring tables, pools,
 * multi-table tournaments (MTCT), SNG jackpot cards and home-game tables, and turns lobby entries
 * into CashTableInfo or PoolTableInfo. Ring and home-game data go in two steps: a template is
 * built once from the info details, then entries pair it with each table summary's id, name and
 * player count. MTCT entries are never changed in place; each update overload copies one of the
 * entry's three parts (template, time info, dynamic info), sets the changed fields and wraps the
 * result in a new entry. Server timestamps go through BaseMessagesHandler.serverTimeToLocal, and
 * the SNG ticket count reads the session's free-roll counts from the application controller.
 */
package com.zenrino.lobby.data.pg;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.ff.vo.PGPoolLobbyTemplateInfo;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.home_games.vo.PGHomeGamesTableTemplate;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyDynamicInfo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyTemplateInfo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyTemplateTimeInfo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;
import com.zenrino.lobby.mtct_details.vo.PGTourneyLobbyMixMaxInfo;
import com.zenrino.lobby.mtct_details.vo.PGTourneyReEntryInfoInfo;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableTemplate;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyDynamicInfo;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyTemplateInfo;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.FlightedBuyinOption;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.FlightedNextDayDetails;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctDisplayType;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.ProtectionLevelType;
import com.zenrino.utils.TimerUtils;

import static com.zenrino.poker.pg.data.PGPokerData.fromServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import messages.LSFlightedData;
import messages.LSFlightedNextDayDetails;
import messages.LSMTCTCustomPropertyChangeEvent;
import messages.LSMTCTLateRegistrationChangeEvent;
import messages.LSMTCTLobbyData;
import messages.LSMTCTPlayerCountChangeEvent;
import messages.LSMTCTRegistrationChangeEvent;
import messages.LSMTCTStartTimeChangeEvent;
import messages.LSMTCTStatusChangeEvent;
import messages.LSMixMaxData;
import messages.LSMixMaxEntry;
import messages.LSMultiDayChangeData;
import messages.LSMultiDayData;
import messages.LSMultiDayWiseData;
import messages.LSPoolDetails;
import messages.LSPoolInfoDetails;
import messages.LSReentryInfo;
import messages.LSTableDetails;
import messages.LSTableInfoDetails;
import messages.LSTourneyCustomPropertyChange;
import messages.LSTourneyDeleteChange;
import messages.LSTourneyStartTimeChange;
import messages.LSTourneyStatusChange;
import messages.LSTourneyUnRegistrationCloseChangeEvent;
import messages.SNGJPCard;
import messages.SNGJPInstanceCard;

/**
 * Holds only static methods and no fields, so converters can be called in any order; the one
 * shared input is the session state read by getApplicableTicketCount.
 */
public class LobbyConverterUtils {
		
	/**
	 * Returns null when the game type id is not 0, 1, 2 or 7, so callers must skip null templates.
	 * tabConfigId comes from the first server tab id found in either set.
	 */
	public static PGRingLobbyTableTemplate toTableTemplate(LSTableInfoDetails tableExt, HashSet<Integer> tabConfigIds, HashSet<Integer> otherTabs){
		if (tableExt.getGameTypeId()!=0 && tableExt.getGameTypeId()!=1 && tableExt.getGameTypeId()!=2 && tableExt.getGameTypeId()!=7 ) return null;
		PGRingLobbyTableTemplate template = new PGRingLobbyTableTemplate(); 
		template.isFfTable = tableExt.getFfPool();
		template.isRealNameDisplay = tableExt.getRealNameTable();		
		template.colorCodeId = tableExt.getTableColorCode();
		template.stakesLowerLimit = tableExt.getStakesLowerLimit();
		template.stakesUpperLimit = tableExt.getStakesUpperLimit();
		template.bigBlind = tableExt.getBigBlind();
		template.smallBlind = tableExt.getSmallBlind();
		template.tableSeatCount = tableExt.getMaxNoOfSeats();		
		template.limitType = fromServer(tableExt.getTableLimitType(), PokerBettingLimitType.class);
		template.moneyType = fromServer(tableExt.getTableTypeId(), PokerGameMoneyType.class);
		template.currencyCode = tableExt.getGameCurrency();
		template.speedType = fromServer(tableExt.getGamePlayType(), PokerGameSpeedType.class);
		template.pokerType = fromServer(tableExt.getGameTypeId(), PokerGameType.class);	
		template.protectionLevelType = fromServer(tableExt.getProtectionLevel(), ProtectionLevelType.class);
		// Only a HU table type of exactly 1 makes the table anonymous; 0 or any other value gives
		// false.
		template.anonymousTable=(tableExt.getHuTableType()==1)?true:false;
		template.subLiquidityType = tableExt.getSubLiquidityType();
		template.tableProfileType = tableExt.getTableProfileType();
		template.anteCashAmount = tableExt.getAnteCashAmount(); 
		template.restrictedRoomId = tableExt.getRestrictedRoomId();
		template.isBeginer = tableExt.getIsBeginner();
		template.maxBuyInAmount = tableExt.getMaxBuyInAmount();
		template.minBuyInAmount = tableExt.getMinBuyInAmount();
		template.groupingDisabled = tableExt.getGroupingDisbaled();
		template.clubId=tableExt.getClubId(); 
		
		// Tab ids are checked in the order the server lists them, and the loop stops at the first
		// match. Example: tabIds [5, 9], tabConfigIds {9}, otherTabs {} gives 9; if otherTabs also
		// holds 5, the result is 5. With no match, tabConfigId keeps the template's default value.
		if (tableExt.getTabIds()!=null && tableExt.getTabIds().size()>0)
		{
			for( Object tabId : tableExt.getTabIds())
			{
				// The list elements are untyped, so each is turned into text and parsed; an
				// element whose text is not a whole number throws NumberFormatException.
				int tabid_new = Integer.parseInt(tabId.toString());
				// Both sets are read without a null check, so callers must pass non-null sets
				// whenever the message carries tab ids.
				if (otherTabs.contains(tabid_new) || tabConfigIds.contains(tabid_new) )
				{					
					template.tabConfigId = tabid_new;
					break;
				}
				
			}
		}
		return template;
	}
	
	/**
	 * Copies the display and buy-in fields of a ring entry. spec is assigned by reference, so the
	 * entry and the returned CashTableInfo point at the same spec object.
	 */
	public static CashTableInfo toCashTableEntry(PGRingLobbyTableEntry tableEntry){	
		CashTableInfo table = new CashTableInfo();
		table.name = tableEntry.getTableName();
		table.tableId = tableEntry.getTableId(); 
		table.maxBuyInAmount = tableEntry.getMaxBuyIn(); 
		table.minBuyInAmount = tableEntry.getMinBuyIn(); 
		table.isRealNameDisplay = tableEntry.isRealNameDisplay();	
		table.groupingDisabled = tableEntry.isGroupingDisabled();	
		table.spec=tableEntry.getSpec();
		table.tableProfileType=tableEntry.getTableProfileType();
		return table;
		
	}
	
	/**
	 * Builds an entry for one live table from a shared template, taking the table's own id,
	 * plain-text name and current player count from the summary.
	 */
	public static PGRingLobbyTableEntry toTableEntry(PGRingLobbyTableTemplate template, LSTableDetails tableSummary){
		return new PGRingLobbyTableEntry(template, tableSummary.getTableId(), tableSummary.getTableName().readAsPlainString(), tableSummary.getPlayerCount(), 1);
	}
	
	/**
	 * Builds a grouped entry from the info details themselves; the table info id fills both id
	 * arguments, and the player and table counts come from the same message.
	 */
	public static PGRingLobbyTableEntry toInfoTableEntryWithCount(PGRingLobbyTableTemplate template, LSTableInfoDetails tableSummary){
		return new PGRingLobbyTableEntry(template, tableSummary.getTableInfoId(), tableSummary.getTableInfoId(), tableSummary.getName(), tableSummary.getPlayersCount(),tableSummary.getTablesCount());
	}

	
	/**
	 * Rebuilds an existing entry with a new player count, leaving everything else to the entry's
	 * copy constructor.
	 */
	public static PGRingLobbyTableEntry toTableEntry(PGRingLobbyTableEntry template, int playerCount){
		return new PGRingLobbyTableEntry(template, playerCount);
	}
	
	/**
	 * Same as the two-argument form, but also passes player_key to the entry constructor.
	 */
	public static PGRingLobbyTableEntry toTableEntry(PGRingLobbyTableEntry template, int playerCount, int player_key){
		return new PGRingLobbyTableEntry(template, playerCount,player_key);
	}
	
	/**
	 * Returns null for game types other than 0, 1 and 2, a narrower set than the ring template,
	 * which also accepts 7.
	 */
	public static PGPoolLobbyTemplateInfo toPoolTemplate(LSPoolInfoDetails data) {
		if (data.getGameType() != 1 && data.getGameType() != 2 && data.getGameType()!=0) return null;
		PGPoolLobbyTemplateInfo template = new PGPoolLobbyTemplateInfo();
		template.poolId = data.getPoolId();
		template.poolName = data.getPoolName().readAsPlainString();
		template.colorCodeId = data.getColorCode();
		template.minBuyInAmount = data.getMinBuyInAmount();
		template.maxBuyInAmount = data.getMaxBuyInAmount();

		// A fresh spec is built here, so each pool template owns its own spec object.
		template.spec = new BaseTableSpec();
		template.spec.tableSeatCount = data.getNoOfSeats();
		template.spec.bigBlind = data.getBigBlindAmount();
		template.spec.smallBlind = data.getSmallBlindAmount();
		template.spec.pokerType = fromServer(data.getGameType(), PokerGameType.class);
		template.spec.limitType = fromServer(data.getLimitType(), PokerBettingLimitType.class);
		template.spec.moneyType = fromServer(data.getPoolTypeId(), PokerGameMoneyType.class);
		// Pool messages are not read for a play speed; the spec always gets ANY.
		template.spec.speedType = PokerGameSpeedType.ANY;
		template.spec.currencyCode = data.getGameCurrency();
		template.spec.subLiquidityType = data.getSubLiquidityType();
		template.spec.anteCashAmount = data.getAnteCashAmount();
		
		return template;
	}
	
	/**
	 * Reads the name, id and spec from the pool entry's template; spec is shared by reference with
	 * that template.
	 */
	public static PoolTableInfo toPoolTableEntry(PGPoolLobbyEntry poolEntry) {
		PoolTableInfo table = new PoolTableInfo();
		table.name = poolEntry.getTemplate().poolName;
		table.poolId = poolEntry.getTemplate().poolId; 
		table.spec = poolEntry.getTemplate().spec;
		return table;
	}
	
	/**
	 * Builds a pool launch object from a ring entry, using the table id as the pool id.
	 */
	public static PoolTableInfo toPoolTableEntry(PGRingLobbyTableEntry tableEntry) {
		PoolTableInfo table = new PoolTableInfo();
		table.name = tableEntry.getTableName();
		table.poolId = tableEntry.getTableId();
		table.spec = tableEntry.getSpec();
		return table;		
	}
	
	/**
	 * Only the player count is taken from the pool summary; the pool id and all other data come
	 * from the template.
	 */
	public static PGPoolLobbyEntry toPoolEntry(int tabConfigId, PGPoolLobbyTemplateInfo template, LSPoolDetails poolSummary) {
		return toPoolEntry(tabConfigId, template, poolSummary.getPlayerCount());
	}
	
	public static PGPoolLobbyEntry toPoolEntry(int tabConfigId, PGPoolLobbyTemplateInfo template, int playerCount) {
		return new PGPoolLobbyEntry(tabConfigId, template, playerCount);
	}
	
	/**
	 * Returns null unless the game/limit pair is accepted: game 0 with limit 0 or 1, or game 1 or
	 * 2 with limit 0, 1 or 2. Example: game 0 with limit 2 gives null. Tournament types 6, 7 and 8
	 * are also rejected. Otherwise it builds the template, time info and dynamic info and wraps
	 * them in one entry.
	 */
	public static PGMtctLobbyEntry toMtctEntry(int tabConfigId, LSMTCTLobbyData mItem, boolean hasTicket, StringExResolver stringDictionary, BaseMessagesHandler messagesHandler) {
		boolean isMtct, isMtst, isStt;
		isMtct = mItem.getGameType()==0 && mItem.getLimitType()==1;
		isMtst = (mItem.getGameType()==1||mItem.getGameType()==2) && (mItem.getLimitType()==0||mItem.getLimitType()==2||mItem.getLimitType()==1);
		isStt = (mItem.getGameType()==0 && mItem.getLimitType()==0);
		if (!isMtct && !isMtst && !isStt) return null;		
		if (mItem.getTournamentType()==6 || mItem.getTournamentType()==7 || mItem.getTournamentType()==8){
			return null;
		}
				
		PGMtctLobbyTemplateInfo template = new PGMtctLobbyTemplateInfo();
		template.totalPrizePool = mItem.getTotalPrizePool();
		template.mtctId = mItem.getMtctId();
		template.entryName = StringExUtils.makeString(mItem.getName(), stringDictionary);
		template.minPlayers = mItem.getTrnyMinPlrs();
		template.maxParticipants = mItem.getMaxParticipants();		
		template.tabId = tabConfigId;
		template.tournamentCatogory=mItem.getTournamentCategory();
		template.maxSeats=mItem.getMaxSeats();
		template.blindLevelType=mItem.getBlindLevelType();
				
		// getTabIds() is read without a null check, so the message must supply a list; an empty
		// list leaves tabConfigIds at its default.
		if (!mItem.getTabIds().isEmpty())
			template.tabConfigIds = new HashSet<Integer>(mItem.getTabIds());

		template.allowedCountryCodes = mItem.getAllowedCountryCodes();
		template.addonSupported = mItem.getAddonSupported();
		// Any rebuy/add-on status other than 100 marks the feature as supported; 100 leaves the
		// flag at its default.
		if (mItem.getRebuyAddonStatus()!=100)
			template.rebuyAddonStatusSupported = true;
		
		template.reentryNumberAllowed=mItem.getPlayerEntriesAllowed();		
		template.participantEntryType = fromServer(mItem.getParticipantEntryType(), MtctEntryType.class);
		template.reEntryInfo = toReEntryInfoData(mItem.getReentryInfo());
		template.buyIn = mItem.getBuyIn();
		template.bountyAmount = mItem.getBountyAmount();
		template.guaranteedAmount = mItem.getGuaranteedAmount();
		template.buyInPartyPoints = mItem.getPartyPoints();
		template.buyInEntryFee = mItem.getEntryFee();
		template.tournyCategory = fromServer(mItem.getTournamentCategory(), MtctCategory.class);
		template.tournyType = fromServer(mItem.getTournamentType(), MtctType.class);
		template.tournySubType = fromServer(mItem.getMttType(), MtctSubType.class);
		
		template.allowedLateReg = mItem.getAllowLateRegistration();
		template.allowLateRegistrationTillLevel = mItem.getAllowLateRegistrationTillLevel();
		template.currencyCode = mItem.getGameCurrency();
		// bounty related
		template.tournyBountyType = fromServer(mItem.getBountyType(), MtctBountyType.class);
		template.tournyBountyTopUpPercentage = mItem.getBountyTopUpPercentage();
		
		// Multi-day and flighted sections are converted only when the message contains them;
		// otherwise the template fields keep their defaults.
		if (mItem.getMultiDayData() != null) {
			template.multiDayData = toMultiDayData(mItem.getMultiDayData(), messagesHandler);
		}
		if (mItem.getFlightedData() != null) {
			template.flightedData = toFlightedData(mItem.getFlightedData(), messagesHandler);
		}
		template.flightedMttType = fromServer(mItem.getFlightedMTTType(), FlightedMttType.class);
		// Mixmax support
		template.mixMaxInfo = toMixMaxInfo(mItem.getMixmaxData());
		// Demographic restrictions
		template.genderAllowed = mItem.getGenderAllowed();
		template.ageRestrictionValue = mItem.getAgeRestrictionValue();

		template.passwordProtected = mItem.getPasswordProtected();
		
		template.onDemandMTCT=mItem.getOnDemandMTCT(); 
		
		// Builds a separate spec for the tournament from its max seats, game, limit, money and
		// speed codes; the currency is kept on the template rather than the spec.
		template.spec = new BaseTableSpec();
		template.spec.tableSeatCount = mItem.getMaxSeats();
		template.spec.pokerType = fromServer(mItem.getGameType(), PokerGameType.class);
		template.spec.limitType = fromServer(mItem.getLimitType(), PokerBettingLimitType.class);
		template.spec.moneyType = fromServer(mItem.getTrnyTypeId(), PokerGameMoneyType.class);
		template.spec.speedType = fromServer(mItem.getGamePlayType(), PokerGameSpeedType.class);
		template.spec.subLiquidityType = mItem.getSubLiquidityType();
		template.isRealNameGame = mItem.getRealNameGame();
		template.bigBlindAmount = mItem.getBigBlindAmount();
		template.defaultChips = mItem.getDefaultChips();
		
		PGMtctLobbyTemplateTimeInfo time = new PGMtctLobbyTemplateTimeInfo();
		
		// Each timestamp's getTime() value is divided by 1000 with integer division before
		// conversion, so a value of 1500 becomes 1. These three timestamps are read without null
		// or zero checks.
		time.registrationEndTime = messagesHandler.serverTimeToLocal(mItem.getRegistrationEndTime().getTime() / 1000);
		time.registrationStartTime = messagesHandler.serverTimeToLocal(mItem.getRegistrationStartTime().getTime() / 1000);
		time.tourneyStartTime = messagesHandler.serverTimeToLocal(mItem.getTourneyStartTime().getTime() / 1000);
			
		
		PGMtctLobbyDynamicInfo dynamic = new PGMtctLobbyDynamicInfo();
		dynamic.noOfParticipants = mItem.getNoOfParticipants();
		dynamic.noOfPlayersLeftInGame = mItem.getNoOfPlayers();
		dynamic.tourneyCurrentLevel = mItem.getTourneyCurrentLevel();
		
		dynamic.mtctStatus = fromServer(mItem.getStatus(), MtctStatus.class);
		dynamic.unregistrationClosed = mItem.getUnregClosed();
		dynamic.lateRegistrationInProgress = mItem.getLateRegInProgress();
		dynamic.hasTicket = hasTicket;
		
		// currentLevel and tourneyCurrentLevel are filled from the same server value, so both
		// agree when the entry is first built.
		dynamic.currentLevel = mItem.getTourneyCurrentLevel();
		dynamic.remainingLateRegistrationTime = mItem.getRemainingLRTime();
		dynamic.lrCloseTime = mItem.getLrCloseTime();
		
		// Builds the day-level runtime state for multi-day events. The day start time is converted
		// only when it is positive and otherwise stays at its default, and the previous days' run
		// time goes from seconds to milliseconds.
		if (mItem.getMultiDayData() != null) {
			LSMultiDayData multiData = mItem.getMultiDayData();
			dynamic.multiDayData = new MtctMultiDayData.Dynamic();
			dynamic.multiDayData.currentDay = multiData.getCurrentDay();
			if (multiData.getCurrentDayStartTime().getTime() > 0)
				dynamic.multiDayData.currentDayStartTime = messagesHandler.serverTimeToLocal(multiData.getCurrentDayStartTime().getTime() / 1000);
			dynamic.multiDayData.prevDaysRunTime = TimerUtils.secondsToMs(multiData.getPrevDaysRunTime());
		}
		
		
		return new PGMtctLobbyEntry(template, time, dynamic);
	}
	
	/**
	 * Status update: builds new dynamic info from the current entry's dynamic info, sets only the
	 * status and reuses the template and time info objects unchanged.
	 */
	public static PGMtctLobbyEntry toMtctEntry(PGMtctLobbyEntry aMtct, LSMTCTStatusChangeEvent aMtctStatusChangeEvent) {
		PGMtctLobbyDynamicInfo dynamic = new PGMtctLobbyDynamicInfo(aMtct.getDynamicInfo());
		dynamic.mtctStatus = fromServer(aMtctStatusChangeEvent.getStatus(), MtctStatus.class);
		return new PGMtctLobbyEntry(aMtct.getTemplate(), aMtct.getTimeInfo(), dynamic);
	}
	
	/**
	 * Registration update: only the participant count is taken from the event.
	 */
	public static PGMtctLobbyEntry toMtctEntry(PGMtctLobbyEntry aMtct, LSMTCTRegistrationChangeEvent aMtctRegistrationChangeEvent) {
		PGMtctLobbyDynamicInfo dynamic = new PGMtctLobbyDynamicInfo(aMtct.getDynamicInfo());
		dynamic.noOfParticipants = aMtctRegistrationChangeEvent.getNoOfParticipants();
		return new PGMtctLobbyEntry(aMtct.getTemplate(), aMtct.getTimeInfo(), dynamic);
	}
	
	/**
	 * Player-count update: only the number of players left in the game is replaced.
	 */
	public static PGMtctLobbyEntry toMtctEntry(PGMtctLobbyEntry aMtct, LSMTCTPlayerCountChangeEvent aMtctPlayerCountChangeEvent) {
		PGMtctLobbyDynamicInfo dynamic = new PGMtctLobbyDynamicInfo(aMtct.getDynamicInfo());
		dynamic.noOfPlayersLeftInGame = aMtctPlayerCountChangeEvent.getPlayerCount();
		return new PGMtctLobbyEntry(aMtct.getTemplate(), aMtct.getTimeInfo(), dynamic);
	}
	
	/**
	 * Custom-property update: copies the template and replaces only party-point buy-in and allowed
	 * country codes; the time and dynamic info objects are passed through.
	 */
	public static PGMtctLobbyEntry toMtctEntry(PGMtctLobbyEntry aMtct, LSMTCTCustomPropertyChangeEvent aMTCTCustomPropertyChangeEvent) {
		PGMtctLobbyTemplateInfo template = new PGMtctLobbyTemplateInfo(aMtct.getTemplate());
		
		template.buyInPartyPoints = aMTCTCustomPropertyChangeEvent.getPartyPoints();
		
		template.allowedCountryCodes= aMTCTCustomPropertyChangeEvent.getAllowedCountryCodes();
		
		return new PGMtctLobbyEntry(template, aMtct.getTimeInfo(), aMtct.getDynamicInfo());
		
	}	 

	/**
	 * Late-registration update: only the in-progress flag is replaced in new dynamic info.
	 */
	public static PGMtctLobbyEntry toMtctEntry(PGMtctLobbyEntry aMtct, LSMTCTLateRegistrationChangeEvent aMtctLrChangeEvent) {
		PGMtctLobbyDynamicInfo dynamic = new PGMtctLobbyDynamicInfo(aMtct.getDynamicInfo());
		dynamic.lateRegistrationInProgress = aMtctLrChangeEvent.getLateRegInProgress();
		return new PGMtctLobbyEntry(aMtct.getTemplate(), aMtct.getTimeInfo(), dynamic);
	}
	
	/**
	 * Start-time update: copies the time info and converts the new start time the same way the
	 * full conversion does, dividing getTime() by 1000 first.
	 */
	public static PGMtctLobbyEntry toMtctEntry(BaseMessagesHandler messagesHandler, PGMtctLobbyEntry aMtct, LSMTCTStartTimeChangeEvent aMtctStartTimeChangeEvent) {
		PGMtctLobbyTemplateTimeInfo time = new PGMtctLobbyTemplateTimeInfo(aMtct.getTimeInfo());
		time.tourneyStartTime = messagesHandler.serverTimeToLocal(aMtctStartTimeChangeEvent.getTourneyStartTime().getTime() / 1000);
		return new PGMtctLobbyEntry(aMtct.getTemplate(), time, aMtct.getDynamicInfo());
	}
	
	/**
	 * Sets the ticket flag without a server event, in new dynamic info.
	 */
	public static PGMtctLobbyEntry toMtctEntryWithTicket(PGMtctLobbyEntry aMtct, boolean hasTicket) {
		PGMtctLobbyDynamicInfo dynamic = new PGMtctLobbyDynamicInfo(aMtct.getDynamicInfo());
		dynamic.hasTicket = hasTicket;
		return new PGMtctLobbyEntry(aMtct.getTemplate(), aMtct.getTimeInfo(), dynamic);
	}
	
	/**
	 * Copies the unregistration-closed flag from the event into new dynamic info.
	 */
	public static PGMtctLobbyEntry toMtctEntryWithUnregClosed(PGMtctLobbyEntry aMtct, LSTourneyUnRegistrationCloseChangeEvent anUnregClosed) {
		PGMtctLobbyDynamicInfo dynamic = new PGMtctLobbyDynamicInfo(aMtct.getDynamicInfo());
		dynamic.unregistrationClosed = anUnregClosed.getUnregClosed();
		return new PGMtctLobbyEntry(aMtct.getTemplate(), aMtct.getTimeInfo(), dynamic);
	}
	
	/**
	 * Sets the participant count from a plain int instead of an event.
	 */
	public static PGMtctLobbyEntry toMtctEntryWithNoOfParticipants(PGMtctLobbyEntry aMtct, int noOfParticipants) {
		PGMtctLobbyDynamicInfo dynamic = new PGMtctLobbyDynamicInfo(aMtct.getDynamicInfo());
		dynamic.noOfParticipants = noOfParticipants;
		return new PGMtctLobbyEntry(aMtct.getTemplate(), aMtct.getTimeInfo(), dynamic);
	} 
	
	/**
	 * Same start-time conversion as the event overload above, taking the change message and
	 * handler in a different argument order.
	 */
	public static PGMtctLobbyEntry toMtctEntryWithTourneyStartTime(PGMtctLobbyEntry aMtct, LSTourneyStartTimeChange aStartTimeChange,BaseMessagesHandler messagesHandler) {
		PGMtctLobbyTemplateTimeInfo time = new PGMtctLobbyTemplateTimeInfo(aMtct.getTimeInfo());
		time.tourneyStartTime = messagesHandler.serverTimeToLocal(aStartTimeChange.getTourneyStartTime().getTime() / 1000);
		return new PGMtctLobbyEntry(aMtct.getTemplate(), time, aMtct.getDynamicInfo());
	}	
	
	/**
	 * Replaces only the party-point buy-in in a copied template.
	 */
	public static PGMtctLobbyEntry toMtctEntryWithBuyInInfo(PGMtctLobbyEntry aMtct, LSTourneyCustomPropertyChange aCustomPropertyChange) {
		PGMtctLobbyTemplateInfo template = new PGMtctLobbyTemplateInfo(aMtct.getTemplate());
		template.buyInPartyPoints = aCustomPropertyChange.getPartyPoints();
		return new PGMtctLobbyEntry(template, aMtct.getTimeInfo(), aMtct.getDynamicInfo());
	}	
	
	
	
	/**
	 * Sets the status to CANCELED whatever the event holds; the event argument is not read.
	 */
	public static PGMtctLobbyEntry toMtctEntryWithDeleteStatusChange(PGMtctLobbyEntry aMtct, LSTourneyDeleteChange aMtctRegistrationChangeEvent) {
		PGMtctLobbyDynamicInfo dynamic = new PGMtctLobbyDynamicInfo(aMtct.getDynamicInfo());
		dynamic.mtctStatus = MtctStatus.CANCELED;
		return new PGMtctLobbyEntry(aMtct.getTemplate(), aMtct.getTimeInfo(), dynamic);
	}
	
	/**
	 * Maps the status code from the change message into new dynamic info.
	 */
	public static PGMtctLobbyEntry toMtctEntryWithNewStatus(PGMtctLobbyEntry aMtct, LSTourneyStatusChange aStatusChange) {
		PGMtctLobbyDynamicInfo dynamic = new PGMtctLobbyDynamicInfo(aMtct.getDynamicInfo());
		dynamic.mtctStatus = fromServer(aStatusChange.getStatus(), MtctStatus.class);
		return new PGMtctLobbyEntry(aMtct.getTemplate(), aMtct.getTimeInfo(), dynamic);
	}
	
	/**
	 * Updates currentLevel only; tourneyCurrentLevel keeps the value copied from the existing
	 * dynamic info.
	 */
	public static PGMtctLobbyEntry toMtctEntryWithCurrentLevel(PGMtctLobbyEntry aMtct, int ccurrentLevel) {
		PGMtctLobbyDynamicInfo dynamic = new PGMtctLobbyDynamicInfo(aMtct.getDynamicInfo());
		dynamic.currentLevel = ccurrentLevel;
		return new PGMtctLobbyEntry(aMtct.getTemplate(), aMtct.getTimeInfo(), dynamic);
	}
	
	/**
	 * A missing re-entry section gives null, so template.reEntryInfo can be null.
	 */
	public static PGTourneyReEntryInfoInfo toReEntryInfoData(LSReentryInfo reEntryInfo) {
		if (reEntryInfo == null)
			return null;
		
		return new PGTourneyReEntryInfoInfo(reEntryInfo.getReentryBuyIn(), reEntryInfo.getReentryFee(), reEntryInfo.getReentryChips()); 
	}

	/**
	 * noOfDays sets both the array size and the loop count, so the server's days list must hold at
	 * least that many entries or get throws IndexOutOfBoundsException; a noOfDays of 0 gives an
	 * empty array. Each element is cast to LSMultiDayWiseData.
	 */
	private static MtctMultiDayData toMultiDayData(LSMultiDayData multiDayData, BaseMessagesHandler messagesHandler) {
		MtctMultiDayData ret = new MtctMultiDayData();
		ret.noOfDays = multiDayData.getNoOfDays();
		ret.days = new MtctMultiDayData.DayData[ret.noOfDays];
		List< ? > days = multiDayData.getDays();
		for (int i = 0; i < ret.noOfDays; i++) {
			LSMultiDayWiseData srvDay = (LSMultiDayWiseData) days.get(i);
			MtctMultiDayData.DayData day = new MtctMultiDayData.DayData();
			ret.days[i] = day;
			day.pauseType = fromServer(srvDay.getPauseType(), MtctPauseType.class);
			day.displayType = fromServer(srvDay.getDisplayType(), MtctDisplayType.class);
			day.pauseValue = srvDay.getPauseValue();
			day.resumeLevel = srvDay.getResumeLevel();
			// Unlike the other optional times, resumeTime is converted with no positive-value
			// check.
			day.resumeTime = messagesHandler.serverTimeToLocal(srvDay.getResumeTime().getTime() / 1000);
		}
		return ret;
	}
	private static MtctFlightedData toFlightedData(LSFlightedData flightedData, BaseMessagesHandler messagesHandler) {
		MtctFlightedData ret = new MtctFlightedData();
		ret.pauseType = fromServer(flightedData.getPauseType(), MtctPauseType.class);
		ret.pauseValue = flightedData.getPauseValue();
		// Next-day details are built only when present; otherwise nextDayDetails stays at its
		// default.
		if (flightedData.getNextDayMTT() != null)
			ret.nextDayDetails = toFlightedNextDayDetails(flightedData.getNextDayMTT(), messagesHandler);
		ret.defaultChips = flightedData.getDefaultChips();
		ret.flightedBuyinOption = fromServer(flightedData.getFlightedBuyinOption(), FlightedBuyinOption.class);
		ret.flightedDisplayId = flightedData.getFlightedDisplayId();
		return ret;
	}

	private static FlightedNextDayDetails toFlightedNextDayDetails(
			LSFlightedNextDayDetails nextDayMTT, BaseMessagesHandler messagesHandler) {
		FlightedNextDayDetails ret = new FlightedNextDayDetails();
		ret.mtctId = nextDayMTT.getMtctId();
		// A start time of zero or less is not converted, leaving startTime at its default.
		if (nextDayMTT.getStartTime().getTime() > 0)
			ret.startTime = messagesHandler.serverTimeToLocal(nextDayMTT.getStartTime().getTime() / 1000);
		
		return ret;
	}

	/**
	 * Replaces the whole multi-day dynamic block with one built from the change message, using the
	 * same positive-time check and seconds-to-milliseconds step as the full conversion.
	 */
	public static PGMtctLobbyEntry toMtctEntryWithMultiDayChange(PGMtctLobbyEntry mtctEntry, LSMultiDayChangeData aChangeData, BaseMessagesHandler handler) {
		PGMtctLobbyDynamicInfo dynamicInfo = new PGMtctLobbyDynamicInfo(mtctEntry.getDynamicInfo());
		MtctMultiDayData.Dynamic multiDay = new MtctMultiDayData.Dynamic();
		multiDay.currentDay = aChangeData.getCurrentDay();
		if (aChangeData.getCurrentDayStartTime().getTime() > 0)
			multiDay.currentDayStartTime = handler.serverTimeToLocal(aChangeData.getCurrentDayStartTime().getTime() / 1000);
		multiDay.prevDaysRunTime = TimerUtils.secondsToMs(aChangeData.getPrevDaysRunTime());
		dynamicInfo.multiDayData = multiDay;
		return new PGMtctLobbyEntry(mtctEntry.getTemplate(), mtctEntry.getTimeInfo(), dynamicInfo);
	}
	
	
	/**
	 * Builds an SNG jackpot card entry with a template and no dynamic info, which is passed as
	 * null. moneyType comes from the caller, not from the card.
	 */
	public static PGSngJpLobbyEntry toSngJpEntry(SNGJPCard sngJpCard, PokerGameMoneyType moneyType, StringExResolver stringDictionary) {
		PGSngJpLobbyTemplateInfo template = new PGSngJpLobbyTemplateInfo();

		template.spec = new BaseTableSpec();
		template.spec.tableSeatCount = sngJpCard.getMaxSeats();
		template.spec.pokerType = fromServer(sngJpCard.getGameType(), PokerGameType.class);
		template.spec.limitType = fromServer(sngJpCard.getLimitType(), PokerBettingLimitType.class);
		template.spec.moneyType = moneyType;
		template.spec.speedType = fromServer(sngJpCard.getGamePlayType(), PokerGameSpeedType.class);
		template.spec.subLiquidityType = sngJpCard.getSubLiquidityType();
		
		template.sngJpId = sngJpCard.getSngJPId();
	
    	// SNG JP type 0 maps to REGULAR_MTCT and every other value to BOUNTY_MTCT.
    	template.tournamentType = (sngJpCard.getSngJPType()==0) ? MtctType.REGULAR_MTCT : MtctType.BOUNTY_MTCT; 

		template.buyInType = fromServer(sngJpCard.getBuyInType(), MtctBuyInType.class);
		template.payOutType = fromServer(sngJpCard.getPayOutType(), MtctPayOutType.class);
		
		template.promotionTitle = sngJpCard.getPromotionalTitle();
		template.promotionSubTitle = sngJpCard.getPromotionalSubTitle();
		template.buyIn = sngJpCard.getBuyIn();
		template.tourneyFee = sngJpCard.getTourneyFee();
		
		template.minMultiplier = sngJpCard.getMinMultiplier();
		template.maxMultiplier = sngJpCard.getMaxMultiplier();
		
		template.winUpToAmount = sngJpCard.getWinUptoAmount();
		template.defaultChips = sngJpCard.getDefaultChips();
		template.currencyCode = sngJpCard.getGameCurrency();
		template.moreInfoUrl = sngJpCard.getMoreInfoUrl();
		template.totalPrizeValue = sngJpCard.getTotalPrizeValue();
		template.ticketList = sngJpCard.getTournmentTicketList();
		// The ticket count depends on the session's current free-roll counts, so it reflects them
		// only at the moment of conversion.
		template.applicableTicketCount = getApplicableTicketCount(sngJpCard);
		template.summary = StringExUtils.makeString(sngJpCard.getSummary(), stringDictionary, true);
		// Only an image id equal to "goldCard", ignoring case, sets the gold flag; a null image id
		// gives false.
		template.isGoldCard = sngJpCard.getImageId()==null?false:sngJpCard.getImageId().equalsIgnoreCase("goldCard"); 
		template.cardPropertiesId=sngJpCard.getCardPropertiesId();
		
		// The two expo ordinals map to their own CardType. Outside them, card type code 1 gives
		// SPINS_NORMAL and every other code gives SPINS_ULTRA.
		if(sngJpCard.getCardType()==CardType.SPINS_EXPO.ordinal() || sngJpCard.getCardType()==CardType.SPINS_EXPO_ULTRA.ordinal())				
		{
			template.cardType=(sngJpCard.getCardType()==CardType.SPINS_EXPO.ordinal())?(CardType.SPINS_EXPO):(CardType.SPINS_EXPO_ULTRA);			
		}
		else
		{
			template.cardType=(sngJpCard.getCardType()==1)?(CardType.SPINS_NORMAL):(CardType.SPINS_ULTRA); 
		}		 
		
		return new PGSngJpLobbyEntry(template, null);
	}
	
	/**
	 * Adds up the free-roll counts held in the session for each ticket id listed on the card. Ids
	 * missing from the map add 0, and a repeated id is counted each time. Example: list [11, 12,
	 * 11] with counts {11: 2} gives 4. The session map must be non-null.
	 */
	private static int getApplicableTicketCount(SNGJPCard sngJpCard) {
		HashMap<Integer, Integer> serverTickets = BaseApplicationController.instance()
				.appContext().sessionState().backendDataState().getFreeRollCount();
		
		int total = 0;
		// The server list is untyped and is cast to a list of Integer, each element unboxed to
		// int.
		for (int ticketId : (List<Integer>) sngJpCard.getTournmentTicketList()) {
			if (serverTickets.containsKey(ticketId))
				total += serverTickets.get(ticketId);
		}
		return total;
	}
	
	/**
	 * Builds a running freeroll instance card with template, start time and dynamic info; the
	 * prize and money fields not sent for instances are fixed below.
	 */
	public static PGSngJpLobbyEntry toSngJpEntry(SNGJPInstanceCard freerollCard, PokerGameMoneyType moneyType, StringExResolver stringDictionary, BaseMessagesHandler messagesHandler) {
		PGSngJpLobbyTemplateInfo template = new PGSngJpLobbyTemplateInfo();
		
		template.spec = new BaseTableSpec();
		template.spec.tableSeatCount = freerollCard.getMaxSeats();
		template.spec.pokerType = fromServer(freerollCard.getGameType(), PokerGameType.class);
		template.spec.limitType = fromServer(freerollCard.getLimitType(), PokerBettingLimitType.class);
		template.spec.moneyType = moneyType;
		template.spec.speedType = fromServer(freerollCard.getGamePlayType(), PokerGameSpeedType.class);
		
		template.name = StringExUtils.makeString(freerollCard.getName(), stringDictionary);
    	template.buyIn = freerollCard.getBuyIn();
    	
		PGSngJpLobbyDynamicInfo dyn = new PGSngJpLobbyDynamicInfo();
		dyn.remainingPlayers = freerollCard.getRemainingPlayers();
		dyn.mtctStatus = fromServer(freerollCard.getStatus(), MtctStatus.class);
		
		template.currencyCode = freerollCard.getGameCurrency();
    	
    	// hardcoded
    	template.tournamentType = MtctType.REGULAR_MTCT; 

		template.buyInType = MtctBuyInType.CASH;
		template.payOutType = MtctPayOutType.CASH;
		template.tourneyFee = freerollCard.getTourneyFee();
		
		template.totalPrizeValue =freerollCard.getTotalPrizePool() ;
		// Multiplier, win-up-to and default chips are set to -1 because the instance card supplies
		// none of them.
		template.minMultiplier = -1;
		template.maxMultiplier =-1;
		template.winUpToAmount = -1;
		template.defaultChips = -1;
		
		// Code 1 or the SPINS_EXPO ordinal fills name and sngJpId; the two ultra ordinals fill
		// ultraName and ultraId instead. Any other code sets no cardType, so only the name from
		// earlier stays set.
		if(freerollCard.getCardType()==1 || freerollCard.getCardType()==CardType.SPINS_EXPO.ordinal())				
		{
			template.cardType=(freerollCard.getCardType()==1)?(CardType.SPINS_NORMAL):(CardType.SPINS_EXPO);
			template.name= StringExUtils.makeString(freerollCard.getName(), stringDictionary);
			template.sngJpId=freerollCard.getSngJPId();
		}
		else if(freerollCard.getCardType()==CardType.SPINS_EXPO_ULTRA.ordinal() || freerollCard.getCardType()==CardType.SPINS_ULTRA.ordinal())
		{
			// Within the ultra branch, code 2 gives SPINS_ULTRA and the other accepted code gives
			// SPINS_EXPO_ULTRA.
			template.cardType=(freerollCard.getCardType()==2)?(CardType.SPINS_ULTRA):(CardType.SPINS_EXPO_ULTRA);
			template.ultraName= StringExUtils.makeString(freerollCard.getName(), stringDictionary);
			template.ultraId=freerollCard.getSngJPId();
		}
		
		
		
		
		// Only the start time is filled; registration times stay at their defaults for instance
		// cards.
		PGMtctLobbyTemplateTimeInfo time = new PGMtctLobbyTemplateTimeInfo();
		time.tourneyStartTime = messagesHandler.serverTimeToLocal(freerollCard.getStartTime().getTime() / 1000); 
		
		return new PGSngJpLobbyEntry(template, time, dyn);
	}

	/**
	 * A null section gives a mix-max object with type 0 and an empty list, so callers never get
	 * null. Each server entry is cast and wrapped in order.
	 */
	private static PGTourneyLobbyMixMaxInfo toMixMaxInfo(LSMixMaxData mixMax) {
		if (mixMax == null) {
			return new PGTourneyLobbyMixMaxInfo(0, new ArrayList <PGPokerTourneyMixMaxEntry>());
		}
		List <PGPokerTourneyMixMaxEntry> entries = new ArrayList <PGPokerTourneyMixMaxEntry>();
		List< ? > serverEntries = mixMax.getMixmaxEntries();
		if (serverEntries != null) {
			for (LSMixMaxEntry serverEntry : (List<LSMixMaxEntry>)serverEntries) {
				entries.add(new PGPokerTourneyMixMaxEntry(serverEntry));
			}
		}
		return new PGTourneyLobbyMixMaxInfo(mixMax.getMixmaxType(), entries);
	}
	
	/**
	 * Same field mapping and game-type filter as toTableTemplate, with two changes: only
	 * tabConfigIds is matched, and the club name is looked up. Returns null for game types other
	 * than 0, 1, 2 and 7.
	 */
	public static PGHomeGamesTableTemplate toHomeGameTableTemplate(LSTableInfoDetails tableEntry, HashSet<Integer> tabConfigIds, HashMap<Integer, UserClubs> userClubs){
		
		if (tableEntry.getGameTypeId()!=0 && tableEntry.getGameTypeId()!=1 && tableEntry.getGameTypeId()!=2 && tableEntry.getGameTypeId()!=7 ) return null;
		
		PGHomeGamesTableTemplate template = new PGHomeGamesTableTemplate(); 
		template.isFfTable = tableEntry.getFfPool();
		template.isRealNameDisplay = tableEntry.getRealNameTable();		
		template.colorCodeId = tableEntry.getTableColorCode();
		template.stakesLowerLimit = tableEntry.getStakesLowerLimit();
		template.stakesUpperLimit = tableEntry.getStakesUpperLimit();
		template.bigBlind = tableEntry.getBigBlind();
		template.smallBlind = tableEntry.getSmallBlind();
		template.tableSeatCount = tableEntry.getMaxNoOfSeats();		
		template.limitType = fromServer(tableEntry.getTableLimitType(), PokerBettingLimitType.class);
		template.moneyType = fromServer(tableEntry.getTableTypeId(), PokerGameMoneyType.class);
		template.currencyCode = tableEntry.getGameCurrency();
		template.speedType = fromServer(tableEntry.getGamePlayType(), PokerGameSpeedType.class);
		template.pokerType = fromServer(tableEntry.getGameTypeId(), PokerGameType.class);	
		template.protectionLevelType = fromServer(tableEntry.getProtectionLevel(), ProtectionLevelType.class);
		template.anonymousTable=(tableEntry.getHuTableType()==1)?true:false;
		template.subLiquidityType = tableEntry.getSubLiquidityType();
		template.tableProfileType = tableEntry.getTableProfileType();
		template.anteCashAmount = tableEntry.getAnteCashAmount(); 
		template.restrictedRoomId = tableEntry.getRestrictedRoomId();
		template.isBeginer = tableEntry.getIsBeginner();
		template.maxBuyInAmount = tableEntry.getMaxBuyInAmount();
		template.minBuyInAmount = tableEntry.getMinBuyInAmount();
		template.clubId=tableEntry.getClubId();
		// clubName is set only when the map has this club id; a null or empty map, or a missing
		// id, leaves it at its default.
		if (userClubs!=null && userClubs.size()>0) {
			if (userClubs.containsKey(tableEntry.getClubId()))	template.clubName=userClubs.get(tableEntry.getClubId()).getClubName();
		}
		
		
		// Picks the first server tab id, in server order, that is in tabConfigIds; the same
		// parsing and null rules apply as in toTableTemplate.
		if (tableEntry.getTabIds()!=null && tableEntry.getTabIds().size()>0)
		{
			for( Object tabId : tableEntry.getTabIds())
			{
				int tabid_new = Integer.parseInt(tabId.toString());
				if ( tabConfigIds.contains(tabid_new) )
				{					
					template.tabConfigId = tabid_new;
					break;
				}
				
			}
		}
		
		return template;
	}
	
	/**
	 * Like toCashTableEntry, but groupingDisabled is not copied, so it keeps CashTableInfo's
	 * default. spec is shared by reference.
	 */
	public static CashTableInfo toHomeGameTableEntry(PGHomeGameLobbyTableEntry tableEntry){
		CashTableInfo table = new CashTableInfo();
		table.name = tableEntry.getTableName();
		table.tableId = tableEntry.getTableId(); 
		table.maxBuyInAmount = tableEntry.getMaxBuyIn(); 
		table.minBuyInAmount = tableEntry.getMinBuyIn(); 
		table.isRealNameDisplay = tableEntry.isRealNameDisplay();		
		table.spec=tableEntry.getSpec();
		table.tableProfileType=tableEntry.getTableProfileType();
		return table;
		
	}
	
	/**
	 * Builds a home-game entry for one live table from the template and the summary's id,
	 * plain-text name and player count.
	 */
	public static PGHomeGameLobbyTableEntry toTableEntry(PGHomeGamesTableTemplate template, LSTableDetails tableSummary){
		return new PGHomeGameLobbyTableEntry(template, tableSummary.getTableId(), tableSummary.getTableName().readAsPlainString(), tableSummary.getPlayerCount());
	}	
	
	/**
	 * Rebuilds an existing home-game entry with a new player count.
	 */
	public static PGHomeGameLobbyTableEntry toTableEntry(PGHomeGameLobbyTableEntry template, int playerCount){
		return new PGHomeGameLobbyTableEntry(template, playerCount);
	}		
	
}
