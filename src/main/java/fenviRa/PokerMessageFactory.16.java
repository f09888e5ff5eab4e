package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.messages.CurrencyAmount;
import common.messages.FXRateDetails;

import java.io.IOException;
import messages.AppFriendsListRequest;
import messages.AppFriendsListResponse;
import messages.CountryBlockEventRequest;
import messages.CountryBlockEventResponse;
import messages.DoPlayNow;
import messages.FRONTALJoinPoolResponse;
import messages.FRONTALLeavePoolResponse;
import messages.FRONTALPoolRebuyResponse;
import messages.GamingSessionTimedOutPopUp;
import messages.GamingSessionTimedOutPopUpAck;
import messages.HUDAnonymousState;
import messages.MTTPlayerAutoRebuyAddonPreferences;
import messages.PlayerBalanceInfo;
import messages.PlayerStatuses;
import messages.PoolItaliaAuthorizationCodes;
import messages.PoolPartnerRebuyRequest;
import messages.PoolRequestUserBalancePartnerPlayer;
import messages.PoolUserAllBalance;
import messages.RemovePlayNow;
import messages.SNGJPPlayNowRequest;
import messages.SNGJPPlayNowResponse;
import messages.SNGJPRegistrationInfo;
import messages.SNGJPRegistrationRequest;
import messages.SNGJPRegistrationResponse;
import messages.SNGJPUnRegistrationRequest;
import messages.SaveMTTPlayerAutoRebuyAddonPreferences;
import messages.ShowPlayNow;
import messages.SitOutWarningOff;
import messages.SitOutWarningOn;
import messages.TournamentBackendUnRegistrationsInfoAck;
import messages.TournamentParticipantRankInfo;
import messages.TournamentShowAddonPopup;
import messages.TourneyRegistrationStatus;
import messages.UnblockGamingSessionTimedOutPlayer;

/*
 * Reads and writes the messages of the poker protocol.
 */
public class PokerMessageFactory extends PGMessageFactory {
	/**
	 * Each read method must consume exactly what its write method emits: the same fields, in the
	 * same order, with the same stream calls. No field names or lengths sit between values, so one
	 * mismatched step shifts every later value of the message. Most messages begin with the
	 * message number as an int.
	 */
	public void read(IMessageInputStream is, TournamentBackendUnRegistrationsInfoAck cls) throws IOException {
		cls.setMsgNumber(is.getInt());
	}
	/**
	 * os.put is picked by the getter's declared Java type. Changing a getter from int to long, or
	 * from byte to int, changes what is written while read keeps its old call.
	 */
	public void write(IMessageOutputStream os, TournamentBackendUnRegistrationsInfoAck cls) throws IOException {
		os.put(cls.getMsgNumber());
	}
	public void read(IMessageInputStream is, TournamentShowAddonPopup cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setBuyIn(is.getInt());
		cls.setChipCount(is.getInt());
		// The account balance is the only long in this message. Its getter must stay long so the
		// write side matches getLong.
		cls.setAccountBalance(is.getLong());
		cls.setDialogTime(is.getInt());
		cls.setFee(is.getInt());
		cls.setCostIncludesFee(is.getBoolean());
	}
	public void write(IMessageOutputStream os, TournamentShowAddonPopup cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getBuyIn());
		os.put(cls.getChipCount());
		os.put(cls.getAccountBalance());
		os.put(cls.getDialogTime());
		os.put(cls.getFee());
		os.put(cls.getCostIncludesFee());
	}
		
	public void read(IMessageInputStream is, AppFriendsListRequest cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setAccessToken(is.getString());
	}
	public void write(IMessageOutputStream os, AppFriendsListRequest cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getAccessToken());
	}
	
	public void read(IMessageInputStream is, AppFriendsListResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		// Two vectors in a row. getVector must be paired with put(vector, true, os) on the write
		// side, or the reader loses its place for the second vector.
		cls.setAppFBFriendDetails(getVector(is));
		cls.setOtherFBFriendDetails(getVector(is));
	}
	public void write(IMessageOutputStream os, AppFriendsListResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		put(cls.getAppFBFriendDetails(), true, os);
		put(cls.getOtherFBFriendDetails(), true, os);
	}
	
	public void read(IMessageInputStream is, GamingSessionTimedOutPopUp cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setSessionTimeOutDurationInMins(is.getLong());
	}
	public void write(IMessageOutputStream os, GamingSessionTimedOutPopUp cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getSessionTimeOutDurationInMins());
	}
		
	public void read(IMessageInputStream is, UnblockGamingSessionTimedOutPlayer cls) throws IOException {
		cls.setMsgNumber(is.getInt());
	}
	public void write(IMessageOutputStream os, UnblockGamingSessionTimedOutPlayer cls) throws IOException {
		os.put(cls.getMsgNumber());
	}
	
	public void read(IMessageInputStream is, GamingSessionTimedOutPopUpAck cls) throws IOException {
		cls.setMsgNumber(is.getInt());
	}
	public void write(IMessageOutputStream os, GamingSessionTimedOutPopUpAck cls) throws IOException {
		os.put(cls.getMsgNumber());
	}
	
	public void read(IMessageInputStream is, SitOutWarningOn cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setWarningType(is.getInt());
		cls.setTimerExpiryTimeAt(is.getLong());
	}
	public void write(IMessageOutputStream os, SitOutWarningOn cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getWarningType());
		os.put(cls.getTimerExpiryTimeAt());
	}
		
	public void read(IMessageInputStream is, SitOutWarningOff cls) throws IOException {
		cls.setMsgNumber(is.getInt());
	}
	public void write(IMessageOutputStream os, SitOutWarningOff cls) throws IOException {
		os.put(cls.getMsgNumber());
	}
	
	/**
	 * This type has no message number, unlike the top-level messages here. It travels nested
	 * inside other messages through getInternalObject and put(object, os).
	 */
	public void read(IMessageInputStream is, PlayerBalanceInfo cls) throws IOException {
		cls.setPreviousBalance(is.getLong());
		cls.setTransactionAmount(is.getLong());
		cls.setCurrentBalance(is.getLong());
		cls.setSessionId(is.getLong());
	}
	public void write(IMessageOutputStream os, PlayerBalanceInfo cls) throws IOException {
		os.put(cls.getPreviousBalance());
		os.put(cls.getTransactionAmount());
		os.put(cls.getCurrentBalance());
		os.put(cls.getSessionId());
	}
	
	public void read(IMessageInputStream is, FRONTALLeavePoolResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		// The entry id is a long, read before the nested balance object.
		cls.setEntryId(is.getLong());
		// The nested object must read back as a PlayerBalanceInfo, or this cast throws
		// ClassCastException. The writer's put(cls.getBalanceInfo(), os) has to produce that type
		// at this position.
		cls.setBalanceInfo((PlayerBalanceInfo) getInternalObject(is));
		cls.setResponseId(is.getInt());
		// Time and conversation id are both longs, so swapping them would parse silently.
		cls.setTime(is.getLong());
		cls.setConversationId(is.getLong());
		cls.setSessionId(is.getLong());
	}
	public void write(IMessageOutputStream os, FRONTALLeavePoolResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getEntryId());
		put(cls.getBalanceInfo(), os);
		os.put(cls.getResponseId());
		os.put(cls.getTime());
		os.put(cls.getConversationId());
		os.put(cls.getSessionId());
	}
	
	public void read(IMessageInputStream is, FRONTALJoinPoolResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setPoolName(is.getString());
		// The map is read with getHashtable and written with put(map, true, os). These two calls
		// form a pair and must be changed together.
		cls.setBalanceInfoMap(getHashtable(is));
		cls.setMinBuyIn(is.getInt());
		cls.setMaxBuyIn(is.getInt());
		cls.setResponseId(is.getInt());
		cls.setTime(is.getLong());
		cls.setConversationId(is.getLong());
	}
	public void write(IMessageOutputStream os, FRONTALJoinPoolResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getPoolName());
		put(cls.getBalanceInfoMap(), true, os);
		os.put(cls.getMinBuyIn());
		os.put(cls.getMaxBuyIn());
		os.put(cls.getResponseId());
		os.put(cls.getTime());
		os.put(cls.getConversationId());
	}
	
	public void read(IMessageInputStream is, FRONTALPoolRebuyResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setEntryId(is.getLong());
		cls.setBalanceInfo((PlayerBalanceInfo) getInternalObject(is));
		cls.setMinBuyIn(is.getInt());
		cls.setMaxBuyIn(is.getInt());
		cls.setResponseId(is.getInt());
		cls.setTime(is.getLong());
		cls.setConversationId(is.getLong());
		// Pool name is last here but second in FRONTALJoinPoolResponse. Layouts are per message
		// and must not be copied from one to another.
		cls.setPoolName(is.getString());
	}
	public void write(IMessageOutputStream os, FRONTALPoolRebuyResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getEntryId());
		put(cls.getBalanceInfo(), os);
		os.put(cls.getMinBuyIn());
		os.put(cls.getMaxBuyIn());
		os.put(cls.getResponseId());
		os.put(cls.getTime());
		os.put(cls.getConversationId());
		os.put(cls.getPoolName());
	}
	
	public void read(IMessageInputStream is, SaveMTTPlayerAutoRebuyAddonPreferences cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		// Both options are single bytes, in rebuy then addon order.
		// SaveMTTPlayerAutoRebuyAddonPreferences uses the identical layout.
		cls.setAutoRebuyOption(is.getByte());
		cls.setAutoAddonOption(is.getByte());
	}
	public void write(IMessageOutputStream os, SaveMTTPlayerAutoRebuyAddonPreferences cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getAutoRebuyOption());
		os.put(cls.getAutoAddonOption());
	}
	
	public void read(IMessageInputStream is, MTTPlayerAutoRebuyAddonPreferences cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setAutoRebuyOption(is.getByte());
		cls.setAutoAddonOption(is.getByte());
	}
	public void write(IMessageOutputStream os, MTTPlayerAutoRebuyAddonPreferences cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getAutoRebuyOption());
		os.put(cls.getAutoAddonOption());
	}
	
	public void read(IMessageInputStream is, CountryBlockEventRequest cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setEventName(is.getString());
	}
	public void write(IMessageOutputStream os, CountryBlockEventRequest cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getEventName());
	}
	
	public void read(IMessageInputStream is, CountryBlockEventResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setEventName(is.getString());
		cls.setPermissionFlag(is.getBoolean());
		// The error code is read with getStringEx, but the event name uses getString. The two
		// string forms are not interchangeable. getStringEx pairs with put(value, os), and
		// getString pairs with os.put(value).
		cls.setErrorCode(getStringEx(is));
	} 
	public void write(IMessageOutputStream os, CountryBlockEventResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getEventName());
		os.put(cls.getPermissionFlag());
		put(cls.getErrorCode(), os);
	}
	
	public void read(IMessageInputStream is, PoolItaliaAuthorizationCodes cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setEntryId(is.getLong());
		// Session id is a string in this message, while PlayerBalanceInfo and
		// FRONTALLeavePoolResponse carry it as a long.
		cls.setSessionId(is.getString());
		cls.setParticipationId(is.getString());
	}
	public void write(IMessageOutputStream os, PoolItaliaAuthorizationCodes cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getEntryId());
		os.put(cls.getSessionId());
		os.put(cls.getParticipationId());
	}
	
	public void read(IMessageInputStream is, PoolPartnerRebuyRequest cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setAmount(is.getLong());
		cls.setEntryId(is.getLong());
		// The partner-wallet choice is a byte, not a boolean. The getter must return byte to keep
		// the width.
		cls.setIncludePartnerWallet(is.getByte());
		cls.setConversationId(is.getLong());
	}
	public void write(IMessageOutputStream os, PoolPartnerRebuyRequest cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getAmount());
		os.put(cls.getEntryId());
		os.put(cls.getIncludePartnerWallet());
		os.put(cls.getConversationId());
	}
	
	public void read(IMessageInputStream is, PoolRequestUserBalancePartnerPlayer cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setEntryId(is.getLong());
	}
	public void write(IMessageOutputStream os, PoolRequestUserBalancePartnerPlayer cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getEntryId());
	}
	
	public void read(IMessageInputStream is, PoolUserAllBalance cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setPlayMoneyBalance(is.getLong());
		cls.setRealMoneyBalance(is.getLong());
		cls.setRealMoneyBalanceGC(is.getLong());
		cls.setPartnerBalanceAC(is.getLong());
		cls.setPartnerBalanceGC(is.getLong());
		cls.setPartnerPlayBalance(is.getLong());
		cls.setEntryId(is.getLong());
		// The two trailing fields are bytes following seven longs. Any new field must be added at
		// the same position in both methods.
		cls.setBalanceFor(is.getByte());
		cls.setRefreshBalanceTypes(is.getByte());
	}
	public void write(IMessageOutputStream os, PoolUserAllBalance cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getPlayMoneyBalance());
		os.put(cls.getRealMoneyBalance());
		os.put(cls.getRealMoneyBalanceGC());
		os.put(cls.getPartnerBalanceAC());
		os.put(cls.getPartnerBalanceGC());
		os.put(cls.getPartnerPlayBalance());
		os.put(cls.getEntryId());
		os.put(cls.getBalanceFor());
		os.put(cls.getRefreshBalanceTypes());
	}
	
	public void read(IMessageInputStream is, ShowPlayNow cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setShowPlayNowBtn(is.getBoolean());
	}
	public void write(IMessageOutputStream os, ShowPlayNow cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getShowPlayNowBtn());
	}
		
	public void read(IMessageInputStream is, DoPlayNow cls) throws IOException {
		cls.setMsgNumber(is.getInt());
	}
	public void write(IMessageOutputStream os, DoPlayNow cls) throws IOException {
		os.put(cls.getMsgNumber());
	}
	
	public void read(IMessageInputStream is, RemovePlayNow cls) throws IOException {
		cls.setMsgNumber(is.getInt());
	}
	public void write(IMessageOutputStream os, RemovePlayNow cls) throws IOException {
		os.put(cls.getMsgNumber());
	}
	
	public void read(IMessageInputStream is, TournamentParticipantRankInfo cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setMtctId(is.getInt());
		cls.setTournamentCategory(is.getByte());
		cls.setParticipantNo(is.getInt());
		cls.setRank(is.getInt());
		// The rank vector sits between ints. Its framing comes from getVector / put(vector, true,
		// os).
		cls.setRankInfo(getVector(is));
		cls.setDialogDisplayTimeInsSecs(is.getInt());
		cls.setReentryAllowed(is.getBoolean());
		cls.setEliminatedPosition(is.getInt());
		// Four CurrencyAmount objects follow in a fixed order: win, bounty, ticket value, tokens.
		// Swapping two would still parse, because the types are equal, but the amounts would land
		// in the wrong fields without any error.
		cls.setWinAmount((CurrencyAmount)getInternalObject(is));
		cls.setBountyAmount((CurrencyAmount)getInternalObject(is));
		cls.setTicketValue((CurrencyAmount)getInternalObject(is));
		cls.setTournamentTokens((CurrencyAmount)getInternalObject(is));
		cls.setTicketType(is.getByte());
		// The name uses the getStringEx form, matched by put(name, os) on the write side.
		cls.setName(getStringEx(is));
		cls.setBuyIn(is.getInt());
		cls.setEntryFee(is.getInt());
		cls.setAccountBalance(is.getLong());
		cls.setTicketAvailable(is.getBoolean());
		// The FX snapshot id is a long. TournamentParticipantRankInfo and SNGJPPlayNowResponse
		// both carry it, at different positions.
		cls.setFxSnapshotID(is.getLong());
		cls.setFlightedNextPhaseNo(is.getInt());
		cls.setQualifiedChips(is.getLong());
		cls.setTdBalance(is.getLong());
	}
	public void write(IMessageOutputStream os, TournamentParticipantRankInfo cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getMtctId());
		os.put(cls.getTournamentCategory());
		os.put(cls.getParticipantNo());
		os.put(cls.getRank());
		put(cls.getRankInfo(), true, os);
		os.put(cls.getDialogDisplayTimeInsSecs());
		os.put(cls.getReentryAllowed());
		os.put(cls.getEliminatedPosition());
		put(cls.getWinAmount(), os);
		put(cls.getBountyAmount(), os);
		put(cls.getTicketValue(), os);
		put(cls.getTournamentTokens(), os);
		os.put(cls.getTicketType());
		put(cls.getName(), os);
		os.put(cls.getBuyIn());
		os.put(cls.getEntryFee());
		os.put(cls.getAccountBalance());
		os.put(cls.getTicketAvailable());
		os.put(cls.getFxSnapshotID());
		os.put(cls.getFlightedNextPhaseNo());
		os.put(cls.getQualifiedChips());
		os.put(cls.getTdBalance());
	}
	
	public void read(IMessageInputStream is, TourneyRegistrationStatus cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setMtctId(is.getInt());
		cls.setRegistrationsOpen(is.getBoolean());
	}
	public void write(IMessageOutputStream os, TourneyRegistrationStatus cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getMtctId());
		os.put(cls.getRegistrationsOpen());
	}
	
	public void read(IMessageInputStream is, PlayerStatuses cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setPlayerStatuses(getVector(is));
	}
	public void write(IMessageOutputStream os, PlayerStatuses cls) throws IOException {
		os.put(cls.getMsgNumber());
		put(cls.getPlayerStatuses(), true, os);
	}
	
	public void read(IMessageInputStream is, HUDAnonymousState cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setIsAnonymousState(is.getBoolean());
	}
	public void write(IMessageOutputStream os, HUDAnonymousState cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getIsAnonymousState());
	}
	
	public void read(IMessageInputStream is, SNGJPPlayNowRequest cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setSngJackpotID(is.getInt());
		cls.setEntries(is.getInt());
		cls.setConversationId(is.getLong());
	}
	public void write(IMessageOutputStream os, SNGJPPlayNowRequest cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getSngJackpotID());
		os.put(cls.getEntries());
		os.put(cls.getConversationId());
	}
	
	public void read(IMessageInputStream is, SNGJPPlayNowResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setSngJackpotID(is.getInt());
		// Response code, requested entries and available entries are three consecutive ints. Their
		// order is the only thing that tells them apart.
		cls.setResponseCode(is.getInt());
		cls.setRequestedEntries(is.getInt());
		cls.setAvailableEntries(is.getInt());
		// The response message uses getStringEx, matched by put(message, os). Fields after it are
		// read only if it consumes exactly what the writer emitted.
		cls.setResponseMessage(getStringEx(is));
		cls.setAccountBalance(is.getLong());
		cls.setAvailableTickets(is.getInt());
		cls.setFxSnapshotID(is.getLong());
		// Nested FXRateDetails object. The cast fails with ClassCastException if anything else is
		// found at this position.
		cls.setFxDetails((FXRateDetails)getInternalObject(is));
		cls.setTdBalance(is.getLong());
		cls.setRemainingEntries(is.getInt());
	}
	public void write(IMessageOutputStream os, SNGJPPlayNowResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getSngJackpotID());
		os.put(cls.getResponseCode());
		os.put(cls.getRequestedEntries());
		os.put(cls.getAvailableEntries());
		put(cls.getResponseMessage(), os);
		os.put(cls.getAccountBalance());
		os.put(cls.getAvailableTickets());
		os.put(cls.getFxSnapshotID());
		put(cls.getFxDetails(), os);
		os.put(cls.getTdBalance());
		os.put(cls.getRemainingEntries());
	}

	public void read(IMessageInputStream is, SNGJPRegistrationRequest cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setSngJackpotID(is.getInt());
		cls.setEntries(is.getInt());
		// Tickets to use sits between entries and the conversation id. The source type byte is
		// last.
		cls.setTicketsToUse(is.getInt());
		cls.setConversationId(is.getLong());
		cls.setSourceType(is.getByte());
	}
	public void write(IMessageOutputStream os, SNGJPRegistrationRequest cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getSngJackpotID());
		os.put(cls.getEntries());
		os.put(cls.getTicketsToUse());
		os.put(cls.getConversationId());
		os.put(cls.getSourceType());
	}
	
	public void read(IMessageInputStream is, SNGJPRegistrationResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setSngJackpotID(is.getInt());
		cls.setStatus(is.getByte());
		// Registration infos come first, then failure details. Both are vectors written with
		// put(vector, true, os), so their order must match on both sides.
		cls.setSngJPRegistrationInfos(getVector(is));
		cls.setSngjpRegistrationFailureDetails(getVector(is));
		cls.setConversationId(is.getLong());
	}
	public void write(IMessageOutputStream os, SNGJPRegistrationResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getSngJackpotID());
		os.put(cls.getStatus());
		put(cls.getSngJPRegistrationInfos(), true, os);
		put(cls.getSngjpRegistrationFailureDetails(), true, os);
		os.put(cls.getConversationId());
	}
	
	/**
	 * No message number is read, unlike the top-level messages here. The five fields are all ints.
	 */
	public void read(IMessageInputStream is, SNGJPRegistrationInfo cls) throws IOException {
		cls.setSngJackpotID(is.getInt());
		cls.setSngJPInstanceID(is.getInt());
		cls.setTableId(is.getInt());
		// Participant number comes after the table id in this layout.
		cls.setParticipantNo(is.getInt());
		cls.setStatus(is.getInt());
	}
	public void write(IMessageOutputStream os, SNGJPRegistrationInfo cls) throws IOException {
		os.put(cls.getSngJackpotID());
		os.put(cls.getSngJPInstanceID());
		os.put(cls.getTableId());
		os.put(cls.getParticipantNo());
		os.put(cls.getStatus());
	}
	
	public void read(IMessageInputStream is, SNGJPUnRegistrationRequest cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setSngJackpotID(is.getInt());
		// Table id is read before the instance id here, while SNGJPRegistrationInfo reads the
		// instance id before the table id. Both are ints, so mixing up the orders would parse
		// silently with the two values swapped.
		cls.setTableId(is.getInt());
		cls.setSngJPInstanceID(is.getInt());
		cls.setParticipantNo(is.getInt());
		cls.setConversationId(is.getLong());
	}
}
