package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;

import messages.ATHAutoSitOutMsg;
import messages.ATHStrikeHandCountConfiguration;
import messages.BlockPlayerOnInvalidLocation;
import messages.CanLeaveTable;
import messages.CanLeaveTableResponse;
import messages.CanSitOut;
import messages.CanSitOutResponse;
import messages.ForceLogOutRequest;
import messages.LossLimitDetails;
import messages.LossLimitResponse;
import messages.MultiConnectionPostLoginSyncupMessage;
import messages.NetPositionDetails;
import messages.PlayedGamesCount;
import messages.PlayerATHStrike;
import messages.PlayerCashedOutEquityStatus;
import messages.PlayerCashoutEquityDetails;
import messages.PlayersCashoutEquityDetails;
import messages.RequestCashoutEquity;
import messages.RequestSessionLimitsData;
import messages.RequestTableLimitBalance;
import messages.ResponseAddonRebuyFailure;
import messages.ResponseBuyMoreChipsGeoLocationBlocked;
import messages.ResponseBuyMoreChipsLossLimitExceeded;
import messages.ResponseBuyMoreChipsSessiontimeExpired;
import messages.ResponseCashoutEquity;
import messages.ResponseElapsedTime;
import messages.ResponseFoldNShowCards;
import messages.ResponseGeolocationStatus;
import messages.ResponseGermanTaxValue;
import messages.ResponseSessionLimitsData;
import messages.ResponseUserTableBalanceReduceChips;
import messages.SessionLimitNotification;
import messages.SessionLimitsResponse;
import messages.SessionReset;
import messages.SessionTimeRemainingNotification;
import messages.ShowCards2;
import messages.ShowPopup;
import messages.TableReduceBalanceLimit;
import messages.TournamentLateRegistrationDetails;
import messages.TourneyCancelled;
import messages.UserLocationStatus;

/**
 * Read and write pairs that serialise the game, session, limit and equity message types
 * to and from the message streams.
 */
public class PokerMessageFactory extends PGMessageFactory
{

	

	/**
	 * Each read below must take exactly the fields, in the same order and widths, that its paired
	 * write puts; a read that drifts from its write misreads every field after the drift. This
	 * write sends the message number, then the tax map through the factory's collection writer.
	 */
	public void write(IMessageOutputStream out, ResponseGermanTaxValue message2) throws IOException
	{
		out.put(message2.getMsgNumber());
		put(message2.getGermanTaxInPercCentsMap(), true, out);
	}//~ end of method
	
	/**
	 * Close time and remaining time are plain longs, but the start time uses the stream's
	 * timestamp calls, so that field needs getTimestamp, not getLong.
	 */
	public void read(IMessageInputStream in, TournamentLateRegistrationDetails message2) throws IOException
	{
		message2.setMsgNumber(in.getInt());
		message2.setLrCloseTime(in.getLong());
		message2.setRemainingLRTime(in.getLong());
		message2.setTourneyStartTime(in.getTimestamp());
	}

	public void write(IMessageOutputStream out, TournamentLateRegistrationDetails  message2) throws IOException
	{
		out.put(message2.getMsgNumber());
		out.put(message2.getLrCloseTime());
		out.put(message2.getRemainingLRTime());
		out.put(message2.getTourneyStartTime());
	}//~ end of method

	/**
	 * The currency string comes first and the limit type string last. The three amounts between
	 * them are consecutive longs, so reordering them on one side only raises no error; it silently
	 * swaps pending, limit and total loss.
	 */
	public void read(IMessageInputStream in,LossLimitDetails message2) throws IOException
	{
		message2.setMsgNumber(in.getInt());
		message2.setCurrency(in.getString());
		message2.setPendingAmt(in.getLong());
		message2.setPlayerLimitAmt(in.getLong());
		message2.setTotalLossAmt(in.getLong());
		message2.setLimitType(in.getString());
	}

	public void write(IMessageOutputStream out, LossLimitDetails  message2) throws IOException
	{
		out.put(message2.getMsgNumber());
		out.put(message2.getCurrency());
		out.put(message2.getPendingAmt());
		out.put(message2.getPlayerLimitAmt());
		out.put(message2.getTotalLossAmt());
		out.put(message2.getLimitType());

	}//~ end of method
	
	public void read(IMessageInputStream in, LossLimitResponse message2) throws IOException
	{
		message2.setMsgNumber(in.getInt());
		message2.setAccountName(in.getString());
		message2.setLimitsDetails(getVector(in));
	}

	public void write(IMessageOutputStream out, LossLimitResponse message2) throws IOException
	{
		out.put(message2.getMsgNumber());
		out.put(message2.getAccountName());
		put(message2.getLimitsDetails(),true,out);
	}//~ end of method
	
	/**
	 * The order is string, four ints, string, int. The four minute values share a width, so
	 * swapping two of them on one side only goes unnoticed.
	 */
	public void read(IMessageInputStream in, SessionLimitsResponse message2) throws IOException
	{
		message2.setMsgNumber(in.getInt());
		message2.setLimitType(in.getString());
		message2.setPercentageElapsed(in.getInt());
		message2.setSessionLimitElaspedMins(in.getInt());
		message2.setSessionLimitConfiguredMins(in.getInt());
		message2.setSessionLimitRemainingMins(in.getInt());
		message2.setAccountName(in.getString());
		message2.setUseCase(in.getInt());
	}
	public void write(IMessageOutputStream out, SessionLimitsResponse message2) throws IOException
	{
		out.put(message2.getMsgNumber());
		out.put(message2.getLimitType());
		out.put(message2.getPercentageElapsed());
		out.put(message2.getSessionLimitElaspedMins());
		out.put(message2.getSessionLimitConfiguredMins());
		out.put(message2.getSessionLimitRemainingMins());
		out.put(message2.getAccountName());
		out.put(message2.getUseCase());
	}
	
	public void read(IMessageInputStream in, ResponseFoldNShowCards message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setHoleCards(getVector(in));
	}
	
	public void write(IMessageOutputStream out, ResponseFoldNShowCards message) throws IOException
	{
		out.put(message.getMsgNumber());
		put(message.getHoleCards(), true, out);
	} //~ end of method
	
	/**
	 * The game id is a long between two ints. The four cashout-equity types all open with the same
	 * prefix: message number, int table id, long game id.
	 */
	public void read(IMessageInputStream in, RequestCashoutEquity message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setTableId(in.getInt());
		message.setGameId(in.getLong());
		message.setRequestCode(in.getInt());
	}
	
	public void write(IMessageOutputStream out, RequestCashoutEquity message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getTableId());
		out.put(message.getGameId());
		out.put(message.getRequestCode());
	} //~ end of method
	
	public void read(IMessageInputStream in, PlayerCashedOutEquityStatus message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setTableId(in.getInt());
		message.setGameId(in.getLong());
		message.setSeatNo(in.getInt());
		message.setCashedoutStatus(in.getInt());
	}
	
	public void write(IMessageOutputStream out, PlayerCashedOutEquityStatus message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getTableId());
		out.put(message.getGameId());
		out.put(message.getSeatNo());
		out.put(message.getCashedoutStatus());
	} //~ end of method
	
	/**
	 * Unlike the other types here, this one carries no message number. Its fields start at the
	 * seat number, then two hashtables, then the long all-pots total.
	 */
	public void read(IMessageInputStream in, PlayerCashoutEquityDetails message) throws IOException
	{
		message.setSeatNo(in.getInt());
		message.setEquityPercentage(getHashtable(in));
		message.setEquityValue(getHashtable(in));
		message.setAllPotsTotEquityWin(in.getLong());
	}
	
	public void write(IMessageOutputStream out, PlayerCashoutEquityDetails message) throws IOException
	{
		out.put(message.getSeatNo());
		put(message.getEquityPercentage(), true, out);
		put(message.getEquityValue(), true, out);
		out.put(message.getAllPotsTotEquityWin());
	} //~ end of method
	
	/**
	 * The six scalar fields come before the trailing vector and must keep this order and these
	 * widths on both sides. The vector's elements are decoded by the base factory's getVector.
	 */
	public void read(IMessageInputStream in, PlayersCashoutEquityDetails message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setTableId(in.getInt());
		message.setGameId(in.getLong());
		message.setSurcharge(in.getInt());
		message.setGeneratedAt(in.getLong());
		message.setTimeOutPeriod(in.getInt());
		message.setPlayerCashoutEquityDetails(getVector(in));
	}
	
	public void write(IMessageOutputStream out, PlayersCashoutEquityDetails message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getTableId());
		out.put(message.getGameId());
		out.put(message.getSurcharge());
		out.put(message.getGeneratedAt());
		out.put(message.getTimeOutPeriod());
		put(message.getPlayerCashoutEquityDetails(), true, out);
	} //~ end of method
	
	/**
	 * Equity percentage and value are both plain ints here, while the per-player details carry
	 * them as hashtables and the all-pots total as a long.
	 */
	public void read(IMessageInputStream in, ResponseCashoutEquity message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setTableId(in.getInt());
		message.setGameId(in.getLong());
		message.setStatusCode(in.getInt());
		message.setEquityPercentage(in.getInt());
		message.setEquityValue(in.getInt());
	}
	
	public void write(IMessageOutputStream out, ResponseCashoutEquity message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getTableId());
		out.put(message.getGameId());
		out.put(message.getStatusCode());
		out.put(message.getEquityPercentage());
		out.put(message.getEquityValue());
	} //~ end of method
	
	/**
	 * The seat number is read as a single byte here, while the other seat numbers in this class
	 * are ints. The write side picks its out.put overload from the getter's declared type, so that
	 * type must also produce one byte, or the cards and later fields shift.
	 */
	public void read(IMessageInputStream in, ShowCards2 message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setSeatNo(in.getByte());
		message.setCards(getVector(in));
		// Hand strength pairs getStringEx with the factory's put(String, out), while best cards
		// pair the stream's own getString and put. Each field must keep its own pair on both
		// sides.
		message.setHandStrengthHi2(getStringEx(in));
		message.setBestCards(in.getString());
	}

	public void write(IMessageOutputStream out, ShowCards2 message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getSeatNo());
		put(message.getCards(), true, out);
		put(message.getHandStrengthHi2(), out);
		out.put(message.getBestCards());
	} //~ end of method

	public void read(IMessageInputStream in, PlayerATHStrike message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setAthBlockExpireTime(in.getTimestamp());
	}

	public void write(IMessageOutputStream out, PlayerATHStrike message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getAthBlockExpireTime());
	} //~ end of method
	public void read(IMessageInputStream in, ATHStrikeHandCountConfiguration message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setMinimumHandsCount(in.getInt());
	}

	public void write(IMessageOutputStream out, ATHStrikeHandCountConfiguration message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getMinimumHandsCount());
	} //~ end of method
	/**
	 * The boolean sits between the int seat number and the long balance, so its wire width decides
	 * where the balance starts.
	 */
	public void read(IMessageInputStream in, ResponseUserTableBalanceReduceChips message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setSeatNo(in.getInt());
		message.setReduceChipsApplied(in.getBoolean());
		message.setPlayerBalance(in.getLong());
	}
	
	public void write(IMessageOutputStream out, ResponseUserTableBalanceReduceChips message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getSeatNo());
		out.put(message.getReduceChipsApplied());
		out.put(message.getPlayerBalance());
		
	} //~ end of method	
	/**
	 * The balance limit is an int, unlike the long balances elsewhere in this class, and the
	 * currency string comes after it.
	 */
	public void read(IMessageInputStream in, TableReduceBalanceLimit message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setBalanceLimit(in.getInt());
		message.setGameCurrency(in.getString());
	}
	
	public void write(IMessageOutputStream out, TableReduceBalanceLimit message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getBalanceLimit());
		out.put(message.getGameCurrency());
	} //~ end of method	
	
	/**
	 * Only the message number goes on the wire, as with the other number-only types in this class.
	 */
	public void read(IMessageInputStream in, RequestTableLimitBalance message) throws IOException
	{
		message.setMsgNumber(in.getInt());
	}
	
	public void write(IMessageOutputStream out, RequestTableLimitBalance message) throws IOException
	{
		out.put(message.getMsgNumber());
	} //~ end of method
	public void read(IMessageInputStream in, PlayedGamesCount message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setCount(in.getInt());
	}
	public void write(IMessageOutputStream out, PlayedGamesCount message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getCount());
	} //~ end of method
	public void read(IMessageInputStream in, CanLeaveTable message) throws IOException
	{
		message.setMsgNumber(in.getInt());
	}
	public void write(IMessageOutputStream out, CanLeaveTable message) throws IOException
	{
		out.put(message.getMsgNumber());
	} //~ end of method
	/**
	 * The error text uses getStringEx and is followed by a long block time, the same tail as
	 * CanSitOutResponse and ATHAutoSitOutMsg.
	 */
	public void read(IMessageInputStream in, CanLeaveTableResponse message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setResponseCode(in.getByte());
		message.setErrorMessage(getStringEx(in));
		message.setAthBlockTime(in.getLong());
	}

	public void write(IMessageOutputStream out, CanLeaveTableResponse message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getResponseCode());
		put(message.getErrorMessage(), out);
		out.put(message.getAthBlockTime());
	} //~ end of method 

	public void read(IMessageInputStream in, CanSitOut message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setRequestType(in.getByte());
	}
	public void write(IMessageOutputStream out, CanSitOut message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getRequestType());
	} //~ end of method
	/**
	 * The request type byte comes last, after the block time, not next to the response code. Apart
	 * from it, the layout matches CanLeaveTableResponse.
	 */
	public void read(IMessageInputStream in, CanSitOutResponse message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setResponseCode(in.getByte());
		message.setErrorMessage(getStringEx(in));
		message.setAthBlockTime(in.getLong());
		message.setRequestType(in.getByte());
	}

	public void write(IMessageOutputStream out, CanSitOutResponse message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getResponseCode());
		put(message.getErrorMessage(), out);
		out.put(message.getAthBlockTime());
		out.put(message.getRequestType());
	} //~ end of method 
	public void read(IMessageInputStream in, ATHAutoSitOutMsg message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setErrorMessage(getStringEx(in));
		message.setAthBlockTime(in.getLong());
	}

	public void write(IMessageOutputStream out, ATHAutoSitOutMsg message) throws IOException
	{
		out.put(message.getMsgNumber());
		put(message.getErrorMessage(), out);
		out.put(message.getAthBlockTime());
	} //~ end of method 	
	public void read(IMessageInputStream in, TourneyCancelled message) throws IOException
	{
		message.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, TourneyCancelled message) throws IOException
	{
		out.put(message.getMsgNumber());		
	} //~ end of method 	
	
	/**
	 * The two join flags are split by the location status byte: boolean, byte, boolean, int. Both
	 * sides must keep this interleaving.
	 */
	public void read(IMessageInputStream in, UserLocationStatus message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setIsRMJoinTableAllowed(in.getBoolean());
		message.setLocationStatus(in.getByte());		
		message.setIsPMJoinTableAllowed(in.getBoolean());
		message.setErrorCode(in.getInt());
	}
	public void write(IMessageOutputStream out, UserLocationStatus message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getIsRMJoinTableAllowed());
		out.put(message.getLocationStatus());
		out.put(message.getIsPMJoinTableAllowed());
		out.put(message.getErrorCode());
	} //~ end of method 
	public void read(IMessageInputStream in, ShowPopup message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setPopupId(in.getInt());
		message.setDescription(in.getString());
	}

	public void write(IMessageOutputStream out, ShowPopup message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getPopupId());
		out.put(message.getDescription());
		
	} //~ end of method	
	public void read(IMessageInputStream in, ResponseGeolocationStatus message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setErrorCode(in.getInt());		
	}
	public void write(IMessageOutputStream out, ResponseGeolocationStatus message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getErrorCode());		
	} //~ end of method 
	
	public void read(IMessageInputStream in, ResponseBuyMoreChipsGeoLocationBlocked message) throws IOException
	{
		message.setMsgNumber(in.getInt());		
	}
	public void write(IMessageOutputStream out, ResponseBuyMoreChipsGeoLocationBlocked message) throws IOException
	{
		out.put(message.getMsgNumber());		
	} //~ end of method 
	
	/**
	 * Three longs follow the status int: session limit, elapsed time and logged-in-since. Swapping
	 * them causes no decode error, so the write must match this order exactly.
	 */
	public void read(IMessageInputStream in, SessionLimitNotification message) throws IOException
	{
		message.setMsgNumber(in.getInt());		
		message.setSessionStatus(in.getInt());
		message.setUserSessionLimit(in.getLong());		
		message.setSessionTimeElapsed(in.getLong());
		message.setLoggedInSince(in.getLong());		
		message.setIsTimeLimitUpdated(in.getBoolean());
	}
	public void write(IMessageOutputStream out, SessionLimitNotification message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getSessionStatus());		
		out.put(message.getUserSessionLimit());
		out.put(message.getSessionTimeElapsed());		
		out.put(message.getLoggedInSince());
		out.put(message.getIsTimeLimitUpdated());
	} //~ end of method 
	public void read(IMessageInputStream in, SessionReset message) throws IOException
	{
		message.setMsgNumber(in.getInt());		
	}
	public void write(IMessageOutputStream out, SessionReset message) throws IOException
	{
		out.put(message.getMsgNumber());		
	} //~ end of method
	
	public void read(IMessageInputStream in, SessionTimeRemainingNotification message) throws IOException
	{
		message.setMsgNumber(in.getInt());		
		message.setReminderEventType(in.getInt());		
	}
	public void write(IMessageOutputStream out, SessionTimeRemainingNotification message) throws IOException
	{
		out.put(message.getMsgNumber());		
		out.put(message.getReminderEventType());		
	} //~ end of method
	
	/**
	 * The limit type uses the stream's plain string calls. The failure descriptions below use
	 * getStringEx instead.
	 */
	public void read(IMessageInputStream in, ResponseBuyMoreChipsSessiontimeExpired message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setLimitType(in.getString());
		
	}
	public void write(IMessageOutputStream out, ResponseBuyMoreChipsSessiontimeExpired message) throws IOException
	{
		out.put(message.getMsgNumber());	
		out.put(message.getLimitType());
		
	} //~ end of method 
	
	/**
	 * This type and ResponseBuyMoreChipsLossLimitExceeded share one layout: int message number,
	 * int error code, then the description through getStringEx.
	 */
	public void read(IMessageInputStream in, ResponseAddonRebuyFailure message) throws IOException
	{
		message.setMsgNumber(in.getInt());	
		message.setErrorCode(in.getInt());
		message.setDesc(getStringEx(in));
		
	}
	public void write(IMessageOutputStream out, ResponseAddonRebuyFailure message) throws IOException
	{
		out.put(message.getMsgNumber());	
		out.put(message.getErrorCode());
		put(message.getDesc(), out);
		
	} //~ end of method 	
	
	public void read(IMessageInputStream in, ResponseBuyMoreChipsLossLimitExceeded message) throws IOException
	{
		message.setMsgNumber(in.getInt());	
		message.setErrorCode(in.getInt());
		message.setDesc(getStringEx(in));
		
	}
	public void write(IMessageOutputStream out, ResponseBuyMoreChipsLossLimitExceeded message) throws IOException
	{
		out.put(message.getMsgNumber());	
		out.put(message.getErrorCode());
		put(message.getDesc(), out);
		
	} //~ end of method 
	
	public void read(IMessageInputStream in, BlockPlayerOnInvalidLocation message)throws IOException
	{
		message.setMsgNumber(in.getInt());		
		message.setGameDetails(in.getString());	
	}
	
	public void write(IMessageOutputStream out, BlockPlayerOnInvalidLocation  message)throws IOException
	{
		out.put(message.getMsgNumber());		
		out.put(message.getGameDetails());	
	}
	
	
	public void read(IMessageInputStream in, RequestSessionLimitsData message)throws IOException
	{
		message.setMsgNumber(in.getInt());
	}
	
	public void write(IMessageOutputStream out, RequestSessionLimitsData  message)throws IOException
	{
		out.put(message.getMsgNumber());		
	}
	
	/**
	 * The limits go daily, monthly, weekly for both session and deposit limits, not daily, weekly,
	 * monthly. All seven are ints, as is the maximum credit balance, so a reorder on one side only
	 * swaps values without any error.
	 */
	public void read(IMessageInputStream in, ResponseSessionLimitsData message)throws IOException
	{
		message.setMsgNumber(in.getInt());		
		message.setDailySessionLimit(in.getInt());
		message.setMonthlySessionLimit(in.getInt());	
		message.setWeeklySessionLimit(in.getInt());		
		message.setDailyDepositLimit(in.getInt());
		message.setMonthlyDepositLimit(in.getInt());	
		message.setWeeklyDepositLimit(in.getInt());
		message.setMaximumCreditBal(in.getInt());
		message.setAccountName(in.getString());
	}
	
	public void write(IMessageOutputStream out, ResponseSessionLimitsData  message)throws IOException
	{
		out.put(message.getMsgNumber());		
		out.put(message.getDailySessionLimit());
		out.put(message.getMonthlySessionLimit());	
		out.put(message.getWeeklySessionLimit());
		out.put(message.getDailyDepositLimit());		
		out.put(message.getMonthlyDepositLimit());	
		out.put(message.getWeeklyDepositLimit());	
		out.put(message.getMaximumCreditBal());
		out.put(message.getAccountName());
	}
	
	/**
	 * These are five consecutive longs. Only their position tells current balance, initial
	 * balance, stake, loss and profit apart.
	 */
	public void read(IMessageInputStream in, NetPositionDetails message)throws IOException
	{
		message.setMsgNumber(in.getInt());		
		message.setCurrentBalance(in.getLong());
		message.setInitialBalance(in.getLong());	
		message.setTotalStake(in.getLong());		
		message.setLoss(in.getLong());	
		message.setProfit(in.getLong());	
	}
	
	public void write(IMessageOutputStream out, NetPositionDetails  message)throws IOException
	{
		out.put(message.getMsgNumber());		
		out.put(message.getCurrentBalance());
		out.put(message.getInitialBalance());	
		out.put(message.getTotalStake());
		out.put(message.getLoss());		
		out.put(message.getProfit());	
	}
	
	public void read(IMessageInputStream in, ForceLogOutRequest message)throws IOException
	{
		message.setMsgNumber(in.getInt());	
		message.setErrorCode(in.getInt());
	}
	
	public void write(IMessageOutputStream out, ForceLogOutRequest  message)throws IOException
	{
		out.put(message.getMsgNumber());		
		out.put(message.getErrorCode());
	}
	
	public void read(IMessageInputStream in, MultiConnectionPostLoginSyncupMessage message)throws IOException
	{
		message.setMsgNumber(in.getInt());		
	}
	
	public void write(IMessageOutputStream out, MultiConnectionPostLoginSyncupMessage  message)throws IOException
	{
		out.put(message.getMsgNumber());		
	}
	
	/**
	 * The active flag comes before the long first-activated time, so the boolean's width sets
	 * where the time starts.
	 */
	public void read(IMessageInputStream in, ResponseElapsedTime message)throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setActiveStatus(in.getBoolean());
		message.setFirstActivatedTime(in.getLong());
	}
	
	public void write(IMessageOutputStream out, ResponseElapsedTime  message)throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getActiveStatus());
		out.put(message.getFirstActivatedTime());
	}
}
