package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.messages.FXRateDetails;

import java.io.IOException;
import messages.AddedFreeRoll;
import messages.CanJoinPrivateTableRequest;
import messages.CanJoinPrivateTableResponse;
import messages.ChallengeTemplatesList;
import messages.ContentLockingAccessDeniedResponse;
import messages.CreatePrivateTableRequest;
import messages.CreatePrivateTableResponse;
import messages.DeletePrivateTableRequest;
import messages.DeletePrivateTableResponse;
import messages.GameTableStatus;
import messages.HUSNGRankResultWithRematchRequest;
import messages.MTTournamentFinalTable;
import messages.NotifyPrivateTableCreator;
import messages.PoolForcedSitOutNotification;
import messages.PrivateTableInvitationRequest;
import messages.RemovedFreeRoll;
import messages.RequestHUSNGRematchAccepted;
import messages.RequestHUSNGRematchAcceptedAck;
import messages.RequestHUSNGRematchRejected;
import messages.RequestListOfChallengeTemplates;
import messages.ResponseBuyMoreChipsNotAllowed;
import messages.ResponseHUSNGRematchAccepted;
import messages.ResponseHUSNGRematchBuyInFailed;
import messages.ResponseHUSNGRematchRejected;
import messages.ResponseHUSNGRematchTimeout;
import messages.ResponseRebuyAddonGenericFailure;
import messages.ResponseRebuyGenericFailure;
import messages.SNGRankResultWithReplayRequest;
import messages.SitOutInfoNotification;
import messages.TableStakeLevelInfoRequest;
import messages.TableStakeLevelInfoResponse;
import messages.TableStakesInfo;
import messages.TableStakesInfoRequest;
import messages.TableStakesInfoResponse;
import messages.TournamentBackendUnRegistrationsInfo;
import messages.TournamentRegisteredPlayerInfo;
import messages.UncalledBetReturn;
import messages.UserFreeRollList;

/*
 * Read and write methods that convert challenge, rematch, free roll, table stakes,
 * and tournament-related messages to and from a message stream.
 */
public class PokerMessageFactory extends PGMessageFactory {
	
	/**
	 * Each write in this class starts with the message number and then puts the fields in a fixed
	 * order that the reader has to consume identically. Nothing in these methods marks where a
	 * field ends. Adding, dropping, reordering or resizing a field on only one side corrupts
	 * everything after it. The three lists here all use the vector form with the true flag.
	 */
	public void write(IMessageOutputStream socket, ChallengeTemplatesList msg) throws IOException {
		socket.put(msg.getMsgNumber());
		put(msg.getHuCashChallengeTemplatesList(),true,socket);
		put(msg.getHuSNGChallengeTemplatesList(),true,socket);
		put(msg.getPrivateTablesTemplatesList(),true,socket);
	}
	
	/**
	 * A message without payload carries only its message number.
	 */
	public void read(IMessageInputStream socket, RequestListOfChallengeTemplates msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, RequestListOfChallengeTemplates msg) throws IOException {
		socket.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream socket, DeletePrivateTableRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTableId(socket.getInt());
		msg.setChallengeId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, DeletePrivateTableRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTableId());
		socket.put(msg.getChallengeId());
	}
	
	public void read(IMessageInputStream socket, DeletePrivateTableResponse msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTableDeleted(socket.getBoolean());
		msg.setTableId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, DeletePrivateTableResponse msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTableDeleted());
		socket.put(msg.getTableId());
	}
	
	public void read(IMessageInputStream socket, PrivateTableInvitationRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setChallengeId(socket.getInt());
		// getStringEx reads what the factory's put(String, socket) writes in the matching write
		// method. A plain socket.getString here would misread the field.
		msg.setMsg(getStringEx(socket));
		// getInternalObject reads what the factory's put(object, socket) writes. The cast throws
		// ClassCastException if the stream carries an object of another type.
		msg.setGameTableStatus((GameTableStatus)getInternalObject(socket));
	}
	
	public void write(IMessageOutputStream socket, PrivateTableInvitationRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getChallengeId());
		put(msg.getMsg(),socket);
		put(msg.getGameTableStatus(),socket);
	}
	
	public void read(IMessageInputStream socket, CreatePrivateTableResponse msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTableId(socket.getInt());
		msg.setErrorCode(socket.getInt());
		msg.setGameTableStatus((GameTableStatus)getInternalObject(socket));
	}
	
	public void write(IMessageOutputStream socket, CreatePrivateTableResponse msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTableId());
		socket.put(msg.getErrorCode());
		put(msg.getGameTableStatus(),socket);
	}
	
	public void read(IMessageInputStream socket, CreatePrivateTableRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTableInfoId(socket.getInt());
		msg.setIsDefaultMessage(socket.getBoolean());
		// The text and the password use socket.getString, not the factory's getStringEx, and the
		// writer pairs them with socket.put. Switching either string form on one side only breaks
		// the layout.
		msg.setMessage(socket.getString());
		// getVector reads back what put(vector, true, socket) writes. Every vector in this class
		// is written with that true flag.
		msg.setInvitee(getVector(socket));
		msg.setPassword(socket.getString());
	}
	
	public void write(IMessageOutputStream socket, CreatePrivateTableRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTableInfoId());
		socket.put(msg.getIsDefaultMessage());
		socket.put(msg.getMessage());
		put(msg.getInvitee(),true,socket);
		socket.put(msg.getPassword());
	}
	
	public void read(IMessageInputStream socket, NotifyPrivateTableCreator msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTableId(socket.getInt());
		msg.setInvitee(socket.getString());
	}
	
	public void write(IMessageOutputStream socket, NotifyPrivateTableCreator msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTableId());
		socket.put(msg.getInvitee());
	}
	
	public void read(IMessageInputStream socket, HUSNGRankResultWithRematchRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setHuRematchDialogueTime(socket.getInt());
		msg.setTargetSNGId(socket.getInt());
		msg.setGameType(socket.getInt());
		msg.setTournamentName(getStringEx(socket));
		msg.setBuyIn(socket.getInt());
		msg.setFee(socket.getInt());
		msg.setCurrentUserScreenName(socket.getString());
		msg.setOtherUserScreenName(socket.getString());
		msg.setRankInfo(getVector(socket));
		msg.setHasTouneyTicket(socket.getBoolean());
		// Here the buy-in type and ticket type are single bytes. SNGRankResultWithReplayRequest
		// reads its buy-in type as an int, so the widths differ between the two messages and must
		// stay as each writer puts them.
		msg.setBuyinType(socket.getByte());
		msg.setRank(socket.getInt());
		msg.setParticipantNo(socket.getInt());
		msg.setTicketType(socket.getByte());
	}
	
	public void write(IMessageOutputStream socket, HUSNGRankResultWithRematchRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getHuRematchDialogueTime());
		socket.put(msg.getTargetSNGId());
		socket.put(msg.getGameType());
		put(msg.getTournamentName(),socket);
		socket.put(msg.getBuyIn());
		socket.put(msg.getFee());
		socket.put(msg.getCurrentUserScreenName());
		socket.put(msg.getOtherUserScreenName());
		put(msg.getRankInfo(),true,socket);
		socket.put(msg.getHasTouneyTicket());
		socket.put(msg.getBuyinType());
		socket.put(msg.getRank());
		socket.put(msg.getParticipantNo());
		socket.put(msg.getTicketType());
	}
	
	public void read(IMessageInputStream socket, RequestHUSNGRematchAccepted msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		// The ticket choice is a byte, not a boolean, and the writer must put a byte to match.
		msg.setUseTourneyTicket(socket.getByte());
	}
	
	public void write(IMessageOutputStream socket, RequestHUSNGRematchAccepted msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getUseTourneyTicket());
	}
	
	public void read(IMessageInputStream socket, RequestHUSNGRematchRejected msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, RequestHUSNGRematchRejected msg) throws IOException {
		socket.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream socket, RequestHUSNGRematchAcceptedAck msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTargetSNGId(socket.getInt());
	}

	public void write(IMessageOutputStream socket, RequestHUSNGRematchAcceptedAck msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTargetSNGId());
	}

	public void read(IMessageInputStream socket, ResponseHUSNGRematchAccepted msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTargetSNGId(socket.getInt());
		msg.setRematchMTCTId(socket.getInt());
		msg.setBuyIn(socket.getInt());
		// Domain is an int in this message but a single byte in the free roll messages.
		msg.setDomain(socket.getInt());
		// The FX snapshot id is a long, so reading it with getInt would desynchronise whatever
		// follows it.
		msg.setFxSnapshotId(socket.getLong());
	}

	public void write(IMessageOutputStream socket, ResponseHUSNGRematchAccepted msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTargetSNGId());
		socket.put(msg.getRematchMTCTId());
		socket.put(msg.getBuyIn());
		socket.put(msg.getDomain());
		socket.put(msg.getFxSnapshotId());
	}

	public void read(IMessageInputStream socket, ResponseHUSNGRematchRejected msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTargetSNGId(socket.getInt());
	}
				
		public void write(IMessageOutputStream socket, ResponseHUSNGRematchRejected msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTargetSNGId());
		}

	public void read(IMessageInputStream socket, ResponseHUSNGRematchTimeout msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTargetSNGId(socket.getInt());
	}

	public void write(IMessageOutputStream socket, ResponseHUSNGRematchTimeout msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTargetSNGId());
	}

	public void read(IMessageInputStream socket, ResponseHUSNGRematchBuyInFailed msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTargetSNGId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, ResponseHUSNGRematchBuyInFailed msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTargetSNGId());
	}
	
	public void read(IMessageInputStream socket, SNGRankResultWithReplayRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTemplateId(socket.getInt());
		msg.setBuyInType(socket.getInt());
		msg.setBuyIn(socket.getInt());
		msg.setFee(socket.getInt());
		msg.setTournamentName(getStringEx(socket));
		msg.setGameType(socket.getInt());
		msg.setRankInfo(getVector(socket));
		msg.setRank(socket.getInt());
		msg.setParticipantNo(socket.getInt());
		msg.setMtctId(socket.getInt());
		msg.setNumberOfTourneyTickets(socket.getInt());
		// The balance and the FX snapshot id are longs. The FX details object follows as an
		// internal object, and the ticket type ends the record as a byte.
		msg.setAccBalanceGC(socket.getLong());
		msg.setFxSnapshotID(socket.getLong());
		// The cast throws ClassCastException if the internal object in the stream is not
		// FXRateDetails.
		msg.setFxDetails((FXRateDetails)getInternalObject(socket));
		msg.setTicketType(socket.getByte());
	}
	
	public void write(IMessageOutputStream socket, SNGRankResultWithReplayRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTemplateId());
		socket.put(msg.getBuyInType());
		socket.put(msg.getBuyIn());
		socket.put(msg.getFee());
		put(msg.getTournamentName(),socket);
		socket.put(msg.getGameType());
		put(msg.getRankInfo(),true,socket);
		socket.put(msg.getRank());
		socket.put(msg.getParticipantNo());
		socket.put(msg.getMtctId());
		socket.put(msg.getNumberOfTourneyTickets());
		socket.put(msg.getAccBalanceGC());
		socket.put(msg.getFxSnapshotID());
		put(msg.getFxDetails(),socket);
		socket.put(msg.getTicketType());
	}
	/**
	 * This record has no leading message number, so the tournament id is the first field on both
	 * sides. Adding a message number to only one side would shift every later field.
	 */
	public void read(IMessageInputStream socket, TournamentRegisteredPlayerInfo msg) throws IOException {
		msg.setMtctId(socket.getInt());
		msg.setBrandId(socket.getString());
		msg.setRank(socket.getInt());
		msg.setParticipantNo(socket.getInt());
		msg.setTournamentCategory(socket.getInt());
		msg.setTableId(socket.getInt());
		msg.setSngJackpotId(socket.getInt());
		msg.setEliminatedPosition(socket.getInt());
		msg.setRegType(socket.getInt());
		msg.setQualifiedChips(socket.getLong());
	}
	
	public void write(IMessageOutputStream socket, TournamentRegisteredPlayerInfo msg) throws IOException {
		socket.put(msg.getMtctId());
		socket.put(msg.getBrandId());
		socket.put(msg.getRank());
		socket.put(msg.getParticipantNo());
		socket.put(msg.getTournamentCategory());
		socket.put(msg.getTableId());
		socket.put(msg.getSngJackpotId());
		socket.put(msg.getEliminatedPosition());
		socket.put(msg.getRegType());
		socket.put(msg.getQualifiedChips());
	}
	
	public void read(IMessageInputStream socket, CanJoinPrivateTableRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, CanJoinPrivateTableRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream socket, CanJoinPrivateTableResponse msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTableId(socket.getInt());
		msg.setResponseCode(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, CanJoinPrivateTableResponse msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTableId());
		socket.put(msg.getResponseCode());
	}
	
	public void read(IMessageInputStream socket, UserFreeRollList msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setUserName(socket.getString());
		msg.setFreeRollIds(getVector(socket));
		// Domain is a single byte here, while ResponseHUSNGRematchAccepted carries it as an int.
		msg.setDomain(socket.getByte());
	}
	
	public void write(IMessageOutputStream socket, UserFreeRollList msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getUserName());
		put(msg.getFreeRollIds(),true,socket);
		socket.put(msg.getDomain());
	}
	
	public void read(IMessageInputStream socket, AddedFreeRoll msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setUserName(socket.getString());
		msg.setFreeRollId(socket.getInt());
		msg.setDomain(socket.getByte());
	}
	
	public void write(IMessageOutputStream socket, AddedFreeRoll msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getUserName());
		socket.put(msg.getFreeRollId());
		socket.put(msg.getDomain());
	}
	
	public void read(IMessageInputStream socket, RemovedFreeRoll msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setUserName(socket.getString());
		msg.setFreeRollId(socket.getInt());
		msg.setDomain(socket.getByte());
	}
	
	public void write(IMessageOutputStream socket, RemovedFreeRoll msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getUserName());
		socket.put(msg.getFreeRollId());
		socket.put(msg.getDomain());
	}
	
	public void read(IMessageInputStream socket, TableStakesInfoRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, TableStakesInfoRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream socket, TableStakesInfoResponse msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setLevelId(socket.getInt());
		// The real stakes list comes before the play stakes list, in the same order the writer
		// puts them. TableStakeLevelInfoResponse keeps that order too, but it has no level id.
		msg.setRealTableStakesInfo(getVector(socket));
		msg.setPlayTableStakesInfo(getVector(socket));
	}
	
	public void write(IMessageOutputStream socket, TableStakesInfoResponse msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getLevelId());
		put(msg.getRealTableStakesInfo(),true,socket);
		put(msg.getPlayTableStakesInfo(),true,socket);
	}
	
	public void read(IMessageInputStream socket, UncalledBetReturn msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setPlayerId(socket.getString());
		// The returned amount is a long while the pot number is an int, and the writer's getters
		// must keep those widths.
		msg.setUncalledBetAmount(socket.getLong());
		msg.setPotNo(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, UncalledBetReturn msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getPlayerId());
		socket.put(msg.getUncalledBetAmount());
		socket.put(msg.getPotNo());
	}
	
	/**
	 * Like TournamentRegisteredPlayerInfo, this record has no leading message number, and the
	 * stake id is the first field. The writer below must start the same way.
	 */
	public void read(IMessageInputStream socket, TableStakesInfo msg) throws IOException {
		msg.setStakeId(socket.getInt());
		msg.setBrandId(socket.getString());
		msg.setTableCategory(socket.getInt());
		msg.setGameType(socket.getInt());
		msg.setLimitType(socket.getInt());
		msg.setLowerStake(socket.getInt());
		msg.setUpperStake(socket.getInt());
		msg.setSmallBlind(socket.getInt());
		msg.setBigBlind(socket.getInt());
		msg.setTrnyBuyin(socket.getInt());
		msg.setTrnyFee(socket.getInt());
		msg.setIsFFInfo(socket.getBoolean());
		msg.setLevelId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, TableStakesInfo msg) throws IOException {
		socket.put(msg.getStakeId());
		socket.put(msg.getBrandId());
		socket.put(msg.getTableCategory());
		socket.put(msg.getGameType());
		socket.put(msg.getLimitType());
		socket.put(msg.getLowerStake());
		socket.put(msg.getUpperStake());
		socket.put(msg.getSmallBlind());
		socket.put(msg.getBigBlind());
		socket.put(msg.getTrnyBuyin());
		socket.put(msg.getTrnyFee());
		socket.put(msg.getIsFFInfo());
		socket.put(msg.getLevelId());
	}
	
	public void read(IMessageInputStream socket, TableStakeLevelInfoRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, TableStakeLevelInfoRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream socket, TableStakeLevelInfoResponse msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setRealTableStakesInfo(getVector(socket));
		msg.setPlayTableStakesInfo(getVector(socket));
	}
	
	public void write(IMessageOutputStream socket, TableStakeLevelInfoResponse msg) throws IOException {
		socket.put(msg.getMsgNumber());
		put(msg.getRealTableStakesInfo(),true,socket);
		put(msg.getPlayTableStakesInfo(),true,socket);
	}
	
	public void read(IMessageInputStream socket, ContentLockingAccessDeniedResponse msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setLevelId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, ContentLockingAccessDeniedResponse msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getLevelId());
	}
	
	public void read(IMessageInputStream socket, MTTournamentFinalTable msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setMtctId(socket.getInt());
		msg.setTableId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, MTTournamentFinalTable msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getMtctId());
		socket.put(msg.getTableId());
	}

	public void read(IMessageInputStream socket, ResponseBuyMoreChipsNotAllowed msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setErrorMessageToShow(getStringEx(socket));
	}

	public void write(IMessageOutputStream socket, ResponseBuyMoreChipsNotAllowed msg) throws IOException {
		socket.put(msg.getMsgNumber());
		put(msg.getErrorMessageToShow(), socket);
	}
	
	public void read(IMessageInputStream socket, PoolForcedSitOutNotification msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		// The entry id is a long and the reason is a single byte.
		msg.setEntryId(socket.getLong());
		msg.setReasonId(socket.getByte());
	}
	
	
	public void write(IMessageOutputStream socket, PoolForcedSitOutNotification msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getEntryId());
		socket.put(msg.getReasonId());
	}
	
	/**
	 * The message text comes before the response id here. ResponseRebuyAddonGenericFailure uses
	 * the opposite order, so the two layouts are not interchangeable.
	 */
	public void read(IMessageInputStream socket, ResponseRebuyGenericFailure msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setMessage(getStringEx(socket));
		msg.setResponseId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, ResponseRebuyGenericFailure msg) throws IOException {
		socket.put(msg.getMsgNumber());
		put(msg.getMessage(),socket);
		socket.put(msg.getResponseId());
	}
	/**
	 * Unlike ResponseRebuyGenericFailure, this type puts the response id before the message text.
	 * Each reader must follow the order of its own writer, not the order of the sibling type.
	 */
	public void read(IMessageInputStream socket, ResponseRebuyAddonGenericFailure msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setResponseId(socket.getInt());
		msg.setMessage(getStringEx(socket));
	}

	public void write(IMessageOutputStream socket, ResponseRebuyAddonGenericFailure msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getResponseId());
		put(msg.getMessage(),socket);
	}

	public void read(IMessageInputStream socket, SitOutInfoNotification msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setReasonId(socket.getByte());
	}
	

	public void write(IMessageOutputStream socket, SitOutInfoNotification msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getReasonId());
	}

	public void read(IMessageInputStream socket, TournamentBackendUnRegistrationsInfo msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setUnregistredMtcts(getVector(socket));
	}

	public void write(IMessageOutputStream socket, TournamentBackendUnRegistrationsInfo msg) throws IOException {
		socket.put(msg.getMsgNumber());
		put(msg.getUnregistredMtcts(),true,socket);
	}
}
