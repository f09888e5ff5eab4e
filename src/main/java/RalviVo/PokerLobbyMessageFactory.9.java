package RalviVo;

import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import messages.ChangeTabRequest;
import messages.LSPrizeDetailsMessage;
import messages.LSRequestMTCTId;
import messages.LSRequestMTCTIdRes;
import messages.LSSNGPromoUpdate;
import messages.OneClickTourneyUnregistrationCloseChange;
import messages.PMUQuintePokCounter;
import messages.RequestLSPlayerTourneyTabInfo;
import messages.RequestSNGGroupRegister;
import messages.RequestSNGInstance;
import messages.RequestSNGJPObserverUpdate;
import messages.RequestSNGJPPlayNowUpdate;
import messages.RequestSNGQuickRegisterAdvanced;
import messages.RequestTourneyCount;
import messages.RequestTourneyLobbyActive;
import messages.ResponseLSPlayerTourneyTabInfo;
import messages.ResponseMyTicketsCount;
import messages.ResponseSNGGroupRegister;
import messages.ResponseSNGInstance;
import messages.ResponseSNGJPPlayNowDeltaChanges;
import messages.ResponseSNGJPPlayNowUpdate;
import messages.ResponseSNGQuickRegisterAdvanced;
import messages.ResponseTickersUpdate;
import messages.ResponseTourneyCount;
import messages.ResponseTourneyIdsAcceptingFreerolls;
import messages.SNGJPCard;
import messages.SNGJPCardDeleteEvent;
import messages.SNGPromoUpdate;

/**
 * Read and write methods that convert tournament lobby, SNG and freeroll messages
 * to and from the message streams.
 */
public class PokerLobbyMessageFactory extends PGMessageFactory {
    /**
     * Fields go out in a fixed order, and the peer reads them back in that order at the same
     * widths. Reordering a put, or changing the type a getter returns, shifts every later field.
     * Most top-level messages here begin with the message number.
     */
    public void write(IMessageOutputStream stream, RequestSNGQuickRegisterAdvanced msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getRequestId());
        stream.put(msg.getGametype());
        stream.put(msg.getLimitType());
        stream.put(msg.getBuyInValue());
    }

    /**
     * Must mirror the matching write field for field. Each getInt, getLong or getByte consumes
     * exactly the width its put wrote, so a single mismatch misaligns everything after it.
     */
    public void read(IMessageInputStream stream, ResponseSNGQuickRegisterAdvanced msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setRequestId(stream.getInt());
        msg.setFxSnapShotId(stream.getLong());
        // getStringEx is paired with put(String, stream), and getString with stream.put(String).
        // The two are different encodings and must not be swapped between read and write.
        msg.setErrorMessage(getStringEx(stream));
        msg.setMtctId(stream.getInt());
        msg.setResponseId(stream.getByte());
        // getVector reads what put(vector, true, stream) wrote. Keep that call form on the write
        // side for every vector field.
        msg.setTrackerIdList(getVector(stream));
        msg.setParticipantNo(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseSNGQuickRegisterAdvanced msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getRequestId());
        stream.put(msg.getFxSnapShotId());
        put(msg.getErrorMessage(), stream);
        stream.put(msg.getMtctId());
        stream.put(msg.getResponseId());
        put(msg.getTrackerIdList(), true, stream);
        stream.put(msg.getParticipantNo());
    }

    /**
     * Unlike most messages in this class, there is no leading message number. The body is just the
     * card id.
     */
    public void read(IMessageInputStream stream, OneClickTourneyUnregistrationCloseChange msg) throws IOException {
        msg.setCardId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, OneClickTourneyUnregistrationCloseChange msg) throws IOException {
        stream.put(msg.getCardId());
    }

    /**
     * The read order here matches the write below: message number, then lobby type id.
     */
    public void read(IMessageInputStream stream, ChangeTabRequest msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setLobbyTypeId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ChangeTabRequest msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getLobbyTypeId());
    }

    /**
     * The amount is read as a long but the status as a single byte. Widening or narrowing either
     * changes the offset of mtctid.
     */
    public void read(IMessageInputStream stream, PMUQuintePokCounter msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setChampionshipAmount(stream.getLong());
        msg.setCounterStatus(stream.getByte());
        msg.setMtctid(stream.getInt());
    }

    public void write(IMessageOutputStream stream, PMUQuintePokCounter msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getChampionshipAmount());
        stream.put(msg.getCounterStatus());
        stream.put(msg.getMtctid());
    }

    public void read(IMessageInputStream stream, ResponseTickersUpdate msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setTickers(getVector(stream));
    }

    public void write(IMessageOutputStream stream, ResponseTickersUpdate msg) throws IOException {
        stream.put(msg.getMsgNumber());
        put(msg.getTickers(), true, stream);
    }

    public void read(IMessageInputStream stream, RequestTourneyLobbyActive msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        // The boolean sits between the message number and the mtct id. Both sides must keep it in
        // that position.
        msg.setActive(stream.getBoolean());
        msg.setMtctId(stream.getInt());
        msg.setTournamentCategory(stream.getInt());
    }

    public void write(IMessageOutputStream stream, RequestTourneyLobbyActive msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getActive());
        stream.put(msg.getMtctId());
        stream.put(msg.getTournamentCategory());
    }

    public void read(IMessageInputStream stream, RequestSNGGroupRegister msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setRequestId(stream.getInt());
        msg.setSngTemplateId(stream.getInt());
        msg.setBuyInValue(stream.getInt());
        msg.setConversationId(stream.getLong());
    }

    public void write(IMessageOutputStream stream, RequestSNGGroupRegister msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getRequestId());
        stream.put(msg.getSngTemplateId());
        stream.put(msg.getBuyInValue());
        stream.put(msg.getConversationId());
    }

    /**
     * Same layout as ResponseSNGQuickRegisterAdvanced, except a conversation id sits between the
     * tracker list and the participant number. Decoding one message as the other therefore
     * misreads the last two fields.
     */
    public void read(IMessageInputStream stream, ResponseSNGGroupRegister msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setRequestId(stream.getInt());
        msg.setFxSnapShotId(stream.getLong());
        msg.setErrorMessage(getStringEx(stream));
        msg.setMtctId(stream.getInt());
        msg.setResponseId(stream.getByte());
        msg.setTrackerIdList(getVector(stream));
        msg.setConversationId(stream.getLong());
        msg.setParticipantNo(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseSNGGroupRegister msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getRequestId());
        stream.put(msg.getFxSnapShotId());
        put(msg.getErrorMessage(), stream);
        stream.put(msg.getMtctId());
        stream.put(msg.getResponseId());
        put(msg.getTrackerIdList(), true, stream);
        stream.put(msg.getConversationId());
        stream.put(msg.getParticipantNo());
    }

    /**
     * The vector comes before the full-update flag. The flag is read only after the whole vector
     * has been consumed.
     */
    public void read(IMessageInputStream stream, ResponseTourneyIdsAcceptingFreerolls msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setTourneyIds(getVector(stream));
        msg.setIsFullUpdate(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, ResponseTourneyIdsAcceptingFreerolls msg) throws IOException {
        stream.put(msg.getMsgNumber());
        put(msg.getTourneyIds(), true, stream);
        stream.put(msg.getIsFullUpdate());
    }

    public void read(IMessageInputStream stream, ResponseMyTicketsCount msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setCount(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseMyTicketsCount msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getCount());
    }

    /**
     * Same body as LSSNGPromoUpdate with a message number in front.
     */
    public void read(IMessageInputStream stream, SNGPromoUpdate msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setPromoAvailable(stream.getBoolean());
        msg.setPromoId(stream.getInt());
        msg.setTimeStamp(stream.getLong());
    }

    public void write(IMessageOutputStream stream, SNGPromoUpdate msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getPromoAvailable());
        stream.put(msg.getPromoId());
        stream.put(msg.getTimeStamp());
    }

    /**
     * No message number. The boolean is the first value on the stream, then the promo id and the
     * timestamp.
     */
    public void read(IMessageInputStream stream, LSSNGPromoUpdate msg) throws IOException {
        msg.setPromoAvailable(stream.getBoolean());
        msg.setPromoId(stream.getInt());
        msg.setTimeStamp(stream.getLong());
    }

    public void write(IMessageOutputStream stream, LSSNGPromoUpdate msg) throws IOException {
        stream.put(msg.getPromoAvailable());
        stream.put(msg.getPromoId());
        stream.put(msg.getTimeStamp());
    }

    /**
     * Source type and tourney category are bytes here. ResponseSNGInstance carries both back in
     * the same widths after its response id.
     */
    public void read(IMessageInputStream stream, RequestSNGInstance msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setRequestId(stream.getInt());
        msg.setSngTemplateId(stream.getInt());
        msg.setSourceType(stream.getByte());
        msg.setTourneyCategory(stream.getByte());
    }

    public void write(IMessageOutputStream stream, RequestSNGInstance msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getRequestId());
        stream.put(msg.getSngTemplateId());
        stream.put(msg.getSourceType());
        stream.put(msg.getTourneyCategory());
    }

    public void read(IMessageInputStream stream, ResponseSNGInstance msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setRequestId(stream.getInt());
        msg.setMtctId(stream.getInt());
        msg.setResponseId(stream.getByte());
        msg.setSourceType(stream.getByte());
        msg.setTourneyCategory(stream.getByte());
    }

    public void write(IMessageOutputStream stream, ResponseSNGInstance msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getRequestId());
        stream.put(msg.getMtctId());
        stream.put(msg.getResponseId());
        stream.put(msg.getSourceType());
        stream.put(msg.getTourneyCategory());
    }

    /**
     * The tab id vector comes first. The request type and both filter flags are read only after
     * it.
     */
    public void read(IMessageInputStream stream, RequestTourneyCount msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setTabIds(getVector(stream));
        msg.setRequestType(stream.getInt());
        msg.setFilterHeadsUp(stream.getBoolean());
        msg.setFilter7CardStud(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, RequestTourneyCount msg) throws IOException {
        stream.put(msg.getMsgNumber());
        put(msg.getTabIds(), true, stream);
        stream.put(msg.getRequestType());
        stream.put(msg.getFilterHeadsUp());
        stream.put(msg.getFilter7CardStud());
    }

    /**
     * The request type follows the count. RequestTourneyCount sends the same field as an int.
     */
    public void read(IMessageInputStream stream, ResponseTourneyCount msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setTrnyCount(stream.getInt());
        msg.setRequestType(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseTourneyCount msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getTrnyCount());
        stream.put(msg.getRequestType());
    }

    /**
     * No message number. The prize text uses the getStringEx encoding, followed by the tooltip
     * vector and a one-byte ticket type.
     */
    public void read(IMessageInputStream stream, LSPrizeDetailsMessage msg) throws IOException {
        msg.setPrizeMessage(getStringEx(stream));
        msg.setTooltip(getVector(stream));
        msg.setTicketType(stream.getByte());
    }

    public void write(IMessageOutputStream stream, LSPrizeDetailsMessage msg) throws IOException {
        put(msg.getPrizeMessage(), stream);
        put(msg.getTooltip(), true, stream);
        stream.put(msg.getTicketType());
    }

    public void read(IMessageInputStream stream, RequestLSPlayerTourneyTabInfo msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setMtctId(stream.getInt());
        msg.setTournamentCategory(stream.getInt());
        // The screen name uses stream.getString, so the write side must use stream.put rather than
        // put(String, stream).
        msg.setScreenName(stream.getString());
        msg.setTableId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, RequestLSPlayerTourneyTabInfo msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getMtctId());
        stream.put(msg.getTournamentCategory());
        stream.put(msg.getScreenName());
        stream.put(msg.getTableId());
    }

    /**
     * Stack sizes, chips in play and the break time are longs, while the player count, position
     * and table id are ints. Widths must match the write below exactly.
     */
    public void read(IMessageInputStream stream, ResponseLSPlayerTourneyTabInfo msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setChipsInPlay(stream.getLong());
        msg.setLargestStackSize(stream.getLong());
        msg.setSmallestStackSize(stream.getLong());
        msg.setAverageStackSize(stream.getLong());
        msg.setNumberOfPlayerRemaining(stream.getInt());
        msg.setNextBreakInSecs(stream.getLong());
        msg.setPlayerCurrentPosition(stream.getInt());
        msg.setTableId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseLSPlayerTourneyTabInfo msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getChipsInPlay());
        stream.put(msg.getLargestStackSize());
        stream.put(msg.getSmallestStackSize());
        stream.put(msg.getAverageStackSize());
        stream.put(msg.getNumberOfPlayerRemaining());
        stream.put(msg.getNextBreakInSecs());
        stream.put(msg.getPlayerCurrentPosition());
        stream.put(msg.getTableId());
    }

    public void read(IMessageInputStream stream, LSRequestMTCTId msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setFreerollId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, LSRequestMTCTId msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getFreerollId());
    }

    public void read(IMessageInputStream stream, LSRequestMTCTIdRes msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setMtctId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, LSRequestMTCTIdRes msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getMtctId());
    }

    /**
     * The snapshot time is a long and the domain a single byte. The request type comes last as an
     * int.
     */
    public void read(IMessageInputStream stream, RequestSNGJPPlayNowUpdate msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setLastSnapShotTimeInNanos(stream.getLong());
        msg.setDomain(stream.getByte());
        msg.setRequestType(stream.getInt());
    }

    public void write(IMessageOutputStream stream, RequestSNGJPPlayNowUpdate msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getLastSnapShotTimeInNanos());
        stream.put(msg.getDomain());
        stream.put(msg.getRequestType());
    }

    /**
     * Two vectors, separated by the full-update flag. The boolean is read only after the first
     * vector, and the deleted-card vector only after the boolean.
     */
    public void read(IMessageInputStream stream, ResponseSNGJPPlayNowUpdate msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setLastSnapShotTimeInNanos(stream.getLong());
        msg.setDomain(stream.getByte());
        msg.setSngJPCards(getVector(stream));
        msg.setIsFullUpdate(stream.getBoolean());
        msg.setDeletedSNGJPCards(getVector(stream));
        msg.setRequestType(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseSNGJPPlayNowUpdate msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getLastSnapShotTimeInNanos());
        stream.put(msg.getDomain());
        put(msg.getSngJPCards(), true, stream);
        stream.put(msg.getIsFullUpdate());
        put(msg.getDeletedSNGJPCards(), true, stream);
        stream.put(msg.getRequestType());
    }

    /**
     * The delta events vector sits between the domain byte and the request type.
     */
    public void read(IMessageInputStream stream, ResponseSNGJPPlayNowDeltaChanges msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setSnapShotTimeInNanos(stream.getLong());
        msg.setDomain(stream.getByte());
        msg.setDeltaEvents(getVector(stream));
        msg.setRequestType(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseSNGJPPlayNowDeltaChanges msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getSnapShotTimeInNanos());
        stream.put(msg.getDomain());
        put(msg.getDeltaEvents(), true, stream);
        stream.put(msg.getRequestType());
    }

    /**
     * No message number. The card starts directly with its id. Name and summary use getStringEx,
     * while currency, promotional titles, the info URL and the image id use getString. Each must
     * stay paired with the matching put form in the write below.
     */
    public void read(IMessageInputStream stream, SNGJPCard msg) throws IOException {
        msg.setSngJPId(stream.getInt());
        msg.setName(getStringEx(stream));
        msg.setBuyIn(stream.getInt());
        msg.setTourneyFee(stream.getInt());
        msg.setIsTrnyFeeTypePercent(stream.getBoolean());
        // The fee percent is read as a short, unlike the surrounding int fields.
        msg.setTrnyFeePercent(stream.getShort());
        msg.setGameCurrency(stream.getString());
        msg.setSngJPType(stream.getByte());
        msg.setGameType(stream.getInt());
        msg.setLimitType(stream.getInt());
        msg.setMaxSeats(stream.getInt());
        // Max registrations and game play type are single bytes, although seat count and
        // multipliers are ints.
        msg.setMaxRegistrations(stream.getByte());
        msg.setGamePlayType(stream.getByte());
        msg.setMinMultiplier(stream.getInt());
        msg.setMaxMultiplier(stream.getInt());
        msg.setDefaultChips(stream.getLong());
        msg.setBuyInType(stream.getByte());
        // The ticket vector is read in the middle of the card. Every field after it depends on the
        // vector being fully consumed first.
        msg.setTournmentTicketList(getVector(stream));
        msg.setIsPasswordProtected(stream.getBoolean());
        msg.setServerPeerId(stream.getInt());
        msg.setWinUptoAmount(stream.getLong());
        msg.setPromotionalTitle(stream.getString());
        msg.setPromotionalSubTitle(stream.getString());
        msg.setPayOutType(stream.getByte());
        msg.setTotalPrizeValue(stream.getLong());
        msg.setJackpotTemplateId(stream.getInt());
        msg.setSummary(getStringEx(stream));
        msg.setMoreInfoUrl(stream.getString());
        msg.setBlindDuration(stream.getInt());
        msg.setSubLiquidityType(stream.getInt());
        msg.setImageId(stream.getString());
        msg.setCustomisedImage(stream.getBoolean());
        msg.setCardType(stream.getInt());
        msg.setCardPropertiesId(stream.getInt());
    }

    /**
     * Writes the same fields in the same order and widths as the read above, without a message
     * number, so a card can be decoded by that read.
     */
    public void write(IMessageOutputStream stream, SNGJPCard msg) throws IOException {
        stream.put(msg.getSngJPId());
        put(msg.getName(), stream);
        stream.put(msg.getBuyIn());
        stream.put(msg.getTourneyFee());
        stream.put(msg.getIsTrnyFeeTypePercent());
        stream.put(msg.getTrnyFeePercent());
        stream.put(msg.getGameCurrency());
        stream.put(msg.getSngJPType());
        stream.put(msg.getGameType());
        stream.put(msg.getLimitType());
        stream.put(msg.getMaxSeats());
        stream.put(msg.getMaxRegistrations());
        stream.put(msg.getGamePlayType());
        stream.put(msg.getMinMultiplier());
        stream.put(msg.getMaxMultiplier());
        stream.put(msg.getDefaultChips());
        stream.put(msg.getBuyInType());
        // Written with the vector form getVector expects.
        put(msg.getTournmentTicketList(), true, stream);
        stream.put(msg.getIsPasswordProtected());
        stream.put(msg.getServerPeerId());
        stream.put(msg.getWinUptoAmount());
        stream.put(msg.getPromotionalTitle());
        stream.put(msg.getPromotionalSubTitle());
        stream.put(msg.getPayOutType());
        stream.put(msg.getTotalPrizeValue());
        stream.put(msg.getJackpotTemplateId());
        put(msg.getSummary(), stream);
        stream.put(msg.getMoreInfoUrl());
        stream.put(msg.getBlindDuration());
        stream.put(msg.getSubLiquidityType());
        stream.put(msg.getImageId());
        stream.put(msg.getCustomisedImage());
        stream.put(msg.getCardType());
        stream.put(msg.getCardPropertiesId());
    }

    /**
     * No message number. The event carries only the card id.
     */
    public void read(IMessageInputStream stream, SNGJPCardDeleteEvent msg) throws IOException {
        msg.setSngJPId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, SNGJPCardDeleteEvent msg) throws IOException {
        stream.put(msg.getSngJPId());
    }

    /**
     * Same leading fields as RequestSNGJPPlayNowUpdate, without the trailing request type.
     */
    public void read(IMessageInputStream stream, RequestSNGJPObserverUpdate msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setLastSnapShotTimeInNanos(stream.getLong());
        msg.setDomain(stream.getByte());
    }

    public void write(IMessageOutputStream stream, RequestSNGJPObserverUpdate msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getLastSnapShotTimeInNanos());
        stream.put(msg.getDomain());
    }

}
