package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.messages.FXConversionFactor;

import java.io.IOException;
import messages.AddPlayMoneyToPoolRequest;
import messages.AddPlayMoneyToPoolResponse;
import messages.ArjelEndOfTheGameSeatData;
import messages.BackToPoolRequest;
import messages.HyperLinkedDealerChat;
import messages.JoinPoolRequest;
import messages.JoinPoolResponse;
import messages.LeavePoolRequest;
import messages.PlayerEntryStatus;
import messages.PlayerStatus;
import messages.PoolAvailabilityRequest;
import messages.PoolAvailabilityResponse;
import messages.PoolEndGameNotification;
import messages.PoolFraudPlayerKickoutNotification;
import messages.PoolKickoutNotification;
import messages.PoolRebuyRequest;
import messages.PoolRebuyResponse;
import messages.PoolRequestUserBalance;
import messages.PoolRequestUserReconnect;
import messages.PoolShutdownNotification;
import messages.PoolSitOutNotification;
import messages.PoolStartGameNotification;
import messages.PoolUserBalance;
import messages.PoolUserReconnectResponse;
import messages.PoolWaitingNotification;
import messages.PrevPlayingFastPokerPools;
import messages.QFToAnyBetPlayerQuickFolded;
import messages.ReqNextHandOffFoldAndWatch;
import messages.ReqNextHandOnFoldAndWatch;
import messages.ReqQuickFoldToBetOrRaiseOff;
import messages.ReqQuickFoldToBetOrRaiseOn;
import messages.ReqSitoutNextBlindOff;
import messages.ReqSitoutNextBlindOn;
import messages.RequestEndOfTheGameFastPoker;
import messages.RequestFoldAndWatchOff;
import messages.RequestFoldAndWatchOn;
import messages.ShowScreenOnPool;

/**
 * Reads and writes pool, entry, balance, reconnect and chat messages
 * to and from the message streams.
 */
public class PokerMessageFactory extends PGMessageFactory
{
	
	/**
	 * Each read and write pair in this class must list the same fields in the same order and with
	 * the same primitive types. Reads take values by position, with no tag or length per field, so
	 * one swapped, added or retyped field shifts every value after it.
	 */
	public void write(IMessageOutputStream outputStream, ArjelEndOfTheGameSeatData value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getConversationId());
		outputStream.put(value.getHandNumber());
		// Every vector in this class is written with put(list, true, stream) and read back with
		// getVector. Any new vector field should keep that same pairing.
		put(value.getPlayersInfo(), true, outputStream);
	}
		
		
	public void read(IMessageInputStream inputStream, PoolAvailabilityRequest value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setCurrentEntries(getVector(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolAvailabilityRequest value)throws IOException{
		outputStream.put(value.getMsgNumber());
		put(value.getCurrentEntries(), true, outputStream);
	}
	
	public void read(IMessageInputStream inputStream, JoinPoolRequest value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setNoOfEntries(inputStream.getInt());
		// The buy-in amount is a long here. The min and max buy-in in PoolAvailabilityResponse and
		// PrevPlayingFastPokerPools are ints.
		value.setBuyInAmount(inputStream.getLong());
		value.setRebuyToMax(inputStream.getBoolean());
		value.setConversationId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, JoinPoolRequest value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getNoOfEntries());
		outputStream.put(value.getBuyInAmount());
		outputStream.put(value.getRebuyToMax());
		outputStream.put(value.getConversationId());
	}
	
	
	public void read(IMessageInputStream inputStream, LeavePoolRequest value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
		value.setConversationId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, LeavePoolRequest value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
		outputStream.put(value.getConversationId());
	}
	
	
	public void read(IMessageInputStream inputStream, PoolAvailabilityResponse value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setUserBalance(inputStream.getLong());
		value.setTimeOutAt(inputStream.getLong());
		// Two string forms are in use here. getStringEx is matched by the factory's put(String,
		// stream), and getString is matched by outputStream.put. messageToClient and poolName use
		// the first form and gameCurrency uses the second, so moving a field to the other form
		// breaks the match with the writer.
		value.setMessageToClient(getStringEx(inputStream));
		// The conversion factor is read back as a generic internal object and cast. A null passes
		// the cast unchanged, but an object of another type at this position throws
		// ClassCastException.
		value.setFXConversionFactor((FXConversionFactor)getInternalObject(inputStream));
		value.setPoolAvailabiltyStatus(inputStream.getInt());
		value.setMaxBuyin(inputStream.getInt());
		value.setMinBuyin(inputStream.getInt());
		value.setPoolName(getStringEx(inputStream));
		value.setTableTypeId(inputStream.getInt());
		value.setGameTypeId(inputStream.getInt());
		value.setMaxNoOfSeats(inputStream.getInt());
		value.setStakesLowerLimit(inputStream.getInt());
		value.setStakesUpperLimit(inputStream.getInt());
		value.setTableLimitType(inputStream.getInt());
		value.setSmallBlind(inputStream.getInt());
		value.setBigBlind(inputStream.getInt());
		value.setGameCurrency(inputStream.getString());
		value.setGroupId(inputStream.getInt());
		value.setHUTabletype(inputStream.getInt());
		// Table category is a single byte, unlike the int fields around it. The writer relies on
		// getTableCategory() selecting the byte overload of put.
		value.setTableCategory(inputStream.getByte());
		value.setAnteCashAmount(inputStream.getInt());
		value.setGDollarBalance(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolAvailabilityResponse value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getUserBalance());
		outputStream.put(value.getTimeOutAt());
		put(value.getMessageToClient(), outputStream);
		put(value.getFXConversionFactor(), outputStream);
		outputStream.put(value.getPoolAvailabiltyStatus());
		outputStream.put(value.getMaxBuyin());
		outputStream.put(value.getMinBuyin());
		put(value.getPoolName(), outputStream);
		outputStream.put(value.getTableTypeId());
		outputStream.put(value.getGameTypeId());
		outputStream.put(value.getMaxNoOfSeats());
		outputStream.put(value.getStakesLowerLimit());
		outputStream.put(value.getStakesUpperLimit());
		outputStream.put(value.getTableLimitType());
		outputStream.put(value.getSmallBlind());
		outputStream.put(value.getBigBlind());
		outputStream.put(value.getGameCurrency());
		outputStream.put(value.getGroupId());
		outputStream.put(value.getHUTabletype());
		outputStream.put(value.getTableCategory());
		outputStream.put(value.getAnteCashAmount());
		outputStream.put(value.getGDollarBalance());
	}
	
	
	public void read(IMessageInputStream inputStream, JoinPoolResponse value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setUserBalance(inputStream.getLong());
		value.setNoOfEntriesRejected(inputStream.getInt());
		value.setEntryIds(getVector(inputStream));
		// PlayerStatus is read as an internal object and cast, the same way as the conversion
		// factor two fields later. The entry ids and tracker ids on either side are vectors.
		value.setPlayerStatus((PlayerStatus)getInternalObject(inputStream));
		value.setMessageToClient(getStringEx(inputStream));
		value.setFXConversionFactor((FXConversionFactor)getInternalObject(inputStream));
		value.setPoolJoinStatus(inputStream.getInt());
		value.setTrackerIdList(getVector(inputStream));
	}
		
		
	public void write(IMessageOutputStream outputStream, JoinPoolResponse value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getUserBalance());
		outputStream.put(value.getNoOfEntriesRejected());
		put(value.getEntryIds(), true, outputStream);
		put(value.getPlayerStatus(), outputStream);
		put(value.getMessageToClient(), outputStream);
		put(value.getFXConversionFactor(), outputStream);
		outputStream.put(value.getPoolJoinStatus());
		put(value.getTrackerIdList(), true, outputStream);
	}
	
	/************************************************
	 * 
	 *  Fast poker related messages 
	 * 
	 * 
	 ***********************************************/
	
	
	public void read(IMessageInputStream inputStream, ReqQuickFoldToBetOrRaiseOn value) throws IOException {
		// The On and Off request types in this section carry only the message number. Which
		// setting is meant comes from the message type itself, not from any field.
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, ReqQuickFoldToBetOrRaiseOn value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	
	public void read(IMessageInputStream inputStream, ReqQuickFoldToBetOrRaiseOff value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, ReqQuickFoldToBetOrRaiseOff value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	
	public void read(IMessageInputStream inputStream, ReqSitoutNextBlindOn value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, ReqSitoutNextBlindOn value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	
	public void read(IMessageInputStream inputStream, ReqSitoutNextBlindOff value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, ReqSitoutNextBlindOff value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	public void read(IMessageInputStream inputStream, RequestFoldAndWatchOn value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, RequestFoldAndWatchOn value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	
	public void read(IMessageInputStream inputStream, RequestFoldAndWatchOff value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, RequestFoldAndWatchOff value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	public void read(IMessageInputStream inputStream, PoolRebuyRequest value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setAmount(inputStream.getLong());
		value.setEntryId(inputStream.getLong());
		value.setConversationId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolRebuyRequest value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getAmount());
		outputStream.put(value.getEntryId());
		outputStream.put(value.getConversationId());
	}
	
	
	public void read(IMessageInputStream inputStream, PoolRebuyResponse value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setUserBalance(inputStream.getLong());
		value.setMessageToClient(getStringEx(inputStream));
		// The rebuy response places the conversion factor between the client text and the int
		// status. The rebuy amount and entry id after the status are both longs.
		value.setFXConversionFactor((FXConversionFactor)getInternalObject(inputStream));
		value.setRebuyStatus(inputStream.getInt());
		value.setRebuyAmount(inputStream.getLong());
		value.setEntryId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolRebuyResponse value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getUserBalance());
		put(value.getMessageToClient(), outputStream);
		put(value.getFXConversionFactor(), outputStream);
		outputStream.put(value.getRebuyStatus());
		outputStream.put(value.getRebuyAmount());
		outputStream.put(value.getEntryId());
	}
	
	public void read(IMessageInputStream inputStream, AddPlayMoneyToPoolRequest value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, AddPlayMoneyToPoolRequest value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
	}
	
	
	/**
	 * Unlike the rebuy response, this one carries no conversion factor, so the int status directly
	 * follows the client text.
	 */
	public void read(IMessageInputStream inputStream, AddPlayMoneyToPoolResponse value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setUpdatedPlayMoney(inputStream.getLong());
		value.setMessageToClient(getStringEx(inputStream));
		value.setAddPlayMoneyStatus(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, AddPlayMoneyToPoolResponse value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getUpdatedPlayMoney());
		put(value.getMessageToClient(), outputStream);
			
		outputStream.put(value.getAddPlayMoneyStatus());
		outputStream.put(value.getEntryId());
	}	
	
	public void read(IMessageInputStream inputStream, BackToPoolRequest value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
		
		
	public void write(IMessageOutputStream outputStream, BackToPoolRequest value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
	}
	
	public void read(IMessageInputStream inputStream, PoolStartGameNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
		// The entry id is a long and the table id is an int. PoolEndGameNotification uses the same
		// three-field layout.
		value.setTableId(inputStream.getInt());
		
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolStartGameNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
		outputStream.put(value.getTableId());
	}
	
	public void read(IMessageInputStream inputStream, PoolWaitingNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolWaitingNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
	}
	
	
	public void read(IMessageInputStream inputStream, PoolEndGameNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
		value.setTableId(inputStream.getInt());
	}
		
	
	public void write(IMessageOutputStream outputStream, PoolEndGameNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
		outputStream.put(value.getTableId());
	}
	
	public void read(IMessageInputStream inputStream, PoolSitOutNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
		
	
	public void write(IMessageOutputStream outputStream, PoolSitOutNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
	}
	
	public void read(IMessageInputStream inputStream, PoolKickoutNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
		value.setMessageToClient(getStringEx(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolKickoutNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
		put(value.getMessageToClient(), outputStream);
	}
	
	public void read(IMessageInputStream inputStream, ReqNextHandOffFoldAndWatch value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, ReqNextHandOffFoldAndWatch value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	public void read(IMessageInputStream inputStream, PoolRequestUserBalance value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
	
	public void write(IMessageOutputStream outputStream, PoolRequestUserBalance value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
	}
	
	public void read(IMessageInputStream inputStream, PoolUserBalance value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setPlayMoneyBalance(inputStream.getLong());
		value.setRealMoneyBalance(inputStream.getLong());
		value.setRealMoneyBalanceGC(inputStream.getLong());
		value.setEntryId(inputStream.getLong());
		// balanceFor is a single byte placed between entryId and GDollarBalanceGC. The four
		// balances around it are all longs.
		value.setBalanceFor(inputStream.getByte());
		value.setGDollarBalanceGC(inputStream.getLong());
	}
	
	public void write(IMessageOutputStream outputStream, PoolUserBalance value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getPlayMoneyBalance());
		outputStream.put(value.getRealMoneyBalance());
		outputStream.put(value.getRealMoneyBalanceGC());
		outputStream.put(value.getEntryId());
		outputStream.put(value.getBalanceFor());
		outputStream.put(value.getGDollarBalanceGC());
	}
	
	public void read(IMessageInputStream inputStream, ReqNextHandOnFoldAndWatch value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, ReqNextHandOnFoldAndWatch value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	public void read(IMessageInputStream inputStream, RequestEndOfTheGameFastPoker value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, RequestEndOfTheGameFastPoker value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	public void read(IMessageInputStream inputStream, PoolRequestUserReconnect value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryIds(getVector(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolRequestUserReconnect value)throws IOException{
		outputStream.put(value.getMsgNumber());
		put(value.getEntryIds(), true, outputStream);
	}
	
	public void read(IMessageInputStream inputStream, PoolUserReconnectResponse value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setPlayerEntryStatuses(getVector(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolUserReconnectResponse value)throws IOException{
		outputStream.put(value.getMsgNumber());
		put(value.getPlayerEntryStatuses(), true, outputStream);
	}
	
	/**
	 * Unlike every other type in this class, this one starts with no int message number. The first
	 * value read is the long entry id.
	 */
	public void read(IMessageInputStream inputStream, PlayerEntryStatus value) throws IOException {
		value.setPlayerEntryId(inputStream.getLong());
		value.setEntryStatus(inputStream.getInt());
		value.setActiveTableId(inputStream.getInt());
		value.setBalance(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, PlayerEntryStatus value)throws IOException{
		outputStream.put(value.getPlayerEntryId());
		outputStream.put(value.getEntryStatus());
		outputStream.put(value.getActiveTableId());
		outputStream.put(value.getBalance());
	}
	
	public void read(IMessageInputStream inputStream, PoolShutdownNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
		value.setMessageToClient(getStringEx(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolShutdownNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
		put(value.getMessageToClient(), outputStream);
	}
	
	
	public void read(IMessageInputStream inputStream, ShowScreenOnPool value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
		value.setScreenType(inputStream.getInt());
		value.setAlertMessageToShow(getStringEx(inputStream));
		value.setAlertMessageType(inputStream.getInt());
		value.setTitleMessage(getStringEx(inputStream));
		// isMandatory is a boolean placed between the title and the failure text. All four texts
		// in this message use the extended string form.
		value.setIsMandatory(inputStream.getBoolean());
		value.setFailureMessage(getStringEx(inputStream));
		value.setCancelMessage(getStringEx(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, ShowScreenOnPool value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
		outputStream.put(value.getScreenType());
		put(value.getAlertMessageToShow(), outputStream);
		outputStream.put(value.getAlertMessageType());
		put(value.getTitleMessage(), outputStream);
		outputStream.put(value.getIsMandatory());
		put(value.getFailureMessage(), outputStream);
		put(value.getCancelMessage(), outputStream);
	}
	
	
	/**
	 * The fields from maxBuyin through tableCategory follow the same order and types as in
	 * PoolAvailabilityResponse. That message goes on with the ante and GDollar balance, while this
	 * one ends at tableCategory.
	 */
	public void read(IMessageInputStream inputStream, PrevPlayingFastPokerPools value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryIds(getVector(inputStream));
		value.setFastPoolId(inputStream.getInt());
		value.setPlayerStatus((PlayerStatus)getInternalObject(inputStream));
		// poolDomain uses the plain string form, while poolName a few fields later uses the
		// extended form.
		value.setPoolDomain(inputStream.getString());
		value.setFXConversionFactor((FXConversionFactor)getInternalObject(inputStream));
		value.setMaxBuyin(inputStream.getInt());
		value.setMinBuyin(inputStream.getInt());
		value.setPoolName(getStringEx(inputStream));
		value.setTableTypeId(inputStream.getInt());
		value.setGameTypeId(inputStream.getInt());
		value.setMaxNoOfSeats(inputStream.getInt());
		value.setStakesLowerLimit(inputStream.getInt());
		value.setStakesUpperLimit(inputStream.getInt());
		value.setTableLimitType(inputStream.getInt());
		value.setSmallBlind(inputStream.getInt());
		value.setBigBlind(inputStream.getInt());
		value.setGameCurrency(inputStream.getString());
		value.setGroupId(inputStream.getInt());
		value.setHUTabletype(inputStream.getInt());
		value.setTableCategory(inputStream.getByte());
	}
	
	
	public void write(IMessageOutputStream outputStream, PrevPlayingFastPokerPools value)throws IOException{
		outputStream.put(value.getMsgNumber());
		put(value.getEntryIds(), true, outputStream);
		outputStream.put(value.getFastPoolId());
		put(value.getPlayerStatus(), outputStream);
		outputStream.put(value.getPoolDomain());
		put(value.getFXConversionFactor(), outputStream);
		outputStream.put(value.getMaxBuyin());
		outputStream.put(value.getMinBuyin());
		put(value.getPoolName(), outputStream);
		outputStream.put(value.getTableTypeId());
		outputStream.put(value.getGameTypeId());
		outputStream.put(value.getMaxNoOfSeats());
		outputStream.put(value.getStakesLowerLimit());
		outputStream.put(value.getStakesUpperLimit());
		outputStream.put(value.getTableLimitType());
		outputStream.put(value.getSmallBlind());
		outputStream.put(value.getBigBlind());
		outputStream.put(value.getGameCurrency());
		outputStream.put(value.getGroupId());
		outputStream.put(value.getHUTabletype());
		outputStream.put(value.getTableCategory());
	}
	
	
	public void read(IMessageInputStream inputStream, PoolFraudPlayerKickoutNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolFraudPlayerKickoutNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
	}
	
	public void read(IMessageInputStream inputStream, QFToAnyBetPlayerQuickFolded value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, QFToAnyBetPlayerQuickFolded value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	public void read(IMessageInputStream inputStream, HyperLinkedDealerChat value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		// sender and tagAction use the plain string form, and message and tableName use the
		// extended form. tagId is a single byte.
		value.setSender(inputStream.getString());
		value.setType(inputStream.getInt());
		value.setMessage(getStringEx(inputStream));
		value.setTagId(inputStream.getByte());
		value.setTagAction(inputStream.getString());
		value.setTableName(getStringEx(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, HyperLinkedDealerChat value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getSender());
		outputStream.put(value.getType());
		put(value.getMessage(), outputStream);
		outputStream.put(value.getTagId());
		outputStream.put(value.getTagAction());
		put(value.getTableName(), outputStream);
	}
		
}
