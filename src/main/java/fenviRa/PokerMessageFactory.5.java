package fenviRa;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.messages.GameServerProperties;

import java.io.IOException;
import messages.AddBuddy;
import messages.AutoOptionToOptionsMapping;
import messages.AutoOptionToOptionsMappings;
import messages.BlockBuddy;
import messages.Buddy;
import messages.BuddyList;
import messages.ChangeInLevel;
import messages.CreatePvtTable;
import messages.GameTableStatus;
import messages.GiveTourneyChips;
import messages.HighlightWinCards;
import messages.InviteBuddy;
import messages.MorePlayMoneyResponse;
import messages.PlayerDealCards;
import messages.PlayerStatus;
import messages.PrevPlayingGTs;
import messages.PvtTableType;
import messages.RemoveBuddy;
import messages.RemoveLobbyTable;
import messages.RemovePlayer;
import messages.ReserveSeat;
import messages.ShowCardsOptions;
import messages.SidePot;
import messages.TableTransfer;
import messages.TimeOut;
import messages.TourneyResult;
import messages.UnReserveSeat;
import messages.ValidFreeRolls;
import messages.WaitStatus;
import messages.Winner;
import messages.WinnerCards;

/**
 * Reads and writes poker messages such as table status, seat, player,
 * tournament, winner and buddy messages from and to the message streams.
 */
public class PokerMessageFactory extends PGMessageFactory {

    /**
     * Fields are read in exactly the order and width that write(os, GameTableStatus) emits them.
     * Nothing in the stream names a field, so every line here must have a twin at the same
     * position in write. Adding, dropping or reordering a line on one side only shifts every later
     * field. Widths matter as much as order: AvgFlopSeen is one byte but AvgPot is a long. Reading
     * a long where a byte was written consumes seven bytes that belong to the next fields.
     */
    public void read(IMessageInputStream is, GameTableStatus gameTableStatus) throws IOException {
        gameTableStatus.setActiveFlag(is.getBoolean());
        gameTableStatus.setAllowPlayerToSit(is.getBoolean());
        gameTableStatus.setAnte(is.getLong());
        gameTableStatus.setAutoLoad(is.getBoolean());
        gameTableStatus.setAvgFlopSeen(is.getByte());
        gameTableStatus.setAvgPot(is.getLong());
        gameTableStatus.setBigBlind(is.getLong());
        gameTableStatus.setBringIn(is.getInt());
        // Lists are read with getVector and written with put(list, true, os). These two calls must
        // stay together for each list field, or the rest of the message is read from the wrong
        // offset.
        gameTableStatus.setCasinoTrnyLevelInfo(getVector(is));
        gameTableStatus.setCountDownTime(is.getShort());
        gameTableStatus.setDbTableInfoId(is.getInt());
        gameTableStatus.setDisconProtectType(is.getInt());
        gameTableStatus.setFamilyId(is.getByte());
        gameTableStatus.setFppBuyIn(is.getInt());
        // The currency uses is.getString and os.put, unlike the table name further down. The two
        // string fields are encoded by different calls.
        gameTableStatus.setGameCurrency(is.getString());
        gameTableStatus.setGameId(is.getLong());
        gameTableStatus.setGamePlayType(is.getInt());
        gameTableStatus.setGameTypeId(is.getInt());
        gameTableStatus.setGroupId(is.getInt());
        gameTableStatus.setHandsPerHour(is.getShort());
        gameTableStatus.setHuTableType(is.getByte());
        gameTableStatus.setIsChampionshipTable(is.getBoolean());
        gameTableStatus.setIsTBTRandomized(is.getBoolean());
        gameTableStatus.setJackpotId(is.getInt());
        gameTableStatus.setMaxBuyInAmount(is.getInt());
        gameTableStatus.setMaxNoOfSeats(is.getInt());
        gameTableStatus.setMinBuyInAmount(is.getInt());
        gameTableStatus.setMtctBuyIn(is.getInt());
        gameTableStatus.setMtctId(is.getInt());
        gameTableStatus.setPlayerCount(is.getInt());
        gameTableStatus.setPlayersPerFlop(is.getInt());
        gameTableStatus.setPvtTableType(is.getByte());
        gameTableStatus.setReservedSeatsCount(is.getByte());
        gameTableStatus.setServerPeerId(is.getInt());
        gameTableStatus.setSmallBlind(is.getLong());
        gameTableStatus.setStakesLowerLimit(is.getInt());
        gameTableStatus.setStakesUpperLimit(is.getInt());
        gameTableStatus.setTabIds(getVector(is));
        gameTableStatus.setTableCategory(is.getInt());
        gameTableStatus.setTableColorCode(is.getByte());
        gameTableStatus.setTableId(is.getInt());
        gameTableStatus.setTableLimitType(is.getInt());
        // The table name is the only string here read through getStringEx rather than
        // is.getString. It pairs with put(getTableName(), os) in write, not with os.put. Swapping
        // either side to the other call changes the bytes read or written for this field and
        // misaligns everything after it.
        gameTableStatus.setTableName(getStringEx(is));
        gameTableStatus.setTableTypeId(is.getInt());
        gameTableStatus.setTbtMaxTime(is.getByte());
        gameTableStatus.setTourneyBuyIn(is.getInt());
        gameTableStatus.setTourneyEntryFee(is.getInt());
        gameTableStatus.setTourneyGameStatus(is.getInt());
        gameTableStatus.setTrnyChips(is.getLong());
        gameTableStatus.setWaitListCount(is.getInt());
        gameTableStatus.setWatchersCount(is.getInt());
        gameTableStatus.setProtectionLevel(is.getInt());
        gameTableStatus.setChallengeType(is.getInt());
        gameTableStatus.setTournamentCategory(is.getInt());
        gameTableStatus.setBountyFee(is.getInt());
        gameTableStatus.setTableProfileType(is.getInt());
        gameTableStatus.setTrnyMixMaxType(is.getInt());
        gameTableStatus.setBalanceThreshold(is.getInt());
        gameTableStatus.setRebuyAddonTrnyTable(is.getBoolean());
        gameTableStatus.setRealNameTable(is.getBoolean());
        gameTableStatus.setAnteCashAmount(is.getInt());
        gameTableStatus.setRestrictedRoomId(is.getInt());
        gameTableStatus.setClubId(is.getInt());
        gameTableStatus.setIsFFTable(is.getBoolean());
        gameTableStatus.setSngPayOutType(is.getByte());
        gameTableStatus.setAthApplicable(is.getBoolean());
    }

    /**
     * Mirror of read(is, GameTableStatus): same fields, same order, same widths. Which os.put
     * overload runs depends on each getter's declared return type. So if a getter changes from int
     * to long, this method writes eight bytes instead of four even though the line looks the same,
     * and the reader's getInt no longer matches.
     */
    public void write(IMessageOutputStream os, GameTableStatus gameTableStatus) throws IOException {
        os.put(gameTableStatus.getActiveFlag());
        os.put(gameTableStatus.getAllowPlayerToSit());
        os.put(gameTableStatus.getAnte());
        os.put(gameTableStatus.getAutoLoad());
        os.put(gameTableStatus.getAvgFlopSeen());
        os.put(gameTableStatus.getAvgPot());
        os.put(gameTableStatus.getBigBlind());
        os.put(gameTableStatus.getBringIn());
        // Pairs with getVector(is) in read. Keep the same flag on every list field so each one
        // matches its reader.
        put(gameTableStatus.getCasinoTrnyLevelInfo(), true, os);
        os.put(gameTableStatus.getCountDownTime());
        os.put(gameTableStatus.getDbTableInfoId());
        os.put(gameTableStatus.getDisconProtectType());
        os.put(gameTableStatus.getFamilyId());
        os.put(gameTableStatus.getFppBuyIn());
        os.put(gameTableStatus.getGameCurrency());
        os.put(gameTableStatus.getGameId());
        os.put(gameTableStatus.getGamePlayType());
        os.put(gameTableStatus.getGameTypeId());
        os.put(gameTableStatus.getGroupId());
        os.put(gameTableStatus.getHandsPerHour());
        os.put(gameTableStatus.getHuTableType());
        os.put(gameTableStatus.getIsChampionshipTable());
        os.put(gameTableStatus.getIsTBTRandomized());
        os.put(gameTableStatus.getJackpotId());
        os.put(gameTableStatus.getMaxBuyInAmount());
        os.put(gameTableStatus.getMaxNoOfSeats());
        os.put(gameTableStatus.getMinBuyInAmount());
        os.put(gameTableStatus.getMtctBuyIn());
        os.put(gameTableStatus.getMtctId());
        os.put(gameTableStatus.getPlayerCount());
        os.put(gameTableStatus.getPlayersPerFlop());
        os.put(gameTableStatus.getPvtTableType());
        os.put(gameTableStatus.getReservedSeatsCount());
        os.put(gameTableStatus.getServerPeerId());
        os.put(gameTableStatus.getSmallBlind());
        os.put(gameTableStatus.getStakesLowerLimit());
        os.put(gameTableStatus.getStakesUpperLimit());
        put(gameTableStatus.getTabIds(), true, os);
        os.put(gameTableStatus.getTableCategory());
        os.put(gameTableStatus.getTableColorCode());
        os.put(gameTableStatus.getTableId());
        os.put(gameTableStatus.getTableLimitType());
        // Pairs with getStringEx on the read side. Using os.put here instead would break that
        // pairing.
        put(gameTableStatus.getTableName(), os);
        os.put(gameTableStatus.getTableTypeId());
        os.put(gameTableStatus.getTbtMaxTime());
        os.put(gameTableStatus.getTourneyBuyIn());
        os.put(gameTableStatus.getTourneyEntryFee());
        os.put(gameTableStatus.getTourneyGameStatus());
        os.put(gameTableStatus.getTrnyChips());
        os.put(gameTableStatus.getWaitListCount());
        os.put(gameTableStatus.getWatchersCount());
        os.put(gameTableStatus.getProtectionLevel());
        os.put(gameTableStatus.getChallengeType());
        os.put(gameTableStatus.getTournamentCategory());
        os.put(gameTableStatus.getBountyFee());
        os.put(gameTableStatus.getTableProfileType());
        os.put(gameTableStatus.getTrnyMixMaxType());
        os.put(gameTableStatus.getBalanceThreshold());
        os.put(gameTableStatus.getRebuyAddonTrnyTable());
        os.put(gameTableStatus.getRealNameTable());
        os.put(gameTableStatus.getAnteCashAmount());
        os.put(gameTableStatus.getRestrictedRoomId());
        os.put(gameTableStatus.getClubId());
        os.put(gameTableStatus.getIsFFTable());
        os.put(gameTableStatus.getSngPayOutType());
        os.put(gameTableStatus.getAthApplicable());
    }

    public void read(IMessageInputStream is, RemoveLobbyTable removeLobbyTable) throws IOException {
        removeLobbyTable.setMsgNumber(is.getInt());
        removeLobbyTable.setTableId(is.getInt());
    }

    public void write(IMessageOutputStream os, RemoveLobbyTable removeLobbyTable) throws IOException {
        os.put(removeLobbyTable.getMsgNumber());
        os.put(removeLobbyTable.getTableId());
    }

    public void read(IMessageInputStream is, RemovePlayer removePlayer) throws IOException {
        removePlayer.setMsgNumber(is.getInt());
        removePlayer.setDontShowSeatOpen(is.getBoolean());
        removePlayer.setIsReserved(is.getBoolean());
        removePlayer.setIsSeatedPlayer(is.getBoolean());
        removePlayer.setSeatNumber(is.getInt());
    }

    public void write(IMessageOutputStream os, RemovePlayer removePlayer) throws IOException {
        os.put(removePlayer.getMsgNumber());
        os.put(removePlayer.getDontShowSeatOpen());
        os.put(removePlayer.getIsReserved());
        os.put(removePlayer.getIsSeatedPlayer());
        os.put(removePlayer.getSeatNumber());
    }

    public void read(IMessageInputStream is, ReserveSeat reserveSeat) throws IOException {
        reserveSeat.setMsgNumber(is.getInt());
        reserveSeat.setSeatNumber(is.getInt());
    }

    public void write(IMessageOutputStream os, ReserveSeat reserveSeat) throws IOException {
        os.put(reserveSeat.getMsgNumber());
        os.put(reserveSeat.getSeatNumber());
    }

    public void read(IMessageInputStream is, ShowCardsOptions showCardsOptions) throws IOException {
        showCardsOptions.setMsgNumber(is.getInt());
        showCardsOptions.setShowCardsOptionId(is.getInt());
        showCardsOptions.setTimeOut(is.getInt());
    }

    public void write(IMessageOutputStream os, ShowCardsOptions showCardsOptions) throws IOException {
        os.put(showCardsOptions.getMsgNumber());
        os.put(showCardsOptions.getShowCardsOptionId());
        os.put(showCardsOptions.getTimeOut());
    }

    public void read(IMessageInputStream is,TimeOut timeOut) throws IOException {
        timeOut.setMsgNumber(is.getInt());
        timeOut.setPeriod(is.getInt());
        // The seat here is a single byte, while ReserveSeat, UnReserveSeat and RemovePlayer send
        // seat numbers as ints. Keep each message's own width.
        timeOut.setSeatNo(is.getByte());
        // ShowClockAt is a long. The other TimeOut fields around it are ints and a byte.
        timeOut.setShowClockAt(is.getLong());
        timeOut.setTimeOutType(is.getInt());
    }

    public void write(IMessageOutputStream os,TimeOut timeOut) throws IOException {
        os.put(timeOut.getMsgNumber());
        os.put(timeOut.getPeriod());
        os.put(timeOut.getSeatNo());
        os.put(timeOut.getShowClockAt());
        os.put(timeOut.getTimeOutType());
    }

    public void read(IMessageInputStream is,WaitStatus waitStatus) throws IOException {
        waitStatus.setMsgNumber(is.getInt());
        waitStatus.setWaitingNo(is.getInt());
        waitStatus.setWaitingStatus(is.getInt());
        waitStatus.setWaitingUsersCount(is.getInt());
    }

    public void write(IMessageOutputStream os,WaitStatus waitStatus) throws IOException {
        os.put(waitStatus.getMsgNumber());
        os.put(waitStatus.getWaitingNo());
        os.put(waitStatus.getWaitingStatus());
        os.put(waitStatus.getWaitingUsersCount());
    }

    /**
     * Cards come first as a list and the seating position follows. There is no message number, so
     * the first bytes of this message are the list itself.
     */
    public void read(IMessageInputStream is, PlayerDealCards playerDealCards) throws IOException {
        playerDealCards.setCards(getVector(is));
        playerDealCards.setSeatingPosition(is.getInt());
    }

    public void write(IMessageOutputStream os, PlayerDealCards playerDealCards) throws IOException {
        put(playerDealCards.getCards(), true, os);
        os.put(playerDealCards.getSeatingPosition());
    }

    /**
     * Two lists sit inside this message, the bet vector and the cards. Each uses getVector and
     * must stay matched with put(list, true, os) in write at the same position. All text fields
     * here use is.getString and os.put. None uses the getStringEx variant.
     */
    public void read(IMessageInputStream is, PlayerStatus playerStatus) throws IOException {
        playerStatus.setAvatarImage(is.getString());
        playerStatus.setBalance(is.getLong());
        playerStatus.setBet(is.getLong());
        playerStatus.setBetVector(getVector(is));
        playerStatus.setBrandId(is.getString());
        playerStatus.setCards(getVector(is));
        playerStatus.setChatIndicator(is.getBoolean());
        playerStatus.setCity(is.getString());
        playerStatus.setCountry(is.getString());
        playerStatus.setImageURL(is.getString());
        playerStatus.setIsCustomAvatar(is.getBoolean());
        playerStatus.setIsSeatedPlayer(is.getBoolean());
        playerStatus.setPlayerId(is.getString());
        playerStatus.setPointCardStatus(is.getByte());
        playerStatus.setSeatingPosition(is.getInt());
        playerStatus.setSex(is.getString());
        playerStatus.setState(is.getInt());
        playerStatus.setAvatarImageName(is.getString());
        playerStatus.setAvatarImagePath(is.getString());
        playerStatus.setForceSitOutReasonId(is.getByte());
        playerStatus.setPlayerAccountId(is.getInt());
        playerStatus.setPlayerFullName(is.getString());
        playerStatus.setPlayerRealName(is.getString());
        playerStatus.setPlayerNoteId(is.getString());
        playerStatus.setPrivateScn(is.getBoolean());
        playerStatus.setCountryCode(is.getString());
    }

    /**
     * Mirror of read(is, PlayerStatus). The order and the getString/os.put pairing must stay
     * identical on both sides.
     */
    public void write(IMessageOutputStream os, PlayerStatus playerStatus) throws IOException {
        os.put(playerStatus.getAvatarImage());
        os.put(playerStatus.getBalance());
        os.put(playerStatus.getBet());
        put(playerStatus.getBetVector(), true, os);
        os.put(playerStatus.getBrandId());
        put(playerStatus.getCards(), true, os);
        os.put(playerStatus.getChatIndicator());
        os.put(playerStatus.getCity());
        os.put(playerStatus.getCountry());
        os.put(playerStatus.getImageURL());
        os.put(playerStatus.getIsCustomAvatar());
        os.put(playerStatus.getIsSeatedPlayer());
        os.put(playerStatus.getPlayerId());
        os.put(playerStatus.getPointCardStatus());
        os.put(playerStatus.getSeatingPosition());
        os.put(playerStatus.getSex());
        os.put(playerStatus.getState());
        os.put(playerStatus.getAvatarImageName());
        os.put(playerStatus.getAvatarImagePath());
        os.put(playerStatus.getForceSitOutReasonId());
        os.put(playerStatus.getPlayerAccountId());
        os.put(playerStatus.getPlayerFullName());
        os.put(playerStatus.getPlayerRealName());
        os.put(playerStatus.getPlayerNoteId());
        os.put(playerStatus.getPrivateScn());
        os.put(playerStatus.getCountryCode());
    }

    /**
     * The password travels as a plain string between the message number and the nested table type.
     */
    public void read(IMessageInputStream is, CreatePvtTable createPvtTable) throws IOException {
        createPvtTable.setMsgNumber(is.getInt());
        createPvtTable.setPassword(is.getString());
        // The nested private table type comes from getInternalObject and is cast to PvtTableType.
        // If the stream holds another type at this position, the cast throws ClassCastException. A
        // null result passes the cast and is stored as it is.
        createPvtTable.setPrivateTableType((PvtTableType) getInternalObject(is));
    }

    public void write(IMessageOutputStream os, CreatePvtTable createPvtTable) throws IOException {
        os.put(createPvtTable.getMsgNumber());
        os.put(createPvtTable.getPassword());
        // Written with put(object, os) so that getInternalObject on the read side finds it at the
        // same position. Switching either side to a different call breaks the pair.
        put(createPvtTable.getPrivateTableType(), os);
    }

    public void read(IMessageInputStream is, SidePot sidePot) throws IOException {
        sidePot.setAmount(is.getLong());
        sidePot.setPotNo(is.getInt());
        sidePot.setSeatNo(is.getByte());
    }

    public void write(IMessageOutputStream os, SidePot sidePot) throws IOException {
        os.put(sidePot.getAmount());
        os.put(sidePot.getPotNo());
        os.put(sidePot.getSeatNo());
    }

    /**
     * Unlike most messages in this class, Winner carries no leading message number; the amount
     * comes first. SidePot, WinnerCards, PlayerDealCards, PlayerStatus, Buddy,
     * AutoOptionToOptionsMapping and GameTableStatus also start without one. Do not add a getInt
     * here unless write adds the matching put.
     */
    public void read(IMessageInputStream is, Winner winner) throws IOException {
        winner.setAmount(is.getLong());
        winner.setTaxAmount(is.getLong());
        winner.setWinnerId(is.getString());
        // This value travels as an int, four bytes, even though its name reads like a flag.
        // Changing it to getBoolean on only one side shifts nothing else here, since it is the
        // last field, but still breaks the value.
        winner.setIsCashoutEqtyWinner(is.getInt());
    }

    public void write(IMessageOutputStream os, Winner winner) throws IOException {
        os.put(winner.getAmount());
        os.put(winner.getTaxAmount());
        os.put(winner.getWinnerId());
        os.put(winner.getIsCashoutEqtyWinner());
    }

    public void read(IMessageInputStream is, UnReserveSeat unReserveSeat) throws IOException {
        unReserveSeat.setMsgNumber(is.getInt());
        unReserveSeat.setSeatNumber(is.getInt());
    }

    public void write(IMessageOutputStream os, UnReserveSeat unReserveSeat) throws IOException {
        os.put(unReserveSeat.getMsgNumber());
        os.put(unReserveSeat.getSeatNumber());
    }

    public void read(IMessageInputStream is, MorePlayMoneyResponse morePlayMoneyResponse) throws IOException {
        morePlayMoneyResponse.setMsgNumber(is.getInt());
        morePlayMoneyResponse.setResponseId(is.getInt());
        morePlayMoneyResponse.setUpdatedPlayMoney(is.getLong());
    }

    public void write(IMessageOutputStream os, MorePlayMoneyResponse morePlayMoneyResponse) throws IOException {
        os.put(morePlayMoneyResponse.getMsgNumber());
        os.put(morePlayMoneyResponse.getResponseId());
        os.put(morePlayMoneyResponse.getUpdatedPlayMoney());
    }

    public void read(IMessageInputStream is, GiveTourneyChips giveTourneyChips) throws IOException {
        giveTourneyChips.setMsgNumber(is.getInt());
        giveTourneyChips.setTourneyChips(is.getLong());
        giveTourneyChips.setTrnyStartedAt(is.getLong());
    }

    public void write(IMessageOutputStream os, GiveTourneyChips giveTourneyChips) throws IOException {
        os.put(giveTourneyChips.getMsgNumber());
        os.put(giveTourneyChips.getTourneyChips());
        os.put(giveTourneyChips.getTrnyStartedAt());
    }

    public void read(IMessageInputStream is, TourneyResult tourneyResult) throws IOException {
        tourneyResult.setMsgNumber(is.getInt());
        tourneyResult.setAccountCurrencyCode(is.getString());
        // AmountAC and WinAmount are ints on the wire, while Winner and SidePot amounts are longs.
        // Widening one of them requires the same change in write, or RollOver of the following
        // fields on the reader follows.
        tourneyResult.setAmountAC(is.getInt());
        tourneyResult.setHuRematchDialogueTime(is.getInt());
        tourneyResult.setRank(is.getInt());
        tourneyResult.setSttReplayAllowed(is.getBoolean());
        tourneyResult.setWinAmount(is.getInt());
    }

    public void write(IMessageOutputStream os, TourneyResult tourneyResult) throws IOException {
        os.put(tourneyResult.getMsgNumber());
        os.put(tourneyResult.getAccountCurrencyCode());
        os.put(tourneyResult.getAmountAC());
        os.put(tourneyResult.getHuRematchDialogueTime());
        os.put(tourneyResult.getRank());
        os.put(tourneyResult.getSttReplayAllowed());
        os.put(tourneyResult.getWinAmount());
    }

    /**
     * The list comes between the message number and the full-list flag, so both sides must keep
     * that middle position.
     */
    public void read(IMessageInputStream is, PrevPlayingGTs prevPlayingGTs) throws IOException {
        prevPlayingGTs.setMsgNumber(is.getInt());
        prevPlayingGTs.setGtList(getVector(is));
        prevPlayingGTs.setIsFullList(is.getBoolean());
    }

    public void write(IMessageOutputStream os, PrevPlayingGTs prevPlayingGTs) throws IOException {
        os.put(prevPlayingGTs.getMsgNumber());
        put(prevPlayingGTs.getGtList(), true, os);
        os.put(prevPlayingGTs.getIsFullList());
    }

    public void read(IMessageInputStream is, ChangeInLevel changeInLevel) throws IOException {
        changeInLevel.setMsgNumber(is.getInt());
        changeInLevel.setLevel(is.getInt());
    }

    public void write(IMessageOutputStream os, ChangeInLevel changeInLevel) throws IOException {
        os.put(changeInLevel.getMsgNumber());
        os.put(changeInLevel.getLevel());
    }

    public void read(IMessageInputStream is, TableTransfer tableTransfer) throws IOException {
        tableTransfer.setMsgNumber(is.getInt());
        // Same nested-object pairing as the private table type. The cast to GameServerProperties
        // throws if a different type was written here.
        tableTransfer.setTransferredServer((GameServerProperties) getInternalObject(is));
    }

    public void write(IMessageOutputStream os, TableTransfer tableTransfer) throws IOException {
        os.put(tableTransfer.getMsgNumber());
        put(tableTransfer.getTransferredServer(), os);
    }

    public void read(IMessageInputStream is, AutoOptionToOptionsMapping autoOptionToOptionsMapping) throws IOException {
        autoOptionToOptionsMapping.setAutoOptionId(is.getInt());
        autoOptionToOptionsMapping.setCheckAmount(is.getBoolean());
        autoOptionToOptionsMapping.setOptions(getVector(is));
    }

    public void write(IMessageOutputStream os, AutoOptionToOptionsMapping autoOptionToOptionsMapping) throws IOException {
        os.put(autoOptionToOptionsMapping.getAutoOptionId());
        os.put(autoOptionToOptionsMapping.getCheckAmount());
        put(autoOptionToOptionsMapping.getOptions(), true, os);
    }

    /**
     * The mappings travel as one list after the message number. Its elements are decoded by
     * getVector, not field by field here.
     */
    public void read(IMessageInputStream is, AutoOptionToOptionsMappings autoOptionToOptionsMappings) throws IOException {
        autoOptionToOptionsMappings.setMsgNumber(is.getInt());
        autoOptionToOptionsMappings.setMappings(getVector(is));
    }

    public void write(IMessageOutputStream os, AutoOptionToOptionsMappings autoOptionToOptionsMappings) throws IOException {
        os.put(autoOptionToOptionsMappings.getMsgNumber());
        put(autoOptionToOptionsMappings.getMappings(), true, os);
    }

    public void read(IMessageInputStream is, WinnerCards winnerCards) throws IOException {
        winnerCards.setSeatNo(is.getByte());
        winnerCards.setWinningCards(getVector(is));
    }

    public void write(IMessageOutputStream os, WinnerCards winnerCards) throws IOException {
        os.put(winnerCards.getSeatNo());
        put(winnerCards.getWinningCards(), true, os);
    }

    public void read(IMessageInputStream is, HighlightWinCards hwc) throws IOException {
        hwc.setMsgNumber(is.getInt());
        hwc.setWinnersCards(getVector(is));
    }

    public void write(IMessageOutputStream os, HighlightWinCards hwc) throws IOException {
        os.put(hwc.getMsgNumber());
        put(hwc.getWinnersCards(), true, os);
    }

    public void read(IMessageInputStream is, ValidFreeRolls vfr) throws IOException {
        vfr.setMsgNumber(is.getInt());
        vfr.setCount(is.getInt());
    }

    public void write(IMessageOutputStream os, ValidFreeRolls vfr) throws IOException {
        os.put(vfr.getMsgNumber());
        os.put(vfr.getCount());
    }

    public void read(IMessageInputStream is, Buddy buddy) throws IOException {
        buddy.setBuddyId(is.getString());
        buddy.setIsOnline(is.getBoolean());
        buddy.setStatus(is.getInt());
    }

    public void write(IMessageOutputStream os, Buddy buddy) throws IOException {
        os.put(buddy.getBuddyId());
        os.put(buddy.getIsOnline());
        os.put(buddy.getStatus());
    }

    public void read(IMessageInputStream is, BlockBuddy blockBuddy) throws IOException {
        blockBuddy.setMsgNumber(is.getInt());
        blockBuddy.setBlock(is.getBoolean());
        // The buddy is a nested object read through getInternalObject and cast. It must be written
        // with put(buddy, os), as in write(os, BlockBuddy). AddBuddy and RemoveBuddy use the same
        // pairing.
        blockBuddy.setBuddy((Buddy) getInternalObject(is));
    }

    public void write(IMessageOutputStream os, BlockBuddy blockBuddy) throws IOException {
        os.put(blockBuddy.getMsgNumber());
        os.put(blockBuddy.getBlock());
        put(blockBuddy.getBuddy(), os);
    }

    public void read(IMessageInputStream is, InviteBuddy inviteBuddy) throws IOException {
        inviteBuddy.setMsgNumber(is.getInt());
        inviteBuddy.setBuddyId(is.getString());
        inviteBuddy.setMessage(is.getString());
        inviteBuddy.setTableId(is.getInt());
    }

    public void write(IMessageOutputStream os, InviteBuddy inviteBuddy) throws IOException {
        os.put(inviteBuddy.getMsgNumber());
        os.put(inviteBuddy.getBuddyId());
        os.put(inviteBuddy.getMessage());
        os.put(inviteBuddy.getTableId());
    }

    public void read(IMessageInputStream is, RemoveBuddy removeBuddy) throws IOException {
        removeBuddy.setMsgNumber(is.getInt());
        removeBuddy.setBuddy((Buddy) getInternalObject(is));
    }

    public void write(IMessageOutputStream os, RemoveBuddy removeBuddy) throws IOException {
        os.put(removeBuddy.getMsgNumber());
        put(removeBuddy.getBuddy(), os);
    }

    public void read(IMessageInputStream is, AddBuddy addBuddy) throws IOException {
        addBuddy.setMsgNumber(is.getInt());
        addBuddy.setBuddy((Buddy) getInternalObject(is));
    }

    public void write(IMessageOutputStream os, AddBuddy addBuddy) throws IOException {
        os.put(addBuddy.getMsgNumber());
        put(addBuddy.getBuddy(), os);
    }

    /**
     * The buddies travel as a list after the message number, using the same getVector and
     * put(list, true, os) pairing as the other list fields.
     */
    public void read(IMessageInputStream is, BuddyList buddyList) throws IOException {
        buddyList.setMsgNumber(is.getInt());
        buddyList.setBuddies(getVector(is));
    }

    public void write(IMessageOutputStream os, BuddyList buddyList) throws IOException {
        os.put(buddyList.getMsgNumber());
        put(buddyList.getBuddies(), true, os);
    }
}
