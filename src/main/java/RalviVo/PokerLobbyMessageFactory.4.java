package RalviVo;

import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import messages.LSDeletedPoolDetails;
import messages.LSFlightedData;
import messages.LSMTCTCustomPropertyChangeEvent;
import messages.LSMTCTDeleteEvent;
import messages.LSMTCTLevelChangeEvent;
import messages.LSMTCTLobbyData;
import messages.LSMTCTPrizePoolChangeEvent;
import messages.LSMTCTStatusChangeEvent;
import messages.LSMixMaxData;
import messages.LSMultiDayData;
import messages.LSPoolDetails;
import messages.LSPoolDetailsDeltaUpdate;
import messages.LSPoolGameStats;
import messages.LSPoolInfoDetailsDeltaUpdate;
import messages.LSPoolPlayerCount;
import messages.LSPoolPlayerInfo;
import messages.LSPoolPlayerListDeltaUpdate;
import messages.LSPoolRemovePlayerInfo;
import messages.LSReentryInfo;
import messages.LSTabIdMTCTDetails;
import messages.LSTabIdPoolDetails;
import messages.MTCTFontDetails;
import messages.RequestPoolPlayerList;
import messages.ResponseMTCTDetailsList;
import messages.ResponsePoolDetailsList;
import messages.ResponsePoolInfoDetailsList;
import messages.ResponsePoolPlayerList;
import messages.ResponseWaitList;

/**
 * Encodes and decodes lobby messages one field at a time. Each read method must take fields in
 * exactly the order and width that its write method puts them. No field names go into the stream,
 * so order is the only thing linking the two sides. Adding or moving a field means changing both
 * methods the same way.
 */
public class PokerLobbyMessageFactory extends PGMessageFactory {

    /**
     * Writes the same leading fields as LSPoolInfoDetailsDeltaUpdate, plus a fullUpdate flag after
     * the snapshot time and a clear-all flag at the end. The reader must expect those two booleans
     * at exactly these positions.
     */
    public void write(IMessageOutputStream out, ResponsePoolInfoDetailsList message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getSnapShotTimeInNanos());
        out.put(message.getFullUpdate());
        // Collections are written with put(..., true, out) and read back with getVector or
        // getHashtable. A collection field must use that pairing on both sides.
        put(message.getPoolInfos(), true, out);
        put(message.getDeletedPoolInfos(), true, out);
        out.put(message.getClearAllTabIdSnapShots());
    }

    public void read(IMessageInputStream in, LSPoolInfoDetailsDeltaUpdate message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setSnapShotTimeInNanos(in.getLong());
        message.setPoolInfos(getVector(in));
        message.setDeletedPoolInfos(getVector(in));
    }

    /**
     * Has no fullUpdate or clear-all flag, unlike ResponsePoolInfoDetailsList, so the two layouts
     * cannot be swapped.
     */
    public void write(IMessageOutputStream out, LSPoolInfoDetailsDeltaUpdate message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getSnapShotTimeInNanos());
        put(message.getPoolInfos(), true, out);
        put(message.getDeletedPoolInfos(), true, out);
    }

    /**
     * Handles the fields of LSPoolPlayerCount and LSPoolGameStats in one record, between
     * tableInfoId and serverPeerId. handsPerHour and avgFlopsPerSeen are shorts, while avgStack
     * and avgPot are longs. Changing a width on only one side shifts every field that follows it.
     */
    public void read(IMessageInputStream in, LSPoolDetails message) throws IOException {

        message.setTableInfoId(in.getInt());
        message.setPoolId(in.getInt());
        message.setPlayerCount(in.getInt());
        message.setHandsPerHour(in.getShort());
        message.setAvgStack(in.getLong());
        message.setAvgFlopsPerSeen(in.getShort());
        message.setAvgPot(in.getLong());
        message.setServerPeerId(in.getInt());
    }

    public void write(IMessageOutputStream out, LSPoolDetails message) throws IOException {

        out.put(message.getTableInfoId());
        out.put(message.getPoolId());
        out.put(message.getPlayerCount());
        out.put(message.getHandsPerHour());
        out.put(message.getAvgStack());
        out.put(message.getAvgFlopsPerSeen());
        out.put(message.getAvgPot());
        out.put(message.getServerPeerId());
    }

    public void read(IMessageInputStream in, LSDeletedPoolDetails message) throws IOException {

        message.setPoolId(in.getInt());
    }

    public void write(IMessageOutputStream out, LSDeletedPoolDetails message) throws IOException {

        out.put(message.getPoolId());
    }

    /**
     * Reads the snapshot time and fullUpdate flag before the two vectors. LSTabIdMTCTDetails uses
     * the opposite order, so these two layouts cannot share code.
     */
    public void read(IMessageInputStream in, LSTabIdPoolDetails message) throws IOException {

        message.setSnapShotTimeInNanos(in.getLong());
        message.setFullUpdate(in.getBoolean());
        message.setPools(getVector(in));
        message.setDeletedPools(getVector(in));
    }

    public void write(IMessageOutputStream out, LSTabIdPoolDetails message) throws IOException {

        out.put(message.getSnapShotTimeInNanos());
        out.put(message.getFullUpdate());
        put(message.getPools(), true, out);
        put(message.getDeletedPools(), true, out);
    }

    public void read(IMessageInputStream in, ResponsePoolDetailsList message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setClearAllTabIdSnapShots(in.getBoolean());
        // Each value in this table is decoded by its own read method. That means a mismatch in any
        // nested type corrupts the rest of this message.
        message.setTabIdPoolDetailsMap(getHashtable(in));
    }

    public void write(IMessageOutputStream out, ResponsePoolDetailsList message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getClearAllTabIdSnapShots());
        put(message.getTabIdPoolDetailsMap(), true, out);
    }

    public void read(IMessageInputStream in, LSPoolPlayerCount message) throws IOException {

        message.setPoolId(in.getInt());
        message.setPlayerCount(in.getInt());
    }

    public void write(IMessageOutputStream out, LSPoolPlayerCount message) throws IOException {

        out.put(message.getPoolId());
        out.put(message.getPlayerCount());
    }

    /**
     * Uses the same widths as the matching fields in LSPoolDetails: short, long, short, long.
     */
    public void read(IMessageInputStream in, LSPoolGameStats message) throws IOException {

        message.setPoolId(in.getInt());
        message.setHandsPerHour(in.getShort());
        message.setAvgStack(in.getLong());
        message.setAvgFlopsPerSeen(in.getShort());
        message.setAvgPot(in.getLong());
    }

    public void write(IMessageOutputStream out, LSPoolGameStats message) throws IOException {

        out.put(message.getPoolId());
        out.put(message.getHandsPerHour());
        out.put(message.getAvgStack());
        out.put(message.getAvgFlopsPerSeen());
        out.put(message.getAvgPot());
    }

    public void read(IMessageInputStream in, LSPoolDetailsDeltaUpdate message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setTabId(in.getInt());
        message.setSnapShotTimeInNanos(in.getLong());
        message.setDeltaEvents(getVector(in));
    }

    public void write(IMessageOutputStream out, LSPoolDetailsDeltaUpdate message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getTabId());
        out.put(message.getSnapShotTimeInNanos());
        put(message.getDeltaEvents(), true, out);
    }

    public void read(IMessageInputStream in, RequestPoolPlayerList message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setPoolId(in.getInt());
    }

    public void write(IMessageOutputStream out, RequestPoolPlayerList message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getPoolId());
    }

    /**
     * noOfEntreis is a short here. Its write side must also put a short.
     */
    public void read(IMessageInputStream in, LSPoolPlayerInfo message) throws IOException {

        message.setScreenName(in.getString());
        message.setNoOfEntreis(in.getShort());
    }

    public void write(IMessageOutputStream out, LSPoolPlayerInfo message) throws IOException {

        out.put(message.getScreenName());
        out.put(message.getNoOfEntreis());
    }

    public void read(IMessageInputStream in, ResponsePoolPlayerList message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setPoolId(in.getInt());
        message.setPlayers(getVector(in));
    }

    public void write(IMessageOutputStream out, ResponsePoolPlayerList message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getPoolId());
        put(message.getPlayers(), true, out);
    }

    public void read(IMessageInputStream in, LSPoolRemovePlayerInfo message) throws IOException {

        message.setScreenName(in.getString());
    }

    public void write(IMessageOutputStream out, LSPoolRemovePlayerInfo message) throws IOException {

        out.put(message.getScreenName());
    }

    public void read(IMessageInputStream in, LSPoolPlayerListDeltaUpdate message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setPoolId(in.getInt());
        message.setDeltaEvents(getVector(in));
    }

    public void write(IMessageOutputStream out, LSPoolPlayerListDeltaUpdate message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getPoolId());
        put(message.getDeltaEvents(), true, out);
    }

    public void read(IMessageInputStream in, ResponseWaitList message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setTableId(in.getInt());
        message.setPosition(in.getInt());
        message.setSize(in.getInt());
    }

    public void write(IMessageOutputStream out, ResponseWaitList message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getTableId());
        out.put(message.getPosition());
        out.put(message.getSize());
    }

    /**
     * The order here is the wire order. The first fields, through UnregClosed, run alphabetically,
     * but the rest do not, so sorting the list would change the layout. This method and the write
     * method below must stay line for line in step.
     */
    public void read(IMessageInputStream in, LSMTCTLobbyData message) throws IOException {

        message.setAddonSupported(in.getBoolean());
        message.setAllowLateRegistration(in.getBoolean());
        message.setAllowLateRegistrationTillLevel(in.getInt());
        message.setAllowedCountryCodes(in.getString());
        message.setAnnounceTime(in.getTimestamp());
        message.setBountyAmount(in.getInt());
        message.setBuyIn(in.getInt());
        // buyInInfo, name, tournamentDescription and shortName use getStringEx, which pairs with
        // put(value, out). The other strings use getString, which pairs with out.put(value).
        // Mixing the two forms for one field breaks the layout from that field on.
        message.setBuyInInfo(getStringEx(in));
        // colorCode, gamePlayType, rebuyAddonStatus, flightedMTTType, bountyType and
        // blindLevelType are single bytes. All six must be written with byte-valued getters.
        message.setColorCode(in.getByte());
        message.setEntryFee(in.getInt());
        message.setFirstRankPlayerName(in.getString());
        message.setGameCurrency(in.getString());
        message.setGamePlayType(in.getByte());
        message.setGameType(in.getInt());
        message.setIsQuinteTourney(in.getBoolean());
        message.setLateRegInProgress(in.getBoolean());
        message.setLimitType(in.getInt());
        message.setMaxParticipants(in.getInt());
        message.setMaxSeats(in.getInt());
        message.setMtctEvents(getVector(in));
        message.setMtctId(in.getInt());
        message.setMtsgId(in.getInt());
        message.setMttType(in.getInt());
        message.setName(getStringEx(in));
        message.setNoOfParticipants(in.getInt());
        message.setNoOfPlayers(in.getInt());
        message.setPartyPoints(in.getInt());
        message.setQuintepokChampFee(in.getInt());
        message.setRebuyAddonStatus(in.getByte());
        message.setRegistrationEndTime(in.getTimestamp());
        message.setRegistrationStartTime(in.getTimestamp());
        message.setStatus(in.getInt());
        message.setTotalPrizePool(in.getLong());
        message.setTotalRoundCount(in.getInt());
        message.setTournamentDescription(getStringEx(in));
        message.setTourneyCurrentLevel(in.getInt());
        message.setTourneyEndTime(in.getTimestamp());
        message.setTourneyStartTime(in.getTimestamp());
        message.setTrnyMinPlrs(in.getInt());
        message.setTrnyTypeId(in.getInt());
        message.setUnRegOffset(in.getLong());
        message.setUnregClosed(in.getBoolean());
        message.setQualifiers(getVector(in));
        message.setTabIds(getVector(in));
        message.setImage(in.getString());
        message.setIsLink(in.getBoolean());
        message.setFeaturedPosition(in.getInt());
        message.setIsFeatured(in.getBoolean());
        message.setOverLayText(in.getString());
        message.setShortName(getStringEx(in));
        message.setTournamentCategory(in.getInt());
        message.setTournamentType(in.getInt());
        // trnyFeePercent is a short, unlike the int fee fields around it.
        message.setTrnyFeePercent(in.getShort());
        message.setIsTrnyFeeTypePercent(in.getBoolean());
        message.setTemplateId(in.getInt());
        message.setPasswordProtected(in.getBoolean());
        message.setParticipantEntryType(in.getInt());
        message.setPlayerEntriesAllowed(in.getInt());
        message.setEventSeriesType(in.getInt());
        message.setFlightedMTTType(in.getByte());
        message.setEventSeriesTypes(getVector(in));
        message.setBountyType(in.getByte());
        message.setBountyTopUpPercentage(in.getInt());
        // Nested objects come back from getInternalObject and are cast to the type expected at
        // this position. If the stream holds a different type here, the cast throws
        // ClassCastException. The write side must put the same object type in the same slot.
        message.setMultiDayData((LSMultiDayData) getInternalObject(in));
        message.setFlightedData((LSFlightedData) getInternalObject(in));
        message.setGuaranteedPrizePoolRanges(getVector(in));
        message.setBlindLevelType(in.getByte());
        message.setSubLiquidityType(in.getInt());
        message.setGenderAllowed(in.getString());
        message.setMixmaxData((LSMixMaxData) getInternalObject(in));
        message.setGuaranteedAmount(in.getLong());
        message.setFontDetails((MTCTFontDetails) getInternalObject(in));
        message.setLrCloseTime(in.getLong());
        message.setRemainingLRTime(in.getLong());
        message.setRealNameGame(in.getBoolean());
        message.setAgeRestrictionValue(in.getInt());
        message.setReentryInfo((LSReentryInfo) getInternalObject(in));
        message.setDefaultChips(in.getLong());
        message.setBigBlindAmount(in.getLong());
        message.setSpeedFilterType(in.getInt());
        message.setOnDemandMTCT(in.getBoolean());
    }

    /**
     * Must mirror read(IMessageInputStream, LSMTCTLobbyData) field for field, including which
     * string form and which nested object goes in each slot.
     */
    public void write(IMessageOutputStream out, LSMTCTLobbyData message) throws IOException {

        out.put(message.getAddonSupported());
        out.put(message.getAllowLateRegistration());
        out.put(message.getAllowLateRegistrationTillLevel());
        out.put(message.getAllowedCountryCodes());
        out.put(message.getAnnounceTime());
        out.put(message.getBountyAmount());
        out.put(message.getBuyIn());
        // Uses put(value, out) because the reader decodes this field with getStringEx.
        put(message.getBuyInInfo(), out);
        out.put(message.getColorCode());
        out.put(message.getEntryFee());
        out.put(message.getFirstRankPlayerName());
        out.put(message.getGameCurrency());
        out.put(message.getGamePlayType());
        out.put(message.getGameType());
        out.put(message.getIsQuinteTourney());
        out.put(message.getLateRegInProgress());
        out.put(message.getLimitType());
        out.put(message.getMaxParticipants());
        out.put(message.getMaxSeats());
        put(message.getMtctEvents(), true, out);
        out.put(message.getMtctId());
        out.put(message.getMtsgId());
        out.put(message.getMttType());
        put(message.getName(), out);
        out.put(message.getNoOfParticipants());
        out.put(message.getNoOfPlayers());
        out.put(message.getPartyPoints());
        out.put(message.getQuintepokChampFee());
        out.put(message.getRebuyAddonStatus());
        out.put(message.getRegistrationEndTime());
        out.put(message.getRegistrationStartTime());
        out.put(message.getStatus());
        out.put(message.getTotalPrizePool());
        out.put(message.getTotalRoundCount());
        put(message.getTournamentDescription(), out);
        out.put(message.getTourneyCurrentLevel());
        out.put(message.getTourneyEndTime());
        out.put(message.getTourneyStartTime());
        out.put(message.getTrnyMinPlrs());
        out.put(message.getTrnyTypeId());
        out.put(message.getUnRegOffset());
        out.put(message.getUnregClosed());
        put(message.getQualifiers(), true, out);
        put(message.getTabIds(), true, out);
        out.put(message.getImage());
        out.put(message.getIsLink());
        out.put(message.getFeaturedPosition());
        out.put(message.getIsFeatured());
        out.put(message.getOverLayText());
        put(message.getShortName(), out);
        out.put(message.getTournamentCategory());
        out.put(message.getTournamentType());
        out.put(message.getTrnyFeePercent());
        out.put(message.getIsTrnyFeeTypePercent());
        out.put(message.getTemplateId());
        out.put(message.getPasswordProtected());
        out.put(message.getParticipantEntryType());
        out.put(message.getPlayerEntriesAllowed());
        out.put(message.getEventSeriesType());
        out.put(message.getFlightedMTTType());
        put(message.getEventSeriesTypes(), true, out);
        out.put(message.getBountyType());
        out.put(message.getBountyTopUpPercentage());
        // Nested objects are written in the same slots where the reader casts them: multi-day,
        // flighted, mixmax, font details and reentry info.
        put(message.getMultiDayData(), out);
        put(message.getFlightedData(), out);
        put(message.getGuaranteedPrizePoolRanges(), true, out);
        out.put(message.getBlindLevelType());
        out.put(message.getSubLiquidityType());
        out.put(message.getGenderAllowed());
        put(message.getMixmaxData(), out);
        out.put(message.getGuaranteedAmount());
        put(message.getFontDetails(), out);
        out.put(message.getLrCloseTime());
        out.put(message.getRemainingLRTime());
        out.put(message.getRealNameGame());
        out.put(message.getAgeRestrictionValue());
        put(message.getReentryInfo(), out);
        out.put(message.getDefaultChips());
        out.put(message.getBigBlindAmount());
        out.put(message.getSpeedFilterType());
        out.put(message.getOnDemandMTCT());
    }

    /**
     * In this layout the three vectors are separated by the snapshot time and fullUpdate flag. The
     * two leading vectors, the long, the boolean and the final vector must keep this exact order.
     */
    public void read(IMessageInputStream in, LSTabIdMTCTDetails message) throws IOException {

        message.setMtcts(getVector(in));
        message.setDeletedMtcts(getVector(in));
        message.setSnapShotTimeInNanos(in.getLong());
        message.setFullUpdate(in.getBoolean());
        message.setUpdatemtcts(getVector(in));
    }

    public void write(IMessageOutputStream out, LSTabIdMTCTDetails message) throws IOException {

        put(message.getMtcts(), true, out);
        put(message.getDeletedMtcts(), true, out);
        out.put(message.getSnapShotTimeInNanos());
        out.put(message.getFullUpdate());
        put(message.getUpdatemtcts(), true, out);
    }

    public void read(IMessageInputStream in, ResponseMTCTDetailsList message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setClearAllTabIdSnapShots(in.getBoolean());
        message.setTabIdMtctDetailsMap(getHashtable(in));
    }

    public void write(IMessageOutputStream out, ResponseMTCTDetailsList message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getClearAllTabIdSnapShots());
        put(message.getTabIdMtctDetailsMap(), true, out);
    }

    public void read(IMessageInputStream in, LSMTCTDeleteEvent message) throws IOException {

        message.setMtctId(in.getInt());
    }

    public void write(IMessageOutputStream out, LSMTCTDeleteEvent message) throws IOException {

        out.put(message.getMtctId());
    }

    public void read(IMessageInputStream in, LSMTCTStatusChangeEvent message) throws IOException {

        message.setMtctId(in.getInt());
        message.setStatus(in.getInt());
    }

    public void write(IMessageOutputStream out, LSMTCTStatusChangeEvent message) throws IOException {

        out.put(message.getMtctId());
        out.put(message.getStatus());
    }

    /**
     * Repeats, in a different order, only the fields of LSMTCTLobbyData that can change through
     * this event. buyInInfo keeps the getStringEx form here as well.
     */
    public void read(IMessageInputStream in, LSMTCTCustomPropertyChangeEvent message) throws IOException {

        message.setAllowedCountryCodes(in.getString());
        message.setBuyInInfo(getStringEx(in));
        message.setMtctId(in.getInt());
        message.setPartyPoints(in.getInt());
    }

    public void write(IMessageOutputStream out, LSMTCTCustomPropertyChangeEvent message) throws IOException {

        out.put(message.getAllowedCountryCodes());
        put(message.getBuyInInfo(), out);
        out.put(message.getMtctId());
        out.put(message.getPartyPoints());
    }

    /**
     * currentLevel comes before mtctId here, whereas the other MTCT events start with mtctId.
     * Don't reorder this to match them.
     */
    public void read(IMessageInputStream in, LSMTCTLevelChangeEvent message) throws IOException {

        message.setCurrentLevel(in.getInt());
        message.setMtctId(in.getInt());
        message.setCurrSeatSize(in.getInt());
        // bigBlindAmount is a long, the same width as in LSMTCTLobbyData.
        message.setBigBlindAmount(in.getLong());
    }

    public void write(IMessageOutputStream out, LSMTCTLevelChangeEvent message) throws IOException {

        out.put(message.getCurrentLevel());
        out.put(message.getMtctId());
        out.put(message.getCurrSeatSize());
        out.put(message.getBigBlindAmount());
    }

    /**
     * totalPrizePool is a long and placesPaid is an int. Both widths must match on the write side.
     */
    public void read(IMessageInputStream in, LSMTCTPrizePoolChangeEvent message) throws IOException {

        message.setMtctId(in.getInt());
        message.setTotalPrizePool(in.getLong());
        message.setPlacesPaid(in.getInt());
    }

    public void write(IMessageOutputStream out, LSMTCTPrizePoolChangeEvent message) throws IOException {

        out.put(message.getMtctId());
        out.put(message.getTotalPrizePool());
        out.put(message.getPlacesPaid());
    }

}
