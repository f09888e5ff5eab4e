package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import messages.AutoBuyInError;
import messages.BlockSeatCancel;
import messages.ItaliaAuthorizationCodes;
import messages.JoinTableAutoBuyIn;
import messages.JoinTableQS;
import messages.JoinTableSTTReplay;
import messages.MTCTCustomPropertyChangeEvent;
import messages.MTCTDeleteEvent;
import messages.MTCTLevelChangeEvent;
import messages.MTCTLobbyData;
import messages.MTCTLobbySnapshotChange;
import messages.MTCTParticipantNamesOnRequest;
import messages.MTCTPlayerCountChangeEvent;
import messages.MTCTPlayerKickedOut;
import messages.MTCTPrizePoolChangeEvent;
import messages.MTCTRegistrationChangeEvent;
import messages.MTCTStatusChangeEvent;
import messages.RelocateTable;
import messages.RequestAutoCheckOff;
import messages.RequestAutoCheckOn;
import messages.RequestAutoOptionsOptionsMappings;
import messages.RequestAutoPostBlindAndFoldOn;
import messages.RequestAutoPostBlindOff;
import messages.RequestAutoPostBlindOn;
import messages.RequestAutoRebuyOn;
import messages.RequestAutopostBlindAndFoldOff;
import messages.RequestAutorebuyOff;
import messages.RequestBuddiesList;
import messages.RequestChatOffDisabled;
import messages.RequestChatOffEnabled;
import messages.RequestCurrentPlayerRegistration;
import messages.RequestDealMakingAllConfirmed;
import messages.RequestDealMakingConfirm;
import messages.RequestDealMakingExit;
import messages.RequestDealMakingNo;
import messages.RequestDealMakingReject;
import messages.RequestDealMakingView;
import messages.RequestDealMakingYes;
import messages.RequestFoldToAnyBetOff;
import messages.RequestFoldToAnyBetOn;
import messages.RequestGameStatus;
import messages.RequestListOfPVTTableTypes;
import messages.RequestMTCTParticipantNamesOnSearchString;
import messages.RequestMtctRebuyDialogCancel;
import messages.RequestNoBuddiesList;
import messages.RequestRegainPlayer;
import messages.RequestSendJackpotSnapshots;
import messages.RequestTourneyPrizeInfo;
import messages.RequestWaitingPlayers;
import messages.ScratchCardTicker;
import messages.SitResponse;

// Read and write methods for lobby, tournament event and request messages.
public class PokerMessageFactory extends PGMessageFactory
{
	/**
	 * Writes a full lobby record. Fields carry no tags, so this order is the wire format. A reader
	 * must take each field in exactly this order and with the same width. Adding, dropping or
	 * swapping one field shifts every field after it.
	 */
	public void write(IMessageOutputStream ms, MTCTLobbyData obj) throws IOException
	{
		ms.put(obj.getAddonSupported());

		ms.put(obj.getAllowLateRegistration());

		ms.put(obj.getAllowLateRegistrationTillLevel());

		ms.put(obj.getAllowedCountryCodes());

		ms.put(obj.getAnnounceTime());

		ms.put(obj.getBountyAmount());

		ms.put(obj.getBuyIn());

		// buyInInfo goes through the factory's own put rather than ms.put. Elsewhere in this class
		// that form is read back with getStringEx, not mi.getString, so the two string forms
		// cannot be swapped.
		put(obj.getBuyInInfo(), ms);

		ms.put(obj.getColorCode());

		ms.put(obj.getEntryFee());

		ms.put(obj.getFirstRankPlayerName());

		ms.put(obj.getGameCurrency());

		ms.put(obj.getGamePlayType());

		ms.put(obj.getGameType());

		ms.put(obj.getIsQuinteTourney());

		ms.put(obj.getLateRegInProgress());

		ms.put(obj.getLimitType());

		ms.put(obj.getMaxParticipants());

		ms.put(obj.getMaxSeats());

		// Collections are written with the factory's put and the flag true. The readers in this
		// class take such values back with getVector or getHashtable.
		put(obj.getMtctEvents(), true, ms);

		ms.put(obj.getMtctId());

		ms.put(obj.getMtsgId());

		ms.put(obj.getMttType());

		// The name is written with the same factory string form as buyInInfo, not the plain ms.put
		// form used for the nearby string fields.
		put(obj.getName(), ms);

		ms.put(obj.getNoOfParticipants());

		ms.put(obj.getNoOfPlayers());

		ms.put(obj.getPartyPoints());

		ms.put(obj.getQuintepokChampFee());

		ms.put(obj.getRebuyAddonStatus());

		ms.put(obj.getRegistrationEndTime());

		ms.put(obj.getRegistrationStartTime());

		ms.put(obj.getStatus());

		// ms.put picks its overload from the getter's static type, so the getter's type sets how
		// many bytes go out. MTCTPrizePoolChangeEvent reads the same value with getLong.
		ms.put(obj.getTotalPrizePool());

		ms.put(obj.getTotalRoundCount());

		// The description uses the factory string form, like the name and buyInInfo.
		put(obj.getTournamentDescription(), ms);

		ms.put(obj.getTourneyCurrentLevel());

		ms.put(obj.getTourneyEndTime());

		ms.put(obj.getTourneyStartTime());

		ms.put(obj.getTrnyMinPlrs());

		ms.put(obj.getTrnyTypeId());

		ms.put(obj.getUnRegOffset());

		ms.put(obj.getUnregClosed());
	}


	/**
	 * Event messages here start straight with mtctId and carry no message number. The read order
	 * must match the write below field for field.
	 */
	public void read(IMessageInputStream mi, MTCTRegistrationChangeEvent msg) throws IOException
	{
		msg.setMtctId(mi.getInt());

		msg.setNoOfParticipants(mi.getInt());
	}


	public void write(IMessageOutputStream ms, MTCTRegistrationChangeEvent obj) throws IOException
	{
		ms.put(obj.getMtctId());

		ms.put(obj.getNoOfParticipants());
	}


	/**
	 * Booleans, ints and strings differ in width, so reading these five fields in any order other
	 * than the write's misplaces every field after the first mismatch.
	 */
	public void read(IMessageInputStream mi, MTCTStatusChangeEvent msg) throws IOException
	{
		msg.setFirstRankPlayerName(mi.getString());

		msg.setLateRegInProgress(mi.getBoolean());

		msg.setMtctId(mi.getInt());

		msg.setStatus(mi.getInt());

		msg.setUnregClosed(mi.getBoolean());
	}


	public void write(IMessageOutputStream ms, MTCTStatusChangeEvent obj) throws IOException
	{
		ms.put(obj.getFirstRankPlayerName());

		ms.put(obj.getLateRegInProgress());

		ms.put(obj.getMtctId());

		ms.put(obj.getStatus());

		ms.put(obj.getUnregClosed());
	}


	public void read(IMessageInputStream mi, MTCTDeleteEvent msg) throws IOException
	{
		msg.setMtctId(mi.getInt());
	}


	public void write(IMessageOutputStream ms, MTCTDeleteEvent obj) throws IOException
	{
		ms.put(obj.getMtctId());
	}


	public void read(IMessageInputStream mi, MTCTLevelChangeEvent msg) throws IOException
	{
		msg.setCurrentLevel(mi.getInt());

		msg.setMtctId(mi.getInt());
	}


	public void write(IMessageOutputStream ms, MTCTLevelChangeEvent obj) throws IOException
	{
		ms.put(obj.getCurrentLevel());

		ms.put(obj.getMtctId());
	}


	public void read(IMessageInputStream mi, MTCTPlayerCountChangeEvent msg) throws IOException
	{
		msg.setMtctId(mi.getInt());

		msg.setPlayerCount(mi.getInt());
	}


	public void write(IMessageOutputStream ms, MTCTPlayerCountChangeEvent obj) throws IOException
	{
		ms.put(obj.getMtctId());

		ms.put(obj.getPlayerCount());
	}


	public void read(IMessageInputStream mi, MTCTPrizePoolChangeEvent msg) throws IOException
	{
		msg.setMtctId(mi.getInt());

		// The prize pool is read as a long. Reading it with getInt would take too few bytes and
		// leave the rest to be misread as the next message's data.
		msg.setTotalPrizePool(mi.getLong());
	}


	public void write(IMessageOutputStream ms, MTCTPrizePoolChangeEvent obj) throws IOException
	{
		ms.put(obj.getMtctId());

		ms.put(obj.getTotalPrizePool());
	}


	public void read(IMessageInputStream mi, MTCTLobbySnapshotChange msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setSnapshotId(mi.getInt());

		// Tab ids come last as a vector, paired with put(..., true, ms) in the write.
		msg.setTabIds(getVector(mi));
	}


	public void write(IMessageOutputStream ms, MTCTLobbySnapshotChange obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getSnapshotId());

		put(obj.getTabIds(), true, ms);
	}


	public void read(IMessageInputStream mi, ScratchCardTicker msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		// Ticker data is a long, unlike the int fields around it.
		msg.setTickerData(mi.getLong());
	}


	public void write(IMessageOutputStream ms, ScratchCardTicker obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getTickerData());
	}


	public void read(IMessageInputStream mi, RelocateTable msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setTableId(mi.getInt());

		// The target server is an int that follows the table id. Both ends must keep that order.
		msg.setTargetServer(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RelocateTable obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getTableId());

		ms.put(obj.getTargetServer());
	}


	public void read(IMessageInputStream mi, MTCTCustomPropertyChangeEvent msg) throws IOException
	{
		msg.setAllowedCountryCodes(mi.getString());

		// getStringEx pairs with the factory put used for buyInInfo in the write. mi.getString
		// here would read a different form.
		msg.setBuyInInfo(getStringEx(mi));

		msg.setMtctId(mi.getInt());

		msg.setPartyPoints(mi.getInt());
	}


	public void write(IMessageOutputStream ms, MTCTCustomPropertyChangeEvent obj) throws IOException
	{
		ms.put(obj.getAllowedCountryCodes());

		put(obj.getBuyInInfo(), ms);

		ms.put(obj.getMtctId());

		ms.put(obj.getPartyPoints());
	}


	/**
	 * The order here is not alphabetical: rank, then participantNo, then eliminatedPosition. It
	 * must stay the same as the write, since all three are ints and a swap would not fail but
	 * would quietly mix up the values.
	 */
	public void read(IMessageInputStream mi, MTCTPlayerKickedOut msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setMtctId(mi.getInt());

		msg.setRank(mi.getInt());

		msg.setParticipantNo(mi.getInt());

		msg.setEliminatedPosition(mi.getInt());
	}


	public void write(IMessageOutputStream ms, MTCTPlayerKickedOut obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getMtctId());

		ms.put(obj.getRank());

		ms.put(obj.getParticipantNo());

		ms.put(obj.getEliminatedPosition());
	}


	public void read(IMessageInputStream mi, MTCTParticipantNamesOnRequest msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setMtctId(mi.getInt());

		// Participants arrive as a hashtable, paired with put(..., true, ms) in the write.
		msg.setParticipants(getHashtable(mi));
	}


	public void write(IMessageOutputStream ms, MTCTParticipantNamesOnRequest obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getMtctId());

		put(obj.getParticipants(), true, ms);
	}


	public void read(IMessageInputStream mi, RequestMTCTParticipantNamesOnSearchString msg)
		   throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setMtctId(mi.getInt());

		// The search string is a plain string, read with getString to match ms.put in the write.
		msg.setSearchString(mi.getString());
	}


	public void write(IMessageOutputStream ms, RequestMTCTParticipantNamesOnSearchString obj)
		   throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getMtctId());

		ms.put(obj.getSearchString());
	}


	/**
	 * conversationId is a long, while requestType and tableCategory are single bytes. Reading
	 * either byte with getInt would take too many bytes.
	 */
	public void read(IMessageInputStream mi, JoinTableQS msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setConversationId(mi.getLong());

		msg.setRequestType(mi.getByte());

		msg.setTableCategory(mi.getByte());
	}


	public void write(IMessageOutputStream ms, JoinTableQS obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getConversationId());

		// The byte width on the wire comes from the static return type of getRequestType. If that
		// type became int, this line would still compile but would write more bytes than the read
		// takes with getByte.
		ms.put(obj.getRequestType());

		ms.put(obj.getTableCategory());
	}


	/**
	 * Here the password string sits between the long conversationId and the four byte fields, and
	 * source is last. This order does not follow the names and must match the write.
	 */
	public void read(IMessageInputStream mi, JoinTableAutoBuyIn msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setConversationId(mi.getLong());

		msg.setPassword(mi.getString());

		msg.setRequestType(mi.getByte());

		msg.setSeatNumber(mi.getByte());

		msg.setTableCategory(mi.getByte());

		msg.setSource(mi.getByte());
	}


	public void write(IMessageOutputStream ms, JoinTableAutoBuyIn obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getConversationId());

		ms.put(obj.getPassword());

		ms.put(obj.getRequestType());

		// The seat number goes out as whatever width getSeatNumber returns. The read takes it with
		// getByte.
		ms.put(obj.getSeatNumber());

		ms.put(obj.getTableCategory());

		ms.put(obj.getSource());
	}


	public void read(IMessageInputStream mi, JoinTableSTTReplay msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, JoinTableSTTReplay obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, SitResponse msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setConversationId(mi.getLong());

		msg.setResponseId(mi.getInt());

		// The response text uses the factory string form, and the tracker id list a vector. The
		// write must use the matching put calls in the same order.
		msg.setSitResponseToClient(getStringEx(mi));

		msg.setTrackerIdList(getVector(mi));
	}


	public void write(IMessageOutputStream ms, SitResponse obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getConversationId());

		ms.put(obj.getResponseId());

		put(obj.getSitResponseToClient(), ms);

		put(obj.getTrackerIdList(), true, ms);
	}


	public void read(IMessageInputStream mi, AutoBuyInError msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setConversationId(mi.getLong());

		// The error code is an int after the long conversationId.
		msg.setErrorCode(mi.getInt());
	}


	public void write(IMessageOutputStream ms, AutoBuyInError obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getConversationId());

		ms.put(obj.getErrorCode());
	}


	public void read(IMessageInputStream mi, BlockSeatCancel msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		// The request type here is one byte, as in the join messages.
		msg.setRequestType(mi.getByte());
	}


	public void write(IMessageOutputStream ms, BlockSeatCancel obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getRequestType());
	}


	public void read(IMessageInputStream mi, ItaliaAuthorizationCodes msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setMtctId(mi.getInt());

		// Both ids are plain strings, participation id first. Swapping them would not fail but
		// would exchange the values.
		msg.setParticipationId(mi.getString());

		msg.setSessionId(mi.getString());
	}


	public void write(IMessageOutputStream ms, ItaliaAuthorizationCodes obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getMtctId());

		ms.put(obj.getParticipationId());

		ms.put(obj.getSessionId());
	}


	/**
	 * Each request from here to the end carries only its message number. The class alone tells the
	 * request apart, on/off pairs included. So each type needs its own read and write overload,
	 * and the payload is one int in each direction.
	 */
	public void read(IMessageInputStream mi, RequestAutoCheckOff msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoCheckOff obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutoCheckOn msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoCheckOn obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutoOptionsOptionsMappings msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoOptionsOptionsMappings obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestBuddiesList msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestBuddiesList obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestChatOffDisabled msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestChatOffDisabled obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestChatOffEnabled msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestChatOffEnabled obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestCurrentPlayerRegistration msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestCurrentPlayerRegistration obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingExit msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingExit obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingReject msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingReject obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingView msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingView obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestFoldToAnyBetOn msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestFoldToAnyBetOn obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestListOfPVTTableTypes msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestListOfPVTTableTypes obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestMtctRebuyDialogCancel msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestMtctRebuyDialogCancel obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestNoBuddiesList msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestNoBuddiesList obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestRegainPlayer msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestRegainPlayer obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestFoldToAnyBetOff msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestFoldToAnyBetOff obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestSendJackpotSnapshots msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestSendJackpotSnapshots obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestTourneyPrizeInfo msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestTourneyPrizeInfo obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestWaitingPlayers msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestWaitingPlayers obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutopostBlindAndFoldOff msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutopostBlindAndFoldOff obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutoPostBlindAndFoldOn msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoPostBlindAndFoldOn obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutoPostBlindOff msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoPostBlindOff obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutoPostBlindOn msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoPostBlindOn obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutorebuyOff msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutorebuyOff obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutoRebuyOn msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoRebuyOn obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingAllConfirmed msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingAllConfirmed obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingConfirm msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingConfirm obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingNo msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingNo obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingYes msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingYes obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestGameStatus msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestGameStatus obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}
}
