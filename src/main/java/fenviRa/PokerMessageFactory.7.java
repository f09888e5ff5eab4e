package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.messages.FXConversionFactor;

import java.io.IOException;
import messages.BlockSeatResponse;
import messages.BuyinRefundStatus;
import messages.DealConfirmedPlayerCount;
import messages.DealMakingAcceptPlayerCount;
import messages.DealMakingChatRequest;
import messages.DealMakingConfirmData;
import messages.DealMakingDetails;
import messages.DealMakingPayoutData;
import messages.DealMakingPostDealPayout;
import messages.DealMakingSelectedPayout;
import messages.DealMakingSubmitDeal;
import messages.DealMakingTrnyRank;
import messages.DealPlayerData;
import messages.DisconnectedPlayersList;
import messages.GameTableStatus;
import messages.LobbyFont;
import messages.LobbyTableDataChange;
import messages.LobbyTableOccupancyChange;
import messages.MTCTDetails;
import messages.MTCTPrizeInfo;
import messages.MTCTRebuyAddonInfo;
import messages.MTCTTourneyInfo;
import messages.MTCTTourneyStatus;
import messages.Payout;
import messages.PlayersChipCount;
import messages.ShootoutInfo;
import messages.TableColorDetailsList;
import messages.TourneyPrizeInfo;

/**
 * Serializes each poker message field by field. The stream carries no field names or tags, so
 * every read overload must consume exactly the fields, widths and order that the matching write
 * overload produces. One mismatch misaligns every later field of that message and of anything that
 * follows it on the stream.
 */
public class PokerMessageFactory extends PGMessageFactory
{
 	/**
 	 * Fields are read in alphabetical order of their setters, and the write method below emits the
 	 * same sequence. Adding a field means inserting it at the same position in both methods.
 	 */
 	public void read(IMessageInputStream mis, MTCTTourneyInfo object) throws IOException
	{
		object.setAllowLateRegistration(mis.getBoolean());
		object.setAllowLateRegistrationTillLevel(mis.getInt());
		object.setAnnounceTime(mis.getTimestamp());
		object.setBountyAmount(mis.getInt());
		object.setBreakDuration(mis.getInt());
		object.setBreakInterval(mis.getInt());
		object.setBuyIn(mis.getInt());
		// Some strings go through getStringEx and others through the plain getString, as the
		// player name and currency below do. The two encodings are paired differently: getStringEx
		// reads what put(value, mos) writes, and getString reads what mos.put(value) writes. Each
		// field must keep the same pair in both methods.
		object.setBuyInInfo(getStringEx(mis));
		// Color code and family id travel as single bytes. Widening either one on only one side
		// shifts every field after it.
		object.setColorCode(mis.getByte());
		object.setDefaultChips(mis.getLong());
		object.setEntryFee(mis.getInt());

		object.setFamilyId(mis.getByte());
		object.setFirstRankPlayerName(mis.getString());
		object.setGameCurrency(mis.getString());
		object.setGamePlayType(mis.getByte());
		object.setGameType(mis.getInt());
		object.setInfo(getStringEx(mis));
		object.setIsTrnyFeeTypePercent(mis.getBoolean());
		object.setLimitType(mis.getInt());
		object.setMaxParticipants(mis.getInt());
		object.setMaxSeats(mis.getInt());
		object.setMtctId(mis.getInt());
		object.setMtsgId(mis.getInt());
		object.setMttType(mis.getInt());
		object.setName(getStringEx(mis));
		object.setPartyPoints(mis.getInt());
		object.setQuinteChampionshipFee(mis.getInt());
		object.setRegistrationEndTime(mis.getTimestamp());
		object.setRegistrationStartTime(mis.getTimestamp());
		object.setStatus(mis.getInt());
		object.setSynchronisedBreakTrny(mis.getBoolean());
		// Lists are read with getVector and written with put(list, true, mos). Keep that pairing
		// for every list field.
		object.setTabIds(getVector(mis));
		object.setTableInfoId(mis.getInt());
		object.setTournamentDescription(getStringEx(mis));
		object.setTourneyEndTime(mis.getTimestamp());
		object.setTourneyStartTime(mis.getTimestamp());
		// The fee percent is a short while most counts here are ints. The width is part of the
		// format.
		object.setTrnyFeePercent(mis.getShort());
		object.setTrnyMinPlrs(mis.getInt());
		object.setTrnyTypeId(mis.getInt());
		object.setUnRegOffset(mis.getLong());
	}

	public void write(IMessageOutputStream mos, MTCTTourneyInfo object) throws IOException
	{
		mos.put(object.getAllowLateRegistration());
		mos.put(object.getAllowLateRegistrationTillLevel());
		mos.put(object.getAnnounceTime());
		mos.put(object.getBountyAmount());
		mos.put(object.getBreakDuration());
		mos.put(object.getBreakInterval());
		mos.put(object.getBuyIn());
		put(object.getBuyInInfo(), mos);
		mos.put(object.getColorCode());
		mos.put(object.getDefaultChips());
		mos.put(object.getEntryFee());
		mos.put(object.getFamilyId());
		// Written with mos.put to match the getString read, not with the put(value, mos) helper
		// used for the other text fields.
		mos.put(object.getFirstRankPlayerName());
		mos.put(object.getGameCurrency());
		mos.put(object.getGamePlayType());
		mos.put(object.getGameType());
		put(object.getInfo(), mos);
		mos.put(object.getIsTrnyFeeTypePercent());
		mos.put(object.getLimitType());
		mos.put(object.getMaxParticipants());
		mos.put(object.getMaxSeats());
		mos.put(object.getMtctId());
		mos.put(object.getMtsgId());
		mos.put(object.getMttType());
		put(object.getName(), mos);
		mos.put(object.getPartyPoints());
		mos.put(object.getQuinteChampionshipFee());
		mos.put(object.getRegistrationEndTime());
		mos.put(object.getRegistrationStartTime());
		mos.put(object.getStatus());
		mos.put(object.getSynchronisedBreakTrny());
		put(object.getTabIds(),true, mos);
		mos.put(object.getTableInfoId());
		put(object.getTournamentDescription(), mos);
		mos.put(object.getTourneyEndTime());
		mos.put(object.getTourneyStartTime());
		mos.put(object.getTrnyFeePercent());
		mos.put(object.getTrnyMinPlrs());
		mos.put(object.getTrnyTypeId());
		mos.put(object.getUnRegOffset());
	}
	
	
	/**
	 * Amounts are longs. The prize message list sits between the message text and the remaining
	 * pool.
	 */
	public void read(IMessageInputStream mis, MTCTPrizeInfo object) throws IOException
	{
		object.setDealDistributed(mis.getLong());
		object.setIgnorePrizesUpdate(mis.getBoolean());
		object.setMessage(getStringEx(mis));
		object.setPrizeMessages(getVector(mis));
		object.setRemainingPrizePool(mis.getLong());
		object.setTotalDistributed(mis.getLong());
		object.setTotalPrizePool(mis.getLong());
	}

	public void write(IMessageOutputStream mos, MTCTPrizeInfo object) throws IOException
	{
		mos.put(object.getDealDistributed());
		mos.put(object.getIgnorePrizesUpdate());
		put(object.getMessage(), mos);
		put(object.getPrizeMessages(),true, mos);
		mos.put(object.getRemainingPrizePool());
		mos.put(object.getTotalDistributed());
		mos.put(object.getTotalPrizePool());
	}

	public void read(IMessageInputStream mis,DealMakingPayoutData object) throws IOException
	{
		object.setPayoutId(mis.getByte());
		object.setPayoutTitle(getStringEx(mis));
		object.setPayouts(getVector(mis));
	}
	
	public void write(IMessageOutputStream  mos,DealMakingPayoutData object ) throws IOException
	{
		mos.put(object.getPayoutId());
		put(object.getPayoutTitle(),mos);
		put(object.getPayouts(),true,mos);
	}

	/**
	 * The prize vector comes before the total text in both directions.
	 */
	public void read(IMessageInputStream mis,TourneyPrizeInfo object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setIndividualPrizes(this.getVector(mis));
		object.setTotalPrizeInfo(getStringEx(mis));
	}
	public void write(IMessageOutputStream  mos,TourneyPrizeInfo object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		put(object.getIndividualPrizes(),true,mos);
		put(object.getTotalPrizeInfo(),mos);
	}

	/**
	 * The amount is a long, the percentage a short and the place a single byte. Payout below uses
	 * the same first two widths but a short seat number in place of the byte.
	 */
	public void read(IMessageInputStream mis,DealMakingPostDealPayout object ) throws IOException
	{
		object.setPayoutInCents(mis.getLong());
		object.setPayoutinPercentage(mis.getShort());
		object.setPlace(mis.getByte());
	}

	public void write(IMessageOutputStream  mos,DealMakingPostDealPayout object) throws IOException
	{
		mos.put(object.getPayoutInCents());
		mos.put(object.getPayoutinPercentage());
		mos.put(object.getPlace());
	}
	
	public void read(IMessageInputStream mis,DealPlayerData object ) throws IOException
	{
		object.setChipCount(mis.getLong());
		object.setGamePayoutInPercent(mis.getShort());
		object.setGamePayoutinCents(mis.getLong());
		// The seat number is a short here, while DealMakingDetails sends the chip leader's seat as
		// a byte.
		object.setSeatNo(mis.getShort());
	}
	public void write(IMessageOutputStream  mos, DealPlayerData object) throws IOException
	{
		mos.put(object.getChipCount());
		mos.put(object.getGamePayoutInPercent());
		mos.put(object.getGamePayoutinCents());
		mos.put(object.getSeatNo());
	}
	
	public void read(IMessageInputStream mis,TableColorDetailsList object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setTableColorDetailsList(getVector(mis));
		object.setDomainID(mis.getInt());
	}
	
	public void write(IMessageOutputStream  mos,TableColorDetailsList object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		put(object.getTableColorDetailsList(),true,mos);
		mos.put(object.getDomainID());
	}

	/**
	 * Because fields are alphabetical, the color components are not contiguous. The order is blue,
	 * bold, colorID, green, italic, name, red, size, underline.
	 */
	public void read(IMessageInputStream mis,LobbyFont object ) throws IOException
	{
		object.setBlue(mis.getByte());
		object.setBold(mis.getBoolean());
		object.setColorID(mis.getByte());
		object.setGreen(mis.getByte());
		object.setItalic(mis.getBoolean());
		object.setName(mis.getString());
		object.setRed(mis.getByte());
		object.setSize(mis.getByte());
		object.setUnderline(mis.getBoolean());
	}
	
	public void write(IMessageOutputStream  mos,LobbyFont object ) throws IOException
	{
		mos.put(object.getBlue());
		mos.put(object.getBold());
		mos.put(object.getColorID());
		mos.put(object.getGreen());
		mos.put(object.getItalic());
		mos.put(object.getName());
		mos.put(object.getRed());
		mos.put(object.getSize());
		mos.put(object.getUnderline());
	}

	public void read(IMessageInputStream mis,DealMakingTrnyRank object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setTrnyRank(mis.getInt());
		object.setMtctId(mis.getInt());
		object.setParticipantNo(mis.getInt());
		object.setEliminatedPosition(mis.getInt());
	}
	
	public void write(IMessageOutputStream  mos,DealMakingTrnyRank object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getTrnyRank());
		mos.put(object.getMtctId());
		mos.put(object.getParticipantNo());
		mos.put(object.getEliminatedPosition());
	}
	
	/**
	 * The selected payout is a nested object read through getInternalObject and cast. If the
	 * stream holds a different type at this point, the cast throws ClassCastException.
	 */
	public void read(IMessageInputStream mis,DealMakingSubmitDeal object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setPostDealPayouts(getVector(mis));
		object.setSelectedPayout((DealMakingSelectedPayout)getInternalObject(mis));
	}
	
	public void write(IMessageOutputStream  mos,DealMakingSubmitDeal object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		put(object.getPostDealPayouts(),true,mos);
		put(object.getSelectedPayout(),mos);
	}

	public void read(IMessageInputStream mis,DisconnectedPlayersList object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		// The seat numbers are a raw byte array rather than a vector, so they use getBytes here
		// and the byte-array put in write.
		object.setDisConnectedUsersSeatNos(mis.getBytes());
	}
	
	public void write(IMessageOutputStream  mos,DisconnectedPlayersList object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getDisConnectedUsersSeatNos());
	}

	/**
	 * Sends the message number, then the body, then the type.
	 */
	public void write(IMessageOutputStream  mos,DealMakingChatRequest object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getMessageBody());
		mos.put(object.getMsgType());
	}

	public void read(IMessageInputStream mis,DealMakingSelectedPayout object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setPayoutType(mis.getByte());
		object.setPayouts(getVector(mis));
	}

	public void write(IMessageOutputStream  mos,DealMakingSelectedPayout object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getPayoutType());
		put(object.getPayouts(),true,mos);
	}

	public void read(IMessageInputStream mis,DealMakingAcceptPlayerCount object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setAcceptedPlayerCount(mis.getShort());
	}

	public void write(IMessageOutputStream  mos,DealMakingAcceptPlayerCount object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getAcceptedPlayerCount());
	}
	
	public void read(IMessageInputStream mis,DealMakingConfirmData object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setConfirmedPlayers(mis.getByte());
		object.setCustomPayout(getVector(mis));
		// The nested DealMakingDetails sits between the two lists. It is written with put(object,
		// mos) and read back through getInternalObject, so its own field order below also applies
		// inside this message.
		object.setDealMakingDetails((DealMakingDetails)getInternalObject(mis));
		object.setHasResponded(mis.getBoolean());
		object.setPayoutType(mis.getByte());
		object.setPostDealPayout(getVector(mis));
	}
	
	public void write(IMessageOutputStream  mos,DealMakingConfirmData object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getConfirmedPlayers());
		put(object.getCustomPayout(),true,mos);
		put(object.getDealMakingDetails(),mos);
		mos.put(object.getHasResponded());
		mos.put(object.getPayoutType());
		put(object.getPostDealPayout(),true,mos);
	}

	/**
	 * Payout data comes before player data. Both are lists, so swapping them on one side only
	 * would hand each list to the wrong setter.
	 */
	public void read(IMessageInputStream mis,DealMakingDetails object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setChipLeaderSeatNo(mis.getByte());
		object.setDealMakingTime(mis.getLong());
		object.setPayoutData(getVector(mis));
		object.setPlayerData(getVector(mis));
		object.setPlayerType(mis.getByte());
		object.setRemainingprizePool(mis.getLong());
		object.setRingFencedAmount(mis.getLong());
	}
	
	public void write(IMessageOutputStream  mos,DealMakingDetails object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getChipLeaderSeatNo());
		mos.put(object.getDealMakingTime());
		put(object.getPayoutData(),true,mos);
		put(object.getPlayerData(),true,mos);
		mos.put(object.getPlayerType());
		mos.put(object.getRemainingprizePool());
		mos.put(object.getRingFencedAmount());
	}

	/**
	 * Blind amounts are strings read via getStringEx. Break and round times are longs, while the
	 * shootout break duration is an int.
	 */
	public void read(IMessageInputStream mis,MTCTTourneyStatus object ) throws IOException
	{
		object.setCurrentBlindAmt(getStringEx(mis));
		object.setCurrentShootoutRound(mis.getByte());
		object.setDealMakingOn(mis.getBoolean());
		object.setLateRegInProgress(mis.getBoolean());
		object.setMtctId(mis.getInt());
		object.setNextBlindAmt(getStringEx(mis));
		object.setNextBreakTime(mis.getLong());
		object.setNextLevelValue(mis.getLong());
		object.setNextRoundBeginsAt(mis.getLong());
		object.setNextShootoutBreakDuration(mis.getInt());
		object.setNoOfDealMakings(mis.getShort());
		object.setNoOfParticipants(mis.getInt());
		object.setNoOfPlayers(mis.getInt());
		object.setStatus(mis.getInt());
		object.setTourneyCurrentLevel(mis.getInt());
		object.setUnregClosed(mis.getBoolean());
		object.setWatchersCount(mis.getInt());
		
	}
	
	public void write(IMessageOutputStream  mos,MTCTTourneyStatus object ) throws IOException
	{
		put(object.getCurrentBlindAmt(),mos);
		mos.put(object.getCurrentShootoutRound());
		mos.put(object.getDealMakingOn());
		mos.put(object.getLateRegInProgress());
		mos.put(object.getMtctId());
		put(object.getNextBlindAmt(),mos);
		mos.put(object.getNextBreakTime());
		mos.put(object.getNextLevelValue());
		mos.put(object.getNextRoundBeginsAt());
		mos.put(object.getNextShootoutBreakDuration());
		mos.put(object.getNoOfDealMakings());
		mos.put(object.getNoOfParticipants());
		mos.put(object.getNoOfPlayers());
		mos.put(object.getStatus());
		mos.put(object.getTourneyCurrentLevel());
		mos.put(object.getUnregClosed());
		mos.put(object.getWatchersCount());
	}
	
	public void read(IMessageInputStream mis,DealConfirmedPlayerCount object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setNoOfConfirmedPlayers(mis.getByte());
	}
	
	public void write(IMessageOutputStream  mos,DealConfirmedPlayerCount object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getNoOfConfirmedPlayers());
	}

	public void read(IMessageInputStream mis,LobbyTableDataChange object ) throws IOException
	{
		object.setAvgFlopSeen(mis.getByte());
		object.setAvgPot(mis.getLong());
		object.setHandsPerHour(mis.getByte());
		object.setPlayerCount(mis.getByte());
		object.setReservedCnt(mis.getByte());
		object.setTableId(mis.getInt());
		object.setTourneyGameStatus(mis.getByte());
		object.setWaitingCount(mis.getInt());		
	}

	public void write(IMessageOutputStream  mos,LobbyTableDataChange object ) throws IOException
	{
		mos.put(object.getAvgFlopSeen());
		mos.put(object.getAvgPot());
		mos.put(object.getHandsPerHour());
		mos.put(object.getPlayerCount());
		mos.put(object.getReservedCnt());
		mos.put(object.getTableId());
		mos.put(object.getTourneyGameStatus());
		mos.put(object.getWaitingCount());
	}

	public void read(IMessageInputStream mis,LobbyTableOccupancyChange object ) throws IOException
	{
		object.setPlayerCount(mis.getByte());
		object.setReservedCount(mis.getByte());
		object.setTableId(mis.getInt());
	}
	
	public void write(IMessageOutputStream  mos,LobbyTableOccupancyChange object ) throws IOException
	{
		mos.put(object.getPlayerCount());
		mos.put(object.getReservedCount());
		mos.put(object.getTableId());
	}

	
	/**
	 * The nested GameTableStatus sits between the message number and the text. The cast throws if
	 * another type is found here.
	 */
	public void read(IMessageInputStream mis,BuyinRefundStatus object ) throws IOException
	{
		 object.setMsgNumber(mis.getInt());
		 object.setGameTableStatus((GameTableStatus)getInternalObject(mis));
		 object.setMsg(getStringEx(mis));
	}
	
	public void write(IMessageOutputStream  mos,BuyinRefundStatus object ) throws IOException
	{		
		mos.put(object.getMsgNumber());
	    put(object.getGameTableStatus(),mos);
	    put(object.getMsg(),mos);	   
	}
	
	public void read(IMessageInputStream mis, Payout payout) throws IOException
	{
		payout.setPayoutInCents(mis.getLong());
		payout.setPayoutInPercentage(mis.getShort());
		payout.setSeatNo(mis.getShort());
	}

	public void write(IMessageOutputStream mos, Payout payout)throws IOException
	{
		mos.put(payout.getPayoutInCents());
		mos.put(payout.getPayoutInPercentage());
		mos.put(payout.getSeatNo());
		
	}
	
	public void read(IMessageInputStream mis, PlayersChipCount playersChipCount) throws IOException
	{
		playersChipCount.setChipCount(mis.getLong());
		playersChipCount.setSeatNo(mis.getShort());
	}

	public void write(IMessageOutputStream mos, PlayersChipCount playersChipCount)throws IOException
	{
		mos.put(playersChipCount.getChipCount());
		mos.put(playersChipCount.getSeatNo());
		
	}
	
	/**
	 * Carries a whole tournament snapshot: five nested objects read through getInternalObject,
	 * plus a vector and a hashtable. Each nested object is serialized by its own overload. A
	 * format change in MTCTTourneyInfo, MTCTTourneyStatus or MTCTPrizeInfo therefore changes this
	 * message as well.
	 */
	public void read(IMessageInputStream mis, MTCTDetails object) throws IOException
	{
		object.setCurrentHeadsUpRound(mis.getByte());
		object.setCurrentSOSRound(mis.getByte());
		object.setLastParticipantNo(mis.getInt());
		object.setLastUpdateTimeStamp(mis.getLong());
		object.setMtctEvents(getVector(mis));
		object.setMtctId(mis.getInt());
		object.setMtctTourneyInfo((MTCTTourneyInfo)getInternalObject(mis));
		object.setMtctTourneyStatus((MTCTTourneyStatus)getInternalObject(mis));
		// The hashtable is written with put(table, true, mos), the same flag used for the list
		// fields.
		object.setParticipantStatus(getHashtable(mis));
		object.setPrizeInfo((MTCTPrizeInfo)getInternalObject(mis));
		object.setRebuyAddonInfo((MTCTRebuyAddonInfo)getInternalObject(mis));
		object.setRemoveScheduleOnDeltaUpdate(mis.getBoolean());
		object.setShootoutInfo((ShootoutInfo)getInternalObject(mis));
	}
	
	public void write(IMessageOutputStream mos, MTCTDetails object) throws IOException
	{
		mos.put(object.getCurrentHeadsUpRound());
		mos.put(object.getCurrentSOSRound());
		mos.put(object.getLastParticipantNo());
		mos.put(object.getLastUpdateTimeStamp());
		put(object.getMtctEvents(), true, mos);
		mos.put(object.getMtctId());
		put(object.getMtctTourneyInfo(),mos);
		put(object.getMtctTourneyStatus(),mos);
		put(object.getParticipantStatus(), true,mos);
		put(object.getPrizeInfo(),mos);
		put(object.getRebuyAddonInfo(),mos);
		mos.put(object.getRemoveScheduleOnDeltaUpdate());
		put(object.getShootoutInfo(),mos);
	}

	/**
	 * The first fields follow alphabetical setter order, but the last three come after that run.
	 * The wire order is whatever the write method emits, not a sorted order. A new field must go
	 * at the same position in both methods.
	 */
	public void read(IMessageInputStream mis,BlockSeatResponse object) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setBlockSeatStatus(mis.getInt());
		object.setBlockedSeatTimeOutAt(mis.getLong());
		// FXConversionFactor is a nested object. The cast throws if the stream holds a different
		// type here.
		object.setFXConversionFactor((FXConversionFactor)getInternalObject(mis));
		object.setFppAvailable(mis.getInt());
		object.setFppBuyIn(mis.getInt());
		object.setLevelChangeInfo(getStringEx(mis));
		object.setMessageToClient(getStringEx(mis));
		object.setNewMcPlayer(mis.getBoolean());
		object.setSeatNumber(mis.getByte());
		object.setUserBalance(mis.getLong());
		object.setUserBalanceGC(mis.getLong());
		object.setValidFreeRolls(mis.getInt());
		// These three are out of alphabetical position. Keep them last and in this order on both
		// sides.
		object.setConversationId(mis.getLong());
		object.setResponseId(mis.getInt());
		object.setGDollarBalanceGC(mis.getLong());
	}

	public void write(IMessageOutputStream  mos, BlockSeatResponse object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getBlockSeatStatus());
		mos.put(object.getBlockedSeatTimeOutAt());
		put(object.getFXConversionFactor(),mos);
		mos.put(object.getFppAvailable());
		mos.put(object.getFppBuyIn());
		put(object.getLevelChangeInfo(), mos);
		put(object.getMessageToClient(), mos);
		mos.put(object.getNewMcPlayer());
		mos.put(object.getSeatNumber());
		mos.put(object.getUserBalance());
		mos.put(object.getUserBalanceGC());
		mos.put(object.getValidFreeRolls());
		mos.put(object.getConversationId());
		mos.put(object.getResponseId());
		mos.put(object.getGDollarBalanceGC());
	}
}
