package RalviVo;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import messages.LSDynamicLanguagePackUpdate;
import messages.LSSTTTableGameStatus;
import messages.LSTourneyLobbyData;
import messages.LSTourneyParticipantName;
import messages.LSTourneyPlayerCountChange;
import messages.LSTourneyPlayerGridRow;
import messages.LSTourneyRebuyAddonChange;
import messages.LSTourneyRegistrationChange;
import messages.LSTourneyRoundChange;
import messages.LSTourneyStatusChange;
import messages.LSTourneySyncAddonBreakTimeChange;
import messages.LSTourneyTablePlayer;
import messages.LSTourneyTablesGridRowDetails;
import messages.LSTourneyUnRegistrationCloseChangeEvent;
import messages.LSTourneyWatcherCountChange;
import messages.RequestLSMTCTParticipantNames;
import messages.RequestLobbyDyna;
import messages.RequestLobbyUnSubscribe;
import messages.RequestMTCTLobbyGridOnPageNumber;
import messages.RequestMTCTLobbyGridOnScreenName;
import messages.RequestMTCTLobbyTablesOnPageNumber;
import messages.RequestMTCTLobbyTablesOnScreenName;
import messages.RequestMonitorMTCTTable;
import messages.RequestOpenMTCTLobby;
import messages.ResponseDynaDetailsDeltaChanges;
import messages.ResponseLSMTCTParticipantNames;
import messages.ResponseLobbyDyna;
import messages.ResponseTourenyLobbyPlayersGrid;
import messages.ResponseTourenyLobbyTablesGrid;
import messages.ResponseTourenyTablePlayerList;
import messages.ResponseTourneyLobbyDeltaChanges;
import messages.ResponseTourneyLobbyDetails;
import messages.RingPlayerSearchResultTable;
import messages.STTPlayerSearchResultTable;

/**
 * Reads and writes poker lobby messages field by field from and to message streams.
 */
public class PokerLobbyMessageFactory extends PGMessageFactory {

	/**
	 * This method writes fifteen values back to back with no field tags, so whatever reads this
	 * row has to take them in exactly this order and with the same widths. Adding a field anywhere
	 * but the end shifts every field after it.
	 */
	public void write(IMessageOutputStream os, LSTourneyPlayerGridRow object) throws IOException {
		os.put(object.getBountyOnPlayerHead());
		os.put(object.getChips());
		os.put(object.getChipsRank());
		os.put(object.getNoOfBounties());
		os.put(object.getParticipantno());
		os.put(object.getPrizeAmt());
		os.put(object.getPrizeMsgTemplateId());
		os.put(object.getPrizeType());
		os.put(object.getRank());
		os.put(object.getTotalBountyWon());
		os.put(object.getUserTTPAwardType());
		os.put(object.getDisplayRank());
		os.put(object.getBioCountryCode());
		os.put(object.getBountyValue());
		os.put(object.getQualifiedChips());
	}

	/**
	 * Each read has to mirror its matching write field for field, here two ints and then one byte.
	 * A change to either method needs the same change in the other.
	 */
	public void read(IMessageInputStream is, LSTourneyRebuyAddonChange object) throws IOException {
		object.setRebuyCountTillNow(is.getInt());
		object.setAddonCountTillNow(is.getInt());
		object.setRebuyAddonStatus(is.getByte());
	}

	public void write(IMessageOutputStream os, LSTourneyRebuyAddonChange object) throws IOException {
		os.put(object.getRebuyCountTillNow());
		os.put(object.getAddonCountTillNow());
		// The put overload is chosen by the getter's declared type, so getRebuyAddonStatus has to
		// stay byte. If it returned int, put(int) would write a wider value than getByte reads,
		// and every later field would be read from the wrong position.
		os.put(object.getRebuyAddonStatus());
	}

	public void read(IMessageInputStream is, LSTourneyRegistrationChange object) throws IOException {
		object.setNoOfParticipants(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyRegistrationChange object) throws IOException {
		os.put(object.getNoOfParticipants());
	}

	public void read(IMessageInputStream is, LSTourneyRoundChange object) throws IOException {
		// currentRound travels as a single byte, while the next-round time that follows it is a
		// long.
		object.setCurrentRound(is.getByte());
		object.setNextRoundBeginsAt(is.getLong());
		object.setNextShootoutBreakDuration(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyRoundChange object) throws IOException {
		os.put(object.getCurrentRound());
		os.put(object.getNextRoundBeginsAt());
		os.put(object.getNextShootoutBreakDuration());
	}

	public void read(IMessageInputStream is, LSTourneyStatusChange object) throws IOException {
		object.setStatus(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyStatusChange object) throws IOException {
		os.put(object.getStatus());
	}

	public void read(IMessageInputStream is, LSTourneySyncAddonBreakTimeChange object) throws IOException {
		object.setNextBreakTime(is.getLong());
		object.setNextLevelValue(is.getLong());
		object.setLevelChangeType(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneySyncAddonBreakTimeChange object) throws IOException {
		os.put(object.getNextBreakTime());
		os.put(object.getNextLevelValue());
		os.put(object.getLevelChangeType());
	}

	/**
	 * balance is a long and the bounty counters are ints. Changing a width here without the same
	 * change in write corrupts every field read after it.
	 */
	public void read(IMessageInputStream is, LSTourneyTablePlayer object) throws IOException {
		object.setBalance(is.getLong());
		object.setBountyOnPlayerHead(is.getInt());
		object.setNoOfBounties(is.getInt());
		object.setParticipantNo(is.getInt());
		object.setTotalBountyWon(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyTablePlayer object) throws IOException {
		os.put(object.getBalance());
		os.put(object.getBountyOnPlayerHead());
		os.put(object.getNoOfBounties());
		os.put(object.getParticipantNo());
		os.put(object.getTotalBountyWon());
	}

	public void read(IMessageInputStream is, LSTourneyTablesGridRowDetails object) throws IOException {
		object.setLargestStack(is.getLong());
		object.setPlayerCount(is.getInt());
		object.setServerPeerId(is.getInt());
		object.setSmallestStack(is.getLong());
		object.setTableId(is.getInt());
		object.setTableNumber(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyTablesGridRowDetails object) throws IOException {
		os.put(object.getLargestStack());
		os.put(object.getPlayerCount());
		os.put(object.getServerPeerId());
		os.put(object.getSmallestStack());
		os.put(object.getTableId());
		os.put(object.getTableNumber());
	}

	public void read(IMessageInputStream is, LSTourneyUnRegistrationCloseChangeEvent object) throws IOException {
		object.setUnregClosed(is.getBoolean());
	}

	public void write(IMessageOutputStream os, LSTourneyUnRegistrationCloseChangeEvent object) throws IOException {
		os.put(object.getUnregClosed());
	}

	public void read(IMessageInputStream is, LSTourneyWatcherCountChange object) throws IOException {
		object.setWatchersCount(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyWatcherCountChange object) throws IOException {
		os.put(object.getWatchersCount());
	}

	public void read(IMessageInputStream is, LSTourneyPlayerCountChange object) throws IOException {
		object.setPlayerCount(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyPlayerCountChange object) throws IOException {
		os.put(object.getPlayerCount());
	}

	public void read(IMessageInputStream is, LSTourneyParticipantName object) throws IOException {
		object.setParticipantNo(is.getInt());
		object.setScreenName(is.getString());
	}

	public void write(IMessageOutputStream os, LSTourneyParticipantName object) throws IOException {
		os.put(object.getParticipantNo());
		os.put(object.getScreenName());
	}

	/**
	 * Every request in this class starts with msgNumber as its first int.
	 */
	public void read(IMessageInputStream is, RequestMonitorMTCTTable object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setTableNo(is.getInt());
		object.setTournamentCategory(is.getInt());
	}

	public void write(IMessageOutputStream os, RequestMonitorMTCTTable object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getTableNo());
		os.put(object.getTournamentCategory());
	}

	public void read(IMessageInputStream is, RequestLobbyDyna object) throws IOException {
		object.setMsgNumber(is.getInt());
		// Template ids go through the base-class vector helpers. getVector here and put(..., true,
		// os) in write have to stay paired, because those helpers, not this class, decide how the
		// elements are encoded.
		object.setTemplateIds(getVector(is));
		object.setTournyType(is.getInt());
	}

	public void write(IMessageOutputStream os, RequestLobbyDyna object) throws IOException {
		os.put(object.getMsgNumber());
		// Every collection written in this class passes true here. Keep it matched with what the
		// corresponding getVector or getHashtable read expects.
		put(object.getTemplateIds(), true, os);
		os.put(object.getTournyType());
	}

	/**
	 * The four MTCT grid and tables requests share one shape: msgNumber, mtctId, a page number or
	 * screen name, tournamentCategory, and then a subscription flag as the last field.
	 */
	public void read(IMessageInputStream is, RequestMTCTLobbyGridOnPageNumber object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setPageNumber(is.getInt());
		object.setTournamentCategory(is.getInt());
		object.setKeepTableSubscription(is.getBoolean());
	}

	public void write(IMessageOutputStream os, RequestMTCTLobbyGridOnPageNumber object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getPageNumber());
		os.put(object.getTournamentCategory());
		os.put(object.getKeepTableSubscription());
	}

	public void read(IMessageInputStream is, RequestMTCTLobbyGridOnScreenName object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setScreenName(is.getString());
		object.setTournamentCategory(is.getInt());
		object.setKeepTableSubscription(is.getBoolean());
	}

	public void write(IMessageOutputStream os, RequestMTCTLobbyGridOnScreenName object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getScreenName());
		os.put(object.getTournamentCategory());
		os.put(object.getKeepTableSubscription());
	}

	public void read(IMessageInputStream is, RequestMTCTLobbyTablesOnPageNumber object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setPageNumber(is.getInt());
		object.setTournamentCategory(is.getInt());
		// The tables requests carry keepPlayerSubscription in the slot where the grid requests
		// carry keepTableSubscription.
		object.setKeepPlayerSubscription(is.getBoolean());
	}

	public void write(IMessageOutputStream os, RequestMTCTLobbyTablesOnPageNumber object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getPageNumber());
		os.put(object.getTournamentCategory());
		os.put(object.getKeepPlayerSubscription());
	}

	public void read(IMessageInputStream is, RequestMTCTLobbyTablesOnScreenName object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setScreenName(is.getString());
		object.setTournamentCategory(is.getInt());
		object.setKeepPlayerSubscription(is.getBoolean());
	}

	public void write(IMessageOutputStream os, RequestMTCTLobbyTablesOnScreenName object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getScreenName());
		os.put(object.getTournamentCategory());
		os.put(object.getKeepPlayerSubscription());
	}

	public void read(IMessageInputStream is, RequestLSMTCTParticipantNames object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setParticipantNos(getVector(is));
		object.setTournamentCategory(is.getInt());
	}

	public void write(IMessageOutputStream os, RequestLSMTCTParticipantNames object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		put(object.getParticipantNos(), true, os);
		os.put(object.getTournamentCategory());
	}

	public void read(IMessageInputStream is, RequestOpenMTCTLobby object) throws IOException {
		object.setMsgNumber(is.getInt());
		// Unlike the other MTCT requests, a byte lobbyStatus sits between msgNumber and mtctId.
		object.setLobbyStatus(is.getByte());
		object.setMtctId(is.getInt());
		object.setTournamentCategory(is.getInt());
	}

	public void write(IMessageOutputStream os, RequestOpenMTCTLobby object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getLobbyStatus());
		os.put(object.getMtctId());
		os.put(object.getTournamentCategory());
	}

	public void read(IMessageInputStream is, ResponseLobbyDyna object) throws IOException {
		object.setMsgNumber(is.getInt());
		// getInternalObject returns a general type, and the cast fixes what must follow msgNumber.
		// If the stream holds a different object here, the cast throws ClassCastException before
		// the setter runs.
		object.setDynaDetails((LSDynamicLanguagePackUpdate)getInternalObject(is));
	}

	public void write(IMessageOutputStream os, ResponseLobbyDyna object) throws IOException {
		os.put(object.getMsgNumber());
		// This uses the object overload of put so that read can rebuild the value with
		// getInternalObject.
		put(object.getDynaDetails(), os);
	}

	public void read(IMessageInputStream is, ResponseLSMTCTParticipantNames object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setParticipantNames(getVector(is));
	}

	public void write(IMessageOutputStream os, ResponseLSMTCTParticipantNames object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		put(object.getParticipantNames(), true, os);
	}

	public void read(IMessageInputStream is, ResponseTourenyLobbyPlayersGrid object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setPageNo(is.getInt());
		object.setTotalPages(is.getInt());
		// In the players grid the row vector comes last, after totalPages.
		object.setPage(getVector(is));
	}

	public void write(IMessageOutputStream os, ResponseTourenyLobbyPlayersGrid object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getPageNo());
		os.put(object.getTotalPages());
		put(object.getPage(), true, os);
	}

	public void read(IMessageInputStream is, ResponseTourenyLobbyTablesGrid object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setPageNo(is.getInt());
		// Here the row vector sits between pageNo and totalPages, and an isDeltaUpdate flag
		// follows. This order differs from the players grid and has to stay as it is on both
		// sides.
		object.setPageRows(getVector(is));
		object.setTotalPages(is.getInt());
		object.setIsDeltaUpdate(is.getBoolean());
	}

	public void write(IMessageOutputStream os, ResponseTourenyLobbyTablesGrid object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getPageNo());
		put(object.getPageRows(), true, os);
		os.put(object.getTotalPages());
		os.put(object.getIsDeltaUpdate());
	}

	public void read(IMessageInputStream is, ResponseTourenyTablePlayerList object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setTableNo(is.getInt());
		object.setMtctTablePlayers(getVector(is));
	}

	public void write(IMessageOutputStream os, ResponseTourenyTablePlayerList object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getTableNo());
		put(object.getMtctTablePlayers(), true, os);
	}

	public void read(IMessageInputStream is, ResponseTourneyLobbyDeltaChanges object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setDeltaEvents(getVector(is));
	}

	public void write(IMessageOutputStream os, ResponseTourneyLobbyDeltaChanges object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		put(object.getDeltaEvents(), true, os);
	}

	public void read(IMessageInputStream is, ResponseTourneyLobbyDetails object) throws IOException {
		object.setMsgNumber(is.getInt());
		// The same cast rule applies: the object after msgNumber has to be an LSTourneyLobbyData,
		// or a ClassCastException is thrown.
		object.setLsTourneyLobbyData((LSTourneyLobbyData)getInternalObject(is));
	}

	public void write(IMessageOutputStream os, ResponseTourneyLobbyDetails object) throws IOException {
		os.put(object.getMsgNumber());
		put(object.getLsTourneyLobbyData(), os);
	}

	public void read(IMessageInputStream is, LSSTTTableGameStatus object) throws IOException {
		object.setTableId(is.getInt());
		// tourneyGameStatus is one byte in this message but an int in STTPlayerSearchResultTable,
		// so the two cannot share a reader.
		object.setTourneyGameStatus(is.getByte());
	}

	public void write(IMessageOutputStream os, LSSTTTableGameStatus object) throws IOException {
		os.put(object.getTableId());
		os.put(object.getTourneyGameStatus());
	}

	public void read(IMessageInputStream is, RingPlayerSearchResultTable object) throws IOException {
		// The first ten fields match STTPlayerSearchResultTable in both order and type. The
		// layouts only diverge after tableCategory.
		object.setTableId(is.getInt());
		object.setTableTypeId(is.getByte());
		// tableName uses getStringEx, paired with put(String, os) in write, while gameCurrency
		// uses plain getString and os.put. Each field has to keep the same helper on both sides.
		object.setTableName(getStringEx(is));
		object.setMaxNoOfSeats(is.getInt());
		object.setGameTypeId(is.getInt());
		object.setPlayerCount(is.getInt());
		object.setTableLimitType(is.getInt());
		object.setGameCurrency(is.getString());
		object.setGroupId(is.getInt());
		object.setTableCategory(is.getInt());
		object.setStakesLowerLimit(is.getInt());
		object.setStakesUpperLimit(is.getInt());
		object.setWaitListCount(is.getInt());
	}

	public void write(IMessageOutputStream os, RingPlayerSearchResultTable object) throws IOException {
		os.put(object.getTableId());
		os.put(object.getTableTypeId());
		put(object.getTableName(), os);
		os.put(object.getMaxNoOfSeats());
		os.put(object.getGameTypeId());
		os.put(object.getPlayerCount());
		os.put(object.getTableLimitType());
		os.put(object.getGameCurrency());
		os.put(object.getGroupId());
		os.put(object.getTableCategory());
		os.put(object.getStakesLowerLimit());
		os.put(object.getStakesUpperLimit());
		os.put(object.getWaitListCount());
	}

	public void read(IMessageInputStream is, STTPlayerSearchResultTable object) throws IOException {
		object.setTableId(is.getInt());
		object.setTableTypeId(is.getByte());
		object.setTableName(getStringEx(is));
		object.setMaxNoOfSeats(is.getInt());
		object.setGameTypeId(is.getInt());
		object.setPlayerCount(is.getInt());
		object.setTableLimitType(is.getInt());
		object.setGameCurrency(is.getString());
		object.setGroupId(is.getInt());
		object.setTableCategory(is.getInt());
		// After tableCategory come five ints: buy-in, entry fee, FPP buy-in, game status and max
		// buy-in.
		object.setTourneyBuyIn(is.getInt());
		object.setTourneyEntryFee(is.getInt());
		object.setFppBuyIn(is.getInt());
		object.setTourneyGameStatus(is.getInt());
		object.setMaxBuyInAmount(is.getInt());
	}

	public void write(IMessageOutputStream os, STTPlayerSearchResultTable object) throws IOException {
		os.put(object.getTableId());
		os.put(object.getTableTypeId());
		put(object.getTableName(), os);
		os.put(object.getMaxNoOfSeats());
		os.put(object.getGameTypeId());
		os.put(object.getPlayerCount());
		os.put(object.getTableLimitType());
		os.put(object.getGameCurrency());
		os.put(object.getGroupId());
		os.put(object.getTableCategory());
		os.put(object.getTourneyBuyIn());
		os.put(object.getTourneyEntryFee());
		os.put(object.getFppBuyIn());
		os.put(object.getTourneyGameStatus());
		os.put(object.getMaxBuyInAmount());
	}

	public void read(IMessageInputStream is, ResponseDynaDetailsDeltaChanges object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setTemplateId(is.getInt());
		object.setContent(is.getString());
		// literalsMap is the last field. It is read with getHashtable and written with the
		// collection put.
		object.setLiteralsMap(getHashtable(is));
	}

	public void write(IMessageOutputStream os, ResponseDynaDetailsDeltaChanges object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getTemplateId());
		os.put(object.getContent());
		put(object.getLiteralsMap(), true, os);
	}

	public void read(IMessageInputStream is, RequestLobbyUnSubscribe object) throws IOException {
		// This message carries only msgNumber.
		object.setMsgNumber(is.getInt());
	}

	public void write(IMessageOutputStream os, RequestLobbyUnSubscribe object) throws IOException {
		os.put(object.getMsgNumber());
	}

}
