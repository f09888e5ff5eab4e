package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.messages.CurrencyAmount;

import java.io.IOException;
import messages.AcceptChallengeRequest;
import messages.AcceptChallengeResponse;
import messages.ArjelGTPlayerData;
import messages.ChallengeCancelledMessage;
import messages.ChallengeDetails;
import messages.ChallengeHistoryData;
import messages.ChallengeHistoryRequest;
import messages.ChallengeHistoryResponse;
import messages.ChallengeInvitationRequest;
import messages.ChallengeTemplate;
import messages.ChallengeTemplatesList;
import messages.CreateChallengeHUCashRequest;
import messages.CreateChallengeHUCashResponse;
import messages.CreateChallengeHUSNGRequest;
import messages.CreateChallengeHUSNGResponse;
import messages.GameTableStatus;
import messages.GlobalWaitlistCriteria;
import messages.PokerPlayerProtectionInfo;
import messages.RecommendedStakeLimit;
import messages.RecommendedStakesMessage;
import messages.RejectChallengeRequest;
import messages.RejectChallengeResponse;
import messages.RequestJoinGlobalWaitlist;
import messages.RequestJoinOtherDomainWaitlist;
import messages.RequestJoinTableWaitlist;
import messages.RequestUnjoinGlobalWaitlist;
import messages.RequestUnjoinOtherDomainWaitlist;
import messages.RequestUnjoinTableWaitlist;
import messages.ResponseJoinGlobalWaitlist;
import messages.ResponseJoinOtherDomainWaitlist;
import messages.ResponseJoinTableWaitlist;
import messages.ResponseRebuyAddonAccClosureFailure;
import messages.ResponseUnjoinGlobalWaitlist;
import messages.ResponseUnjoinOtherDomainWaitlist;
import messages.ResponseUnjoinTableWaitlist;

/**
 * Reads and writes message bodies field by field with no tags or lengths, so each read must
 * consume exactly the types, in exactly the order, that its matching write produces. Moving,
 * adding or changing the width of one field on one side shifts every later field of the message.
 */
public class PokerMessageFactory extends PGMessageFactory
{
	public void read(IMessageInputStream in, ResponseRebuyAddonAccClosureFailure msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		// The factory helper getStringEx pairs with the factory put(String, out) used in write.
		// Fields written with out.put are read back with in.getString instead, so change both
		// sides together.
		msg.setRebuyAddonAccountClosureFailureMessage(getStringEx(in));
		msg.setResponseId(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseRebuyAddonAccClosureFailure msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		put(msg.getRebuyAddonAccountClosureFailureMessage(), out);
		out.put(msg.getResponseId());
	}

	/**
	 * The three ints are read as game type, limit type, then value. These records are the elements
	 * of the recommended stakes vector.
	 */
	public void read(IMessageInputStream in, RecommendedStakeLimit stakeLimit) throws IOException
	{
		stakeLimit.setGameType(in.getInt());
		stakeLimit.setLimitType(in.getInt());
		stakeLimit.setValue(in.getInt());
	}

	public void write(IMessageOutputStream out, RecommendedStakeLimit stakeLimit) throws IOException
	{
		out.put(stakeLimit.getGameType());
		out.put(stakeLimit.getLimitType());
		out.put(stakeLimit.getValue());
	}

	public void read(IMessageInputStream in, RecommendedStakesMessage msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setRecommendedStakesLimits(getVector(in));
	}

	public void write(IMessageOutputStream out, RecommendedStakesMessage msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		// The flag passed with the vector is also used by the other vector fields in this class.
		// The matching read is getVector, so the list format is set by the factory and not by this
		// method.
		put(msg.getRecommendedStakesLimits(), true, out);
	}

	public void read(IMessageInputStream in, PokerPlayerProtectionInfo msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setProtectionLevel(in.getInt());
	}

	public void write(IMessageOutputStream out, PokerPlayerProtectionInfo msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getProtectionLevel());
	}

	public void read(IMessageInputStream in, RequestJoinTableWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestJoinTableWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseJoinTableWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setStatus(in.getBoolean());
		msg.setTableId(in.getInt());
		msg.setResponseId(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseJoinTableWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getStatus());
		out.put(msg.getTableId());
		out.put(msg.getResponseId());
	}

	public void read(IMessageInputStream in, RequestUnjoinTableWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestUnjoinTableWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseUnjoinTableWaitlist msg) throws IOException
	{
		// This response has no response id after the table id, unlike the join response above.
		// Adding one requires the same change in write and in every peer that reads it.
		msg.setMsgNumber(in.getInt());
		msg.setStatus(in.getBoolean());
		msg.setTableId(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseUnjoinTableWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getStatus());
		out.put(msg.getTableId());
	}

	public void read(IMessageInputStream in, GlobalWaitlistCriteria waitlistCriteria) throws IOException
	{
		// The widths differ: game type, table type, limit type, min players and max seats are read
		// as single bytes, while the rest are ints or booleans. Each getByte or getInt here must
		// match the type of the getter written at the same position.
		waitlistCriteria.setGameTypeId(in.getByte());
		waitlistCriteria.setTableTypeId(in.getByte());
		waitlistCriteria.setGamePlayType(in.getInt());
		waitlistCriteria.setTableLimitType(in.getByte());
		waitlistCriteria.setStakesLowerLimit(in.getInt());
		waitlistCriteria.setStakesUpperLimit(in.getInt());
		waitlistCriteria.setMinPlayers(in.getByte());
		waitlistCriteria.setMaxSeats(in.getByte());
		waitlistCriteria.setDpAny(in.getInt());
		waitlistCriteria.setIsBeginner(in.getBoolean());
		waitlistCriteria.setIncludeAnteCashGames(in.getBoolean());
	}

	public void write(IMessageOutputStream out, GlobalWaitlistCriteria waitlistCriteria) throws IOException
	{
		out.put(waitlistCriteria.getGameTypeId());
		out.put(waitlistCriteria.getTableTypeId());
		out.put(waitlistCriteria.getGamePlayType());
		out.put(waitlistCriteria.getTableLimitType());
		out.put(waitlistCriteria.getStakesLowerLimit());
		out.put(waitlistCriteria.getStakesUpperLimit());
		out.put(waitlistCriteria.getMinPlayers());
		out.put(waitlistCriteria.getMaxSeats());
		out.put(waitlistCriteria.getDpAny());
		out.put(waitlistCriteria.getIsBeginner());
		out.put(waitlistCriteria.getIncludeAnteCashGames());
	}

	public void read(IMessageInputStream in, RequestJoinGlobalWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		// The nested criteria comes through the factory's object reader, and write uses the
		// factory put for it. The cast throws ClassCastException if the stream holds any other
		// object type at this position.
		msg.setWaitlistCriteria(((GlobalWaitlistCriteria) getInternalObject(in)));
		msg.setRequestId(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestJoinGlobalWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		put(msg.getWaitlistCriteria(), out);
		out.put(msg.getRequestId());
	}

	public void read(IMessageInputStream in, ResponseJoinGlobalWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setStatus(in.getBoolean());
		msg.setRequestId(in.getInt());
		msg.setResponseId(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseJoinGlobalWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getStatus());
		out.put(msg.getRequestId());
		out.put(msg.getResponseId());
	}

	public void read(IMessageInputStream in, RequestUnjoinGlobalWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setWaitlistCriteria(((GlobalWaitlistCriteria) getInternalObject(in)));
		msg.setRequestId(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestUnjoinGlobalWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		put(msg.getWaitlistCriteria(), out);
		out.put(msg.getRequestId());
	}

	public void read(IMessageInputStream in, ResponseUnjoinGlobalWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setStatus(in.getBoolean());
		msg.setRequestId(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseUnjoinGlobalWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getStatus());
		out.put(msg.getRequestId());
	}

	public void read(IMessageInputStream in, RequestJoinOtherDomainWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setTableid(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestJoinOtherDomainWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getTableid());
	}

	public void read(IMessageInputStream in, ResponseJoinOtherDomainWaitlist msg) throws IOException
	{
		// Table id comes before status here, unlike the table waitlist responses where status
		// comes first. Keep each message's own order rather than aligning them.
		msg.setMsgNumber(in.getInt());
		msg.setTableId(in.getInt());
		msg.setStatus(in.getBoolean());
	}

	public void write(IMessageOutputStream out, ResponseJoinOtherDomainWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getTableId());
		out.put(msg.getStatus());
	}

	public void read(IMessageInputStream in, RequestUnjoinOtherDomainWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setTableid(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestUnjoinOtherDomainWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getTableid());
	}

	public void read(IMessageInputStream in, ResponseUnjoinOtherDomainWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setTableId(in.getInt());
		msg.setStatus(in.getBoolean());
	}

	public void write(IMessageOutputStream out, ResponseUnjoinOtherDomainWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getTableId());
		out.put(msg.getStatus());
	}

	/**
	 * This is a nested value with no leading message number, like the other non-message types in
	 * this class. It is only valid where another message writes it in place.
	 */
	public void read(IMessageInputStream in, ArjelGTPlayerData playerData) throws IOException
	{
		// The strings use the stream's own getString/put pair, not getStringEx. A peer must encode
		// these three strings the same way.
		playerData.setPlayerAccountName(in.getString());
		playerData.setPlayerFrontEndId(in.getString());
		playerData.setPlayerIp(in.getString());
		playerData.setSessionId(in.getLong());
		playerData.setTrnyIbsSessionId(in.getLong());
	}

	public void write(IMessageOutputStream out, ArjelGTPlayerData playerData) throws IOException
	{
		out.put(playerData.getPlayerAccountName());
		out.put(playerData.getPlayerFrontEndId());
		out.put(playerData.getPlayerIp());
		out.put(playerData.getSessionId());
		out.put(playerData.getTrnyIbsSessionId());
	}

	/**
	 * The invitees vector comes last, after the challenge id, creator and type.
	 */
	public void read(IMessageInputStream in, ChallengeDetails challengeDetails) throws IOException
	{
		challengeDetails.setChallengeId(in.getInt());
		challengeDetails.setCreator(in.getString());
		challengeDetails.setChallengeType(in.getInt());
		challengeDetails.setInvitees(getVector(in));
	}

	public void write(IMessageOutputStream out, ChallengeDetails challengeDetails) throws IOException
	{
		out.put(challengeDetails.getChallengeId());
		out.put(challengeDetails.getCreator());
		out.put(challengeDetails.getChallengeType());
		put(challengeDetails.getInvitees(), true, out);
	}

	public void read(IMessageInputStream in, AcceptChallengeRequest msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeId(in.getInt());
	}

	public void write(IMessageOutputStream out, AcceptChallengeRequest msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeId());
	}

	public void read(IMessageInputStream in, AcceptChallengeResponse msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeId(in.getInt());
		msg.setErrorCode(in.getInt());
		// Two nested objects follow in this order: table status, then challenge details. Each is
		// read with the factory object reader.
		msg.setGameTableStatus(((GameTableStatus) getInternalObject(in)));
		msg.setChallengeDetails(((ChallengeDetails) getInternalObject(in)));
	}

	public void write(IMessageOutputStream out, AcceptChallengeResponse msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeId());
		out.put(msg.getErrorCode());
		put(msg.getGameTableStatus(), out);
		put(msg.getChallengeDetails(), out);
	}

	public void read(IMessageInputStream in, CreateChallengeHUCashRequest msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setTableInfoId(in.getInt());
		// The flag is read before the message text. Both strings are stream strings, and the
		// challenge id closes the message.
		msg.setIsDefaultMessage(in.getBoolean());
		msg.setMessage(in.getString());
		msg.setInvitee(in.getString());
		msg.setChallengeId(in.getInt());
	}

	public void write(IMessageOutputStream out, CreateChallengeHUCashRequest msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getTableInfoId());
		out.put(msg.getIsDefaultMessage());
		out.put(msg.getMessage());
		out.put(msg.getInvitee());
		out.put(msg.getChallengeId());
	}

	public void read(IMessageInputStream in, CreateChallengeHUCashResponse msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setTableId(in.getInt());
		msg.setErrorCode(in.getInt());
		msg.setGameTableStatus(((GameTableStatus) getInternalObject(in)));
		msg.setInvitee(in.getString());
	}

	public void write(IMessageOutputStream out, CreateChallengeHUCashResponse msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getTableId());
		out.put(msg.getErrorCode());
		put(msg.getGameTableStatus(), out);
		out.put(msg.getInvitee());
	}

	public void read(IMessageInputStream in, CreateChallengeHUSNGRequest msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		// The order is buy-in, fee, game type, limit type, speed, then the message fields. All are
		// ints, so a swap is not caught when reading.
		msg.setBuyIn(in.getInt());
		msg.setFee(in.getInt());
		msg.setGameType(in.getInt());
		msg.setLimitType(in.getInt());
		msg.setSpeed(in.getInt());
		msg.setIsDefaultMessage(in.getBoolean());
		msg.setMessage(in.getString());
		msg.setInvitee(in.getString());
		msg.setChallengeId(in.getInt());
	}

	public void write(IMessageOutputStream out, CreateChallengeHUSNGRequest msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getBuyIn());
		out.put(msg.getFee());
		out.put(msg.getGameType());
		out.put(msg.getLimitType());
		out.put(msg.getSpeed());
		out.put(msg.getIsDefaultMessage());
		out.put(msg.getMessage());
		out.put(msg.getInvitee());
		out.put(msg.getChallengeId());
	}

	public void read(IMessageInputStream in, CreateChallengeHUSNGResponse msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setMtctId(in.getInt());
		msg.setErrorCode(in.getInt());
		// The details object follows the mtct id and error code.
		msg.setChallengeDetails(((ChallengeDetails) getInternalObject(in)));
	}

	public void write(IMessageOutputStream out, CreateChallengeHUSNGResponse msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getMtctId());
		out.put(msg.getErrorCode());
		put(msg.getChallengeDetails(), out);
	}

	public void read(IMessageInputStream in, RejectChallengeRequest msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeId(in.getInt());
	}

	public void write(IMessageOutputStream out, RejectChallengeRequest msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeId());
	}

	public void read(IMessageInputStream in, RejectChallengeResponse msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeId(in.getInt());
		msg.setErrorCode(in.getInt());
	}

	public void write(IMessageOutputStream out, RejectChallengeResponse msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeId());
		out.put(msg.getErrorCode());
	}

	public void read(IMessageInputStream in, ChallengeInvitationRequest msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeId(in.getInt());
		// The text uses getStringEx, matching the factory put in write.
		msg.setMsg(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ChallengeInvitationRequest msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeId());
		put(msg.getMsg(), out);
	}

	public void read(IMessageInputStream in, ChallengeCancelledMessage msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeId(in.getInt());
		msg.setTableId(in.getInt());
		// The message text is the last field and uses getStringEx. Any new field has to be added
		// at the same position on both sides.
		msg.setMessage(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ChallengeCancelledMessage msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeId());
		out.put(msg.getTableId());
		put(msg.getMessage(), out);
	}

	public void read(IMessageInputStream in, ChallengeHistoryData historyData) throws IOException
	{
		historyData.setChallengeId(in.getInt());
		historyData.setChallengeType(in.getInt());
		historyData.setChallengeStatus(in.getInt());
		historyData.setGameType(in.getInt());
		historyData.setLimitType(in.getInt());
		// The five amounts are read in a fixed order: lower stake, upper stake, buy-in, win, then
		// opponent win. Swapping two leaves the types valid but the values attached to the wrong
		// fields.
		historyData.setLStakeCurrencyAmount(((CurrencyAmount) getInternalObject(in)));
		historyData.setUStakeCurrencyAmount(((CurrencyAmount) getInternalObject(in)));
		historyData.setBuyinCurrencyAmount(((CurrencyAmount) getInternalObject(in)));
		historyData.setWinCurrencyAmount(((CurrencyAmount) getInternalObject(in)));
		historyData.setOpponentWinCurrencyAmount(((CurrencyAmount) getInternalObject(in)));
		historyData.setMaxSeat(in.getInt());
		historyData.setOccupiedSeat(in.getInt());
		// The opponent name is a stream string, not a getStringEx string.
		historyData.setOpponent(in.getString());
		historyData.setIsSender(in.getBoolean());
		historyData.setCreatorName(in.getString());
		historyData.setTableId(in.getInt());
	}

	public void write(IMessageOutputStream out, ChallengeHistoryData historyData) throws IOException
	{
		out.put(historyData.getChallengeId());
		out.put(historyData.getChallengeType());
		out.put(historyData.getChallengeStatus());
		out.put(historyData.getGameType());
		out.put(historyData.getLimitType());
		put(historyData.getLStakeCurrencyAmount(), out);
		put(historyData.getUStakeCurrencyAmount(), out);
		put(historyData.getBuyinCurrencyAmount(), out);
		put(historyData.getWinCurrencyAmount(), out);
		put(historyData.getOpponentWinCurrencyAmount(), out);
		out.put(historyData.getMaxSeat());
		out.put(historyData.getOccupiedSeat());
		out.put(historyData.getOpponent());
		out.put(historyData.getIsSender());
		out.put(historyData.getCreatorName());
		out.put(historyData.getTableId());
	}

	public void read(IMessageInputStream in, ChallengeHistoryRequest msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeType(in.getInt());
		msg.setIsSender(in.getBoolean());
		msg.setIsRegistering(in.getBoolean());
		msg.setIsPlaying(in.getBoolean());
		msg.setIsCompleted(in.getBoolean());
	}

	public void write(IMessageOutputStream out, ChallengeHistoryRequest msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeType());
		out.put(msg.getIsSender());
		out.put(msg.getIsRegistering());
		out.put(msg.getIsPlaying());
		out.put(msg.getIsCompleted());
	}

	public void read(IMessageInputStream in, ChallengeHistoryResponse msg) throws IOException
	{
		// The response code precedes the history list. Each list element is a ChallengeHistoryData
		// record.
		msg.setMsgNumber(in.getInt());
		msg.setResponseCode(in.getInt());
		msg.setChallengeHistoryDataList(getVector(in));
	}

	public void write(IMessageOutputStream out, ChallengeHistoryResponse msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getResponseCode());
		put(msg.getChallengeHistoryDataList(), true, out);
	}

	public void read(IMessageInputStream in, ChallengeTemplate challengeTemplate) throws IOException
	{
		challengeTemplate.setGameTypeId(in.getInt());
		challengeTemplate.setLimitType(in.getInt());
		// Amounts and ints are interleaved here. Fee comes after table info id and speed, not next
		// to the buy-in, and max seats and max buy-in are plain ints at the end.
		challengeTemplate.setCaStakesOrBlindsLowerLimit(((CurrencyAmount) getInternalObject(in)));
		challengeTemplate.setCaStakesOrBlindsHigherLimit(((CurrencyAmount) getInternalObject(in)));
		challengeTemplate.setCaBuyIn(((CurrencyAmount) getInternalObject(in)));
		challengeTemplate.setTableInfoId(in.getInt());
		challengeTemplate.setSpeed(in.getInt());
		challengeTemplate.setCaFee(((CurrencyAmount) getInternalObject(in)));
		challengeTemplate.setMaxSeats(in.getInt());
		challengeTemplate.setMaxBuyin(in.getInt());
	}

	public void write(IMessageOutputStream out, ChallengeTemplate challengeTemplate) throws IOException
	{
		out.put(challengeTemplate.getGameTypeId());
		out.put(challengeTemplate.getLimitType());
		put(challengeTemplate.getCaStakesOrBlindsLowerLimit(), out);
		put(challengeTemplate.getCaStakesOrBlindsHigherLimit(), out);
		put(challengeTemplate.getCaBuyIn(), out);
		out.put(challengeTemplate.getTableInfoId());
		out.put(challengeTemplate.getSpeed());
		put(challengeTemplate.getCaFee(), out);
		out.put(challengeTemplate.getMaxSeats());
		out.put(challengeTemplate.getMaxBuyin());
	}

	public void read(IMessageInputStream in, ChallengeTemplatesList msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		// The three lists are read in this fixed order: heads-up cash, heads-up SNG, then private
		// tables. A writer must emit them in the same order.
		msg.setHuCashChallengeTemplatesList(getVector(in));
		msg.setHuSNGChallengeTemplatesList(getVector(in));
		msg.setPrivateTablesTemplatesList(getVector(in));
	}
}
