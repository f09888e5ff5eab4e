package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.messages.FXConversionFactor;
import common.messages.FXRateDetails;

import java.io.IOException;
import messages.AutoOption;
import messages.CanPlayerRegisterResponse;
import messages.Chat;
import messages.CloseTable;
import messages.CreatePvtTableResponse;
import messages.DealMakingChat;
import messages.GameStatus;
import messages.GameTableStatus;
import messages.HandStrength;
import messages.InviteBuddyRequest;
import messages.JoinTableResponse;
import messages.LimitGameOption;
import messages.MTCTRebuyAddonDialogInfo;
import messages.MTCTResponse;
import messages.MessageOnTable;
import messages.MoveToTable;
import messages.MsgTrafficStats;
import messages.Option;
import messages.PPFont;
import messages.PvtTableType;
import messages.RefreshTablesList;
import messages.SeatAvailable;
import messages.SelectOption;
import messages.SelectedAutoOption;
import messages.ShowCards;
import messages.ShowCongrats;
import messages.ShowInfoOnTable;
import messages.TourneyLevelInfo;

/**
 * Poker message factory: read and write pairs that convert poker table,
 * tournament and game messages to and from the message streams.
 */
public class PokerMessageFactory extends PGMessageFactory
{

	/**
	 * Reads CanPlayerRegisterResponse in exactly the order the matching write emits it. Fields
	 * carry no tag or length, so adding, dropping or reordering a line here without the same
	 * change in write shifts every later field and misreads the rest of the message.
	 */
	public void read(IMessageInputStream stream,CanPlayerRegisterResponse data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setBalance(stream.getLong());
		// Strings read with getStringEx pair with put(value, stream) on the write side, not
		// stream.put. Mixing the two forms leaves the stream out of step.
		data.setErrorMessage((getStringEx(stream)));
		
		data.setFppBalance(stream.getLong());
		data.setFppBuyIn(stream.getLong());
		data.setFreeRollBalance(stream.getLong());
		
		// Nested object rebuilt through getInternalObject and cast. If the stream holds another
		// type at this point the cast throws ClassCastException.
		data.setFxRateDetails(((FXRateDetails)this.getInternalObject(stream)));
		
		data.setFxSnapshotId(stream.getLong());
		
		data.setIsFreerollOnlyTourny(stream.getBoolean());
		data.setIsRealMoney(stream.getBoolean());
		data.setMtctId(stream.getInt());
		data.setIsPasswordTrny(stream.getBoolean());
		
		data.setBuyInType(stream.getInt());
		// Read as one byte, so write must emit a byte-wide value here or every later field is
		// misaligned.
		data.setNoOfEntriesUsed(stream.getByte());
		data.setRebuyBuyIn(stream.getInt());
		data.setRebuyFee(stream.getInt());
		data.setAddonBuyIn(stream.getInt());
		data.setAddonFee(stream.getInt());
		
		data.setPrizeType(stream.getInt());
		
		data.setAllowLateRegistrationTillLevel(stream.getInt());
		data.setConsiderLRCloseConfig(stream.getBoolean());
		data.setLrCloseTime(stream.getLong());
		
		// Last field of the message. Appending new fields after it, in both methods, leaves the
		// earlier fields reading as before.
		data.setTdBalance(stream.getLong());	
	}
	
	/**
	 * Mirror of read: the same fields, in the same order, with the same widths and string forms.
	 */
	public void write(IMessageOutputStream stream,CanPlayerRegisterResponse data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getBalance());
		put(data.getErrorMessage(),stream);
		
		stream.put(data.getFppBalance());
		stream.put(data.getFppBuyIn());
		stream.put(data.getFreeRollBalance());
		
		// Written through the factory's put so the read side can rebuild it with
		// getInternalObject.
		this.put((data.getFxRateDetails()), stream);
		
		stream.put(data.getFxSnapshotId());
		
		stream.put(data.getIsFreerollOnlyTourny());
		stream.put(data.getIsRealMoney());
		stream.put(data.getMtctId());
		stream.put(data.getIsPasswordTrny());
		
		stream.put(data.getBuyInType());
		stream.put(data.getNoOfEntriesUsed());
		stream.put(data.getRebuyBuyIn());
		stream.put(data.getRebuyFee());
		stream.put(data.getAddonBuyIn());
		stream.put(data.getAddonFee());
		
		stream.put(data.getPrizeType());
		
		stream.put(data.getAllowLateRegistrationTillLevel());
		stream.put(data.getConsiderLRCloseConfig());
		stream.put(data.getLrCloseTime());
		
		stream.put(data.getTdBalance());
	}
	
	/**
	 * CloseTable keeps DelayInSecs before Message and the ath fields last. Write follows the same
	 * order.
	 */
	public void read(IMessageInputStream stream,CloseTable data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setDelayInSecs(stream.getInt());
		data.setMessage(getStringEx(stream));
		data.setTableId(stream.getInt());
		data.setAthBlockTime(stream.getLong());
		data.setAthStrikePresent(stream.getBoolean());
	}
	
	public void write(IMessageOutputStream stream,CloseTable data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getDelayInSecs());
		put(data.getMessage(),stream);
		stream.put(data.getTableId());
		stream.put(data.getAthBlockTime());
		stream.put(data.getAthStrikePresent());
	}
	
	public void read(IMessageInputStream stream,CreatePvtTableResponse data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setPrivateTableType((PvtTableType)getInternalObject(stream));
		data.setResponseId(stream.getInt());
		data.setTableName(getStringEx(stream));
		data.setTimeOut(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,CreatePvtTableResponse data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getPrivateTableType()), stream);
		stream.put(data.getResponseId());
		put(data.getTableName(),stream);
		stream.put(data.getTimeOut());
	}
	
	public void read(IMessageInputStream stream,Chat data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		// A vector read with getVector pairs with put(vector, true, stream) on the write side.
		data.setMessages(getVector(stream));
		// Sender uses the plain getString/stream.put pair, unlike the getStringEx fields. Write
		// must keep stream.put for it.
		data.setSender(stream.getString());
		data.setType(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,Chat data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put(data.getMessages(),true,stream);
		stream.put(data.getSender());
		stream.put(data.getType());
	}
	
	public void read(IMessageInputStream stream,HandStrength data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setHandDescription(getStringEx(stream));
		data.setIsHigh(stream.getBoolean());
		data.setBoardType(stream.getInt());
		// Cards is a plain string here, not a vector as in ShowCards.
		data.setCards(stream.getString());
		data.setRank(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,HandStrength data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put(data.getHandDescription(),stream);
		stream.put(data.getIsHigh());
		stream.put(data.getBoardType());
		stream.put(data.getCards());
		stream.put(data.getRank());
	}
	
	public void read(IMessageInputStream stream,JoinTableResponse data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		// The conversion factor comes first and the table status last. Both are nested objects and
		// must be cast to the type write put at that position.
		data.setFXConversionFactor(((FXConversionFactor)this.getInternalObject(stream)));
		data.setMessageToShow(getStringEx(stream));
		data.setResponseId(stream.getInt());
		data.setTableStatus((GameTableStatus)getInternalObject(stream));
	}
	
	public void write(IMessageOutputStream stream,JoinTableResponse data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getFXConversionFactor()), stream);
		put(data.getMessageToShow(),stream);
		stream.put(data.getResponseId());
		put((data.getTableStatus()), stream);
	}
	
	public void read(IMessageInputStream stream,MessageOnTable data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setFont((PPFont)getInternalObject(stream));
		data.setMsgText(getStringEx(stream));
		data.setStatus(stream.getInt());
		data.setTableInfoId(stream.getInt());
		// Url uses plain getString while MsgText just before it uses getStringEx. The two must not
		// be swapped on either side.
		data.setUrl(stream.getString());
		data.setX_coord(stream.getInt());
		data.setY_coord(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,MessageOnTable data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getFont()), stream);
		put(data.getMsgText(),stream);
		stream.put(data.getStatus());
		stream.put(data.getTableInfoId());
		stream.put(data.getUrl());
		stream.put(data.getX_coord());
		stream.put(data.getY_coord());
	}
	
	public void read(IMessageInputStream stream,MoveToTable data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setGts((GameTableStatus)getInternalObject(stream));
		data.setOldTableToBeRemoved(stream.getInt());
		data.setText(getStringEx(stream));
		data.setTimeOut(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,MoveToTable data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getGts()), stream);
		stream.put(data.getOldTableToBeRemoved());
		put(data.getText(),stream);
		stream.put(data.getTimeOut());
	}
	
	public void read(IMessageInputStream stream,MTCTRebuyAddonDialogInfo data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setAccountBalance(stream.getLong());
		data.setAddonDialog(stream.getBoolean());
		data.setBuyIn(stream.getInt());
		data.setBuysLeft(stream.getInt());
		data.setBuysTillNow(stream.getInt());
		data.setChipCount(stream.getInt());
		data.setDialogCloseTime(stream.getInt());
		data.setErrorMessage(getStringEx(stream));
		data.setFee(stream.getInt());
		
		data.setFxRateDetails((FXRateDetails)getInternalObject(stream));
		
		data.setIsTrnyFeeTypePercent(stream.getBoolean());
		data.setPlayerBroke(stream.getBoolean());
		data.setRebuyEndBreakNumber(stream.getInt());
		
		data.setSynchronizedBreakTrny(stream.getBoolean());
		// Read as a short, so TrnyFeePercent must be written two bytes wide.
		data.setTrnyFeePercent(stream.getShort());
		data.setRebuyEndMode(stream.getInt());
		data.setRebuyEndValue(stream.getInt());
		
		data.setTdBalance(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream,MTCTRebuyAddonDialogInfo data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getAccountBalance());
		stream.put(data.getAddonDialog());
		stream.put(data.getBuyIn());
		stream.put(data.getBuysLeft());
		stream.put(data.getBuysTillNow());
		stream.put(data.getChipCount());
		stream.put(data.getDialogCloseTime());
		put(data.getErrorMessage(),stream);
		stream.put(data.getFee());
		
		put((data.getFxRateDetails()), stream);
		
		stream.put(data.getIsTrnyFeeTypePercent());
		stream.put(data.getPlayerBroke());
		stream.put(data.getRebuyEndBreakNumber());
		
		stream.put(data.getSynchronizedBreakTrny());
		stream.put(data.getTrnyFeePercent());
		stream.put(data.getRebuyEndMode());
		stream.put(data.getRebuyEndValue());
		
		stream.put(data.getTdBalance());
	}
	
	public void read(IMessageInputStream stream,ShowCards data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		// BestCards is a plain string while Cards is a vector. The two are read in different
		// forms.
		data.setBestCards(stream.getString());
		data.setCards(getVector(stream));
		// Hi is read before Lo. Swapping the order on one side only swaps the two descriptions
		// without any error.
		data.setHandStrengthHi(getStringEx(stream));
		data.setHandStrengthLo(getStringEx(stream));
		// SeatNo and ShowCardsType are single bytes; Show sits between them.
		data.setSeatNo(stream.getByte());
		data.setShow(stream.getBoolean());
		data.setShowCardsType(stream.getByte());
	}
	
	public void write(IMessageOutputStream stream,ShowCards data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getBestCards());
		put(data.getCards(),true,stream);
		put(data.getHandStrengthHi(),stream);
		put(data.getHandStrengthLo(),stream);
		stream.put(data.getSeatNo());
		stream.put(data.getShow());
		stream.put(data.getShowCardsType());
	}
	
	public void read(IMessageInputStream stream,ShowCongrats data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setCongratsType(stream.getInt());
		data.setDesc(getStringEx(stream));
	}
	
	public void write(IMessageOutputStream stream,ShowCongrats data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getCongratsType());
		put(data.getDesc(),stream);
	}
	
	public void read(IMessageInputStream stream,ShowInfoOnTable data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setCountDown(stream.getBoolean());
		data.setMessage(getStringEx(stream));
		data.setTime(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream,ShowInfoOnTable data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getCountDown());
		put(data.getMessage(),stream);
		stream.put(data.getTime());
	}
	
	public void read(IMessageInputStream stream,TourneyLevelInfo data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setHighstake(stream.getLong());
		data.setLevelInfo(getStringEx(stream));
		data.setLowstake(stream.getLong());
		data.setNextLevelValue(stream.getLong());
		// RemainingHands is a string, placed between long and int fields.
		data.setRemainingHands(getStringEx(stream));
		data.setLevelNo(stream.getInt());
		data.setNextLevelNo(stream.getInt());
		
		data.setBlindLevelType(stream.getInt());
		
		data.setNextLevelLowStake(stream.getLong());
		data.setNextLevelHighStake(stream.getLong());
		data.setAnte(stream.getLong());
		data.setNextLevelAnte(stream.getLong());
		// LevelNewInfo is a second getStringEx string, after the next-level stake and ante fields.
		data.setLevelNewInfo(getStringEx(stream));
		
		data.setNoOfPlacesPaid(stream.getInt());
		data.setNoOfPlayers(stream.getInt());
		data.setAverageStack(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream,TourneyLevelInfo data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getHighstake());
		put(data.getLevelInfo(),stream);
		stream.put(data.getLowstake());
		stream.put(data.getNextLevelValue());
		put(data.getRemainingHands(),stream);
		stream.put(data.getLevelNo());
		stream.put(data.getNextLevelNo());
		
		stream.put(data.getBlindLevelType());
		
		stream.put(data.getNextLevelLowStake());
		stream.put(data.getNextLevelHighStake());
		stream.put(data.getAnte());
		stream.put(data.getNextLevelAnte());
		put(data.getLevelNewInfo(),stream);
		
		stream.put(data.getNoOfPlacesPaid());
		stream.put(data.getNoOfPlayers());
		stream.put(data.getAverageStack());
	}
	
	public void read(IMessageInputStream stream,RefreshTablesList data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setRefreshTablesList(getVector(stream));
	}
	
	public void write(IMessageOutputStream stream,RefreshTablesList data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put(data.getRefreshTablesList(),true,stream);
	}
	
	public void read(IMessageInputStream stream,MTCTResponse data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setConversationId(stream.getLong());
		data.setMessage(getStringEx(stream));
		data.setMtctID(stream.getInt());
		data.setResponseId(stream.getInt());
		// TrackerIdList is a vector in the middle of the message. Fields after it are read only
		// once the whole vector has been consumed.
		data.setTrackerIdList(getVector(stream));
		data.setIsRematchRegRes(stream.getBoolean());
		data.setParticipantNo(stream.getInt());
		data.setFreeRollReturned(stream.getBoolean());
	}
	
	public void write(IMessageOutputStream stream,MTCTResponse data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getConversationId());
		put(data.getMessage(),stream);
		stream.put(data.getMtctID());
		stream.put(data.getResponseId());
		put(data.getTrackerIdList(),true,stream);
		stream.put(data.getIsRematchRegRes());
		stream.put(data.getParticipantNo());
		stream.put(data.getFreeRollReturned());
	}
	
	public void read(IMessageInputStream stream,MsgTrafficStats data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setTrafficStats(getStringEx(stream));
	}
	
	public void write(IMessageOutputStream stream,MsgTrafficStats data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put(data.getTrafficStats(),stream);
	}
	
	/**
	 * Option carries no message number, unlike the top-level messages. In this file it appears as
	 * a nested object in LimitGameOption and SelectOption.
	 */
	public void read(IMessageInputStream stream,Option data)throws IOException
	{
		data.setAmount(stream.getLong());
		data.setOptionId(stream.getInt());
		data.setOptionTitle(getVector(stream));
	}
	
	public void write(IMessageOutputStream stream,Option data)throws IOException
	{
		stream.put(data.getAmount());
		stream.put(data.getOptionId());
		put(data.getOptionTitle(),true,stream);
	}
	
	/**
	 * LimitGameOption has no message number and nests a full Option between MaxRaiseLimit and
	 * SliderAmount.
	 */
	public void read(IMessageInputStream stream,LimitGameOption data)throws IOException
	{
		data.setClientAmt(stream.getLong());
		data.setIsMaxRaiseAllIn(stream.getBoolean());
		data.setMaxRaiseLimit(stream.getLong());
		data.setOption((Option)getInternalObject(stream));
		data.setSliderAmount(stream.getLong());
		data.setCurrentMaxBet(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream,LimitGameOption data)throws IOException
	{
		stream.put(data.getClientAmt());
		stream.put(data.getIsMaxRaiseAllIn());
		stream.put(data.getMaxRaiseLimit());
		put((data.getOption()),stream);
		stream.put(data.getSliderAmount());
		stream.put(data.getCurrentMaxBet());
	}
	
	/**
	 * AutoOption has no message number. It is nested in SelectedAutoOption and cast back to
	 * AutoOption there.
	 */
	public void read(IMessageInputStream stream,AutoOption data)throws IOException
	{
		data.setAmount(stream.getLong());
		data.setAutoOptionId(stream.getInt());
		data.setIsAllIn(stream.getBoolean());
		data.setTitle(getVector(stream));
	}
	
	public void write(IMessageOutputStream stream,AutoOption data)throws IOException
	{
		stream.put(data.getAmount());
		stream.put(data.getAutoOptionId());
		stream.put(data.getIsAllIn());
		put(data.getTitle(),true,stream);
	}
	
	public void read(IMessageInputStream stream,SelectOption data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		// Two single-byte fields come before the nested Option. Write must keep both byte-wide.
		data.setDisplayedOptionsForSecs(stream.getByte());
		data.setMouseClickSimulationType(stream.getByte());
		data.setOption((Option)getInternalObject(stream));
		data.setOptionSelectedAt(stream.getLong());
		data.setOptionSetId(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream,SelectOption data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getDisplayedOptionsForSecs());
		stream.put(data.getMouseClickSimulationType());
		put((data.getOption()),stream);
		stream.put(data.getOptionSelectedAt());
		stream.put(data.getOptionSetId());
	}
	
	public void read(IMessageInputStream stream,SelectedAutoOption data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setAutoOption((AutoOption)getInternalObject(stream));
	}
	
	public void write(IMessageOutputStream stream,SelectedAutoOption data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getAutoOption()),stream);
	}
	
	public void read(IMessageInputStream stream,InviteBuddyRequest data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setGameTableStatus((GameTableStatus)getInternalObject(stream));
		// Both InvitingBuddy and Message use plain getString here, while other messages read their
		// Message field with getStringEx.
		data.setInvitingBuddy(stream.getString());
		data.setMessage(stream.getString());
		data.setTableId(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,InviteBuddyRequest data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getGameTableStatus()), stream);
		stream.put(data.getInvitingBuddy());
		stream.put(data.getMessage());
		stream.put(data.getTableId());
	}
	
	public void read(IMessageInputStream stream,SeatAvailable data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setForGlobalWaitlist(stream.getBoolean());
		data.setGameTableStatus((GameTableStatus)getInternalObject(stream));
		data.setSeatNumber(stream.getInt());
		data.setTableId(stream.getInt());
		data.setTimeOut(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,SeatAvailable data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getForGlobalWaitlist());
		put((data.getGameTableStatus()), stream);
		stream.put(data.getSeatNumber());
		stream.put(data.getTableId());
		stream.put(data.getTimeOut());
	}
	
	public void read(IMessageInputStream stream,DealMakingChat data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		// The whole Chat, with its own fields, is carried as one nested object inside
		// DealMakingChat.
		data.setChat((Chat) getInternalObject(stream));
	}
	
	public void write(IMessageOutputStream stream,DealMakingChat data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getChat()), stream);
	}
	
	/**
	 * GameStatus mixes ints, longs, a byte, six vectors and a nested object. Each vector read
	 * pairs with a put(vector, true, stream) at the same position in write.
	 */
	public void read(IMessageInputStream stream,GameStatus data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setCommunityHand(getVector(stream));
		data.setCurrentStake(stream.getInt());
		data.setDealer(stream.getInt());
		data.setGameId(stream.getLong());
		data.setJackpotRake(stream.getInt());
		data.setPlayers(getVector(stream));
		data.setPots(getVector(stream));
		data.setRabbitCommunityCards(getVector(stream));
		data.setRake(stream.getInt());
		data.setReservedSeats(getVector(stream));
		data.setRoundCount(stream.getInt());
		// SeatNo is one byte here while the other counts in this message are ints.
		data.setSeatNo(stream.getByte());
		data.setTourneyGameStatus(stream.getInt());
		// Nested TourneyLevelInfo, cast on read. Another type at this position throws
		// ClassCastException.
		data.setTrnyLevelInfo((TourneyLevelInfo)getInternalObject(stream));
		data.setTrnyStartedAt(stream.getLong());
		data.setWaitingNo(stream.getInt());
		data.setWaitingStatus(stream.getInt());
		data.setWaitingUsersCount(stream.getInt());
		// CommunityHand2 comes after the waiting fields, not next to CommunityHand. Its position
		// is fixed by write.
		data.setCommunityHand2(getVector(stream));
		data.setBoosterType(stream.getInt());
		data.setBoosterValFromBB(stream.getInt());
		data.setBoosterValToBB(stream.getInt());
		// The booster percentages are longs, while the BB bounds just before them are ints.
		data.setBoosterWinnerPerc(stream.getLong());
		data.setBoosterLooserPerc(stream.getLong());
		
	}
	
	/**
	 * Mirror of read(GameStatus): the same order, widths and vector form, field for field.
	 */
	public void write(IMessageOutputStream stream,GameStatus data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put(data.getCommunityHand(),true,stream);
		stream.put(data.getCurrentStake());
		stream.put(data.getDealer());
		stream.put(data.getGameId());
		stream.put(data.getJackpotRake());
		put(data.getPlayers(),true,stream);
		put(data.getPots(),true,stream);
		put(data.getRabbitCommunityCards(),true,stream);
		stream.put(data.getRake());
		put(data.getReservedSeats(),true,stream);
		stream.put(data.getRoundCount());
		stream.put(data.getSeatNo());
		stream.put(data.getTourneyGameStatus());
		put((data.getTrnyLevelInfo()), stream);
		stream.put(data.getTrnyStartedAt());
		stream.put(data.getWaitingNo());
		stream.put(data.getWaitingStatus());
		stream.put(data.getWaitingUsersCount());
		put(data.getCommunityHand2(),true,stream);
		stream.put(data.getBoosterType());
		stream.put(data.getBoosterValFromBB());
		stream.put(data.getBoosterValToBB());
		stream.put(data.getBoosterWinnerPerc());
		stream.put(data.getBoosterLooserPerc());
		
	}
	
}
