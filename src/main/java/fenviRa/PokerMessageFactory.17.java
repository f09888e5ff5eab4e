package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.messages.CurrencyAmount;
import common.messages.FXRateDetails;

import java.io.IOException;
import messages.BetLimitErrorMessage;
import messages.ClosePoolEntry;
import messages.EnableChat;
import messages.GameCurrencyDetailsList;
import messages.GeneralRequestAddMorePlayMoney;
import messages.LoginSessionTimeoutIntimation;
import messages.MorePlayMoneyGeneralResponse;
import messages.PlayersBountyInfo;
import messages.ProgressiveBountyAnimationInfo;
import messages.PromoWinnerPlayerList;
import messages.ReadLatestRandomSeatingFlag;
import messages.RealityCheckSummaryPopUp;
import messages.RealityCheckSummaryPopUpAck;
import messages.ReduceChips;
import messages.ReduceChipsResponse;
import messages.RemoveTourneyPauseInfo;
import messages.ResponseLossLimitExceed;
import messages.SNGJPBountyAwardInfo;
import messages.SNGJPBountyInfo;
import messages.SNGJPBountyWinner;
import messages.SNGJPGameAboutToStart;
import messages.SNGJPPayoutAnimation;
import messages.SNGJPPayoutInfo;
import messages.SNGJPPrizeInfo;
import messages.SNGJPRegistrationFailureDetails;
import messages.SNGJPTournamentRankInfo;
import messages.SNGJPUnRegistrationRequest;
import messages.SNGJPUnRegistrationResponse;
import messages.SNGJackpotInfo;
import messages.SessionTimeRemainingInfo;
import messages.TourneyPauseInfo;
import messages.WatchersInfo;

/**
 * The annotation applies to the whole class, so deprecation warnings from any method here are
 * silenced.
 */
@SuppressWarnings({ "deprecation" })

/**
 This class is responsible for linking Message number and Message classes with
 method to read and write from stream
 */

public class PokerMessageFactory extends PGMessageFactory
{

    /**
        This method puts the UnRegisterSitNGoJackpot
        */
    public void write(IMessageOutputStream os, SNGJPUnRegistrationRequest jackpotParams) throws IOException
    {
        // Each put overload is picked by the getter's declared type, so a getter's return type
        // sets that field's width on the wire. Changing a getter from byte to int, for example,
        // changes the layout the reader must match.
        os.put(jackpotParams.getMsgNumber());
        // The table ID sits between the jackpot ID and the instance ID in this request. The
        // response has a response code in that slot instead.
        os.put(jackpotParams.getSngJackpotID());
        os.put(jackpotParams.getTableId());
        os.put(jackpotParams.getSngJPInstanceID());
        os.put(jackpotParams.getParticipantNo());
        os.put(jackpotParams.getConversationId());
    }

    /**
        This method gets the sitNGoRegistrationReplay of unregistering
        */
    public void read(IMessageInputStream is, SNGJPUnRegistrationResponse unRegistrationReply) throws IOException
    {
        // The reply keeps the request's IDs and conversation ID but replaces the table ID with a
        // response code. The text message comes just before the conversation ID, which is read
        // last as a long.
        unRegistrationReply.setMsgNumber(is.getInt());
        unRegistrationReply.setSngJackpotID(is.getInt());
        unRegistrationReply.setResponseCode(is.getInt());
        unRegistrationReply.setSngJPInstanceID(is.getInt());
        unRegistrationReply.setParticipantNo(is.getInt());
        // The response message uses the getStringEx form, and write pairs it with put(String, os).
        unRegistrationReply.setResponseMessage(getStringEx(is));
        unRegistrationReply.setConversationId(is.getLong());
    }

    /**
        This method puts the sitNGoRegistrationReplay of unregistering
        */
    public void write(IMessageOutputStream os, SNGJPUnRegistrationResponse unRegistrationReply) throws IOException
    {
        os.put(unRegistrationReply.getMsgNumber());
        os.put(unRegistrationReply.getSngJackpotID());
        os.put(unRegistrationReply.getResponseCode());
        os.put(unRegistrationReply.getSngJPInstanceID());
        os.put(unRegistrationReply.getParticipantNo());
        put(unRegistrationReply.getResponseMessage(), os);
        os.put(unRegistrationReply.getConversationId());
    }

    /**
        This method gets the Sng Jackpot Info
        */
    public void read(IMessageInputStream is, SNGJackpotInfo sngJackpotInfo) throws IOException
    {
        // Unlike most readers here, this one reads no message number first. The stream must
        // already be positioned on the jackpot ID, and write likewise starts with the ID.
        sngJackpotInfo.setSngJackpotID(is.getInt());
        // The name uses getStringEx, but the currency, peer ID and background image use plain
        // getString. Each field must keep the same string form in read and write, or every later
        // field shifts.
        sngJackpotInfo.setName(getStringEx(is));
        sngJackpotInfo.setBuyIn(is.getInt());
        sngJackpotInfo.setTourneyFee(is.getInt());
        sngJackpotInfo.setGameCurrency(is.getString());
        // The type, max seats, max registrations and game play type are single bytes, while the
        // game type and limit type in between are ints. Keep the widths exactly as write puts
        // them.
        sngJackpotInfo.setSngJPType(is.getByte());
        sngJackpotInfo.setGameType(is.getInt());
        sngJackpotInfo.setLimitType(is.getInt());
        sngJackpotInfo.setMaxSeats(is.getByte());
        sngJackpotInfo.setMaxRegistrations(is.getByte());
        sngJackpotInfo.setGamePlayType(is.getByte());
        // Both the original and the "New" multiplier ranges travel in this record. The min and max
        // pair comes before the payout info, the selected value and the new pair come after it,
        // and that order must not change.
        sngJackpotInfo.setMinMultiplier(is.getInt());
        sngJackpotInfo.setMaxMultiplier(is.getInt());
        sngJackpotInfo.setServerPeerId(is.getString());
        // The nested payout info is read through getInternalObject and cast. If the stream holds a
        // different object type at this point, the cast throws ClassCastException and the rest of
        // the record is not read.
        sngJackpotInfo.setSngJPPayoutInfo((SNGJPPayoutInfo)getInternalObject(is));
        sngJackpotInfo.setSelectedMultiplier(is.getInt());
        sngJackpotInfo.setMinMultiplierNew(is.getInt());
        sngJackpotInfo.setMaxMultiplierNew(is.getInt());
        sngJackpotInfo.setTableBackgroundImage(is.getString());
        sngJackpotInfo.setCardType(is.getInt());
    }

    /**
        This method puts the Sng Jackpot Info
        */
    public void write(IMessageOutputStream os, SNGJackpotInfo sngJackpotInfo) throws IOException
    {
        os.put(sngJackpotInfo.getSngJackpotID());
        put(sngJackpotInfo.getName(), os);
        os.put(sngJackpotInfo.getBuyIn());
        os.put(sngJackpotInfo.getTourneyFee());
        os.put(sngJackpotInfo.getGameCurrency());
        os.put(sngJackpotInfo.getSngJPType());
        os.put(sngJackpotInfo.getGameType());
        os.put(sngJackpotInfo.getLimitType());
        os.put(sngJackpotInfo.getMaxSeats());
        os.put(sngJackpotInfo.getMaxRegistrations());
        os.put(sngJackpotInfo.getGamePlayType());
        os.put(sngJackpotInfo.getMinMultiplier());
        os.put(sngJackpotInfo.getMaxMultiplier());
        os.put(sngJackpotInfo.getServerPeerId());
        put(sngJackpotInfo.getSngJPPayoutInfo(),os);
        os.put(sngJackpotInfo.getSelectedMultiplier());
        os.put(sngJackpotInfo.getMinMultiplierNew());
        os.put(sngJackpotInfo.getMaxMultiplierNew());
        os.put(sngJackpotInfo.getTableBackgroundImage());
        os.put(sngJackpotInfo.getCardType());
    }

    // Reads a payout animation in the same order that write puts it. The payout data vector and
    // the nested payout info sit between the animation type and the selected multipliers.
    public void read(IMessageInputStream is, SNGJPPayoutAnimation snGJPPayoutAnimation) throws IOException
    {
        snGJPPayoutAnimation.setMsgNumber(is.getInt());
        snGJPPayoutAnimation.setSngJackpotID(is.getInt());
        snGJPPayoutAnimation.setSngJPInstanceID(is.getInt());
        snGJPPayoutAnimation.setSngJPTableId(is.getInt());
        snGJPPayoutAnimation.setSngJPType(is.getByte());
        snGJPPayoutAnimation.setAnimationType(is.getByte());
        snGJPPayoutAnimation.setAnimationPayOutData(getVector(is));
        snGJPPayoutAnimation.setSngJPPayoutInfo((SNGJPPayoutInfo)getInternalObject(is));
        snGJPPayoutAnimation.setSelectedMultiplier(is.getInt());
        snGJPPayoutAnimation.setSelectedMultiplierNew(is.getInt());
        snGJPPayoutAnimation.setTableBackgroundImage(is.getString());
        snGJPPayoutAnimation.setBuyin(is.getInt());
        snGJPPayoutAnimation.setSngCardType(is.getInt());
        snGJPPayoutAnimation.setExpoAnimationInMillis(is.getLong());
        snGJPPayoutAnimation.setMaxMultiplierConfigured(is.getInt());
    }

    public void write(IMessageOutputStream os, SNGJPPayoutAnimation snGJPPayoutAnimation) throws IOException
    {
        os.put(snGJPPayoutAnimation.getMsgNumber());
        os.put(snGJPPayoutAnimation.getSngJackpotID());
        os.put(snGJPPayoutAnimation.getSngJPInstanceID());
        os.put(snGJPPayoutAnimation.getSngJPTableId());
        os.put(snGJPPayoutAnimation.getSngJPType());
        os.put(snGJPPayoutAnimation.getAnimationType());
        // The true flag passed with the vector must produce the layout that getVector in read
        // expects. The other vector writes in this class pass the same flag.
        put(snGJPPayoutAnimation.getAnimationPayOutData(),true,os);
        put(snGJPPayoutAnimation.getSngJPPayoutInfo(), os);
        os.put(snGJPPayoutAnimation.getSelectedMultiplier());
        os.put(snGJPPayoutAnimation.getSelectedMultiplierNew());
        os.put(snGJPPayoutAnimation.getTableBackgroundImage());
        os.put(snGJPPayoutAnimation.getBuyin());
        os.put(snGJPPayoutAnimation.getSngCardType());
        os.put(snGJPPayoutAnimation.getExpoAnimationInMillis());
        os.put(snGJPPayoutAnimation.getMaxMultiplierConfigured());
    }

    // The payout info carries a nested bounty info object, and that object carries its own vector
    // of winners. A change to any of these three layouts shifts every record that embeds payout
    // info.
    public void read(IMessageInputStream is, SNGJPPayoutInfo snGJPPayoutInfo) throws IOException
    {
        snGJPPayoutInfo.setMsgNumber(is.getInt());
        snGJPPayoutInfo.setSngJackpotID(is.getInt());
        snGJPPayoutInfo.setSngJPInstanceID(is.getInt());
        snGJPPayoutInfo.setSngJPType(is.getByte());
        // The total prize is a long, while the per prize amounts inside the vector are read by the
        // SNGJPPrizeInfo method. The payout type byte comes last, after the nested bounty object.
        snGJPPayoutInfo.setTotalPrize(is.getLong());
        snGJPPayoutInfo.setPrizesInfo(getVector(is));
        snGJPPayoutInfo.setSngJPBountyInfo((SNGJPBountyInfo)getInternalObject(is));
        snGJPPayoutInfo.setPayoutType(is.getByte());
    }

    public void write(IMessageOutputStream os, SNGJPPayoutInfo snGJPPayoutInfo) throws IOException
    {
        os.put(snGJPPayoutInfo.getMsgNumber());
        os.put(snGJPPayoutInfo.getSngJackpotID());
        os.put(snGJPPayoutInfo.getSngJPInstanceID());
        os.put(snGJPPayoutInfo.getSngJPType());
        os.put(snGJPPayoutInfo.getTotalPrize());
        put(snGJPPayoutInfo.getPrizesInfo(),true,os);
        put(snGJPPayoutInfo.getSngJPBountyInfo(), os);
        os.put(snGJPPayoutInfo.getPayoutType());
    }

    // A prize entry has no message number. It is read as rank (int), amount (long) and type
    // (byte).
    public void read(IMessageInputStream is, SNGJPPrizeInfo sngJPPrizeInfo) throws IOException
    {
        sngJPPrizeInfo.setRank(is.getInt());
        sngJPPrizeInfo.setPrizeAmount(is.getLong());
        sngJPPrizeInfo.setPrizeType(is.getByte());
    }

    public void write(IMessageOutputStream os, SNGJPPrizeInfo sngJPPrizeInfo) throws IOException
    {
        os.put(sngJPPrizeInfo.getRank());
        os.put(sngJPPrizeInfo.getPrizeAmount());
        os.put(sngJPPrizeInfo.getPrizeType());
    }

    // The bounty amount here is an int, while each winner's amount in the vector is a long. Keep
    // both widths matched with write.
    public void read(IMessageInputStream is, SNGJPBountyInfo sngJPBountyInfo) throws IOException
    {
        sngJPBountyInfo.setMsgNumber(is.getInt());
        sngJPBountyInfo.setBountyPlayerScrName(is.getString());
        sngJPBountyInfo.setBountyAmount(is.getInt());
        sngJPBountyInfo.setBountyWinnersInfo(getVector(is));
    }

    public void write(IMessageOutputStream os,SNGJPBountyInfo sngJPBountyInfo) throws IOException
    {
        os.put(sngJPBountyInfo.getMsgNumber());
        os.put(sngJPBountyInfo.getBountyPlayerScrName());
        os.put(sngJPBountyInfo.getBountyAmount());
        put(sngJPBountyInfo.getBountyWinnersInfo(),true,os);
    }

    // A winner entry has no message number, only a screen name and a long amount.
    public void read(IMessageInputStream is, SNGJPBountyWinner sngJPBountyWinner) throws IOException
    {
        sngJPBountyWinner.setScreenName(is.getString());
        sngJPBountyWinner.setAmount(is.getLong());
    }

    public void write(IMessageOutputStream os, SNGJPBountyWinner sngJPBountyWinner) throws IOException
    {
        os.put(sngJPBountyWinner.getScreenName());
        os.put(sngJPBountyWinner.getAmount());
    }

	/**
        This method gets the Sng Jackpot game about to start message
        */
    public void read(IMessageInputStream is, SNGJPGameAboutToStart sngjpGameAboutToStart) throws IOException
    {
        // The start time is sent as a string rather than a timestamp. The payout info object sits
        // between it and the background image.
        sngjpGameAboutToStart.setMsgNumber(is.getInt());
        sngjpGameAboutToStart.setSngJackpotID(is.getInt());
        sngjpGameAboutToStart.setTableId(is.getInt());
        sngjpGameAboutToStart.setSngJPInstanceID(is.getInt());
        sngjpGameAboutToStart.setGamePlayStartTime(is.getString());
        sngjpGameAboutToStart.setSngJackpotPayoutInfo((SNGJPPayoutInfo)getInternalObject(is));
        sngjpGameAboutToStart.setTableBackgroundImage(is.getString());
    }

    /**
        This method puts the Sng Jackpot game about to start message
        */
    public void write(IMessageOutputStream os, SNGJPGameAboutToStart sngjpGameAboutToStart) throws IOException
    {
        os.put(sngjpGameAboutToStart.getMsgNumber());
        os.put(sngjpGameAboutToStart.getSngJackpotID());
        os.put(sngjpGameAboutToStart.getTableId());
        os.put(sngjpGameAboutToStart.getSngJPInstanceID());
        os.put(sngjpGameAboutToStart.getGamePlayStartTime());
        put(sngjpGameAboutToStart.getSngJackpotPayoutInfo(),os);
        os.put(sngjpGameAboutToStart.getTableBackgroundImage());
    }

    /**
        This method gets the Sng Jackpot tournament rank info
        */
    public void read(IMessageInputStream is, SNGJPTournamentRankInfo tournamentRankInfo) throws IOException
    {
        // This is the longest record here. Both sides use the same order: IDs and rank, the win
        // amount object, two flags around the account balance, the FX snapshot ID, and then the FX
        // details object.
        tournamentRankInfo.setMsgNumber(is.getInt());
        tournamentRankInfo.setSngJackpotID(is.getInt());
        tournamentRankInfo.setInstanceID(is.getInt());
        tournamentRankInfo.setParticipantNo(is.getInt());
        tournamentRankInfo.setRank(is.getInt());
        tournamentRankInfo.setWinAmount((CurrencyAmount)getInternalObject(is));
        tournamentRankInfo.setReplayAllowed(is.getBoolean());
        tournamentRankInfo.setAccountBalance(is.getLong());
        tournamentRankInfo.setTicketAvailable(is.getBoolean());
        tournamentRankInfo.setFxSnapshotID(is.getLong());
        tournamentRankInfo.setFxDetails((FXRateDetails)getInternalObject(is));
        // The bounty, ticket value and tournament token amounts are three CurrencyAmount objects
        // in a fixed order. Swapping two of them would still cast cleanly but would put the values
        // in the wrong fields.
        tournamentRankInfo.setBountyAmount((CurrencyAmount)getInternalObject(is));
        tournamentRankInfo.setTicketValue((CurrencyAmount)getInternalObject(is));
        tournamentRankInfo.setTournamentTokens((CurrencyAmount)getInternalObject(is));
        // The ticket type is a single byte, placed between the last amount object and the ticket
        // only flag.
        tournamentRankInfo.setTicketType(is.getByte());
        tournamentRankInfo.setTicketOnly(is.getBoolean());
        tournamentRankInfo.setTdBalance(is.getLong());
        tournamentRankInfo.setAvailableTickets(is.getInt());

    }

    /**
        This method puts the Sng Jackpot tournament rank info
        */
    public void write(IMessageOutputStream os,SNGJPTournamentRankInfo tournamentRankInfo) throws IOException
    {
        os.put(tournamentRankInfo.getMsgNumber());
        os.put(tournamentRankInfo.getSngJackpotID());
        os.put(tournamentRankInfo.getInstanceID());
        os.put(tournamentRankInfo.getParticipantNo());
        os.put(tournamentRankInfo.getRank());
        put(tournamentRankInfo.getWinAmount(),os);
        os.put(tournamentRankInfo.getReplayAllowed());
        os.put(tournamentRankInfo.getAccountBalance());
        os.put(tournamentRankInfo.getTicketAvailable());
        os.put(tournamentRankInfo.getFxSnapshotID());
        put(tournamentRankInfo.getFxDetails(),os);
        put(tournamentRankInfo.getBountyAmount(), os);
        put(tournamentRankInfo.getTicketValue(), os);
        put(tournamentRankInfo.getTournamentTokens(), os);
        os.put(tournamentRankInfo.getTicketType());
        os.put(tournamentRankInfo.getTicketOnly());
        os.put(tournamentRankInfo.getTdBalance());
        os.put(tournamentRankInfo.getAvailableTickets());
    }

    /**
        This method gets the Sng Jackpot registration failure details
        */
    public void read(IMessageInputStream is, SNGJPRegistrationFailureDetails snGjpRegistrationFailureDetails) throws IOException
    {
        // There is no message number here. The error code comes first and then the text in the
        // getStringEx form.
        snGjpRegistrationFailureDetails.setErrorCode(is.getInt());
        snGjpRegistrationFailureDetails.setErrorMessage(getStringEx(is));
    }

    /**
        This method puts the Sng Jackpot registration failure details
        */
    public void write(IMessageOutputStream os,SNGJPRegistrationFailureDetails snGJPRegistrationFailureDetails) throws IOException
    {
        os.put(snGJPRegistrationFailureDetails.getErrorCode());
        put(snGJPRegistrationFailureDetails.getErrorMessage(),os);
    }

    // The display time is read between the message vector and the nested bounty info, matching
    // write.
    public void read(IMessageInputStream is, SNGJPBountyAwardInfo snGJPBountyAwardInfo) throws IOException
    {
        snGJPBountyAwardInfo.setMsgNumber(is.getInt());
        snGJPBountyAwardInfo.setBountyWinningMessage(getVector(is));
        snGJPBountyAwardInfo.setTimeToDisplay(is.getInt());
        snGJPBountyAwardInfo.setSngJPBountyInfo((SNGJPBountyInfo)getInternalObject(is));
    }

    public void write(IMessageOutputStream os,SNGJPBountyAwardInfo snGJPBountyAwardInfo) throws IOException
    {
        os.put(snGJPBountyAwardInfo.getMsgNumber());
        put(snGJPBountyAwardInfo.getBountyWinningMessage(),true,os);
        os.put(snGJPBountyAwardInfo.getTimeToDisplay());
        put(snGJPBountyAwardInfo.getSngJPBountyInfo(), os);
    }

    public void read(IMessageInputStream is, EnableChat enableChat) throws IOException
    {
        enableChat.setMsgNumber(is.getInt());
        enableChat.setEnabled(is.getBoolean());
    }

    public void write(IMessageOutputStream os,EnableChat enableChat) throws IOException
    {
        os.put(enableChat.getMsgNumber());
        os.put(enableChat.getEnabled());
    }

    public void read(IMessageInputStream is, WatchersInfo watchersInfo) throws IOException
    {
        watchersInfo.setMsgNumber(is.getInt());
        watchersInfo.setWatchersCount(is.getInt());
    }

    public void write(IMessageOutputStream os,WatchersInfo watchersInfo) throws IOException
    {
        os.put(watchersInfo.getMsgNumber());
        os.put(watchersInfo.getWatchersCount());
    }

    // The three tables are read in a fixed order: bounty on head, special, and then top up. Each
    // needs a matching put with the true flag in write.
    public void read(IMessageInputStream is, PlayersBountyInfo playersBountyInfo) throws IOException
    {
        playersBountyInfo.setMsgNumber(is.getInt());
        playersBountyInfo.setAllPlayersBountyOnHeadValues(getHashtable(is));
        playersBountyInfo.setSpecialBountyValues(getHashtable(is));
        playersBountyInfo.setAllPlayersBountyTopUpValues(getHashtable(is));
    }

    public void write(IMessageOutputStream os, PlayersBountyInfo playersBountyInfo) throws IOException
    {
        os.put(playersBountyInfo.getMsgNumber());
        put(playersBountyInfo.getAllPlayersBountyOnHeadValues(), true,os);
        put(playersBountyInfo.getSpecialBountyValues(), true, os);
        put(playersBountyInfo.getAllPlayersBountyTopUpValues(), true,os);
    }

    // The winners table comes second here, ahead of the on head and top up tables. This order
    // differs from PlayersBountyInfo, so the two layouts cannot be swapped.
    public void read(IMessageInputStream is, ProgressiveBountyAnimationInfo progressiveBountyAnimationInfo) throws IOException
    {
        progressiveBountyAnimationInfo.setMsgNumber(is.getInt());
        progressiveBountyAnimationInfo.setKoPlayersScrNames(getVector(is));
        progressiveBountyAnimationInfo.setWinnersBountyValues(getHashtable(is));
        progressiveBountyAnimationInfo.setAllPlayersBountyOnHeadValues(getHashtable(is));
        progressiveBountyAnimationInfo.setAllPlayersBountyTopUpValues(getHashtable(is));
    }

    public void write(IMessageOutputStream os, ProgressiveBountyAnimationInfo progressiveBountyAnimationInfo) throws IOException
    {
        os.put(progressiveBountyAnimationInfo.getMsgNumber());
        put(progressiveBountyAnimationInfo.getKoPlayersScrNames(),true,os);
        put(progressiveBountyAnimationInfo.getWinnersBountyValues(), true,os);
        put(progressiveBountyAnimationInfo.getAllPlayersBountyOnHeadValues(), true, os);
        put(progressiveBountyAnimationInfo.getAllPlayersBountyTopUpValues(), true, os);
    }

    // The day start and resume times use getTimestamp and put, not strings. The tournament type is
    // a single byte between two ints.
    public void read(IMessageInputStream is, TourneyPauseInfo tourneyPauseInfo) throws IOException
    {
        tourneyPauseInfo.setMsgNumber(is.getInt());
        tourneyPauseInfo.setDayStartTime(is.getTimestamp());
        tourneyPauseInfo.setPauseType(is.getInt());
        tourneyPauseInfo.setPauseValue(is.getInt());
        tourneyPauseInfo.setTournamentType(is.getByte());
        tourneyPauseInfo.setFlightedType(is.getInt());
        tourneyPauseInfo.setFlightedDisplayId(is.getInt());
        tourneyPauseInfo.setResumeTime(is.getTimestamp());
    }

    public void write(IMessageOutputStream os, TourneyPauseInfo tourneyPauseInfo) throws IOException
    {
        os.put(tourneyPauseInfo.getMsgNumber());
        os.put(tourneyPauseInfo.getDayStartTime());
        os.put(tourneyPauseInfo.getPauseType());
        os.put(tourneyPauseInfo.getPauseValue());
        os.put(tourneyPauseInfo.getTournamentType());
        os.put(tourneyPauseInfo.getFlightedType());
        os.put(tourneyPauseInfo.getFlightedDisplayId());
        os.put(tourneyPauseInfo.getResumeTime());
    }

    // This record carries only its message number.
    public void read(IMessageInputStream is, RemoveTourneyPauseInfo removeTourneyPauseInfo) throws IOException
    {
        removeTourneyPauseInfo.setMsgNumber(is.getInt());
    }

    public void write(IMessageOutputStream os, RemoveTourneyPauseInfo removeTourneyPauseInfo) throws IOException
    {
        os.put(removeTourneyPauseInfo.getMsgNumber());
    }

    // The screen name and full name vectors are read in this order. Write must put them in the
    // same order.
    public void read(IMessageInputStream is, PromoWinnerPlayerList promoWinnerPlayerList) throws IOException
    {
        promoWinnerPlayerList.setMsgNumber(is.getInt());
        promoWinnerPlayerList.setPromoWinnerPlayerScreenNames(getVector(is));
        promoWinnerPlayerList.setPromoWinnerPlayerFullNames(getVector(is));
    }

    public void write(IMessageOutputStream os, PromoWinnerPlayerList promoWinnerPlayerList) throws IOException
    {
        os.put(promoWinnerPlayerList.getMsgNumber());
        put(promoWinnerPlayerList.getPromoWinnerPlayerScreenNames(),true,os);
        put(promoWinnerPlayerList.getPromoWinnerPlayerFullNames(),true,os);
    }

    // The message text is in the getStringEx form, and the entry ID follows it as a long.
    public void read(IMessageInputStream is, ResponseLossLimitExceed responseLossLimitExceed) throws IOException
    {
        responseLossLimitExceed.setMsgNumber(is.getInt());
        responseLossLimitExceed.setMessage(getStringEx(is));
        responseLossLimitExceed.setEntryId(is.getLong());
    }

    public void write(IMessageOutputStream os,ResponseLossLimitExceed responseLossLimitExceed) throws IOException
    {
        os.put(responseLossLimitExceed.getMsgNumber());
        put(responseLossLimitExceed.getMessage(),os);
        os.put(responseLossLimitExceed.getEntryId());
    }

    public void read(IMessageInputStream is, BetLimitErrorMessage betLimitErrorMessage) throws IOException
    {
        betLimitErrorMessage.setMsgNumber(is.getInt());
        betLimitErrorMessage.setErrorMsg(getStringEx(is));
    }

    public void write(IMessageOutputStream os, BetLimitErrorMessage betLimitErrorMessage) throws IOException
    {
        os.put(betLimitErrorMessage.getMsgNumber());
        put(betLimitErrorMessage.getErrorMsg(),os);
    }

    public void read(IMessageInputStream is, LoginSessionTimeoutIntimation loginSessionTimeoutIntimation) throws IOException
    {
        loginSessionTimeoutIntimation.setMsgNumber(is.getInt());
        loginSessionTimeoutIntimation.setTimeLeft(is.getInt());
    }

    public void write(IMessageOutputStream os, LoginSessionTimeoutIntimation loginSessionTimeoutIntimation) throws IOException
    {
        os.put(loginSessionTimeoutIntimation.getMsgNumber());
        os.put(loginSessionTimeoutIntimation.getTimeLeft());
    }

    // This record carries only its message number.
    public void read(IMessageInputStream is, ReadLatestRandomSeatingFlag readLatestRandomSeatingFlag) throws IOException
    {
        readLatestRandomSeatingFlag.setMsgNumber(is.getInt());
    }

    public void write(IMessageOutputStream os, ReadLatestRandomSeatingFlag readLatestRandomSeatingFlag) throws IOException
    {
        os.put(readLatestRandomSeatingFlag.getMsgNumber());
    }

    public void read(IMessageInputStream is, GameCurrencyDetailsList gameCurrencyDetailsList) throws IOException
    {
        gameCurrencyDetailsList.setMsgNumber(is.getInt());
        gameCurrencyDetailsList.setCurrenciesDetails(getVector(is));
    }

    public void write(IMessageOutputStream os, GameCurrencyDetailsList gameCurrencyDetailsList) throws IOException
    {
        os.put(gameCurrencyDetailsList.getMsgNumber());
        put(gameCurrencyDetailsList.getCurrenciesDetails(),true,os);
    }

    // This record carries only its message number.
    public void read(IMessageInputStream is, GeneralRequestAddMorePlayMoney generalRequestAddMorePlayMoney) throws IOException
    {
        generalRequestAddMorePlayMoney.setMsgNumber(is.getInt());
    }

    public void write(IMessageOutputStream os, GeneralRequestAddMorePlayMoney generalRequestAddMorePlayMoney) throws IOException
    {
        os.put(generalRequestAddMorePlayMoney.getMsgNumber());
    }

    // The response ID is an int and the updated play money is a long.
    public void read(IMessageInputStream is, MorePlayMoneyGeneralResponse morePlayMoneyGeneralResponse) throws IOException
    {
        morePlayMoneyGeneralResponse.setMsgNumber(is.getInt());
        morePlayMoneyGeneralResponse.setResponseId(is.getInt());
        morePlayMoneyGeneralResponse.setUpdatedPlayMoney(is.getLong());
    }

    public void write(IMessageOutputStream os, MorePlayMoneyGeneralResponse morePlayMoneyGeneralResponse) throws IOException
    {
        os.put(morePlayMoneyGeneralResponse.getMsgNumber());
        os.put(morePlayMoneyGeneralResponse.getResponseId());
        os.put(morePlayMoneyGeneralResponse.getUpdatedPlayMoney());
    }

    // The amount and the conversation ID are both longs, read in this order.
    public void read(IMessageInputStream is, ReduceChips reduceChips) throws IOException 
    {
        reduceChips.setMsgNumber(is.getInt());
        reduceChips.setAmount(is.getLong());
        reduceChips.setConversationId(is.getLong());
    }

    public void write(IMessageOutputStream os, ReduceChips _reduceChips) throws IOException
    {
        os.put(_reduceChips.getMsgNumber());
        os.put(_reduceChips.getAmount());
        os.put(_reduceChips.getConversationId());
    }

    public void read(IMessageInputStream is, ReduceChipsResponse _reduceChipsResponse) throws IOException 
    {
        _reduceChipsResponse.setMsgNumber(is.getInt());
        _reduceChipsResponse.setErrorMessageToShow(getStringEx(is));
    }

    public void write(IMessageOutputStream os, ReduceChipsResponse _reduceChipsResponse) throws IOException
    {
        os.put(_reduceChipsResponse.getMsgNumber());
        put( _reduceChipsResponse.getErrorMessageToShow(),os);
    }


    // The session status is an int and the available limit is a long.
    public void read(IMessageInputStream is, SessionTimeRemainingInfo sessionTimeRemainingInfo) throws IOException
    {
        sessionTimeRemainingInfo.setMsgNumber(is.getInt());
        sessionTimeRemainingInfo.setSessionStatus(is.getInt());
        sessionTimeRemainingInfo.setAvailableSessionLimit(is.getLong());
        
    }

    public void write(IMessageOutputStream os, SessionTimeRemainingInfo sessionTimeRemainingInfo) throws IOException
    {
        os.put(sessionTimeRemainingInfo.getMsgNumber());
        os.put(sessionTimeRemainingInfo.getSessionStatus());
        os.put(sessionTimeRemainingInfo.getAvailableSessionLimit());
    }


    // The currency code uses plain getString and sits between the net win amount and the wager
    // amount. All three amounts are longs.
    public void read(IMessageInputStream is, RealityCheckSummaryPopUp realityCheckSummaryPopUp) throws IOException
    {
        realityCheckSummaryPopUp.setMsgNumber(is.getInt());
        realityCheckSummaryPopUp.setSessionDuration(is.getInt());
        realityCheckSummaryPopUp.setNetWinAmount(is.getLong());
        realityCheckSummaryPopUp.setCurrencyCode(is.getString());
        realityCheckSummaryPopUp.setWagerAmt(is.getLong());
        realityCheckSummaryPopUp.setWinAmt(is.getLong());
    }

    public void write(IMessageOutputStream os, RealityCheckSummaryPopUp realityCheckSummaryPopUp) throws IOException
    {
        os.put(realityCheckSummaryPopUp.getMsgNumber());
        os.put(realityCheckSummaryPopUp.getSessionDuration());
        os.put(realityCheckSummaryPopUp.getNetWinAmount());
        os.put(realityCheckSummaryPopUp.getCurrencyCode());
        os.put(realityCheckSummaryPopUp.getWagerAmt());
        os.put(realityCheckSummaryPopUp.getWinAmt());
    }


    // The client action type is an int and is read after the message number.
    public void read(IMessageInputStream is, RealityCheckSummaryPopUpAck realityCheckSummaryPopUpAck) throws IOException
    {
        realityCheckSummaryPopUpAck.setMsgNumber(is.getInt());
        realityCheckSummaryPopUpAck.setClientActionType(is.getInt());
    }

    public void write(IMessageOutputStream os, RealityCheckSummaryPopUpAck realityCheckSummaryPopUpAck) throws IOException
    {
        os.put(realityCheckSummaryPopUpAck.getMsgNumber());
        os.put(realityCheckSummaryPopUpAck.getClientActionType());
    }

    // The pool ID is an int and the entry ID is a long.
    public void read(IMessageInputStream is, ClosePoolEntry poolEntry) throws IOException
    {
        poolEntry.setMsgNumber(is.getInt());
        poolEntry.setPoolId(is.getInt());
        poolEntry.setEntryId(is.getLong());
    }
    public void write(IMessageOutputStream os, ClosePoolEntry poolEntry) throws IOException
    {
        os.put(poolEntry.getMsgNumber());
        os.put(poolEntry.getPoolId());
        os.put(poolEntry.getEntryId());
    }
}
