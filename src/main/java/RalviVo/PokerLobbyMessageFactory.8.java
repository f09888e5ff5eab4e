package RalviVo;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;

import messages.AddFavoriteCard;
import messages.DeleteCard;
import messages.DeleteFavoriteCard;
import messages.FavoriteCards;
import messages.LSHeadsUpTourenyPlayerSequence;
import messages.LSItaliaAuthorizationCodes;
import messages.LSLobbyCardDeltaUpdate;
import messages.LSMTCTEventsQualifiersChangeEvent;
import messages.LSMTCTStartTimeChangeEvent;
import messages.LSPoolPlayerCount;
import messages.LSPoolPlayerCountDeltaUpdate;
import messages.LSTableOccupancyChange;
import messages.LSTableOccupancyDeltaUpdate;
import messages.LSTopCardsOrderDeltaUpdate;
import messages.LSTourneyEventsQualifiersChange;
import messages.LSTourneyStartTimeChange;
import messages.LobbyPlayerTableCounts;
import messages.OneClickTourneyLateRegistrationChange;
import messages.OneClickTourneyRegistrationChange;
import messages.OneClickTourneyStatusChange;
import messages.OneClickTourneyTicketCardChanges;
import messages.PlayerLobbyToGameplayTrackerInfo;
import messages.RequestLSHeadsUpTourenyPlayerSequence;
import messages.RequestLSPlayerTableCounts;
import messages.RequestLobbyConfig;
import messages.RequestLobbyUpdateOneClick;
import messages.RequestSNGQuickRegister;
import messages.RequestSNGQuickRegisterAdvanced;
import messages.RequestSearchMTCTParticipantNames;
import messages.ResponseAddFavoriteCard;
import messages.ResponseDeleteFavoriteCard;
import messages.ResponseLSHeadsUpTourenyPlayerSequence;
import messages.ResponseLSMTCTStatus;
import messages.ResponseLobbyConfig;
import messages.ResponseSNGQuickRegister;
import messages.ResultQuickSeatRing;
import messages.UpdateCardLastPlayed;
import messages.UpdateCardMTTRegistrantCount;
import messages.UpdateCardMTTRegistrationStatus;
import messages.UpdateCardTag;

/**
 * Each message type has a read and a write method, and the two must handle the same fields in the
 * same order. Values are consumed by position, with nothing marking where a field starts, so a
 * single swapped or missing field shifts every value after it. Any change here also has to be made
 * on the other end of the connection.
 */
public class PokerLobbyMessageFactory extends PGMessageFactory
{
    public void read(IMessageInputStream stream, RequestSearchMTCTParticipantNames message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setMtctId(stream.getInt());
        message.setSearchString(stream.getString());
        message.setTournamentCategory(stream.getInt());
    }

    /**
     * The width of each value written is picked by the put overload that matches the getter's
     * return type. If a getter's type changes, for example from int to long, the bytes on the wire
     * change with no compile error, and read will no longer line up.
     */
    public void write(IMessageOutputStream stream, RequestSearchMTCTParticipantNames message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getMtctId());
        stream.put(message.getSearchString());
        stream.put(message.getTournamentCategory());
    }

    public void read(IMessageInputStream stream, RequestLSHeadsUpTourenyPlayerSequence message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setMtctId(stream.getInt());
        message.setTournamentCategory(stream.getInt());
    }

    public void write(IMessageOutputStream stream, RequestLSHeadsUpTourenyPlayerSequence message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getMtctId());
        stream.put(message.getTournamentCategory());
    }

    /**
     * The nested sequence is decoded by getInternalObject and then cast. If the stream holds an
     * object of another class, the cast throws ClassCastException.
     */
    public void read(IMessageInputStream stream, ResponseLSHeadsUpTourenyPlayerSequence message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setLsHeadsUpTourenyPlayerSequence((LSHeadsUpTourenyPlayerSequence) getInternalObject(stream));
    }

    public void write(IMessageOutputStream stream, ResponseLSHeadsUpTourenyPlayerSequence message) throws IOException
    {
        stream.put(message.getMsgNumber());
        // This goes through the factory's put(Object, stream) rather than stream.put, so that
        // getInternalObject can decode the nested object.
        put(message.getLsHeadsUpTourenyPlayerSequence(), stream);
    }

    public void read(IMessageInputStream stream, ResponseLSMTCTStatus message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setMtctId(stream.getInt());
        message.setResponseId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseLSMTCTStatus message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getMtctId());
        stream.put(message.getResponseId());
    }

    /**
     * Event messages like this one carry no message number and start directly with the mtct id.
     * Reading a message number here would shift every field after it.
     */
    public void read(IMessageInputStream stream, LSMTCTStartTimeChangeEvent message) throws IOException
    {
        message.setMtctId(stream.getInt());
        // getTimestamp must be matched by the put overload chosen for the timestamp type returned
        // by getTourneyStartTime.
        message.setTourneyStartTime(stream.getTimestamp());
    }

    public void write(IMessageOutputStream stream, LSMTCTStartTimeChangeEvent message) throws IOException
    {
        stream.put(message.getMtctId());
        stream.put(message.getTourneyStartTime());
    }

    /**
     * Has the same layout as LSMTCTStartTimeChangeEvent but without the leading mtct id, so the
     * two read methods cannot be shared.
     */
    public void read(IMessageInputStream stream, LSTourneyStartTimeChange message) throws IOException
    {
        message.setTourneyStartTime(stream.getTimestamp());
    }

    public void write(IMessageOutputStream stream, LSTourneyStartTimeChange message) throws IOException
    {
        stream.put(message.getTourneyStartTime());
    }

    /**
     * Two vectors follow the id back to back, events first and then qualifiers. Swapping them
     * still decodes without error but puts each list in the wrong field.
     */
    public void read(IMessageInputStream stream, LSMTCTEventsQualifiersChangeEvent message) throws IOException
    {
        message.setMtctId(stream.getInt());
        message.setMtctEvents(getVector(stream));
        message.setQualifiers(getVector(stream));
    }

    public void write(IMessageOutputStream stream, LSMTCTEventsQualifiersChangeEvent message) throws IOException
    {
        stream.put(message.getMtctId());
        // Every vector in this factory is written with the flag set to true, to match what
        // getVector reads.
        put(message.getMtctEvents(), true, stream);
        put(message.getQualifiers(), true, stream);
    }

    /**
     * Same as LSMTCTEventsQualifiersChangeEvent but with no mtct id in front.
     */
    public void read(IMessageInputStream stream, LSTourneyEventsQualifiersChange message) throws IOException
    {
        message.setMtctEvents(getVector(stream));
        message.setQualifiers(getVector(stream));
    }

    public void write(IMessageOutputStream stream, LSTourneyEventsQualifiersChange message) throws IOException
    {
        put(message.getMtctEvents(), true, stream);
        put(message.getQualifiers(), true, stream);
    }

    public void read(IMessageInputStream stream, LSPoolPlayerCountDeltaUpdate message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setLsPoolPlayerCount((LSPoolPlayerCount) getInternalObject(stream));
    }

    public void write(IMessageOutputStream stream, LSPoolPlayerCountDeltaUpdate message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getLsPoolPlayerCount(), stream);
    }

    public void read(IMessageInputStream stream, LSTableOccupancyDeltaUpdate message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setLsTableOccupancyChange((LSTableOccupancyChange) getInternalObject(stream));
    }

    public void write(IMessageOutputStream stream, LSTableOccupancyDeltaUpdate message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getLsTableOccupancyChange(), stream);
    }

    public void read(IMessageInputStream stream, RequestLSPlayerTableCounts message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setSubscribed(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, RequestLSPlayerTableCounts message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getSubscribed());
    }

    /**
     * Has no message number. Seven fields are read in order, and the last one is a long, so the
     * message is six ints followed by eight bytes.
     */
    public void read(IMessageInputStream stream, ResultQuickSeatRing message) throws IOException
    {
        message.setTableId(stream.getInt());
        message.setTableInfoId(stream.getInt());
        message.setMaxNoOfSeats(stream.getInt());
        message.setPeerId(stream.getInt());
        message.setErrorCode(stream.getInt());
        message.setSeatNo(stream.getInt());
        message.setBlockSeatExpiresAt(stream.getLong());
    }

    public void write(IMessageOutputStream stream, ResultQuickSeatRing message) throws IOException
    {
        stream.put(message.getTableId());
        stream.put(message.getTableInfoId());
        stream.put(message.getMaxNoOfSeats());
        stream.put(message.getPeerId());
        stream.put(message.getErrorCode());
        stream.put(message.getSeatNo());
        stream.put(message.getBlockSeatExpiresAt());
    }

    /**
     * The snapshot time is a long and comes last, after the lobby type.
     */
    public void read(IMessageInputStream stream, RequestLobbyUpdateOneClick message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setLobbyType(stream.getInt());
        message.setSnapShotTimeInNanos(stream.getLong());
    }

    public void write(IMessageOutputStream stream, RequestLobbyUpdateOneClick message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getLobbyType());
        stream.put(message.getSnapShotTimeInNanos());
    }

    /**
     * The field order differs from RequestLobbyUpdateOneClick: here the snapshot time comes before
     * the lobby type. The order must follow each message's own layout.
     */
    public void read(IMessageInputStream stream, LSLobbyCardDeltaUpdate message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setDeltaUpdatesList(getVector(stream));
        message.setAllCardsOrder(getVector(stream));
        message.setSnapShotTimeInNanos(stream.getLong());
        message.setLobbyType(stream.getInt());
    }

    public void write(IMessageOutputStream stream, LSLobbyCardDeltaUpdate message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getDeltaUpdatesList(), true, stream);
        put(message.getAllCardsOrder(), true, stream);
        stream.put(message.getSnapShotTimeInNanos());
        stream.put(message.getLobbyType());
    }

    /**
     * Only the card id is sent, with no message number.
     */
    public void read(IMessageInputStream stream, DeleteCard message) throws IOException
    {
        message.setCardId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, DeleteCard message) throws IOException
    {
        stream.put(message.getCardId());
    }

    public void read(IMessageInputStream stream, UpdateCardLastPlayed message) throws IOException
    {
        message.setCardId(stream.getInt());
        message.setLastPlayed(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, UpdateCardLastPlayed message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getLastPlayed());
    }

    /**
     * The id and status are read with getByte, and the writes use whatever width the getters
     * return. Keep the getter types and these reads in step.
     */
    public void read(IMessageInputStream stream, UpdateCardMTTRegistrationStatus message) throws IOException
    {
        message.setCardId(stream.getByte());
        message.setStatus(stream.getByte());
        message.setRegistrationStatus(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, UpdateCardMTTRegistrationStatus message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getStatus());
        stream.put(message.getRegistrationStatus());
    }

    public void read(IMessageInputStream stream, UpdateCardMTTRegistrantCount message) throws IOException
    {
        message.setCardId(stream.getInt());
        message.setRegistrantCount(stream.getInt());
    }

    public void write(IMessageOutputStream stream, UpdateCardMTTRegistrantCount message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getRegistrantCount());
    }

    /**
     * The tag is a byte here, but PlayerLobbyToGameplayTrackerInfo reads its tag as an int. Each
     * message's own width must be kept.
     */
    public void read(IMessageInputStream stream, UpdateCardTag message) throws IOException
    {
        message.setCardId(stream.getInt());
        message.setTag(stream.getByte());
        message.setLastPlayed(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, UpdateCardTag message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getTag());
        stream.put(message.getLastPlayed());
    }

    /**
     * This is the longest layout in the factory: twelve fields, with one vector in the middle and
     * one at the end. Read and write must match field by field.
     */
    public void read(IMessageInputStream stream, PlayerLobbyToGameplayTrackerInfo message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setCardId(stream.getInt());
        message.setLobbyType(stream.getInt());
        message.setOriginalCardPosition(stream.getInt());
        message.setCurrentCardPosition(stream.getInt());
        // The tracker id list sits between the card positions and the filter value, not at the
        // end.
        message.setTrackerIdList(getVector(stream));
        message.setFilterUsedByPlayer(stream.getInt());
        message.setCardType(stream.getInt());
        message.setTourneyId(stream.getInt());
        message.setPlayerAccountName(stream.getString());
        message.setTag(stream.getInt());
        message.setTopCardIds(getVector(stream));
    }

    public void write(IMessageOutputStream stream, PlayerLobbyToGameplayTrackerInfo message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getCardId());
        stream.put(message.getLobbyType());
        stream.put(message.getOriginalCardPosition());
        stream.put(message.getCurrentCardPosition());
        put(message.getTrackerIdList(), true, stream);
        stream.put(message.getFilterUsedByPlayer());
        stream.put(message.getCardType());
        stream.put(message.getTourneyId());
        stream.put(message.getPlayerAccountName());
        stream.put(message.getTag());
        put(message.getTopCardIds(), true, stream);
    }

    /**
     * The md5 sum is sent as a string, between the message number and the login flag.
     */
    public void read(IMessageInputStream stream, RequestLobbyConfig message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setMd5sum(stream.getString());
        message.setIsLogedIn(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, RequestLobbyConfig message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getMd5sum());
        stream.put(message.getIsLogedIn());
    }

    /**
     * The config text comes before the md5 sum here, while the request puts the md5 sum second.
     * Each direction has its own order.
     */
    public void read(IMessageInputStream stream, ResponseLobbyConfig message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setTabConfigText(stream.getString());
        message.setMd5sum(stream.getString());
    }

    public void write(IMessageOutputStream stream, ResponseLobbyConfig message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getTabConfigText());
        stream.put(message.getMd5sum());
    }

    public void read(IMessageInputStream stream, LSTopCardsOrderDeltaUpdate message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setTopCardsOrder(getVector(stream));
        message.setLobbyType(stream.getInt());
    }

    public void write(IMessageOutputStream stream, LSTopCardsOrderDeltaUpdate message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getTopCardsOrder(), true, stream);
        stream.put(message.getLobbyType());
    }

    public void read(IMessageInputStream stream, AddFavoriteCard message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setCards(getVector(stream));
    }

    public void write(IMessageOutputStream stream, AddFavoriteCard message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getCards(), true, stream);
    }

    /**
     * The favorite id is a string in the favorites messages, while card ids elsewhere are numbers.
     */
    public void read(IMessageInputStream stream, DeleteFavoriteCard message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setFavoriteId(stream.getString());
    }

    public void write(IMessageOutputStream stream, DeleteFavoriteCard message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getFavoriteId());
    }

    /**
     * Has the same layout as ResponseAddFavoriteCard: message number, response code, then favorite
     * id.
     */
    public void read(IMessageInputStream stream, ResponseDeleteFavoriteCard message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setResponseCode(stream.getInt());
        message.setFavoriteId(stream.getString());
    }

    public void write(IMessageOutputStream stream, ResponseDeleteFavoriteCard message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getResponseCode());
        stream.put(message.getFavoriteId());
    }

    public void read(IMessageInputStream stream, ResponseAddFavoriteCard message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setResponseCode(stream.getInt());
        message.setFavoriteId(stream.getString());
    }

    public void write(IMessageOutputStream stream, ResponseAddFavoriteCard message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getResponseCode());
        stream.put(message.getFavoriteId());
    }

    public void read(IMessageInputStream stream, FavoriteCards message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setFavorites(getVector(stream));
    }

    public void write(IMessageOutputStream stream, FavoriteCards message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getFavorites(), true, stream);
    }

    /**
     * The buy-in type is a single byte between two ints, and the conversation id is a trailing
     * long.
     */
    public void read(IMessageInputStream stream, RequestSNGQuickRegister message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setRequestId(stream.getInt());
        message.setCardId(stream.getInt());
        message.setSelectedBuyInType(stream.getByte());
        message.setBuyInValue(stream.getInt());
        message.setSngTemplateId(stream.getInt());
        message.setConversationId(stream.getLong());
    }

    public void write(IMessageOutputStream stream, RequestSNGQuickRegister message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getRequestId());
        stream.put(message.getCardId());
        stream.put(message.getSelectedBuyInType());
        stream.put(message.getBuyInValue());
        stream.put(message.getSngTemplateId());
        stream.put(message.getConversationId());
    }

    /**
     * Has ten fields, with a long, a string, a byte, a vector and another long spread between the
     * ints.
     */
    public void read(IMessageInputStream stream, ResponseSNGQuickRegister message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setRequestId(stream.getInt());
        message.setCardId(stream.getInt());
        message.setFxSnapShotId(stream.getLong());
        // The error message uses getStringEx, not stream.getString. It has to be paired with the
        // factory's put(Object, stream) on write. Mixing it with the plain string methods breaks
        // decoding.
        message.setErrorMessage(getStringEx(stream));
        message.setMtctId(stream.getInt());
        message.setResponseId(stream.getByte());
        message.setTrackerIdList(getVector(stream));
        message.setConversationId(stream.getLong());
        message.setParticipantNo(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseSNGQuickRegister message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getRequestId());
        stream.put(message.getCardId());
        stream.put(message.getFxSnapShotId());
        put(message.getErrorMessage(), stream);
        stream.put(message.getMtctId());
        stream.put(message.getResponseId());
        put(message.getTrackerIdList(), true, stream);
        stream.put(message.getConversationId());
        stream.put(message.getParticipantNo());
    }

    /**
     * The status is a single byte after an int card id, with no message number.
     */
    public void read(IMessageInputStream stream, OneClickTourneyStatusChange message) throws IOException
    {
        message.setCardId(stream.getInt());
        message.setStatus(stream.getByte());
    }

    public void write(IMessageOutputStream stream, OneClickTourneyStatusChange message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getStatus());
    }

    public void read(IMessageInputStream stream, OneClickTourneyRegistrationChange message) throws IOException
    {
        message.setCardId(stream.getInt());
        message.setNoOfParticipants(stream.getInt());
    }

    public void write(IMessageOutputStream stream, OneClickTourneyRegistrationChange message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getNoOfParticipants());
    }

    public void read(IMessageInputStream stream, OneClickTourneyLateRegistrationChange message) throws IOException
    {
        message.setCardId(stream.getInt());
        message.setLateRegInProgress(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, OneClickTourneyLateRegistrationChange message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getLateRegInProgress());
    }

    /**
     * The whole message is one vector of card ids, with nothing before or after it.
     */
    public void read(IMessageInputStream stream, OneClickTourneyTicketCardChanges message) throws IOException
    {
        message.setCardIds(getVector(stream));
    }

    public void write(IMessageOutputStream stream, OneClickTourneyTicketCardChanges message) throws IOException
    {
        put(message.getCardIds(), true, stream);
    }

    /**
     * Two strings follow the mtct id, participation id first and then session id.
     */
    public void read(IMessageInputStream stream, LSItaliaAuthorizationCodes message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setMtctId(stream.getInt());
        message.setParticipationId(stream.getString());
        message.setSessionId(stream.getString());
    }

    public void write(IMessageOutputStream stream, LSItaliaAuthorizationCodes message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getMtctId());
        stream.put(message.getParticipationId());
        stream.put(message.getSessionId());
    }

    public void read(IMessageInputStream stream, LobbyPlayerTableCounts message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setPlayerCount(stream.getInt());
        message.setTableCount(stream.getInt());
    }

    public void write(IMessageOutputStream stream, LobbyPlayerTableCounts message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getPlayerCount());
        stream.put(message.getTableCount());
    }

    /**
     * Five ints are read in order: message number, request id, game type, limit type, buy-in
     * value.
     */
    public void read(IMessageInputStream stream, RequestSNGQuickRegisterAdvanced message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setRequestId(stream.getInt());
        message.setGametype(stream.getInt());
        message.setLimitType(stream.getInt());
        message.setBuyInValue(stream.getInt());
    }

}
