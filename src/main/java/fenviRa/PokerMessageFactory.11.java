package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import messages.RequestAdviseToBuyMoreChips;
import messages.RequestCloseGameTable;
import messages.RequestDealMakingEnded;
import messages.RequestDealMakingGameClosed;
import messages.RequestDealMakingGameToContinue;
import messages.RequestDealMakingHide;
import messages.RequestDealMakingPayoutVetoed;
import messages.RequestDealMakingStarted;
import messages.RequestDealMakingTimeout;
import messages.RequestDealMakingVetoed;
import messages.RequestEndOfTbt;
import messages.RequestEndOfTheGame;
import messages.RequestKillGametableSilently;
import messages.RequestLeaveTable;
import messages.RequestMuckLosingHandOff;
import messages.RequestMuckLosingHandOn;
import messages.RequestServerClosckReSync;
import messages.RequestShowSitButtons;
import messages.RequestSitoutAtNextBBOff;
import messages.RequestSitoutAtNextBBOn;
import messages.RequestSitoutNextHandOff;
import messages.RequestSitoutNextHandOn;
import messages.RequestWaitForBigBlindOn;
import messages.RequestWaitforBigblindOff;
import messages.ResponseAddonFailureAddonExceeded;
import messages.ResponseAddonFailureDBError;
import messages.ResponseAddonFailureInsufficientBalance;
import messages.ResponseAddonSuccess;
import messages.ResponseAllinResetFailed;
import messages.ResponseAllinResetNotRequired;
import messages.ResponseAllinResetPending;
import messages.ResponseAllinResetSuccess;
import messages.ResponseBuyMoreChipsDBError;
import messages.ResponseBuyMoreChipsNotAPlayer;
import messages.ResponseBuyMoreChipsNotAvailable;
import messages.ResponseBuyMoreChipsPlaying;
import messages.ResponseBuyMoreChipsSuccess;
import messages.ResponseChatRequestPermissionDenied;
import messages.ResponseDealMakingConfirmSuccess;
import messages.ResponseDealMakingRejectSuccess;
import messages.ResponseDealMakingSubmitFailure;
import messages.ResponseDealMakingSubmitSuccess;
import messages.ResponseGeneralErrorMessage;
import messages.ResponseHURematchAccepted;
import messages.ResponseHURematchRejected;
import messages.ResponseHURematchTimeout;
import messages.ResponseHandHistoryFail;
import messages.ResponseHandHistorySuccess;
import messages.ResponseJPWelcomeMsg;
import messages.ResponseNOBuddiesListSuccess;
import messages.ResponseRebuyAddonClosed;
import messages.ResponseRebuyFailureDBError;
import messages.ResponseRebuyFailureImproperChipBalance;
import messages.ResponseRebuyFailureInsufficientBalance;
import messages.ResponseRebuyFailureRebuysExceeded;
import messages.ResponseRebuySuccess;
import messages.ResponseRebuySuccessPending;
import messages.ResponseRegainPlayerFailed;
import messages.ResponseRegainPlayerSuccess;

/**
 * Each message type has a read and a write overload, and the two must handle the same fields in
 * the same order with the same primitive widths. The stream has no field tags, so one extra,
 * missing or reordered field shifts every later value in this message and in the messages after
 * it. Java picks the overload from the argument's declared type at compile time, so a caller
 * holding the message as a supertype reaches a different method, not these.
 */
public class PokerMessageFactory extends PGMessageFactory
{
	/**
	 * The layout is int msgNumber, long conversationId, byte tableCategory. This is the only
	 * request here whose body carries more than the message number.
	 */
	public void read(IMessageInputStream in, RequestLeaveTable request) throws IOException
	{
		request.setMsgNumber(in.getInt());
		request.setConversationId(in.getLong());
		// tableCategory is read as a single byte, after the long conversationId. The write side
		// depends on getTableCategory() returning a byte to pick the same width.
		request.setTableCategory(in.getByte());
	}

	/**
	 * This writes in the same order the read above consumes: int, long, byte.
	 */
	public void write(IMessageOutputStream out, RequestLeaveTable request) throws IOException 
	{
		out.put(request.getMsgNumber());
		out.put(request.getConversationId());
		out.put(request.getTableCategory());
	}

	/**
	 * Here and in the other single-line pairs, the body is only the int message number, and the
	 * message type alone carries the meaning. Adding a field means changing both read and write
	 * and every peer that exchanges this message.
	 */
	public void read(IMessageInputStream in, RequestMuckLosingHandOff request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestMuckLosingHandOff request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestMuckLosingHandOn request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestMuckLosingHandOn request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestSitoutAtNextBBOff request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestSitoutAtNextBBOff request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestSitoutAtNextBBOn request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestSitoutAtNextBBOn request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestSitoutNextHandOff request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestSitoutNextHandOff request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestSitoutNextHandOn request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestSitoutNextHandOn request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestWaitforBigblindOff request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestWaitforBigblindOff request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestWaitForBigBlindOn request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestWaitForBigBlindOn request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestAdviseToBuyMoreChips request) throws IOException 
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestAdviseToBuyMoreChips request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}
	
	/**
	 * The body is only the message number, the same as the other table and deal-making requests
	 * that follow.
	 */
	public void read(IMessageInputStream in, RequestCloseGameTable request) throws IOException {
		request.setMsgNumber(in.getInt());
	}
	
	public void write(IMessageOutputStream out, RequestCloseGameTable request) throws IOException {
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestDealMakingEnded request) throws IOException {
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestDealMakingEnded request) throws IOException {
		out.put(request.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, RequestDealMakingGameClosed request) throws IOException {
		request.setMsgNumber(in.getInt());
	}
	
	public void write(IMessageOutputStream out, RequestDealMakingGameClosed request) throws IOException {
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestDealMakingGameToContinue rdmgtc) throws IOException
	{
		rdmgtc.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestDealMakingGameToContinue rdmgtc) throws IOException
	{
		out.put(rdmgtc.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestDealMakingHide request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestDealMakingHide request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestDealMakingPayoutVetoed request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}
	
	public void write(IMessageOutputStream out, RequestDealMakingPayoutVetoed request) throws IOException {
		out.put(request.getMsgNumber());
	}
	
	/**
	 * Every deal-making request and response in this class sends only its message number. No deal
	 * amounts or identifiers travel in these bodies.
	 */
	public void read(IMessageInputStream in, RequestDealMakingStarted request) throws IOException {
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestDealMakingStarted request) throws IOException {
		out.put(request.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, RequestDealMakingTimeout request) throws IOException {
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestDealMakingTimeout request) throws IOException {
		out.put(request.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, RequestDealMakingVetoed request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestDealMakingVetoed request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, RequestEndOfTbt request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestEndOfTbt request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestEndOfTheGame request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestEndOfTheGame request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestKillGametableSilently request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestKillGametableSilently request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	/**
	 * Despite the resync purpose in the name, this carries no time value, only the message number.
	 */
	public void read(IMessageInputStream in, RequestServerClosckReSync request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestServerClosckReSync request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, RequestShowSitButtons request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestShowSitButtons request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseAddonFailureAddonExceeded response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		// Strings go through the inherited getStringEx/put pair, which together define the string
		// framing. Reading with one helper and writing with something else would leave the two
		// sides disagreeing on where the string ends.
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseAddonFailureAddonExceeded response) throws IOException 
	{
		out.put(response.getMsgNumber());
		// This is the write half of the getStringEx framing used in the matching read. The
		// description comes after the message number in both.
		put(response.getDesc(), out);
	}
	
	/**
	 * This has no description field, unlike the other addon failures. A peer that expects a string
	 * here would read into the next message.
	 */
	public void read(IMessageInputStream in, ResponseAddonFailureDBError response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseAddonFailureDBError response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseAddonFailureInsufficientBalance response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseAddonFailureInsufficientBalance response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}

	/**
	 * The layout is msgNumber, conversationId, then the description string. The conversation id
	 * sits between the two, so it must be read before getStringEx.
	 */
	public void read(IMessageInputStream in, ResponseAddonSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setConversationId(in.getLong());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseAddonSuccess response) throws IOException 
	{
		// The conversation id is written second, matching the read. Moving it after the
		// description would desynchronise the reader.
		out.put(response.getMsgNumber());
		out.put(response.getConversationId());
		put(response.getDesc(), out);
	}
	
	public void read(IMessageInputStream in, ResponseAllinResetFailed response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseAllinResetFailed response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseAllinResetNotRequired response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseAllinResetNotRequired response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	/**
	 * Of the all-in reset replies, only the pending one carries a description. Failed,
	 * not-required and success send the message number alone.
	 */
	public void read(IMessageInputStream in, ResponseAllinResetPending response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseAllinResetPending response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}
	
	public void read(IMessageInputStream in, ResponseAllinResetSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseAllinResetSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, ResponseBuyMoreChipsDBError response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseBuyMoreChipsDBError response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, ResponseBuyMoreChipsNotAPlayer response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseBuyMoreChipsNotAPlayer response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, ResponseBuyMoreChipsNotAvailable response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseBuyMoreChipsNotAvailable response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, ResponseBuyMoreChipsPlaying response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseBuyMoreChipsPlaying response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	/**
	 * The wire order is msgNumber, conversationId, partner balance, real-money balance, rebuy
	 * amount, then refreshBalanceTypes. The three amounts are all longs, so swapping two of them
	 * on one side raises no error and just exchanges the values. Keep this order in step with the
	 * write below.
	 */
	public void read(IMessageInputStream in, ResponseBuyMoreChipsSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setConversationId(in.getLong());
		response.setPartnerBalanceAC(in.getLong());
		response.setRealMoneyBalanceAC(in.getLong());
		response.setRebuyAmountAC(in.getLong());
		// This field is read as a single byte. On the write side the put overload is chosen by the
		// getter's return type, so that getter must keep returning a byte to match.
		response.setRefreshBalanceTypes(in.getByte());
	}

	/**
	 * This must mirror the read above field for field, including the single-byte
	 * refreshBalanceTypes at the end.
	 */
	public void write(IMessageOutputStream out, ResponseBuyMoreChipsSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
		out.put(response.getConversationId());
		out.put(response.getPartnerBalanceAC());
		out.put(response.getRealMoneyBalanceAC());
		out.put(response.getRebuyAmountAC());
		out.put(response.getRefreshBalanceTypes());
	}

	public void read(IMessageInputStream in, ResponseChatRequestPermissionDenied response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseChatRequestPermissionDenied response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseDealMakingConfirmSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseDealMakingConfirmSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseDealMakingRejectSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseDealMakingRejectSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseDealMakingSubmitFailure response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseDealMakingSubmitFailure response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseDealMakingSubmitSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseDealMakingSubmitSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseGeneralErrorMessage response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseGeneralErrorMessage response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseHandHistoryFail response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseHandHistoryFail response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseHandHistorySuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseHandHistorySuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseHURematchAccepted response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseHURematchAccepted response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, ResponseHURematchRejected response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseHURematchRejected response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, ResponseHURematchTimeout response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseHURematchTimeout response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	/**
	 * The layout is the int message number followed by one string read through getStringEx.
	 */
	public void read(IMessageInputStream in, ResponseJPWelcomeMsg response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseJPWelcomeMsg response) throws IOException 
	{	
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}

	public void read(IMessageInputStream in, ResponseNOBuddiesListSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseNOBuddiesListSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	/**
	 * The closed, failure and pending rebuy replies all share the same int-plus-string layout.
	 * Only the success reply adds a conversation id.
	 */
	public void read(IMessageInputStream in, ResponseRebuyAddonClosed response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuyAddonClosed response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}

	/**
	 * The rebuy DB-error reply carries a description, but the addon DB-error reply above does not.
	 * Layouts are not uniform within a family, so check each pair before copying one to another.
	 */
	public void read(IMessageInputStream in, ResponseRebuyFailureDBError response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuyFailureDBError response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}
	
	public void read(IMessageInputStream in, ResponseRebuyFailureImproperChipBalance response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuyFailureImproperChipBalance response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}
	
	public void read(IMessageInputStream in, ResponseRebuyFailureInsufficientBalance response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuyFailureInsufficientBalance response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}
	
	public void read(IMessageInputStream in, ResponseRebuyFailureRebuysExceeded response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuyFailureRebuysExceeded response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}

	/**
	 * This has the same three-field layout as the addon success reply: int, long, string.
	 * ResponseRebuySuccessPending below drops the conversation id.
	 */
	public void read(IMessageInputStream in, ResponseRebuySuccess response) throws IOException
	{	
		response.setMsgNumber(in.getInt());
		response.setConversationId(in.getLong());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuySuccess response) throws IOException 
	{
		// This mirrors the read: the int, then the long conversation id, then the description
		// through the inherited string writer.
		out.put(response.getMsgNumber());
		out.put(response.getConversationId());
		put(response.getDesc(), out);
	}
	
	/**
	 * This carries no conversation id, unlike ResponseRebuySuccess. Only msgNumber and the
	 * description are on the wire.
	 */
	public void read(IMessageInputStream in, ResponseRebuySuccessPending response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuySuccessPending response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}

	public void read(IMessageInputStream in, ResponseRegainPlayerFailed response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseRegainPlayerFailed response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseRegainPlayerSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseRegainPlayerSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}	
	
}
