package RalviVo;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import messages.FFCard;
import messages.LSCurrencyAmount;
import messages.LSTourneyCompletionChangeEvent;
import messages.LSTourneyParticipantStatus;
import messages.MTSGCard;
import messages.MTTCard;
import messages.RequestQuickSeatFastForward;
import messages.RequestQuickSeatRing;
import messages.RequestTableForMTCTParticipant;
import messages.ResponseLobbyUpdateOneClick;
import messages.ResponseMTCTTableInfoForParticipant;
import messages.ResponseQuickSeatFastForward;
import messages.ResponseQuickSeatRing;
import messages.ResponseTourneyParticipantStatus;
import messages.RingGameCard;
import messages.SNGCard;

/**
 * Encodes and decodes lobby messages positionally. No field names or tags go on the wire, so each
 * read must consume exactly the fields its matching write emits, in the same order and at the same
 * width. Reordering, adding or changing the type of one field on one side shifts every later field
 * for the peer.
 */
public class PokerLobbyMessageFactory extends PGMessageFactory {

    /**
     * The layout is the message number, then the MTCT id, then the participant status table. This
     * must stay in step with the write below.
     */
    public void read(IMessageInputStream istream, ResponseTourneyParticipantStatus dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setMtctId(istream.getInt());

        // The table is read with getHashtable, which pairs with the put(table, true, ostream) call
        // in write. A plain istream read here would not consume the same bytes.
        dataObj.setParticipantStatus(getHashtable(istream));

    }

    public void write(IMessageOutputStream ostream, ResponseTourneyParticipantStatus dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getMtctId());

        // This uses the inherited collection writer with the flag set to true, the form every
        // collection in this class uses. The reader expects exactly this encoding.
        put(dataObj.getParticipantStatus(), true, ostream);

    }

    /**
     * Unlike ResponseTourneyParticipantStatus, this message carries no message number or MTCT id.
     * The status table is the whole body.
     */
    public void read(IMessageInputStream istream, LSTourneyParticipantStatus dataObj) throws IOException {
        dataObj.setParticipantStatus(getHashtable(istream));

    }

    public void write(IMessageOutputStream ostream, LSTourneyParticipantStatus dataObj) throws IOException {
        put(dataObj.getParticipantStatus(), true, ostream);

    }

    /**
     * The layout is msgNumber, mtctId, screenName, tournamentCategory, participantNo. The single
     * string sits between int fields, so its encoding decides where the next two ints start.
     */
    public void read(IMessageInputStream istream, RequestTableForMTCTParticipant dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setMtctId(istream.getInt());
        dataObj.setScreenName(istream.getString());
        dataObj.setTournamentCategory(istream.getInt());
        dataObj.setParticipantNo(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, RequestTableForMTCTParticipant dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getMtctId());
        ostream.put(dataObj.getScreenName());
        ostream.put(dataObj.getTournamentCategory());
        ostream.put(dataObj.getParticipantNo());

    }

    /**
     * The body is five ints in a fixed order. Swapping any two still decodes without error but
     * silently assigns values to the wrong fields.
     */
    public void read(IMessageInputStream istream, ResponseMTCTTableInfoForParticipant dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setMtctId(istream.getInt());
        dataObj.setServerPeerId(istream.getInt());
        dataObj.setTableId(istream.getInt());
        dataObj.setTableSeqNumber(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, ResponseMTCTTableInfoForParticipant dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getMtctId());
        ostream.put(dataObj.getServerPeerId());
        ostream.put(dataObj.getTableId());
        ostream.put(dataObj.getTableSeqNumber());

    }

    /**
     * The end time goes through getTimestamp, not getLong. The writer must put the same timestamp
     * type so both sides agree on its width.
     */
    public void read(IMessageInputStream istream, LSTourneyCompletionChangeEvent dataObj) throws IOException {
        dataObj.setFirstRankPlayerName(istream.getString());
        dataObj.setTourneyEndTime(istream.getTimestamp());

    }

    public void write(IMessageOutputStream ostream, LSTourneyCompletionChangeEvent dataObj) throws IOException {
        ostream.put(dataObj.getFirstRankPlayerName());
        ostream.put(dataObj.getTourneyEndTime());

    }

    /**
     * FFCard shares its first twelve fields and their order with RingGameCard. After that it
     * carries poolId and the buy-in range, and ends with the pool name.
     */
    public void read(IMessageInputStream istream, FFCard dataObj) throws IOException {
        dataObj.setCardId(istream.getInt());
        dataObj.setLowerStakesOrBlinds(istream.getInt());
        dataObj.setHigherStakesOrBlinds(istream.getInt());
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setGameSpeed(istream.getInt());
        dataObj.setTag(istream.getInt());
        dataObj.setImageName(istream.getString());
        dataObj.setIsImageURL(istream.getInt());
        dataObj.setGameCurrency(istream.getString());
        // lastPlayed is a boolean here and in RingGameCard and SNGCard. MTTCard puts isFeatured,
        // also a boolean, at this position instead.
        dataObj.setLastPlayed(istream.getBoolean());
        dataObj.setPoolId(istream.getInt());
        dataObj.setMinBuyin(istream.getInt());
        dataObj.setMaxBuyin(istream.getInt());
        // The pool name is read with getStringEx, not istream.getString. It must stay paired with
        // the put(String, ostream) overload in write; the two string forms are not
        // interchangeable.
        dataObj.setPoolName(getStringEx(istream));

    }

    public void write(IMessageOutputStream ostream, FFCard dataObj) throws IOException {
        ostream.put(dataObj.getCardId());
        ostream.put(dataObj.getLowerStakesOrBlinds());
        ostream.put(dataObj.getHigherStakesOrBlinds());
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getGameSpeed());
        ostream.put(dataObj.getTag());
        ostream.put(dataObj.getImageName());
        ostream.put(dataObj.getIsImageURL());
        ostream.put(dataObj.getGameCurrency());
        ostream.put(dataObj.getLastPlayed());
        ostream.put(dataObj.getPoolId());
        ostream.put(dataObj.getMinBuyin());
        ostream.put(dataObj.getMaxBuyin());
        put(dataObj.getPoolName(), ostream);

    }

    /**
     * The MTTCard fields have mixed widths. scheduledTime is a long, status and buyInType are
     * single bytes, and the rest are ints, booleans or strings. Each getter here must match the
     * width of the value written at the same position.
     */
    public void read(IMessageInputStream istream, MTTCard dataObj) throws IOException {
        dataObj.setCardId(istream.getInt());
        dataObj.setBuyIn(istream.getInt());
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setGameSpeed(istream.getInt());
        dataObj.setTag(istream.getInt());
        dataObj.setImageName(istream.getString());
        dataObj.setIsImageURL(istream.getInt());
        dataObj.setGameCurrency(istream.getString());
        dataObj.setIsFeatured(istream.getBoolean());
        dataObj.setTourneyId(istream.getInt());
        dataObj.setScheduledTime(istream.getLong());
        // shortName uses getStringEx while the neighbouring overlayText and eventName use plain
        // getString. Each field keeps the string form its write counterpart uses.
        dataObj.setShortName(getStringEx(istream));
        dataObj.setOverlayText(istream.getString());
        dataObj.setStatus(istream.getByte());
        dataObj.setRegistrationStatus(istream.getBoolean());
        dataObj.setNoOfRegistrants(istream.getInt());
        dataObj.setBuyInType(istream.getByte());
        dataObj.setTourneyFee(istream.getInt());
        // The free-roll id list sits between scalar fields. The vector must be fully consumed
        // before colorCode-side fields are read, or every later field is misaligned.
        dataObj.setFreeRollIdList(getVector(istream));
        dataObj.setIsEvent(istream.getBoolean());
        dataObj.setEventName(istream.getString());
        dataObj.setColorCode(istream.getInt());
        dataObj.setQuintepokChampFee(istream.getInt());
        dataObj.setBountyAmount(istream.getInt());
        dataObj.setPartyPoints(istream.getInt());
        dataObj.setUnregClosed(istream.getBoolean());
        dataObj.setParticipantEntryType(istream.getInt());
        dataObj.setPlayerEntriesAllowed(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, MTTCard dataObj) throws IOException {
        ostream.put(dataObj.getCardId());
        ostream.put(dataObj.getBuyIn());
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getGameSpeed());
        ostream.put(dataObj.getTag());
        ostream.put(dataObj.getImageName());
        ostream.put(dataObj.getIsImageURL());
        ostream.put(dataObj.getGameCurrency());
        ostream.put(dataObj.getIsFeatured());
        ostream.put(dataObj.getTourneyId());
        ostream.put(dataObj.getScheduledTime());
        put(dataObj.getShortName(), ostream);
        ostream.put(dataObj.getOverlayText());
        ostream.put(dataObj.getStatus());
        ostream.put(dataObj.getRegistrationStatus());
        ostream.put(dataObj.getNoOfRegistrants());
        ostream.put(dataObj.getBuyInType());
        ostream.put(dataObj.getTourneyFee());
        put(dataObj.getFreeRollIdList(), true, ostream);
        ostream.put(dataObj.getIsEvent());
        ostream.put(dataObj.getEventName());
        ostream.put(dataObj.getColorCode());
        ostream.put(dataObj.getQuintepokChampFee());
        ostream.put(dataObj.getBountyAmount());
        ostream.put(dataObj.getPartyPoints());
        ostream.put(dataObj.getUnregClosed());
        ostream.put(dataObj.getParticipantEntryType());
        ostream.put(dataObj.getPlayerEntriesAllowed());

    }

    /**
     * RingGameCard matches FFCard up to lastPlayed. It then has no poolId, and adds uniqueCode,
     * favourite and protectionLevel after the buy-in range.
     */
    public void read(IMessageInputStream istream, RingGameCard dataObj) throws IOException {
        dataObj.setCardId(istream.getInt());
        dataObj.setLowerStakesOrBlinds(istream.getInt());
        dataObj.setHigherStakesOrBlinds(istream.getInt());
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setGameSpeed(istream.getInt());
        dataObj.setTag(istream.getInt());
        dataObj.setImageName(istream.getString());
        dataObj.setIsImageURL(istream.getInt());
        dataObj.setGameCurrency(istream.getString());
        dataObj.setLastPlayed(istream.getBoolean());
        dataObj.setMinBuyin(istream.getInt());
        dataObj.setMaxBuyin(istream.getInt());
        dataObj.setUniqueCode(istream.getString());
        dataObj.setFavourite(istream.getBoolean());
        dataObj.setProtectionLevel(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, RingGameCard dataObj) throws IOException {
        ostream.put(dataObj.getCardId());
        ostream.put(dataObj.getLowerStakesOrBlinds());
        ostream.put(dataObj.getHigherStakesOrBlinds());
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getGameSpeed());
        ostream.put(dataObj.getTag());
        ostream.put(dataObj.getImageName());
        ostream.put(dataObj.getIsImageURL());
        ostream.put(dataObj.getGameCurrency());
        ostream.put(dataObj.getLastPlayed());
        ostream.put(dataObj.getMinBuyin());
        ostream.put(dataObj.getMaxBuyin());
        ostream.put(dataObj.getUniqueCode());
        ostream.put(dataObj.getFavourite());
        ostream.put(dataObj.getProtectionLevel());

    }

    /**
     * In MTSGCard, isFeatured is read as an int. In MTTCard the same-named field is a boolean, so
     * the two cards cannot share a reader for this field.
     */
    public void read(IMessageInputStream istream, MTSGCard dataObj) throws IOException {
        dataObj.setCardId(istream.getInt());
        dataObj.setBuyIn(istream.getInt());
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setGameSpeed(istream.getInt());
        dataObj.setTag(istream.getInt());
        dataObj.setImageName(istream.getString());
        dataObj.setIsImageURL(istream.getInt());
        dataObj.setGameCurrency(istream.getString());
        dataObj.setIsFeatured(istream.getInt());
        dataObj.setTourneyId(istream.getInt());
        // sngGame comes right after tourneyId here. In SNGCard it comes much later, after
        // lastPlayed.
        dataObj.setSngGame(istream.getInt());
        dataObj.setStatus(istream.getByte());
        dataObj.setNoOfRegistrants(istream.getInt());
        dataObj.setBuyInType(istream.getByte());
        dataObj.setTourneyFee(istream.getInt());
        dataObj.setFreeRollIdList(getVector(istream));
        dataObj.setColorCode(istream.getInt());
        dataObj.setQuintepokChampFee(istream.getInt());
        dataObj.setBountyAmount(istream.getInt());
        // The name uses getStringEx and pairs with put(dataObj.getName(), ostream) in write.
        dataObj.setName(getStringEx(istream));
        dataObj.setPartyPoints(istream.getInt());
        dataObj.setMaxParticipants(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, MTSGCard dataObj) throws IOException {
        ostream.put(dataObj.getCardId());
        ostream.put(dataObj.getBuyIn());
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getGameSpeed());
        ostream.put(dataObj.getTag());
        ostream.put(dataObj.getImageName());
        ostream.put(dataObj.getIsImageURL());
        ostream.put(dataObj.getGameCurrency());
        ostream.put(dataObj.getIsFeatured());
        ostream.put(dataObj.getTourneyId());
        ostream.put(dataObj.getSngGame());
        ostream.put(dataObj.getStatus());
        ostream.put(dataObj.getNoOfRegistrants());
        ostream.put(dataObj.getBuyInType());
        ostream.put(dataObj.getTourneyFee());
        put(dataObj.getFreeRollIdList(), true, ostream);
        ostream.put(dataObj.getColorCode());
        ostream.put(dataObj.getQuintepokChampFee());
        ostream.put(dataObj.getBountyAmount());
        put(dataObj.getName(), ostream);
        ostream.put(dataObj.getPartyPoints());
        ostream.put(dataObj.getMaxParticipants());

    }

    /**
     * SNGCard puts the template id, fees, buyInType and the free-roll list before the common game
     * fields. buyInType is read as an int here, while MTTCard and MTSGCard read it as a byte.
     */
    public void read(IMessageInputStream istream, SNGCard dataObj) throws IOException {
        dataObj.setCardId(istream.getInt());
        dataObj.setTourneyTemplateId(istream.getInt());
        dataObj.setBuyIn(istream.getInt());
        dataObj.setTourneyFee(istream.getInt());
        dataObj.setBuyInType(istream.getInt());
        // This vector comes early in the card, so any change to its encoding shifts all of the
        // game fields that follow it.
        dataObj.setFreeRollIdList(getVector(istream));
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setGameSpeed(istream.getInt());
        dataObj.setTag(istream.getInt());
        dataObj.setImageName(istream.getString());
        dataObj.setIsImageURL(istream.getInt());
        dataObj.setGameCurrency(istream.getString());
        dataObj.setLastPlayed(istream.getBoolean());
        dataObj.setSngGame(istream.getInt());
        dataObj.setName(getStringEx(istream));
        dataObj.setPartyPoints(istream.getInt());
        dataObj.setUniqueCode(istream.getString());
        dataObj.setFavourite(istream.getBoolean());

    }

    public void write(IMessageOutputStream ostream, SNGCard dataObj) throws IOException {
        ostream.put(dataObj.getCardId());
        ostream.put(dataObj.getTourneyTemplateId());
        ostream.put(dataObj.getBuyIn());
        ostream.put(dataObj.getTourneyFee());
        ostream.put(dataObj.getBuyInType());
        put(dataObj.getFreeRollIdList(), true, ostream);
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getGameSpeed());
        ostream.put(dataObj.getTag());
        ostream.put(dataObj.getImageName());
        ostream.put(dataObj.getIsImageURL());
        ostream.put(dataObj.getGameCurrency());
        ostream.put(dataObj.getLastPlayed());
        ostream.put(dataObj.getSngGame());
        put(dataObj.getName(), ostream);
        ostream.put(dataObj.getPartyPoints());
        ostream.put(dataObj.getUniqueCode());
        ostream.put(dataObj.getFavourite());

    }

    /**
     * This message interleaves five collections with scalars: the card map, two order vectors, the
     * deleted ids and the ticket cards. Each collection must be read with the getter matching its
     * put, at the same position as in write.
     */
    public void read(IMessageInputStream istream, ResponseLobbyUpdateOneClick dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setAllCardsMap(getHashtable(istream));
        dataObj.setAllCardsOrder(getVector(istream));
        dataObj.setTopCardsOrder(getVector(istream));
        dataObj.setLobbyType(istream.getInt());
        // The snapshot time is a long. The other scalar fields in this message are ints or
        // booleans.
        dataObj.setSnapShotTimeInNanos(istream.getLong());
        dataObj.setIsFullUpdate(istream.getBoolean());
        dataObj.setDeletedCardIds(getVector(istream));
        dataObj.setClearAllOneClickUpdate(istream.getBoolean());
        dataObj.setTourneyTicketCards(getVector(istream));

    }

    public void write(IMessageOutputStream ostream, ResponseLobbyUpdateOneClick dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        put(dataObj.getAllCardsMap(), true, ostream);
        put(dataObj.getAllCardsOrder(), true, ostream);
        put(dataObj.getTopCardsOrder(), true, ostream);
        ostream.put(dataObj.getLobbyType());
        ostream.put(dataObj.getSnapShotTimeInNanos());
        ostream.put(dataObj.getIsFullUpdate());
        put(dataObj.getDeletedCardIds(), true, ostream);
        ostream.put(dataObj.getClearAllOneClickUpdate());
        put(dataObj.getTourneyTicketCards(), true, ostream);

    }

    /**
     * The layout is msgNumber, requestId, then six int search criteria. speedType and buyInValue
     * are the last two and are both ints.
     */
    public void read(IMessageInputStream istream, RequestQuickSeatFastForward dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setRequestId(istream.getInt());
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setLowerStakesOrBlinds(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setSpeedType(istream.getInt());
        dataObj.setBuyInValue(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, RequestQuickSeatFastForward dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getRequestId());
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getLowerStakesOrBlinds());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getSpeedType());
        ostream.put(dataObj.getBuyInValue());

    }

    /**
     * The response code is an int here. ResponseQuickSeatRing carries its response code as a byte.
     */
    public void read(IMessageInputStream istream, ResponseQuickSeatFastForward dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setRequestId(istream.getInt());
        dataObj.setResponseCode(istream.getInt());
        dataObj.setPoolId(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, ResponseQuickSeatFastForward dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getRequestId());
        ostream.put(dataObj.getResponseCode());
        ostream.put(dataObj.getPoolId());

    }

    /**
     * The table id list is read third, before any search criteria. The prevSearchedSeats vector
     * sits in the middle of the body.
     */
    public void read(IMessageInputStream istream, RequestQuickSeatRing dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setRequestId(istream.getInt());
        dataObj.setTableIdList(getVector(istream));
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setLowerStakesOrBlinds(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setSpeedType(istream.getInt());
        // selectedBuyIn and minBuyIn are longs while the stakes are ints. buyInAmount, further
        // down, is also a long.
        dataObj.setSelectedBuyIn(istream.getLong());
        dataObj.setMinBuyIn(istream.getLong());
        dataObj.setNoOfTables(istream.getInt());
        dataObj.setAnonymousFlag(istream.getInt());
        dataObj.setActionType(istream.getInt());
        dataObj.setCardId(istream.getInt());
        dataObj.setBeginnerFlag(istream.getInt());
        dataObj.setPrevSearchedSeats(getVector(istream));
        dataObj.setProtectionLevel(istream.getInt());
        // The action button id is a single byte, the only byte-width field in this request.
        dataObj.setActionButtonId(istream.getByte());
        dataObj.setSubLiquidityType(istream.getInt());
        dataObj.setRealNameTable(istream.getBoolean());
        dataObj.setAnteAmount(istream.getInt());
        dataObj.setRestrictedRoomId(istream.getInt());
        dataObj.setClubId(istream.getInt());
        dataObj.setNoOfSeats(istream.getInt());
        // buyInAmount, upperStakesOrBlinds and rebuyToMax are the last three fields.
        // upperStakesOrBlinds is an int, unlike the long buy-in amount before it.
        dataObj.setBuyInAmount(istream.getLong());
        dataObj.setUpperStakesOrBlinds(istream.getInt());
        dataObj.setRebuyToMax(istream.getBoolean());

    }

    public void write(IMessageOutputStream ostream, RequestQuickSeatRing dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getRequestId());
        put(dataObj.getTableIdList(), true, ostream);
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getLowerStakesOrBlinds());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getSpeedType());
        ostream.put(dataObj.getSelectedBuyIn());
        ostream.put(dataObj.getMinBuyIn());
        ostream.put(dataObj.getNoOfTables());
        ostream.put(dataObj.getAnonymousFlag());
        ostream.put(dataObj.getActionType());
        ostream.put(dataObj.getCardId());
        ostream.put(dataObj.getBeginnerFlag());
        put(dataObj.getPrevSearchedSeats(), true, ostream);
        ostream.put(dataObj.getProtectionLevel());
        ostream.put(dataObj.getActionButtonId());
        ostream.put(dataObj.getSubLiquidityType());
        ostream.put(dataObj.getRealNameTable());
        ostream.put(dataObj.getAnteAmount());
        ostream.put(dataObj.getRestrictedRoomId());
        ostream.put(dataObj.getClubId());
        ostream.put(dataObj.getNoOfSeats());
        ostream.put(dataObj.getBuyInAmount());
        ostream.put(dataObj.getUpperStakesOrBlinds());
        ostream.put(dataObj.getRebuyToMax());

    }

    /**
     * The response code is a single byte. Writing it at any other width would shift resultList and
     * everything after it.
     */
    public void read(IMessageInputStream istream, ResponseQuickSeatRing dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setRequestId(istream.getInt());
        dataObj.setResponseCode(istream.getByte());
        dataObj.setResultList(getVector(istream));
        dataObj.setCardId(istream.getInt());
        dataObj.setPrevSearchedSeats(getVector(istream));
        dataObj.setNextRecommendedSeater(istream.getInt());
        // The last two fields, athBlockTime and responseErrorValue, are both longs.
        dataObj.setAthBlockTime(istream.getLong());
        dataObj.setResponseErrorValue(istream.getLong());

    }

    public void write(IMessageOutputStream ostream, ResponseQuickSeatRing dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getRequestId());
        ostream.put(dataObj.getResponseCode());
        put(dataObj.getResultList(), true, ostream);
        ostream.put(dataObj.getCardId());
        put(dataObj.getPrevSearchedSeats(), true, ostream);
        ostream.put(dataObj.getNextRecommendedSeater());
        ostream.put(dataObj.getAthBlockTime());
        ostream.put(dataObj.getResponseErrorValue());

    }

    /**
     * The code is a string and the amount a long, read in that order to match write.
     */
    public void read(IMessageInputStream istream, LSCurrencyAmount dataObj) throws IOException {
        dataObj.setCurrencyCode(istream.getString());
        dataObj.setCurrencyAmount(istream.getLong());

    }

    public void write(IMessageOutputStream ostream, LSCurrencyAmount dataObj) throws IOException {
        ostream.put(dataObj.getCurrencyCode());
        ostream.put(dataObj.getCurrencyAmount());

    }

}
