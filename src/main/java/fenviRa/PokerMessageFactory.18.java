package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import messages.BoosterWinners;
import messages.BroadcastShowRabbit;
import messages.BroadcastTableBoosterTrigger;
import messages.ClubNameApproved;
import messages.DepositedFriendCount;
import messages.DiamondBalance;
import messages.FRSessionTimer;
import messages.GameTableStatus;
import messages.GetPokerDiamondBalance;
import messages.HUEvenGame;
import messages.HUPairTableSelectStatus;
import messages.ITMAdditionalInformation;
import messages.ITMInformation;
import messages.PlayerGameSessionData;
import messages.PlayerTableList;
import messages.PlayerVerificationStatus;
import messages.PlayersBountyWonInfo;
import messages.ProbabilityOfWinning;
import messages.RCPUActionAcknowledgement;
import messages.ReqEnablePlayerRunittwiceState;
import messages.ReqEnableRabbit;
import messages.ReqShowEmoji;
import messages.ReqThrowAnimation;
import messages.RequestHUPairTable;
import messages.RequestJoinTableAutoBuyin;
import messages.RequestPlayerNoteId;
import messages.RequestRealName;
import messages.RequestUserClubDetails;
import messages.ResThrowAnimation;
import messages.ResponseGermanTaxValue;
import messages.ResponsePlayerNoteId;
import messages.ResponseRealName;
import messages.ResponseUserClubDetails;
import messages.SelectedOptionNew;
import messages.ShowEmoji;
import messages.ShowHUPairTable;
import messages.ShowRabbit;
import messages.TableBoosterTriggered;
import messages.TableBoosterWinners;
import messages.ThrowAnimation;
import messages.UserClubDetails;
import messages.UserClubMemeberShipApproved;
import messages.UserClubMemeberTypeChange;
import messages.UserClubRemoved;

/**
 * Each message type has a read and a write overload, picked by the message's static type. A read
 * must consume exactly the fields its write produces, in the same order and with the same getter
 * widths, because the stream carries no field names. One mismatch shifts every later field and
 * leaves no error at the point of the slip.
 */
public class PokerMessageFactory extends PGMessageFactory {

	
	/**
	 * The message number always comes first in every message here. The other fields follow in the
	 * order the matching write emits them.
	 */
	public void read(IMessageInputStream in, PlayerGameSessionData msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setAccountName(in.getString());
		msg.setTableOrPoolId(in.getInt());
		msg.setEntryId(in.getLong());
		msg.setTotalBetInGC(in.getLong());
		msg.setTotalWinInGC(in.getLong());
	}

	public void write(IMessageOutputStream out, PlayerGameSessionData msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getAccountName());
		out.put(msg.getTableOrPoolId());
		out.put(msg.getEntryId());
		out.put(msg.getTotalBetInGC());
		out.put(msg.getTotalWinInGC());
	}
	
	public void read(IMessageInputStream in, PlayerVerificationStatus msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setVerified(in.getBoolean());
	}

	public void write(IMessageOutputStream out, PlayerVerificationStatus msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getVerified());
	}

	/**
	 * The seat number travels as a string in this message, while most others send it with getByte.
	 * Each message keeps its own width, so seat handling cannot be shared blindly between them.
	 */
	public void read(IMessageInputStream in, SelectedOptionNew msg) throws IOException {
		msg.setMsgNumber(in.getInt());
     	msg.setSeatNo(in.getString());
     	msg.setOptionId(in.getString());
     	msg.setAmount(in.getLong());
     	msg.setIsAllIn(in.getBoolean());
     	msg.setBetVector(getVector(in));
	}

	public void write(IMessageOutputStream out, SelectedOptionNew msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put       (msg.getSeatNo());
		out.put       (msg.getOptionId());
		out.put       (msg.getAmount());
		out.put       (msg.getIsAllIn());
		// The bet vector is written last, after the all-in flag, so the read must call getVector
		// only after getBoolean.
		put(msg.getBetVector(), true, out);
	}
	
	public void read(IMessageInputStream in, ReqShowEmoji msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setEmojiId(in.getInt());
		
	}
	public void write(IMessageOutputStream out, ReqShowEmoji msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getEmojiId());
	}
	
	public void read(IMessageInputStream in, ShowEmoji msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setEmojiId(in.getInt());
		// Seat numbers here go over the wire as a single byte, so only values that fit in a Java
		// byte can be sent.
		msg.setFromPlayerSeatNo(in.getByte());
		
	}
	public void write(IMessageOutputStream out, ShowEmoji msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getEmojiId());
		out.put(msg.getFromPlayerSeatNo());
	}  
	public void read(IMessageInputStream in, ShowRabbit msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setRabbitValue(in.getInt());
		msg.setGameId(in.getLong());
		
	}
	public void write(IMessageOutputStream out, ShowRabbit msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getRabbitValue());
		out.put(msg.getGameId());
	}  
	public void read(IMessageInputStream in, ReqEnableRabbit msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setGameId(in.getLong());
		
	}
	public void write(IMessageOutputStream out, ReqEnableRabbit msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getGameId());
	}  
	public void read(IMessageInputStream in, BroadcastShowRabbit msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setSeatNo(in.getByte());
		msg.setGameId(in.getLong());

	}
	public void write(IMessageOutputStream out, BroadcastShowRabbit msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getSeatNo());
		out.put(msg.getGameId());
	}
	public void read(IMessageInputStream in, ReqThrowAnimation msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setAnimationId(in.getInt());
		msg.setDestinationPlayerSeatNo(in.getByte());

	}
	public void write(IMessageOutputStream out, ReqThrowAnimation msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getAnimationId());
		out.put(msg.getDestinationPlayerSeatNo());

	}
	public void read(IMessageInputStream in, ResThrowAnimation msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setStatus(in.getBoolean());

	}
	public void write(IMessageOutputStream out, ResThrowAnimation msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getStatus());

	}

	public void read(IMessageInputStream in, ThrowAnimation msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setAnimationId(in.getInt());
		msg.setFromPlayerSeatNo(in.getByte());
		msg.setToPlayerSeatNo(in.getByte());
	}
	public void write(IMessageOutputStream out, ThrowAnimation msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getAnimationId());
		out.put(msg.getFromPlayerSeatNo());
		out.put(msg.getToPlayerSeatNo());
	}

	/**
	 * This message carries nothing but its message number, so read and write each touch exactly
	 * one int.
	 */
	public void read(IMessageInputStream in, GetPokerDiamondBalance msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		
	}

	public void write(IMessageOutputStream out, GetPokerDiamondBalance msg) throws IOException {
		out.put(msg.getMsgNumber());
		
	}
	
	public void read(IMessageInputStream in, ProbabilityOfWinning msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		// The map is written with put(..., true, out) and read back with getHashtable. These two
		// calls must stay paired for the map's encoding to line up.
		msg.setPlayerWinPercent(getHashtable(in));
		
	}

	public void write(IMessageOutputStream out, ProbabilityOfWinning msg) throws IOException {
		out.put(msg.getMsgNumber());
		put(msg.getPlayerWinPercent(), true, out);
		
	}
	
	public void read(IMessageInputStream in, DiamondBalance msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setCurrPromoCurrBalance(in.getLong());
		
	}
	public void write(IMessageOutputStream out, DiamondBalance msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getCurrPromoCurrBalance());
		
	}

	public void read(IMessageInputStream in, ReqEnablePlayerRunittwiceState msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setPlayerRITState(in.getInt());
		
	}
	public void write(IMessageOutputStream out, ReqEnablePlayerRunittwiceState msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getPlayerRITState());
		
	}
	
	public void read(IMessageInputStream in, RequestHUPairTable msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setSelected (in.getBoolean());
		
	}
	
	public void write(IMessageOutputStream out, RequestHUPairTable msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getSelected());
		
	}

	public void read(IMessageInputStream in, HUPairTableSelectStatus msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setSelected(in.getBoolean());
		// The tables vector follows the selected flag on both sides; the read keeps that order.
		msg.setTables(getVector(in));
		
	}
	public void write(IMessageOutputStream out, HUPairTableSelectStatus msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getSelected());
		put(msg.getTables(), true, out);
		
	}
	
	public void read(IMessageInputStream in, PlayersBountyWonInfo msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setBoountyAmountWon(getHashtable(in));
		
	}
	
	public void write(IMessageOutputStream out, PlayersBountyWonInfo msg) throws IOException {
		out.put(msg.getMsgNumber());
		put(msg.getBoountyAmountWon(), true, out);
	}

	public void read(IMessageInputStream in, ITMInformation msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setPrizeAmount(in.getInt());
		msg.setNextPrizeRank(in.getInt());
		msg.setNextPrizeAmount(in.getInt());
	}
	
	public void write(IMessageOutputStream out, ITMInformation msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getPrizeAmount());
		out.put(msg.getNextPrizeRank());
		out.put(msg.getNextPrizeAmount());
	}
	
	public void read(IMessageInputStream in, ShowHUPairTable msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setOpponetName(in.getString());
		
	}
	
	public void write(IMessageOutputStream out, ShowHUPairTable msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getOpponetName());
		
	}
	
	public void read(IMessageInputStream in, RCPUActionAcknowledgement msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setAccountName(in.getString());
		msg.setRcpuAction(in.getString());
		msg.setResponseId(in.getInt());
		
	}
	
	public void write(IMessageOutputStream out, RCPUActionAcknowledgement msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getAccountName());
		out.put(msg.getRcpuAction());
		out.put(msg.getResponseId());
		
	}
	
	public void read(IMessageInputStream in, RequestJoinTableAutoBuyin msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		// The decoded object is cast to GameTableStatus. If the stream holds another type at this
		// point, the cast throws ClassCastException and the message is left without its table
		// status. A null result passes the cast.
		msg.setTableStatus((GameTableStatus)getInternalObject(in));
		
	}
	public void write(IMessageOutputStream out, RequestJoinTableAutoBuyin msg) throws IOException {
		out.put(msg.getMsgNumber());
		put(msg.getTableStatus(), out);
		
	}
	
	public void read(IMessageInputStream in, DepositedFriendCount msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setReferredCount(in.getLong());
		
	}
	
	public void write(IMessageOutputStream out, DepositedFriendCount msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getReferredCount());
		
	}

	public void read(IMessageInputStream in, HUEvenGame msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setEvenGame(in.getBoolean());
		
	}
	
	public void write(IMessageOutputStream out, HUEvenGame msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getEvenGame());
		
	}

	/**
	 * Like the other request types here, this carries only the message number.
	 */
	public void read(IMessageInputStream in, RequestPlayerNoteId msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		
	}
	
	public void write(IMessageOutputStream out, RequestPlayerNoteId msg) throws IOException {
		out.put(msg.getMsgNumber());
		
	}
	
	public void read(IMessageInputStream in, ResponsePlayerNoteId msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setPlayerNoteId(in.getString());
		
	}
	
	public void write(IMessageOutputStream out, ResponsePlayerNoteId msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getPlayerNoteId());
		
	}
	
	/**
	 * Only the message number is sent; the club details come back in ResponseUserClubDetails as a
	 * vector.
	 */
	public void read(IMessageInputStream in, RequestUserClubDetails msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		
	}
	
	public void write(IMessageOutputStream out, RequestUserClubDetails msg) throws IOException {
		out.put(msg.getMsgNumber());
		
	}
	
	public void read(IMessageInputStream in, UserClubDetails msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setClubId(in.getInt());
		msg.setClubName(in.getString());
		msg.setClubMememberShipStatus(in.getInt());
		msg.setUserType(in.getInt());
		// The join date is read with getTimestamp. The write relies on out.put overload resolution
		// for the getter's type, so changing that field's type silently changes what is written.
		msg.setJoinDate(in.getTimestamp());
		
	}
	
	public void write(IMessageOutputStream out, UserClubDetails msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getClubId());
		out.put(msg.getClubName());
		out.put(msg.getClubMememberShipStatus());
		out.put(msg.getUserType());
		out.put(msg.getJoinDate());
	}
	
	public void read(IMessageInputStream in, UserClubRemoved msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setClubId(in.getInt());
	}
	
	public void write(IMessageOutputStream out, UserClubRemoved msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getClubId());
	}
	
	public void read(IMessageInputStream in, ResponseUserClubDetails msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setUserClubDetails(getVector(in));
		
	}
	
	public void write(IMessageOutputStream out, ResponseUserClubDetails msg) throws IOException {
		out.put(msg.getMsgNumber());
		put(msg.getUserClubDetails(), true, out);
		
	}
	
	public void read(IMessageInputStream in, ClubNameApproved msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setClubId(in.getInt());
		msg.setClubName(in.getString());
	}
	
	public void write(IMessageOutputStream out, ClubNameApproved msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getClubId());
		out.put(msg.getClubName());
	}
	
	public void read(IMessageInputStream in, UserClubMemeberShipApproved msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setClubId(in.getInt());
	}
	
	public void write(IMessageOutputStream out, UserClubMemeberShipApproved msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getClubId());
	}
	
	public void read(IMessageInputStream in, UserClubMemeberTypeChange msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setClubId(in.getInt());
		msg.setUserType(in.getInt());
	}
	
	public void write(IMessageOutputStream out, UserClubMemeberTypeChange msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getClubId());
		out.put(msg.getUserType());
	}
	
	public void read(IMessageInputStream in, RequestRealName msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setScreenName(in.getString());
		msg.setGameId(in.getLong());
		msg.setSeatNo(in.getByte());
	}
	
	public void write(IMessageOutputStream out, RequestRealName msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getScreenName());
		out.put(msg.getGameId());
		out.put(msg.getSeatNo());
	}
	
	/**
	 * Three strings in a row can be reordered without any error from the stream. A swap would only
	 * show up as the wrong name reaching the other end.
	 */
	public void read(IMessageInputStream in, ResponseRealName msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setScreenName(in.getString());
		msg.setFullName(in.getString());
		msg.setRealName(in.getString());
		msg.setGameId(in.getLong());
		msg.setSeatNo(in.getByte());
	}
	
	public void write(IMessageOutputStream out, ResponseRealName msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getScreenName());
		out.put(msg.getFullName());
		out.put(msg.getRealName());
		out.put(msg.getGameId());
		out.put(msg.getSeatNo());
	}
	
	/**
	 * Both vectors are read with the same call, so swapping tableIds and ffEntryIds raises no
	 * error; each value would just land in the other field. failedTableId must still be read after
	 * both vectors.
	 */
	public void read(IMessageInputStream in, PlayerTableList msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setTableIds(getVector(in));
		msg.setFfEntryIds(getVector(in));
		msg.setFailedTableId(in.getInt());
		
	}
	public void write(IMessageOutputStream out, PlayerTableList msg) throws IOException {
		out.put(msg.getMsgNumber());
		put(msg.getTableIds(), true, out);
		put(msg.getFfEntryIds(), true, out);
		out.put (msg.getFailedTableId());
		
	}
	
	/**
	 * The layout is three ints, then three longs, then a boolean. Widths must match the write one
	 * for one, or everything after the first slip is misread.
	 */
	public void read(IMessageInputStream in, TableBoosterTriggered msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setBoosterType (in.getInt());
		msg.setFromBB(in.getInt());
		msg.setToBB(in.getInt());
		msg.setGameId(in.getLong());
		msg.setWinnerPerc(in.getLong());
		msg.setLooserPerc(in.getLong());
		msg.setShortAnimation(in.getBoolean());
		
	}
	public void write(IMessageOutputStream out, TableBoosterTriggered msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put (msg.getBoosterType());
		out.put (msg.getFromBB());
		out.put (msg.getToBB());
		out.put (msg.getGameId());
		out.put (msg.getWinnerPerc());
		out.put (msg.getLooserPerc());
		out.put (msg.getShortAnimation());
		
	}
	/**
	 * tableId is read as a long here. The conf-type map comes last, after every fixed-width field.
	 */
	public void read(IMessageInputStream in, BroadcastTableBoosterTrigger msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setBoosterType (in.getInt());
		msg.setFromBB(in.getInt());
		msg.setToBB(in.getInt());
		msg.setGameId(in.getLong());
		msg.setTableId(in.getLong());
		msg.setBroadcastConfTypeVSGames(getHashtable(in));
		
	}
	public void write(IMessageOutputStream out, BroadcastTableBoosterTrigger msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put (msg.getBoosterType());
		out.put (msg.getFromBB());
		out.put (msg.getToBB());
		out.put (msg.getGameId());
		out.put (msg.getTableId());
		put(msg.getBroadcastConfTypeVSGames(),true, out);
	}
	/**
	 * Here gameId comes before boosterType, unlike TableBoosterTriggered and
	 * BroadcastTableBoosterTrigger. Copying a field list from one booster message to another would
	 * misalign it.
	 */
	public void read(IMessageInputStream in, TableBoosterWinners msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setGameId(in.getLong());
		msg.setBoosterType (in.getInt());
		msg.setBoosterMultiplyValue(in.getLong());
		msg.setBoosterCalcValue(in.getLong());
		// The winners vector and the prize-reveal range vector are read back to back in that
		// order, matching the two put calls in write.
		msg.setBoosterWinners(getVector(in));
		msg.setPrizeRevealBoosterRangeVals(getVector(in));
		msg.setShortAnimation(in.getBoolean());
	}
	public void write(IMessageOutputStream out, TableBoosterWinners msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getGameId());
		out.put (msg.getBoosterType());
		out.put (msg.getBoosterMultiplyValue());
		out.put (msg.getBoosterCalcValue());
		put(msg.getBoosterWinners(),true, out);
		put(msg.getPrizeRevealBoosterRangeVals(),true, out);
		out.put (msg.getShortAnimation());
		
		
	}
	/**
	 * Seat number comes last, after the winner flag, and is read as a byte.
	 */
	public void read(IMessageInputStream in, BoosterWinners msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setScreenName(in.getString());
		msg.setWinAmount(in.getLong());
		msg.setIsWinner(in.getBoolean());
		msg.setSeatNo(in.getByte());
	}
	public void write(IMessageOutputStream out, BoosterWinners msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getScreenName());
		out.put(msg.getWinAmount());
		out.put(msg.getIsWinner());
		out.put(msg.getSeatNo());
	}
	public void read(IMessageInputStream in, FRSessionTimer msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setSessionTimeRemaining(in.getLong());
	}
	public void write(IMessageOutputStream out, FRSessionTimer msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getSessionTimeRemaining());
	} 
	/**
	 * The total prize is read as a long but the first prize as an int. The write uses the matching
	 * getters, so widening either field means changing both sides together.
	 */
	public void read(IMessageInputStream in, ITMAdditionalInformation msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setTotalPrizeAmount(in.getLong());
		msg.setFirstPrizeAmount(in.getInt());
	}
	public void write(IMessageOutputStream out, ITMAdditionalInformation msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getTotalPrizeAmount());
		out.put(msg.getFirstPrizeAmount());
	}
	/**
	 * The tax map is decoded with getHashtable, so whatever sends this message must encode it the
	 * way that helper reads it.
	 */
	public void read(IMessageInputStream in, ResponseGermanTaxValue msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setGermanTaxInPercCentsMap(getHashtable(in));
	}
}
