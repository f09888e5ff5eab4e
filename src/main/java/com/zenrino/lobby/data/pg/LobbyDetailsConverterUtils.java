/*
 * Converts tourney lobby messages from the server into the client's detail-lobby value objects,
 * and applies later incremental updates to them. toMtctLobbyDetailsEntry builds the first entry
 * from the lobby data message plus parts already made by toPrizeInfo, toTourneyRebuyAddonsEntry,
 * toLobbyStackInfo, toBlindsInfo and the time-bank and time-to-act converters. Each
 * toMtctLobbyDetailsEntryWith... method takes the current entry, builds a new one through the copy
 * constructor, sets only what the update carries and returns it, so callers must keep the returned
 * entry. Player names arrive in two passes: the players-grid method fills names from a cache and
 * queues the numbers it lacks, and the participant-names method runs once those names are cached.
 * Three methods branch on the app config portrait flag, which they read again on every call.
 */
package com.zenrino.lobby.data.pg;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyDynamicInfo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctBlindInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyPlayersEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyTablesEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctPlayerInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctPrizeInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctSessionInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctTableInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctTimeBank;
import com.zenrino.lobby.mtct_details.vo.PGMtctTimeToAct;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyBlindLevelEntry;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyRebuyAddonsEntry;
import com.zenrino.lobby.mtct_details.vo.PGTourneyLobbyStackInfo;
import com.zenrino.lobby.vo.MtctPlayerPrizeType;
import com.zenrino.lobby.vo.MtctPrizeTicketType;
import com.zenrino.lobby.vo.MtctUserTTPAwardType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import messages.LSHeadsUpTourenyPlayerSequence;
import messages.LSPrizeDetailsMessage;
import messages.LSTourneyBlindLevel;
import messages.LSTourneyBlindStructureDetails;
import messages.LSTourneyEventsQualifiersChange;
import messages.LSTourneyLateRegistrationChange;
import messages.LSTourneyLevelChange;
import messages.LSTourneyLobbyData;
import messages.LSTourneyLobbyStackInfo;
import messages.LSTourneyPlayerGridRow;
import messages.LSTourneyPrizeInfo;
import messages.LSTourneyRebuyAddonChange;
import messages.LSTourneyRebuyAddonInfo;
import messages.LSTourneyRoundChange;
import messages.LSTourneySyncAddonBreakTimeChange;
import messages.LSTourneyTablesGridRowDetails;
import messages.LSTourneyTimeBank;
import messages.LSTourneyTimeToAct;
import messages.ResponseTourenyLobbyPlayersGrid;
import messages.ResponseTourenyLobbyTablesGrid;

public class LobbyDetailsConverterUtils {
    /**
     * Used only for debug messages about null player rows and name-cache misses.
     */
    private static LoggerD.Log log = LoggerD.getLogger(LobbyDetailsConverterUtils.class.getSimpleName());

    /**
     * Copies the pre-converted parts into the entry unchanged, then reads scalar fields from the
     * message. data.getMainLobbyData() and data.getTourneyRoundInfo() are dereferenced without
     * checks, so both must be non-null. lobbyEntry must also be non-null with a template whenever
     * the qualifier or event lists are non-empty.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntry(LSTourneyLobbyData data,
                                                                  PGMtctLobbyEntry lobbyEntry,
                                                                  PGMtctPrizeInfo prizeInfo,
                                                                  PGPokerTourneyRebuyAddonsEntry rebuyAddonsEntry,
                                                                  PGTourneyLobbyStackInfo lobbyStackEntry,
                                                                  PGMtctBlindInfo pgMtctBlindInfo,
                                                                  PGMtctTimeBank[] pgMtctTimeBank,
                                                                  PGMtctTimeToAct pgMtctTimeToAct,
                                                                  BaseMessagesHandler baseMessagesHandler
                                                                  ) {
        PGMtctDetailsLobbyEntry entry = new PGMtctDetailsLobbyEntry();

        entry.setLobbyEntry(lobbyEntry);
        entry.setPrizeInfo(prizeInfo);
        entry.setRebuyAddonInfoEntry(rebuyAddonsEntry);
        entry.setTourneyLobbyStackInfo(lobbyStackEntry);
        entry.setBlindInfo(pgMtctBlindInfo);

        entry.setDefaultChips(data.getDefaultChips());
        entry.setBreakDuration(data.getBreakDuration());
        entry.setBreakInterval(data.getBreakInterval());
        // Server timestamps go through serverTimeToLocal before they are stored. Only the
        // next-break and next-round times are converted; the other values are copied as sent.
        entry.setNextBreakTime(baseMessagesHandler.serverTimeToLocal(data.getNextBreakTime()));
        entry.setNextLevelValue(data.getNextLevelValue());
        entry.setSynchBreak(data.getSynchronisedBreakTrny());
        entry.setFinalTableHandsPerLevel(data.getFinalTableHandsPerLevel());
        entry.setNextLevelChangeType(data.getNextLevelChangeType());
        entry.setNextRoundBeginsAt(baseMessagesHandler.serverTimeToLocal(data.getTourneyRoundInfo().getNextRoundBeginsAt()));
        entry.setCurrentBlindLevel(data.getMainLobbyData().getTourneyCurrentLevel());
        entry.setCurrentSeatSize(data.getMainLobbyData().getMaxSeats());
        // Turns the qualifier and event id lists into maps whose keys are the ids and whose values
        // are all null. A null or empty list leaves the field null, not an empty map.
        entry.setSatellites(getEmptyMapWithKeys(data.getMainLobbyData().getQualifiers()));
        entry.setTargetEvents(getEmptyMapWithKeys(data.getMainLobbyData().getMtctEvents()));
        entry.setTimeBank(pgMtctTimeBank);
        entry.setTimeToAct(pgMtctTimeToAct);
        if ((entry.getTargetEvents() != null) && (entry.getTargetEvents().size() > 0)
                && entry.getTargetEvents().get(0) != null) {
            entry.setFlightedTargetEvent(entry.getTargetEvents().get(0));
        }

        // The template lists are overwritten only when the message has at least one entry. A null
        // or empty list in this message leaves whatever the template already held.
        if ((data.getMainLobbyData().getQualifiers() != null) && (data.getMainLobbyData().getQualifiers().size() > 0)) {
            entry.getLobbyEntry().getTemplate().qualifiers = data.getMainLobbyData().getQualifiers();
        }

        if ((data.getMainLobbyData().getMtctEvents() != null) && (data.getMainLobbyData().getMtctEvents().size() > 0)) {
            entry.getLobbyEntry().getTemplate().mtctEvents = data.getMainLobbyData().getMtctEvents();
        }

        // The places-paid count is mirrored into the lobby entry's dynamic info. This is skipped
        // when either the prize info or the dynamic info is null.
        if (null != prizeInfo && null != entry.getLobbyEntry().getDynamicInfo()) {
            entry.getLobbyEntry().getDynamicInfo().placesPaid = prizeInfo.getPlacesPaid();
        }
        return entry;
    }

    /**
     * Returns null for a null or empty list, so callers must null-check the result. Duplicate ids
     * collapse into one key; for example, [12, 12, 40] gives the keys {12, 40}.
     */
    private static HashMap<Integer, PGMtctLobbyEntry> getEmptyMapWithKeys(List<Integer> qualifiers) {
        if (qualifiers == null || qualifiers.size() == 0) {
            return null;
        }
        HashMap<Integer, PGMtctLobbyEntry> qualifierIdToEventMap = new HashMap<Integer, PGMtctLobbyEntry>();
        for (Integer qualifier: qualifiers) {
            qualifierIdToEventMap.put(qualifier, null);
        }
        return qualifierIdToEventMap;
    }

    /**
     * Builds the player map in page row order, keyed by participant number. If a number repeats on
     * the page, the later row replaces the earlier value but keeps the earlier position, because
     * that is how LinkedHashMap orders a re-put key. pendingListWithParticipantNo is owned by the
     * caller and is appended to in place. cachedPlayerInfo must be non-null.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithPlayersGrid(PGMtctDetailsLobbyEntry entry,
                                                                                 ResponseTourenyLobbyPlayersGrid tourneyLobbyPlayersEntry,
                                                                                 Map<Integer, String> cachedPlayerInfo,
                                                                                 List<Integer> pendingListWithParticipantNo) {
        LinkedHashMap<Integer, PGMtctPlayerInfo> participantNoToPlayerMap = new LinkedHashMap<Integer, PGMtctPlayerInfo>();
        List<LSTourneyPlayerGridRow> page = tourneyLobbyPlayersEntry.getPage();
        for (LSTourneyPlayerGridRow playerRow: page) {
            PGMtctPlayerInfo mtctPlayerInfo = new PGMtctPlayerInfo();
            mtctPlayerInfo.rank = playerRow.getRank();
            mtctPlayerInfo.participantNo = playerRow.getParticipantno();
            mtctPlayerInfo.chips = playerRow.getChips();
            mtctPlayerInfo.chipsRank = playerRow.getChipsRank();
            mtctPlayerInfo.bountyValue = playerRow.getBountyValue();
            mtctPlayerInfo.noOfBounties = playerRow.getNoOfBounties();
            mtctPlayerInfo.totalBountyWon = playerRow.getTotalBountyWon();
            mtctPlayerInfo.specialBountyAmount = playerRow.getBountyOnPlayerHead();
            mtctPlayerInfo.progressiveOnHeadBountyAmount = playerRow.getBountyValue();
            mtctPlayerInfo.prizeAmt = playerRow.getPrizeAmt();
            mtctPlayerInfo.prizeMsgTemplateId = playerRow.getPrizeMsgTemplateId();
            // fromServer maps the raw prize-type and award-type codes onto the client enum
            // classes. The casts rely on it returning an instance of the requested class.
            mtctPlayerInfo.prizeType = (MtctPlayerPrizeType) PGPokerData.fromServer(playerRow.getPrizeType(),
                    MtctPlayerPrizeType.class);
            mtctPlayerInfo.userTTPAwardType = (MtctUserTTPAwardType) PGPokerData.fromServer(playerRow.getUserTTPAwardType(),
                    MtctUserTTPAwardType.class);
            mtctPlayerInfo.qualifiedChips = playerRow.getQualifiedChips();
            mtctPlayerInfo.bioCountryCode = playerRow.getBioCountryCode();

            // A cache hit fills the name now. On a miss the name stays unset, and the number is
            // queued for the caller to fetch. The same number can be queued twice if it appears on
            // two rows.
            if (cachedPlayerInfo.containsKey(playerRow.getParticipantno())) {
                mtctPlayerInfo.participantName = cachedPlayerInfo.get(playerRow.getParticipantno());
            } else {
                pendingListWithParticipantNo.add(playerRow.getParticipantno());
            }

            participantNoToPlayerMap.put(playerRow.getParticipantno(), mtctPlayerInfo);
        }
        PGMtctDetailsLobbyPlayersEntry playersEntry = new PGMtctDetailsLobbyPlayersEntry();
        playersEntry.participantNoToPlayerMap = participantNoToPlayerMap;
        playersEntry.totalPagesWithPlayers = tourneyLobbyPlayersEntry.getTotalPages();

        // The grid replaces the whole players entry on the copy. Its page count comes from the
        // response, not from the number of rows.
        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        newEntry.setTourneyRegisteredPlayersEntry(playersEntry);

        return newEntry;
    }

    /**
     * Keeps the response's row order and records its page number and page count, so the grid can
     * page through the data. The new tables entry replaces any previous one on the copy.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithTablesGrid(PGMtctDetailsLobbyEntry entry,
                                                                                ResponseTourenyLobbyTablesGrid tourneyTablesEntry) {
        List<LSTourneyTablesGridRowDetails> tablesRow = tourneyTablesEntry.getPageRows();
        ArrayList<PGMtctTableInfo> tables = new ArrayList<>(tablesRow.size());
        for (LSTourneyTablesGridRowDetails row : tablesRow) {
            PGMtctTableInfo table = new PGMtctTableInfo(row.getTableId(),
                    row.getPlayerCount(),
                    row.getLargestStack(),
                    row.getSmallestStack(), row.getTableNumber());
            tables.add(table);
        }

        PGMtctDetailsLobbyTablesEntry tablesEntry = new PGMtctDetailsLobbyTablesEntry();
        tablesEntry.totalPagesWithTables = tourneyTablesEntry.getTotalPages();
        tablesEntry.tables = tables;
        tablesEntry.pageNo = tourneyTablesEntry.getPageNo();

        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        newEntry.setTourneyTablesEntry(tablesEntry);

        return newEntry;
    }

    /**
     * Second pass of name resolution, run after missing names have been fetched into
     * participantNameCache. Only players whose number is in the cache go into the returned list.
     * Those still missing are logged and left out, so the list can be shorter than the map. Names
     * are written into the same PGMtctPlayerInfo objects the entry's map holds. The entry must
     * already have a players entry from the players-grid step.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithParticipantNames(PGMtctDetailsLobbyEntry entry,
                                                                                      HashMap<Integer, String> participantNameCache) {
        ArrayList<PGMtctPlayerInfo> participantsWithName = new ArrayList<PGMtctPlayerInfo>();
        LinkedHashMap<Integer, PGMtctPlayerInfo> participantNoToPlayerMap = entry.getTourneyRegisteredPlayersEntry().participantNoToPlayerMap;
        Set<Map.Entry<Integer, PGMtctPlayerInfo>> entries = participantNoToPlayerMap.entrySet();
        for (Map.Entry<Integer, PGMtctPlayerInfo> mapEntry: entries) {
            PGMtctPlayerInfo mtctPlayerInfo = mapEntry.getValue();
            // A null value in the map is logged and skipped rather than stopping the loop.
            if (null == mtctPlayerInfo) {
                log.d("toMtctLobbyDetailsEntryWithParticipantNames mtctPlayerInfo is null for player no = " + mapEntry.getKey());
                continue;
            }
            if (participantNameCache.containsKey(mapEntry.getKey())) {
                mtctPlayerInfo.participantName = participantNameCache.get(mapEntry.getKey());
                participantsWithName.add(mtctPlayerInfo);
            } else {
                log.d("toMtctLobbyDetailsEntryWithParticipantNames final cache miss for player no = " + mapEntry.getKey());
            }
        }

        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        newEntry.setPlayersWithScreenNameList(participantsWithName);
        return newEntry;
    }

    /**
     * Unlike the participant-names method, this returns every non-null player whether or not its
     * name is set. It keeps map order and leaves the entry untouched.
     */
    public static List<PGMtctPlayerInfo> preparePlayerWithScreenNameList(PGMtctDetailsLobbyEntry entry) {
        ArrayList<PGMtctPlayerInfo> participantsWithName = new ArrayList<>();
        LinkedHashMap<Integer, PGMtctPlayerInfo> participantNoToPlayerMap = entry.getTourneyRegisteredPlayersEntry().participantNoToPlayerMap;
        Set<Map.Entry<Integer, PGMtctPlayerInfo>> entries = participantNoToPlayerMap.entrySet();
        for (Map.Entry<Integer, PGMtctPlayerInfo> mapEntry: entries) {
            PGMtctPlayerInfo mtctPlayerInfo = mapEntry.getValue();
            if (null == mtctPlayerInfo) {
                log.d("toMtctLobbyDetailsEntryWithParticipantNames mtctPlayerInfo is null for player no = " + mapEntry.getKey());
                continue;
            }
            participantsWithName.add(mtctPlayerInfo);
        }
        return participantsWithName;
    }

    /**
     * Level and seat size are updated together from the same level-change message. Everything else
     * carries over through the copy constructor.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithCurrentBlindLevel(PGMtctDetailsLobbyEntry entry,
                                                                                       LSTourneyLevelChange levelChange) {
        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        newEntry.setCurrentBlindLevel(levelChange.getLevel());
        newEntry.setCurrentSeatSize(levelChange.getCurrSeatSize());
        return newEntry;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithBlindsInfo(PGMtctDetailsLobbyEntry entry, PGMtctBlindInfo blindInfo) {
        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        newEntry.setBlindInfo(blindInfo);
        return newEntry;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithLobbyEntry(PGMtctDetailsLobbyEntry entry,
                                                                                PGMtctLobbyEntry lobbyEntry) {
        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        newEntry.setLobbyEntry(lobbyEntry);
        return newEntry;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithStackInfo(PGMtctDetailsLobbyEntry entry, PGTourneyLobbyStackInfo stackInfo) {
        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        newEntry.setTourneyLobbyStackInfo(stackInfo);
        return newEntry;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithRebuyAddonEntry(PGMtctDetailsLobbyEntry entry,
                                                                                     PGPokerTourneyRebuyAddonsEntry rebuyAddonsEntry) {
        PGMtctDetailsLobbyEntry newEntry =  new PGMtctDetailsLobbyEntry(entry);
        newEntry.setRebuyAddonInfoEntry(rebuyAddonsEntry);
        return newEntry;
    }

    /**
     * nextLevelTime is always set from the next round start. nextRoundBeginsAt gets the same
     * converted time only when the portrait flag is on. With the flag off, the copied entry keeps
     * its earlier value.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithRoundChangeInfo(PGMtctDetailsLobbyEntry entry,
                                                                                     LSTourneyRoundChange roundChangeEntry,
                                                                                     BaseMessagesHandler baseMessagesHandler) {
        boolean newLobbyEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();
        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        newEntry.setNextLevelTime(baseMessagesHandler.serverTimeToLocal(roundChangeEntry.getNextRoundBeginsAt()));
        if (newLobbyEnabled)
            newEntry.setNextRoundBeginsAt(baseMessagesHandler.serverTimeToLocal(roundChangeEntry.getNextRoundBeginsAt()));

        return newEntry;
    }

    /**
     * Builds a new dynamic info from the old one, changes only the three late-registration fields,
     * and wraps it in a new lobby entry. The new entry passes in the old entry's template and time
     * info objects, so any change made to those later is visible through both entries.
     */
    public static PGMtctLobbyEntry toMtctEntryWithNewLateRegistrationChange(PGMtctLobbyEntry entry, LSTourneyLateRegistrationChange change, BaseMessagesHandler baseMessagesHandler) {

        PGMtctLobbyDynamicInfo newDynamicInfo = new PGMtctLobbyDynamicInfo(entry.getDynamicInfo());
        newDynamicInfo.remainingLateRegistrationTime = change.getRemainingLRTime();
        newDynamicInfo.lrCloseTime = change.getLrCloseTime();
        newDynamicInfo.lateRegistrationInProgress = change.getLateRegInProgress();

        PGMtctLobbyEntry newEntry = new PGMtctLobbyEntry(entry.getTemplate(), entry.getTimeInfo(), newDynamicInfo);

        return newEntry;
    }

    /**
     * The next break time is always converted and stored. The next level value changes only under
     * the portrait flag, so with the flag off it keeps the copied value.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithNextBreak(PGMtctDetailsLobbyEntry entry,
                                                                               LSTourneySyncAddonBreakTimeChange change,
                                                                               BaseMessagesHandler baseMessagesHandler) {
        boolean newLobbyEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();

        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        newEntry.setNextBreakTime(baseMessagesHandler.serverTimeToLocal(change.getNextBreakTime()));
        if (newLobbyEnabled)
            newEntry.setNextLevelValue(change.getNextLevelValue());
        return newEntry;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithPrizeInfo(PGMtctDetailsLobbyEntry entry, PGMtctPrizeInfo prizeInfo) {
        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        newEntry.setPrizeInfo(prizeInfo);
        return newEntry;
    }

    /**
     * Stores the bye-round flag and the head-to-head order list exactly as the heads-up sequence
     * message carries them.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithHeadsUpPlayers(PGMtctDetailsLobbyEntry entry,
                                                                                    LSHeadsUpTourenyPlayerSequence heads) {
        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        newEntry.setByeRound(heads.getIsByeRound());
        newEntry.setOrderList(heads.getOrderList());
        return newEntry;
    }

    /**
     * Wraps the two stack-exchange strings in a new session info object. Any session info already
     * on the entry is replaced.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithSessionInfo(PGMtctDetailsLobbyEntry entry, String allowStackExchanges, String stackExchangeEndAt){
        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        newEntry.setSessionInfo(new PGMtctSessionInfo(allowStackExchanges, stackExchangeEndAt));
        return newEntry;
    }

    /**
     * Returns a zero prize info when the message is null. Otherwise each prize message becomes a
     * display string in prizes and, under the portrait flag, also a label/value cell in
     * prizePools. The summary lines are added only when the message list is non-empty, placesPaid
     * is above zero and a formatter is given. The returned places-paid count comes from the
     * message, not from the placesPaid argument.
     */
    public static PGMtctPrizeInfo toPrizeInfo(LSTourneyPrizeInfo prizeInfo,
                                              StringExUtils stringExUtils,
                                              int placesPaid,
                                              NumberFormatter currencyFormatter) {
        boolean newLobbyEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();

        final ArrayList<String> prizes = new ArrayList<>();
        final ArrayList<LobbyDetailsPrizePoolCellVo> prizePools = new ArrayList<>();

        if (null == prizeInfo) {
            return new PGMtctPrizeInfo(0L, prizes, false, 0);
        }

        if (prizeInfo.getPrizeMessages() != null && !prizeInfo.getPrizeMessages().isEmpty()) {
            for (LSPrizeDetailsMessage details: (List<LSPrizeDetailsMessage>) prizeInfo.getPrizeMessages()) {
                String s = stringExUtils.makeString(details.getPrizeMessage());
                prizes.add(s);
                if (newLobbyEnabled) {
                    // Null or empty strings still go into prizes but get no cell.
                    if (null != s && s.length() > 0) {
                        String[] strings = null;
                        MtctPrizeTicketType prizeTicketType = MtctPrizeTicketType.NONE;
                        if (s.contains(":")) {
                            // The limit of -1 keeps trailing empty parts, so "1st:" splits into
                            // "1st" and "" and strings[1] always exists. For "1st:500" the cell is
                            // label "1st", value "500". With more than one colon, only the first
                            // two parts are used.
                            strings = s.split(":", -1);
                            // The ticket type is set only for strings that contain a colon. A
                            // positive ticket type with a non-empty tooltip list gives
                            // PRIZE_TICKETS, and one with an empty list gives PRIZE_TICKET. The
                            // tooltip list must be non-null whenever the ticket type is positive.
                            if (details.getTicketType() > 0) {
                                if (details.getTooltip().size() > 0) {
                                    prizeTicketType = MtctPrizeTicketType.PRIZE_TICKETS;
                                } else {
                                    prizeTicketType = MtctPrizeTicketType.PRIZE_TICKET;
                                }
                            }
                            prizePools.add(new LobbyDetailsPrizePoolCellVo(strings[0], strings[1], prizeTicketType));
                        } else {
                            // Strings without a colon become a cell with an empty label, the whole
                            // string as the value, and ticket type NONE.
                            strings = new String[] { "" , s };
                            prizePools.add(new LobbyDetailsPrizePoolCellVo(strings[0], strings[1], prizeTicketType));
                        }

                    }
                }
            }
            // The three totals are each a resource label, a space and the formatted amount. They
            // are appended after all per-place lines in both lists, so they always come last.
            if (placesPaid > 0) {
                if (currencyFormatter != null) {
                    String totalDistriuted = ResourcesManager.getString(RR_basepokerapp.string.dm_Total_Distributed) + " "
                            + currencyFormatter.format(prizeInfo.getTotalDistributed());
                    prizes.add(totalDistriuted);
                    String dealDistriuted = ResourcesManager.getString(RR_basepokerapp.string.dm_Deals_Distributed) + " "
                            + currencyFormatter.format(prizeInfo.getDealDistributed());
                    prizes.add(dealDistriuted);
                    String remainingPrizePool = ResourcesManager.getString(RR_basepokerapp.string.dm_Remaining_prize_pool) + " "
                            + currencyFormatter.format(prizeInfo.getRemainingPrizePool());
                    prizes.add(remainingPrizePool);
                    if (newLobbyEnabled) {
                        prizePools.add(new LobbyDetailsPrizePoolCellVo(totalDistriuted));
                        prizePools.add(new LobbyDetailsPrizePoolCellVo(dealDistriuted));
                        prizePools.add(new LobbyDetailsPrizePoolCellVo(remainingPrizePool));
                    }
                }
            }
        }
        return new PGMtctPrizeInfo(prizeInfo.getTotalPrizePool(),
                prizeInfo.getBountyPrizePool(),
                prizeInfo.getCollectedPrizePool(),
                prizeInfo.getMainPrizePool(),
                prizes,
                prizeInfo.getConsiderLRCloseConfig(),
                prizePools,
                prizeInfo.getPlacesPaid()
                );
    }

    /**
     * Returns null for a null message, so callers must check it. The constructor arguments are
     * positional, so their order here must match the PGPokerTourneyRebuyAddonsEntry constructor.
     */
    public static PGPokerTourneyRebuyAddonsEntry toTourneyRebuyAddonsEntry(LSTourneyRebuyAddonInfo rebuyAddonInfo) {
        if (null == rebuyAddonInfo) {
            return null;
        }
        return new PGPokerTourneyRebuyAddonsEntry(rebuyAddonInfo.getRebuyChips(),
                rebuyAddonInfo.getAddonChips(),
                rebuyAddonInfo.getRebuyCountTillNow(),
                rebuyAddonInfo.getAddonCountTillNow(),
                rebuyAddonInfo.getAddonBuyIn(),
                rebuyAddonInfo.getAddonFee(),
                rebuyAddonInfo.getRebuyBuyIn(),
                rebuyAddonInfo.getRebuyFee(),
                rebuyAddonInfo.getRebuyEndBreakNumber(),
                rebuyAddonInfo.getMaxAddonCount(),
                rebuyAddonInfo.getMaxRebuyCount(),
                rebuyAddonInfo.getRebuyEndMode(),
                rebuyAddonInfo.getRebuyEndValue()
                );
    }

    /**
     * Starts from a copy of the existing entry and changes only the rebuy and addon counts.
     * Prices, limits and end rules stay as they were.
     */
    public static PGPokerTourneyRebuyAddonsEntry toTourneyRebuyAddonsEntryWithRebuyAddonData(
            PGPokerTourneyRebuyAddonsEntry rebuyAddonsEntry, LSTourneyRebuyAddonChange lsTourneyRebuyAddonChange) {
        PGPokerTourneyRebuyAddonsEntry pgPokerTourneyRebuyAddonsEntry = new PGPokerTourneyRebuyAddonsEntry(rebuyAddonsEntry);
        pgPokerTourneyRebuyAddonsEntry.setRebuys(lsTourneyRebuyAddonChange.getRebuyCountTillNow());
        pgPokerTourneyRebuyAddonsEntry.setAddons(lsTourneyRebuyAddonChange.getAddonCountTillNow());
        return pgPokerTourneyRebuyAddonsEntry;
    }

    /**
     * A null message gives a default-constructed stack info instead of null.
     */
    public static PGTourneyLobbyStackInfo toLobbyStackInfo(LSTourneyLobbyStackInfo lsTourneyLobbyStackInfo) {
        if (null == lsTourneyLobbyStackInfo) {
            return new PGTourneyLobbyStackInfo();
        }
        return new PGTourneyLobbyStackInfo(lsTourneyLobbyStackInfo.getAverageStack(),
                lsTourneyLobbyStackInfo.getChipsInPlay(),
                lsTourneyLobbyStackInfo.getLargestStack(),
                lsTourneyLobbyStackInfo.getSmallestStack(),
                lsTourneyLobbyStackInfo.getTotalTablesCount(),
                lsTourneyLobbyStackInfo.getWatchersCount());
    }

    /**
     * Returns null only when the whole structure is null. A null or empty level list still gives a
     * blind info, with null blinds and a maximum of 0.
     */
    public static PGMtctBlindInfo toBlindsInfo(final LSTourneyBlindStructureDetails tourneyBlindStructureDetails) {
        if (tourneyBlindStructureDetails == null) {
            return null;
        }
        int maxBlindLevel = 0;
        ArrayList<PGPokerTourneyBlindLevelEntry> blinds = null;
        List<LSTourneyBlindLevel> blindStructureDetails = tourneyBlindStructureDetails.getBlindStructureDetails();
        if ((blindStructureDetails != null) && (blindStructureDetails.size() > 0)) {
            // Sorts the message's own list in place, ascending by level, so the blinds list comes
            // out in level order. The comparator returns the difference of the two levels.
            Collections.sort(blindStructureDetails, new Comparator<LSTourneyBlindLevel>() {
                @Override
                public int compare(LSTourneyBlindLevel lhs, LSTourneyBlindLevel rhs) {
                    return lhs.getLevel() - rhs.getLevel();
                }
            });

            blinds = new ArrayList<>();
            for (LSTourneyBlindLevel blindLevel: blindStructureDetails) {
                PGPokerTourneyBlindLevelEntry levelEntry = new PGPokerTourneyBlindLevelEntry();
                levelEntry.smallBlind = blindLevel.getSmallBlind();
                levelEntry.bigBlind = blindLevel.getBigBlind();
                levelEntry.blindLevelValue = blindLevel.getBlindLevelValue();
                levelEntry.ante = blindLevel.getAnte();

                blinds.add(levelEntry);

                // The maximum is taken from blindLevelValue, not from the sort key getLevel. For
                // example, values 2, 5 and 3 give maxBlindLevel 5 in any order.
                if (blindLevel.getBlindLevelValue() > maxBlindLevel) {
                    maxBlindLevel = blindLevel.getBlindLevelValue();
                }
            }
        }

        PGMtctBlindInfo blindInfo = new PGMtctBlindInfo(blinds, maxBlindLevel);

        return blindInfo;
    }

    /**
     * The satellites and target-event maps from the old entry are edited in place and then set on
     * the new entry. Missing maps start empty, not null. Both id lists in the change must be
     * non-null, because updateMapWithKeyList loops over them.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithEventsQualifiersChange(PGMtctDetailsLobbyEntry entry,
                                                                                            LSTourneyEventsQualifiersChange eventsQualifiersChange) {
        PGMtctDetailsLobbyEntry newEntry = new PGMtctDetailsLobbyEntry(entry);
        HashMap<Integer, PGMtctLobbyEntry> qualifierIdToEventMap;

        if (entry.getSatellites() != null) {
            qualifierIdToEventMap = entry.getSatellites();
        } else {
            qualifierIdToEventMap = new HashMap<>();
        }

        updateMapWithKeyList(qualifierIdToEventMap, eventsQualifiersChange.getQualifiers());
        newEntry.setSatellites(qualifierIdToEventMap);
        // Writes the new id lists straight into the template reached from the old entry, so
        // anything else holding that template sees the new lists too.
        entry.getLobbyEntry().getTemplate().qualifiers = eventsQualifiersChange.getQualifiers();


        if (entry.getTargetEvents() != null) {
            qualifierIdToEventMap = entry.getTargetEvents();
        } else {
            qualifierIdToEventMap = new HashMap<>();
        }

        updateMapWithKeyList(qualifierIdToEventMap, eventsQualifiersChange.getMtctEvents());
        newEntry.setTargetEvents(qualifierIdToEventMap);
        entry.getLobbyEntry().getTemplate().mtctEvents = eventsQualifiersChange.getMtctEvents();

        return newEntry;
    }

    // Drops keys missing from the list and adds new list items as keys with null values.
    @SuppressWarnings("rawtypes")
    private static void updateMapWithKeyList(HashMap hashMap,
			List list) {

    	// Removing through the iterator lets keys be dropped during the pass without a
    	// ConcurrentModificationException. Kept keys keep their existing values. For example,
    	// {5:A, 7:B} with list [7, 9] becomes {7:B, 9:null}. Each step calls List.contains, so the
    	// cost grows with map size times list size.
    	Iterator keyIterator = hashMap.keySet().iterator();
    	while (keyIterator.hasNext()) {
    	    if(!list.contains(keyIterator.next())) {
    	    	keyIterator.remove();
    	    }
    	}

		// Only ids not already present are added, with null values, so a duplicate id in the list
		// adds one key.
		for ( Object key : list ) {
    	    if(!(hashMap.containsKey(key))) {
    	    	hashMap.put(key,null);
    	    }
    	}

    }

	/**
	 * Passes through the pre-flop and flop standard times. There is no null guard, so the message
	 * must be non-null.
	 */
	public static PGMtctTimeToAct toMtctTimeToActInfo(LSTourneyTimeToAct actEntry) {
    	return new PGMtctTimeToAct(actEntry.getPreFlopStandardTime(),actEntry.getFlopStandardTime());
    }

    /**
     * Passes the four time-bank values through in constructor order. Like the time-to-act
     * converter, it requires a non-null message.
     */
    public static PGMtctTimeBank toMtctTimeBankInfo(LSTourneyTimeBank info) {
		return new PGMtctTimeBank(info.getInitialTimeBankInSeconds(),info.getReplenishTimeInSeconds(),info.getRateOfReplenishTimeInMInutes(),info.getTimeBankCapInSeconds());
	}

}
