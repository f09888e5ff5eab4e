/*
 * Translates between the integer and string codes the poker server sends and the client's value
 * objects, and maps those values to display text. A static initializer fills one code-to-value
 * table for each value class, then one merged reverse table from value back to code, and a table
 * from value to string resource id. fromServer looks a code up in the table registered for the
 * requested class. toServer reads the merged reverse table, and valueToString resolves a resource
 * id through ResourcesManager. The shown code writes these tables only in the static initializer
 * and only reads them afterwards.
 */
package com.zenrino.poker.pg.data;

import com.zenrino.lobby.vo.FlightedBuyinOption;
import com.zenrino.lobby.vo.FlightedDisplayId;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctDisplayType;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.lobby.vo.MtctPlayerPrizeType;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.lobby.vo.MtctUserTTPAwardType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.fastforward.data.PoolPlayerEntryStatus;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerChatEventType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.ProtectionLevelType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;
import java.util.Map;

public class PGPokerData {

	/**
	 * Shared logger. Both fromServer methods check isLoggableE before building a message, so a
	 * failed lookup costs no string concatenation when error logging is off.
	 */
	static LoggerD.Log log = LoggerD.getLogger("PGPokerData");
	
	/**
	 * Holds, for each value class, the table from server integer code to value. fromServer(int,
	 * Class) picks the table by the exact Class passed in, so passing a subclass or an interface
	 * finds no table and returns null.
	 */
	static HashMap<Class<?>, HashMap<Integer, ?>> mapClazzToIntValueMap = new HashMap<Class<?>, HashMap<Integer,?>>();
	/**
	 * Holds, for each value class, the table from server string code to value. In this code only
	 * PokerGameMoneyType is registered here, with lowercase keys.
	 */
	static HashMap<Class<?>, HashMap<String, Object>> mapClazzToStingValueMap = new HashMap<Class<?>, HashMap<String,Object>>();
	
	/**
	 * Every table in mapClazzToIntValueMap is inverted into this single map, keyed by the value
	 * itself. It is filled by the loop at the end of the static block, so any new table must be
	 * put into mapClazzToIntValueMap before that loop runs. Values of all classes share this one
	 * map, so two equal values from different tables would overwrite each other's code.
	 */
	static HashMap<Object, Integer> mapValueToServerInt = new HashMap<Object, Integer>();
	/**
	 * Maps a value to its string resource id for valueToString. A value can be present here with a
	 * null id, and valueToString treats that the same as a missing entry.
	 */
	static HashMap<Object, String> mapObjectToStringId = new HashMap<Object, String>();
	
	static {
		
	  // Each block below builds one code-to-value table and registers it under the value's Class.
	  // NOT_IN_GAME is reached from both -1 and 9, so fromServer accepts either code, while
	  // toServer gives back only one of them (see the reverse loop).
	  HashMap<Integer, Object> poolEntryStatusMap = new HashMap<Integer, Object>();
	  poolEntryStatusMap.put(-1, PlayerState.NOT_IN_GAME);
      poolEntryStatusMap.put(1, PlayerState.SIT_OUT);
      poolEntryStatusMap.put(2, PlayerState.SIT_IN);
      poolEntryStatusMap.put(3, PlayerState.ALL_IN);
      poolEntryStatusMap.put(4, PlayerState.FOLDED);
      poolEntryStatusMap.put(5, PlayerState.AUTOPOST_BLIND_AND_FOLD);
      poolEntryStatusMap.put(7, PlayerState.ALL_IN_NOTRESPONDING);
      poolEntryStatusMap.put(9, PlayerState.NOT_IN_GAME);
      poolEntryStatusMap.put(10, PlayerState.SIT_OUT_WITHOUT_BACK);
      mapClazzToIntValueMap.put(PlayerState.class, poolEntryStatusMap);
	  
      // Codes 6 to 9 are not assigned, so fromServer(7, ActionType.class) logs an error and
      // returns null. BET_TO and RAISE_TO use 11 and 10; the order of the put calls does not
      // matter to a HashMap.
      HashMap<Integer, Object> actionTypeMap = new HashMap<Integer, Object>();
      actionTypeMap.put(1, ActionType.FOLD);
      actionTypeMap.put(2, ActionType.CALL);
      actionTypeMap.put(3, ActionType.CHECK);
      actionTypeMap.put(4, ActionType.BET);
      actionTypeMap.put(5, ActionType.RAISE);
      actionTypeMap.put(11, ActionType.BET_TO);
      actionTypeMap.put(10, ActionType.RAISE_TO);
      mapClazzToIntValueMap.put(ActionType.class, actionTypeMap);
	  
      HashMap<Integer, Object> domainMap = new HashMap<Integer, Object>();
      domainMap.put(0, IPGPokerBackend.Domain.Real);
      domainMap.put(1, IPGPokerBackend.Domain.Play);
      domainMap.put(2, IPGPokerBackend.Domain.Social);
      domainMap.put(3, IPGPokerBackend.Domain.NonGaming);
      mapClazzToIntValueMap.put(IPGPokerBackend.Domain.class, domainMap);
      
      // The money type is the only class registered in both the integer and the string table.
      // fromServer(0, PokerGameMoneyType.class) and fromServer("real", PokerGameMoneyType.class)
      // both give REAL, and toServer(REAL) gives 0.
      HashMap<Integer, Object> pokerGameMoneyType = new HashMap<Integer, Object>();
      pokerGameMoneyType.put(0, PokerGameMoneyType.REAL);
      pokerGameMoneyType.put(1, PokerGameMoneyType.PLAY);
      mapClazzToIntValueMap.put(PokerGameMoneyType.class, pokerGameMoneyType);
      
      HashMap<String, Object> pokerGameMoneyTypeS = new HashMap<String, Object>();
      pokerGameMoneyTypeS.put("real", PokerGameMoneyType.REAL);
      pokerGameMoneyTypeS.put("play", PokerGameMoneyType.PLAY);
      mapClazzToStingValueMap.put(PokerGameMoneyType.class, pokerGameMoneyTypeS);
      
      
      // FIXED_LIMIT sits at code 0, so a zero from the server decodes to fixed limit rather than
      // to null.
      HashMap<Integer, Object> pokerBettingLimitType = new HashMap<Integer, Object>();
      pokerBettingLimitType.put(0, PokerBettingLimitType.FIXED_LIMIT);
      pokerBettingLimitType.put(1, PokerBettingLimitType.NO_LIMIT);
      pokerBettingLimitType.put(2, PokerBettingLimitType.POT_LIMIT);
      mapClazzToIntValueMap.put(PokerBettingLimitType.class, pokerBettingLimitType);
      
      // Code 5 is not assigned, so the game type table has a gap between STUD_HI_LOW at 4 and
      // DOUBLE_HOLDEM at 6.
      HashMap<Integer, Object> gameTypeMap = new HashMap<Integer, Object>();
      gameTypeMap.put(0, PokerGameType.TEXAS_HOLDEM);
      gameTypeMap.put(1, PokerGameType.OMAHA_HI);
      gameTypeMap.put(2, PokerGameType.OMAHA_HI_LOW);
      gameTypeMap.put(3, PokerGameType.STUD);
      gameTypeMap.put(4, PokerGameType.STUD_HI_LOW);
      gameTypeMap.put(6, PokerGameType.DOUBLE_HOLDEM);
      gameTypeMap.put(7, PokerGameType.SHORT_DECK);
      mapClazzToIntValueMap.put(PokerGameType.class, gameTypeMap);
      
      // Speed codes do not follow the order of speed: ANY sits at 2, between SPEED and TURBO.
      // PokerGameSpeedType.REGULAR gets a label further down but has no code here.
      HashMap<Integer, Object> gameSpeedTypeMap = new HashMap<Integer, Object>();
      gameSpeedTypeMap.put(0, PokerGameSpeedType.STANDARD);
      gameSpeedTypeMap.put(1, PokerGameSpeedType.SPEED);
      gameSpeedTypeMap.put(2, PokerGameSpeedType.ANY);
      gameSpeedTypeMap.put(3, PokerGameSpeedType.TURBO);
      gameSpeedTypeMap.put(4, PokerGameSpeedType.SUPER_SPEED);
      gameSpeedTypeMap.put(5, PokerGameSpeedType.HYPER_TURBO);
      mapClazzToIntValueMap.put(PokerGameSpeedType.class, gameSpeedTypeMap);
      
      // Three codes (-5, 0 and 1) all decode to PREFLOP, so decoding loses which of them was sent,
      // and encoding PREFLOP yields only one of the three. Example: fromServer(3,
      // PokerBettingRound.class) returns TURN, and toServer(TURN) returns 3.
      HashMap<Integer, Object> bettingRoundMap = new HashMap<Integer, Object>();
      bettingRoundMap.put(-5, PokerBettingRound.PREFLOP);
      bettingRoundMap.put(0, PokerBettingRound.PREFLOP);
      bettingRoundMap.put(1, PokerBettingRound.PREFLOP);
      bettingRoundMap.put(2, PokerBettingRound.FLOP);
      bettingRoundMap.put(3, PokerBettingRound.TURN);
      bettingRoundMap.put(4, PokerBettingRound.RIVER);
      bettingRoundMap.put(5, PokerBettingRound.SHOWDOWN);
      mapClazzToIntValueMap.put(PokerBettingRound.class, bettingRoundMap);
      
      HashMap<Integer, Object> protectionLevelTypeMap = new HashMap<Integer, Object>();
      protectionLevelTypeMap.put(0, ProtectionLevelType.IS_NOT_PROTECTED);
      protectionLevelTypeMap.put(1, ProtectionLevelType.IS_PROTECTED);
      mapClazzToIntValueMap.put(ProtectionLevelType.class, protectionLevelTypeMap);
      
      // Status codes run from 0 to 12 and then jump to 18 for MULTIDAY_PAUSE. A code such as 13
      // logs "Server value 13 not found in map for MtctStatus" and returns null.
      HashMap<Integer, Object> mtctStatusMap = new HashMap<Integer, Object>();
      mtctStatusMap.put(0, MtctStatus.CREATED);
      mtctStatusMap.put(1, MtctStatus.ANNOUNCED);
      mtctStatusMap.put(2, MtctStatus.REGISTERING);
      mtctStatusMap.put(3, MtctStatus.REGISTRATION_CLOSED);
      mtctStatusMap.put(4, MtctStatus.SEATING);
      mtctStatusMap.put(5, MtctStatus.RUNNING);
      mtctStatusMap.put(6, MtctStatus.FINISHED);
      mtctStatusMap.put(7, MtctStatus.CRASHED);
      mtctStatusMap.put(8, MtctStatus.CANCELED);
      mtctStatusMap.put(9, MtctStatus.SETTLED);
      mtctStatusMap.put(10, MtctStatus.PAUSED);
      mtctStatusMap.put(11, MtctStatus.BREAK);
      mtctStatusMap.put(12, MtctStatus.CANCELED_INSUFFICIENT_PLAYERS);
      mtctStatusMap.put(18, MtctStatus.MULTIDAY_PAUSE);
      mapClazzToIntValueMap.put(MtctStatus.class, mtctStatusMap);
      
            // NOT_SUPPORTED uses 100, well outside the 1 to 3 range of the other rebuy and add-on
            // statuses.
            HashMap<Integer, Object> rebuyAddonStatusMap = new HashMap<Integer, Object>();
      rebuyAddonStatusMap.put(1, MtctRebuyAddonStatus.SHOW_REBUY);
      rebuyAddonStatusMap.put(2, MtctRebuyAddonStatus.SHOW_ADDON);
      rebuyAddonStatusMap.put(3, MtctRebuyAddonStatus.NOT_AVAILABLE);
      rebuyAddonStatusMap.put(100, MtctRebuyAddonStatus.NOT_SUPPORTED);
      mapClazzToIntValueMap.put(MtctRebuyAddonStatus.class, rebuyAddonStatusMap);
      
      
      HashMap<Integer, Object> mtctCategoryMap = new HashMap<Integer, Object>();
      mtctCategoryMap.put(0, MtctCategory.MTCT);
      mtctCategoryMap.put(1, MtctCategory.SNG_SINGLE_TABLE);
      mtctCategoryMap.put(2, MtctCategory.SNG_MULTI_TABLE);
      mtctCategoryMap.put(3, MtctCategory.SNG_JP);
      mapClazzToIntValueMap.put(MtctCategory.class, mtctCategoryMap);
      
      // Tournament type codes start at 1, so a 0 from the server decodes to null.
      HashMap<Integer, Object> mtctTypeMap = new HashMap<Integer, Object>();
      mtctTypeMap.put(1, MtctType.REGULAR_MTCT);
      mtctTypeMap.put(2, MtctType.REGULAR_MTCT_WITH_REBUY);
      mtctTypeMap.put(3, MtctType.REGULAR_MTCT_WITH_REBUY_ADDON);
      mtctTypeMap.put(4, MtctType.QUINTPOK_MTCT);
      mtctTypeMap.put(5, MtctType.COINFLIP_MTCT);
      mtctTypeMap.put(6, MtctType.SHOOTOUT_MTCT);
      mtctTypeMap.put(7, MtctType.DOUBLE_SHOOTOUT_SATELLITE);
      mtctTypeMap.put(8, MtctType.TRIPLE_SHOOTOUT_SATELLITE);
      mtctTypeMap.put(9, MtctType.HEADSUP_MTCT);
      mtctTypeMap.put(10, MtctType.BOUNTY_MTCT);
      mtctTypeMap.put(11, MtctType.REGULAR_DON);
      mtctTypeMap.put(12, MtctType.BOUNTY_PROGRESSIVE);
      mtctTypeMap.put(13, MtctType.FLIGHTED_DAY);
      mtctTypeMap.put(14, MtctType.FLIGHTED_FINAL);
      mtctTypeMap.put(15, MtctType.REGULAR_MULTIDAY);
      mapClazzToIntValueMap.put(MtctType.class, mtctTypeMap);
      
      // Pause codes 0 to 5 are contiguous, with 0 decoding to NO_PAUSE.
      HashMap<Integer, Object> mtctPauseTypeMap = new HashMap<Integer, Object>();
      mtctPauseTypeMap.put(0, MtctPauseType.NO_PAUSE);
      mtctPauseTypeMap.put(1, MtctPauseType.TIME_BASED);
      mtctPauseTypeMap.put(2, MtctPauseType.LEVEL_BASED);
      mtctPauseTypeMap.put(3, MtctPauseType.NO_OF_PLAYERS_BASED);
      mtctPauseTypeMap.put(4, MtctPauseType.PLAYERS_REMAINING_BASED);
      mtctPauseTypeMap.put(5, MtctPauseType.ITM_BASED);
      mapClazzToIntValueMap.put(MtctPauseType.class, mtctPauseTypeMap);
      
      // These display codes reuse the numbers of the matching FlightedDisplayId entries: 5 to 8
      // for the first three days and the final day, and 14 and 15 for days 4 and 5. They form a
      // separate table, so the result depends on which Class the caller passes.
      HashMap<Integer, Object> mtctDisplayTypeMap = new HashMap<Integer, Object>();
      mtctDisplayTypeMap.put(0, MtctDisplayType.NONE_DEFAULT);
      mtctDisplayTypeMap.put(5, MtctDisplayType.DAY_1);         
      mtctDisplayTypeMap.put(6, MtctDisplayType.DAY_2);
      mtctDisplayTypeMap.put(7, MtctDisplayType.DAY_3);       
      mtctDisplayTypeMap.put(8, MtctDisplayType.FINAL_DAY);
      mtctDisplayTypeMap.put(14, MtctDisplayType.DAY_4);
      mtctDisplayTypeMap.put(15, MtctDisplayType.DAY_5);
      mtctDisplayTypeMap.put(22, MtctDisplayType.FINAL_TABLE);
      mapClazzToIntValueMap.put(MtctDisplayType.class, mtctDisplayTypeMap);
      
      HashMap<Integer, Object> mtctSubTypeMap = new HashMap<Integer, Object>();
      mtctSubTypeMap.put(1, MtctSubType.DOUBLE_SHOOTOUT_SATELLITE); 
      mtctSubTypeMap.put(2, MtctSubType.DOUBLE_SHOOTOUT_SATELLITE_GPP);
      mtctSubTypeMap.put(3, MtctSubType.DOUBLE_TRIPLE_SHOOTOUT_SATELLITE);
      mtctSubTypeMap.put(4, MtctSubType.DOUBLE_TRIPLE_SHOOTOUT_SATELLITE_GPP);
      mtctSubTypeMap.put(5, MtctSubType.REGULAR_BOUNTY);
      mtctSubTypeMap.put(6, MtctSubType.REGULAR_PROGRESIVE_BOUNTY);
      mtctSubTypeMap.put(7, MtctSubType.MULTIDAY);
      mtctSubTypeMap.put(8, MtctSubType.PHASED_FLIGHTED);
      mapClazzToIntValueMap.put(MtctSubType.class, mtctSubTypeMap);
      
      // Codes 0 to 21 are all assigned here, so any code in that range decodes and any other gives
      // null.
      HashMap<Integer, Object> flightedDisplayMap = new HashMap<Integer, Object>();
      flightedDisplayMap.put(0, FlightedDisplayId.None);
      flightedDisplayMap.put(1, FlightedDisplayId.Phase_1);
      flightedDisplayMap.put(2, FlightedDisplayId.Phase_2);
      flightedDisplayMap.put(3, FlightedDisplayId.Phase_3);
      flightedDisplayMap.put(4, FlightedDisplayId.Final_Phase);
      flightedDisplayMap.put(5, FlightedDisplayId.Day_1);
      flightedDisplayMap.put(6, FlightedDisplayId.Day_2);
      flightedDisplayMap.put(7, FlightedDisplayId.Day_3);
      flightedDisplayMap.put(8, FlightedDisplayId.Final_Day);
      flightedDisplayMap.put(9, FlightedDisplayId.Quater_Final);
      flightedDisplayMap.put(10, FlightedDisplayId.Semi_Final);
      flightedDisplayMap.put(11, FlightedDisplayId.Final);
      flightedDisplayMap.put(12, FlightedDisplayId.Phase_4);
      flightedDisplayMap.put(13, FlightedDisplayId.Phase_5);
      flightedDisplayMap.put(14, FlightedDisplayId.Day_4);
      flightedDisplayMap.put(15, FlightedDisplayId.Day_5);
      flightedDisplayMap.put(16, FlightedDisplayId.Round_1);
      flightedDisplayMap.put(17, FlightedDisplayId.Round_2);
      flightedDisplayMap.put(18, FlightedDisplayId.Round_3);
      flightedDisplayMap.put(19, FlightedDisplayId.Round_4);
      flightedDisplayMap.put(20, FlightedDisplayId.Round_5);
      flightedDisplayMap.put(21, FlightedDisplayId.Final_Round);
      mapClazzToIntValueMap.put(FlightedDisplayId.class, flightedDisplayMap);
      
      // Flighted type codes 0 to 6 are contiguous, and 0 decodes to REGULAR.
      HashMap<Integer, Object> flightedTypeMap = new HashMap<Integer, Object>();
      flightedTypeMap.put(0, FlightedMttType.REGULAR);
      flightedTypeMap.put(1, FlightedMttType.FLIGHTED_DAY1);
      flightedTypeMap.put(2, FlightedMttType.FLIGHTED_DAY2);
      flightedTypeMap.put(3, FlightedMttType.FLIGHTED_DAY3);
      flightedTypeMap.put(4, FlightedMttType.FLIGHTED_DAY4);
      flightedTypeMap.put(5, FlightedMttType.FLIGHTED_DAY5);
      flightedTypeMap.put(6, FlightedMttType.FLIGHTED_DAY6);
      mapClazzToIntValueMap.put(FlightedMttType.class, flightedTypeMap);
      
      // Here 1 is CASH and 0 is CHIPS, while MtctPayOutType below uses 0 for CASH. Each class has
      // its own table, so the same number means different things depending on the class passed to
      // fromServer.
      HashMap<Integer, Object> mtctPlayerPrizeTypeMap = new HashMap<Integer, Object>();
      mtctPlayerPrizeTypeMap.put(1, MtctPlayerPrizeType.CASH);
      mtctPlayerPrizeTypeMap.put(0, MtctPlayerPrizeType.CHIPS);
      mapClazzToIntValueMap.put(MtctPlayerPrizeType.class, mtctPlayerPrizeTypeMap);
      
      HashMap<Integer, Object> mtctUserTTPAwardTypeMap = new HashMap<Integer, Object>();
      mtctUserTTPAwardTypeMap.put(0, MtctUserTTPAwardType.NONE);
      mtctUserTTPAwardTypeMap.put(1, MtctUserTTPAwardType.TTP_AWARD);
      mapClazzToIntValueMap.put(MtctUserTTPAwardType.class, mtctUserTTPAwardTypeMap);
      
      HashMap<Integer, Object> mtctBountyTypeMap = new HashMap<Integer, Object>();
      mtctBountyTypeMap.put(0, MtctBountyType.NONE);
      mtctBountyTypeMap.put(1, MtctBountyType.REGULAR);
      mtctBountyTypeMap.put(2, MtctBountyType.PROGRESSIVE);
      mapClazzToIntValueMap.put(MtctBountyType.class, mtctBountyTypeMap);
      
      // Buy-in codes start at 1, while pay-out codes below start at 0.
      HashMap<Integer, Object> buyInTypeMap = new HashMap<Integer, Object>();
      buyInTypeMap.put(1, MtctBuyInType.CASH);
      buyInTypeMap.put(2, MtctBuyInType.TICKET);
      buyInTypeMap.put(3, MtctBuyInType.CASH_OR_TICKET);
      buyInTypeMap.put(4, MtctBuyInType.POINTS);
      mapClazzToIntValueMap.put(MtctBuyInType.class, buyInTypeMap);
      
      HashMap<Integer, Object> payOutTypeMap = new HashMap<Integer, Object>();
      payOutTypeMap.put(0, MtctPayOutType.CASH);
      payOutTypeMap.put(1, MtctPayOutType.TICKET);
      payOutTypeMap.put(2, MtctPayOutType.PACKAGE);
      mapClazzToIntValueMap.put(MtctPayOutType.class, payOutTypeMap);
      
      // Codes 1 to 10 cover the basic options and 21 to 23 the rest. Codes 11 to 20 are not
      // assigned and decode to null.
      HashMap<Integer, Object> autoOptionMap = new HashMap<Integer, Object>();
      autoOptionMap.put(1, PokerAutoOption.FOLD);
      autoOptionMap.put(2, PokerAutoOption.FOLD_CHECK);
      autoOptionMap.put(3, PokerAutoOption.CHECK);
      autoOptionMap.put(4, PokerAutoOption.CHECK_CALL);
      autoOptionMap.put(5, PokerAutoOption.CALL);
      autoOptionMap.put(6, PokerAutoOption.CALL_ANY);
      autoOptionMap.put(7, PokerAutoOption.BET);
      autoOptionMap.put(8, PokerAutoOption.BET_RAISE);
      autoOptionMap.put(9, PokerAutoOption.RAISE);
      autoOptionMap.put(10, PokerAutoOption.RAISE_ANY);
      autoOptionMap.put(22, PokerAutoOption.BET_POT);
      autoOptionMap.put(21, PokerAutoOption.CALL_BB);
      autoOptionMap.put(23, PokerAutoOption.FORWARD_FOLD);
      mapClazzToIntValueMap.put(PokerAutoOption.class, autoOptionMap);

      // Blind codes lie in the 520s. Codes 524 and 528 are not assigned, so they decode to null
      // rather than to BLIND_TYPE_UNKNOWN, which only code 523 returns.
      HashMap<Integer, Object> blindTypeMap = new HashMap<Integer, Object>();
      blindTypeMap.put(520, PokerBlindType.BLIND_TYPE_SMALL);
      blindTypeMap.put(521, PokerBlindType.BLIND_TYPE_BIG);
      blindTypeMap.put(522, PokerBlindType.BLIND_TYPE_NEW_PLAYER);
      blindTypeMap.put(525, PokerBlindType.BLIND_TYPE_BIG_PLUS_DEAD);
      blindTypeMap.put(526, PokerBlindType.BLIND_TYPE_NEW_PLAYER_WAIT_FOR_BB);
      blindTypeMap.put(527, PokerBlindType.BLIND_TYPE_BIG_PLUS_DEAD_WAIT_FOR_BB);
      blindTypeMap.put(529, PokerBlindType.BLIND_TYPE_MISSED_SMALL);
      blindTypeMap.put(530, PokerBlindType.BLIND_TYPE_MISSED_SMALL_WAIT_FOR_BB);
      blindTypeMap.put(523, PokerBlindType.BLIND_TYPE_UNKNOWN);
      mapClazzToIntValueMap.put(PokerBlindType.class, blindTypeMap);
      
      // Entry type codes are contiguous from 0, with 0 decoding to REGULAR.
      HashMap<Integer, Object> entryTypeMap = new HashMap<Integer, Object>();
      entryTypeMap.put(0, MtctEntryType.REGULAR);
      entryTypeMap.put(1, MtctEntryType.REENTRY);
      entryTypeMap.put(2, MtctEntryType.MULTI_ENTRY);
      mapClazzToIntValueMap.put(MtctEntryType.class, entryTypeMap);
      
      
      // Codes here run from 0 to 2. The puts are not in numeric order, which a HashMap does not
      // depend on.
      HashMap<Integer, Object> poolPlayerEntryStatus = new HashMap<Integer, Object>();
      poolPlayerEntryStatus.put(0, PoolPlayerEntryStatus.ON_GAME_TABLE);
      poolPlayerEntryStatus.put(2, PoolPlayerEntryStatus.SITTING_OUT);
      poolPlayerEntryStatus.put(1, PoolPlayerEntryStatus.WAITING_FOR_PLAYERS);
      mapClazzToIntValueMap.put(PoolPlayerEntryStatus.class, poolPlayerEntryStatus);
      
      HashMap<Integer, Object> chatEventTypeMap = new HashMap<Integer, Object>();
      chatEventTypeMap.put(0, PokerChatEventType.DEALER);
      chatEventTypeMap.put(1, PokerChatEventType.PLAYER);
      chatEventTypeMap.put(2, PokerChatEventType.INIT_GAME);
      chatEventTypeMap.put(3, PokerChatEventType.DEAL_CARDS);
      chatEventTypeMap.put(4, PokerChatEventType.JOIN_LEAVE);
      chatEventTypeMap.put(5, PokerChatEventType.BET_MOVES);
      chatEventTypeMap.put(6, PokerChatEventType.SHOW_CARDS);
      chatEventTypeMap.put(7, PokerChatEventType.RESULTS);
      chatEventTypeMap.put(8, PokerChatEventType.SYSTEM);
      chatEventTypeMap.put(9, PokerChatEventType.MICS);
      chatEventTypeMap.put(10, PokerChatEventType.BLOCKED);
      chatEventTypeMap.put(11, PokerChatEventType.FOLD_AND_SHOW);
      mapClazzToIntValueMap.put(PokerChatEventType.class, chatEventTypeMap);
      
      // Only registration codes 1, 8 and 9 are assigned, so codes 2 to 7 decode to null.
      HashMap<Integer, Object> regrisTypeMap = new HashMap<Integer, Object>();
      regrisTypeMap.put(1, MtctRegType.REGISTERED);
      regrisTypeMap.put(8, MtctRegType.QUALIFIED);
      regrisTypeMap.put(9, MtctRegType.QUALIFIED_WITH_BUYIN);
      mapClazzToIntValueMap.put(MtctRegType.class, regrisTypeMap);
      
      HashMap<Integer, Object> flightedBuyinOptionMap = new HashMap<Integer, Object>();
      flightedBuyinOptionMap.put(1, FlightedBuyinOption.ALLOW_ALL);
      flightedBuyinOptionMap.put(2, FlightedBuyinOption.DIRECT_BUY_IN_ONLY);
      flightedBuyinOptionMap.put(3, FlightedBuyinOption.NEW_REGISTRATION_ONLY);
      flightedBuyinOptionMap.put(4, FlightedBuyinOption.BLOCK_ALL);
      mapClazzToIntValueMap.put(FlightedBuyinOption.class, flightedBuyinOptionMap);

	
	//strings resources
      mapObjectToStringId.put(PokerGameSpeedType.STANDARD, RR_basepokerapp.string.common_gameplay_standard);
      // REGULAR gets a label although it has no server code. valueToString therefore works for it,
      // but toServer cannot be used with it.
      mapObjectToStringId.put(PokerGameSpeedType.REGULAR, RR_basepokerapp.string.lobby_mtt_filter_gameplay_freezeout);
      mapObjectToStringId.put(PokerGameSpeedType.SPEED, RR_basepokerapp.string.common_gameplay_speed);
      mapObjectToStringId.put(PokerGameSpeedType.TURBO, RR_basepokerapp.string.common_gameplay_turbo);
      mapObjectToStringId.put(PokerGameSpeedType.ANY, RR_basepokerapp.string.common_gameplay_any);
      mapObjectToStringId.put(PokerGameSpeedType.SUPER_SPEED, RR_basepokerapp.string.common_gameplay_super_speed);
      mapObjectToStringId.put(PokerGameSpeedType.HYPER_TURBO, RR_basepokerapp.string.common_gameplay_hyper_turbo);
      
      mapObjectToStringId.put(PokerGameType.TEXAS_HOLDEM, RR_basepokerapp.string.common_gametype_texas_holdem);
      mapObjectToStringId.put(PokerGameType.OMAHA_HI, RR_basepokerapp.string.common_gametype_omaha_hi);
      mapObjectToStringId.put(PokerGameType.OMAHA_HI_LOW, RR_basepokerapp.string.common_gametype_omaha_hi_low);
      mapObjectToStringId.put(PokerGameType.STUD, RR_basepokerapp.string.common_gametype_stud);
      mapObjectToStringId.put(PokerGameType.STUD_HI_LOW, RR_basepokerapp.string.common_gametype_stud_hi_low);
      mapObjectToStringId.put(PokerGameType.DOUBLE_HOLDEM, RR_basepokerapp.string.common_gametype_double_holdem);
      mapObjectToStringId.put(PokerGameType.SHORT_DECK, RR_basepokerapp.string.common_gametype_short_deck);
      
      // ALL_IN, CASH_OUT and RESUME_HAND get labels but have no server codes. BET_TO reuses the
      // BET label, while RAISE_TO has its own.
      mapObjectToStringId.put(ActionType.FOLD, RR_basepokerapp.string.table_action_fold);
      mapObjectToStringId.put(ActionType.CHECK, RR_basepokerapp.string.table_action_check);
      mapObjectToStringId.put(ActionType.CALL, RR_basepokerapp.string.table_action_call);
      mapObjectToStringId.put(ActionType.BET, RR_basepokerapp.string.table_action_bet);
      mapObjectToStringId.put(ActionType.BET_TO, RR_basepokerapp.string.table_action_bet);
      mapObjectToStringId.put(ActionType.RAISE, RR_basepokerapp.string.table_action_raise);
      mapObjectToStringId.put(ActionType.RAISE_TO, RR_basepokerapp.string.table_action_raise_to);
      mapObjectToStringId.put(ActionType.ALL_IN, RR_basepokerapp.string.table_action_all_in);
      mapObjectToStringId.put(ActionType.CASH_OUT, RR_basepokerapp.string.cashout_title);
      mapObjectToStringId.put(ActionType.RESUME_HAND, RR_basepokerapp.string.cashout_resume_hand);

      // Only some auto options get labels. BET, BET_RAISE, RAISE, RAISE_ANY and BET_POT have none,
      // so valueToString returns null for them. CALL_ANY and CALL_BB both show the plain call
      // label.
      mapObjectToStringId.put(PokerAutoOption.FORWARD_FOLD, RR_basepokerapp.string.table_action_foldforward);  
      mapObjectToStringId.put(PokerAutoOption.FOLD, RR_basepokerapp.string.table_action_fold);
      mapObjectToStringId.put(PokerAutoOption.FOLD_CHECK, RR_basepokerapp.string.table_action_check_fold);
      mapObjectToStringId.put(PokerAutoOption.CHECK, RR_basepokerapp.string.table_action_check);
      mapObjectToStringId.put(PokerAutoOption.CALL, RR_basepokerapp.string.table_action_call);
      mapObjectToStringId.put(PokerAutoOption.CHECK_CALL, RR_basepokerapp.string.table_action_check_call);
      mapObjectToStringId.put(PokerAutoOption.CALL_ANY, RR_basepokerapp.string.table_action_call);
      mapObjectToStringId.put(PokerAutoOption.CALL_BB, RR_basepokerapp.string.table_action_call);
      
      // Only the rebuy tournament type gets a label here, so every other MtctType gives null from
      // valueToString.
      mapObjectToStringId.put(MtctType.REGULAR_MTCT_WITH_REBUY, RR_basepokerapp.string.mtt_rebuyaddon_rebuy);
      
      // CASH is stored with a null id. valueToString returns null for it just as for an absent
      // key, although containsKey would report it present.
      mapObjectToStringId.put(MtctPayOutType.CASH, null);
      mapObjectToStringId.put(MtctPayOutType.TICKET, RR_basepokerapp.string.common_ticket);
      mapObjectToStringId.put(MtctPayOutType.PACKAGE, RR_basepokerapp.string.common_package);
      
      mapObjectToStringId.put(PokerBettingLimitType.FIXED_LIMIT, RR_basepokerapp.string.common_fixed_limit);
      mapObjectToStringId.put(PokerBettingLimitType.NO_LIMIT, RR_basepokerapp.string.common_no_limit);
      mapObjectToStringId.put(PokerBettingLimitType.POT_LIMIT, RR_basepokerapp.string.common_pot_limit);

      //create reverse maps
      for (HashMap<Integer, ?> map: mapClazzToIntValueMap.values()) {
    	  // When a value has several codes (PREFLOP under -5, 0 and 1, NOT_IN_GAME under -1 and
    	  // 9), each later put overwrites the earlier one. The code kept is the one met last in
    	  // the HashMap's iteration order, which the HashMap contract does not fix. The string
    	  // table is not inverted, so no method turns a value back into a server string.
    	  for (Map.Entry<Integer, ?> entry : map.entrySet()) {
    		  mapValueToServerInt.put(entry.getValue(), entry.getKey());
    	}
      }	
	}
	
	/**
	 * Decodes a server integer by picking the table registered for clazz and looking up the code.
	 * An unregistered class and an unknown code both yield null, logged as an error when error
	 * logging is on. The cast to T is unchecked and erased, so it never fails inside this method.
	 * That holds as long as each table stores only values of the class it is registered under.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T fromServer(int server, Class<T> clazz) {
		
		HashMap<Integer, ?> map = mapClazzToIntValueMap.get(clazz);
		Object value = null;
		if (map != null) {
			value = map.get(server);
		}	
		if (value == null  && log.isLoggableE()) {
			log.e("Server value " + server + " not found in map for " + clazz.getSimpleName()  );
		}
		return (T)value;
	}
	
	/**
	 * Decodes a server string by exact, case-sensitive HashMap lookup, so "real" finds REAL but
	 * "REAL" finds nothing. Unlike the int version, a missing class or key returns null without
	 * logging. If a value fails clazz.cast, a ClassCastException is thrown, caught and logged, and
	 * the method returns null.
	 */
	public static <T> T fromServer(String serverS, Class<T> clazz) {
		
		HashMap<String, Object> map = mapClazzToStingValueMap.get(clazz);
		
		Object value = null;
		if (map != null) {
			value = map.get(serverS);
		}	
		if (value != null) {
			try {
				return clazz.cast(value);
			} catch(Exception e) {
				if (log.isLoggableE()) {
					log.e("fromServer: error instantiating " + clazz.getSimpleName() );
				}
			}
		}	
		
		return null;
	}
	
	/**
	 * Encodes a value back to its server integer from the merged reverse table. The Integer from
	 * get is auto-unboxed into an int. A value with no server code (such as ActionType.ALL_IN,
	 * PokerGameSpeedType.REGULAR, or null) makes get return null, and the unboxing then throws
	 * NullPointerException instead of returning a default.
	 */
	public static int toServer(Object value) {
		int intValue = mapValueToServerInt.get(value);
		return intValue;
	}
	
	
	
	/**
	 * Returns display text for a value, or null when the value has no entry or its entry holds a
	 * null id. ResourcesManager is asked only once an id is found. Example:
	 * valueToString(MtctPayOutType.TICKET) looks up common_ticket, while
	 * valueToString(MtctPayOutType.CASH) returns null without any resource lookup.
	 */
	public static String valueToString(Object value) {
		String s = null;
		// try to get resource starting from our map 
		String id = mapObjectToStringId.get(value);
		if (id!= null) {
			s = ResourcesManager.getString(id);
		}
		
		return s;
	}
	
}
