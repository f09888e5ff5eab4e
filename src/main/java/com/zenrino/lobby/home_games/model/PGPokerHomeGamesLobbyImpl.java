/*
 * Keeps a home-game lobby's table list in step with server pushes for one peer domain and the set
 * of active tab ids. startUpdate stores the listener and tabs and sends a subscription carrying
 * the last known template snapshot time and per-tab snapshot times; stopUpdate clears them and
 * sends an inactive request. Template messages fill tableTemplatesMap by table-info id, and table
 * messages combine each table's details with its template into an entry in tableEntriesMap by
 * table id, so a table whose template has not arrived is dropped. Every put and remove is mirrored
 * into shared LobbyCache maps, and map changes run under the inherited lock. Table updates end in
 * prepareUiUpdate, and deliverUiUpdate hands the listener a copy of the entries.
 */
package com.zenrino.lobby.home_games.model;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.home_games.vo.PGHomeGamesTableTemplate;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.utils.LoggerD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import messages.LSDeletedTableDetails;
import messages.LSTabIdLastUpdatedTime;
import messages.LSTabIdTableDetails;
import messages.LSTableDetails;
import messages.LSTableDetailsDeltaUpdate;
import messages.LSTableInfoDeltaUpdate;
import messages.LSTableInfoDetails;
import messages.LSTableOccupancyChange;
import messages.RequestLobbyUpdate;
import messages.ResponseTableDetailsList;
import messages.ResponseTableInfoDetailsList;

public class PGPokerHomeGamesLobbyImpl extends PGBaseLobbyImpl {

    /**
     * Static, so it is shared by every instance: tab id to the snapshot time last received for
     * that tab, sent back on the next subscription so the server can send only what changed since
     * then.
     */
    private static Map<Integer, Long> tabIdSnapshotMap = new ConcurrentHashMap<Integer, Long>();
    /**
     * Static, per peer domain: snapshot time of the last template message, read by
     * subscribeForUpdate and also used there to decide whether per-tab times are sent at all.
     */
    private static Map<IPGPokerBackend.Domain, Long> domainTableInfoSnapShotMap = Collections.synchronizedMap(new HashMap<IPGPokerBackend.Domain, Long>());

    /**
     * Club data handed to the template converter along with the active tabs when each template is
     * built.
     */
    private HashMap<Integer, UserClubs> homeGameClubMap;
    /**
     * Entries this instance reports to its listener, keyed by table id; each write is mirrored
     * into cachedMapTableEntry through putTableEntry and removeTableEntry.
     */
    private Map<Integer, PGHomeGameLobbyTableEntry> tableEntriesMap = new HashMap<Integer, PGHomeGameLobbyTableEntry>();
    /**
     * Filled only by updateGroupingList; holds one copy per group of equivalent tables, with the
     * group size in its table count.
     */
    private Map<Integer, PGHomeGameLobbyTableEntry> groupingTableEntriesMap = new HashMap<Integer, PGHomeGameLobbyTableEntry>();
    /**
     * Templates keyed by table-info id; table details are turned into entries only when their
     * table-info id is found here.
     */
    private Map<Integer, PGHomeGamesTableTemplate> tableTemplatesMap = new HashMap<Integer, PGHomeGamesTableTemplate>();
    /**
     * Tabs this instance handles; table messages for any other tab are ignored. Replaced, not
     * mutated, by startUpdate and stopUpdate.
     */
    private HashSet<Integer> activeTabIdSet = new HashSet<Integer>();

    /**
     * Shared cache maps obtained from LobbyCache; they outlive this instance and let a partial
     * update start from what earlier instances already received.
     */
    private final Map<Integer, PGHomeGameLobbyTableEntry> cachedMapTableEntry;
    private final Map<Integer, PGHomeGamesTableTemplate> cachedTableTemplatesMap;

    /**
     * The two cache maps are fetched once here; the local maps start empty and are seeded from the
     * caches only during partial updates.
     */
    public PGPokerHomeGamesLobbyImpl(IPGPokerBackend.Domain domain, HashMap<Integer, UserClubs> homeGameClubMap) {
        super(domain, 0);
        this.homeGameClubMap = homeGameClubMap;
        cachedMapTableEntry = LobbyCache.getHomeGameTableEntryCacheMap();
        cachedTableTemplatesMap = LobbyCache.getCachedHomeGameTableTemplatesMap();
    }

    /**
     * Callback for this lobby; it receives a fresh list whose elements are the live entry objects.
     */
    public interface Listener extends BaseLobbyListener {
        void homeGameLobbyWasUpdated(List<PGHomeGameLobbyTableEntry> tablesList);
    }

    /**
     * The listener must be set before subscribing, because replies may arrive as soon as the
     * request is sent.
     */
    public void startUpdate(List<Integer> activeTabIds, Listener listener) {
        if (log.isLoggableI()) {
            log.i("startUpdate, TabIDs: " + activeTabIds);
        }

        this.listener = listener;
        // A copy is taken so later changes to the caller's list do not change which tabs are
        // handled.
        activeTabIdSet = new HashSet<Integer>(activeTabIds);
        subscribeForUpdate();
    }

    @Override
    protected void subscribeForUpdate() {
        RequestLobbyUpdate requestLobbyUpdate = new RequestLobbyUpdate();
        requestLobbyUpdate.setActive(true);
        requestLobbyUpdate.setRequestType(16);
        // A null stored time, meaning no template message yet for this domain or a delta that
        // carried none, is sent as 0.
        Long storedTableInfoTime = domainTableInfoSnapShotMap.get(getPeerDomain());
        long tableInfoTime = storedTableInfoTime != null ? storedTableInfoTime : 0;
        requestLobbyUpdate.setTableInfoSnapShotTimeInNanos(tableInfoTime);
        Vector<LSTabIdLastUpdatedTime> lastUpdatedTimes = new Vector<>();
        // Per-tab times are built from the same active set that the table handlers later filter
        // on.
        addLastUpdatedTime(tableInfoTime, activeTabIdSet, lastUpdatedTimes);
        requestLobbyUpdate.setTabSnapshotTimeInNanosList(lastUpdatedTimes);
        send(requestLobbyUpdate, getPeerDomain());
    }

    /**
     * Adds one entry per tab id. A stored snapshot is copied only when the template time is
     * non-zero; with no template time it is forced to 0, so the tab's tables are requested again
     * along with the templates. Example: template time 0 and tab 7 stored at 500 sends 0; template
     * time 900 sends 500. Tabs with no stored time get no snapshot set.
     */
    private void addLastUpdatedTime(long tableInfoTime, HashSet<Integer> tabIds, Vector<LSTabIdLastUpdatedTime> lastUpdatedTimes) {
        for (Integer tabId : tabIds) {
            LSTabIdLastUpdatedTime lustourney = new LSTabIdLastUpdatedTime();
            lustourney.setTabId(tabId);
            if (tabIdSnapshotMap.containsKey(tabId)) {
                lustourney.setSnapShotTimeInNanos(tableInfoTime == 0 ? tableInfoTime : tabIdSnapshotMap.get(tabId));
            }
            lastUpdatedTimes.add(lustourney);
        }
    }

    public void stopUpdate() {
        if (log.isLoggableI()) {
            log.i("stopUpdate");
        }
        // Listener and tabs are cleared under the lock so a handler running now sees either the
        // old state or the empty one; after this every table message is skipped because the active
        // set is empty.
        synchronized (lock) {
            listener = null;
            activeTabIdSet = new HashSet<Integer>();
            periodicalUpdateHelper.cancel();
        }
        // The unsubscribe request is built and sent after the lock is released.
        RequestLobbyUpdate requestLobbyUpdate = new RequestLobbyUpdate();
        requestLobbyUpdate.setRequestType(16);
        requestLobbyUpdate.setActive(false);
        send(requestLobbyUpdate, getPeerDomain());
    }

    @MessageHandlerTag
    private void onResponseTableInfoDetailsList(ResponseTableInfoDetailsList responseTableInfoDetailsList) {
        System.out.println("CLUB GAME ResponseTableInfoDetailsList");
        List<LSTableInfoDetails> tableInfoList = responseTableInfoDetailsList.getTableInfos();
        List<Integer> deletedTableInfoList = responseTableInfoDetailsList.getDeletedTableInfos();

        // A reply with zero snapshot and nothing to add or delete is dropped without touching the
        // stored snapshot or the templates.
        if (responseTableInfoDetailsList.getSnapShotTimeInNanos() == 0
                && (tableInfoList == null || tableInfoList.size() == 0)
                && (deletedTableInfoList == null || deletedTableInfoList.size() == 0)) {
            return;
        }
        // The snapshot is stored before the templates are applied, so a subscription made right
        // after already reports this time.
        domainTableInfoSnapShotMap.
                put(getPeerDomain(), responseTableInfoDetailsList.getSnapShotTimeInNanos());
        // The message's own full-update flag is passed through, with deltaUpdate false so a
        // partial reply is merged on top of the cached templates.
        internalUpdateTableTemplates(responseTableInfoDetailsList.getFullUpdate(), tableInfoList, deletedTableInfoList, false);
    }

    @MessageHandlerTag
    private void onLSTableInfoDeltaUpdate(LSTableInfoDeltaUpdate sTableInfoDeltaUpdate) {
        System.out.println("ClUB GAME STableInfoDeltaUpdate");
        // Kept as a Long; a null here is stored as is and later read back as 0 by
        // subscribeForUpdate.
        Long snapShotInNanos = sTableInfoDeltaUpdate.getSnapShotInNanos();
        List<LSTableInfoDetails> tableInfoList = sTableInfoDeltaUpdate.getTableInfos();
        List<Integer> deletedTableInfoList = sTableInfoDeltaUpdate.getDeletedTableInfos();
        domainTableInfoSnapShotMap.put(getPeerDomain(), snapShotInNanos);
        // Deltas never clear the maps and never merge from the cache; they only add and delete the
        // listed templates.
        internalUpdateTableTemplates(false, tableInfoList, deletedTableInfoList, true);
    }

    /**
     * Three modes: a full update clears local templates and entries and ignores the delete list; a
     * partial reply first copies all cached templates into the local map; a delta changes only the
     * listed ids. Deleting a template leaves entries already built from it in place. None of these
     * paths calls prepareUiUpdate.
     */
    private void internalUpdateTableTemplates(boolean isFullUpdate, List<LSTableInfoDetails> toAdd,
                                              List<Integer> toDelete, boolean deltaUpdate) {
        synchronized (lock) {
            if (LoggerD.isLoggableD()) {
                log.d(String.format("internalUpdateTable TEMPLATE fullUpdate = %s, toadd_template = %s, toDelete_template = %s", isFullUpdate, toAdd == null ? 0 : toAdd.size(), toDelete == null ? 0 : toDelete.size()));
                log.d(String.format("internalUpdateTable TEMPLATE CacheSize Template = %s, Entries = %s",
                        LobbyCache.getCachedTableTemplatesMap().size(), LobbyCache.getCashGameTableEntryCacheMap().size()));
            }
            if (isFullUpdate) {
                // Only the local maps are cleared; the shared caches keep their contents, and the
                // adds below overwrite cached templates with the same ids.
                tableTemplatesMap.clear();
                tableEntriesMap.clear();
                toDelete = null;
            } else if (!deltaUpdate) {
                tableTemplatesMap.putAll(cachedTableTemplatesMap);
                if (LoggerD.isLoggableD()) {
                    log.d("internalUpdateTable TEMPLATE Partial update templates = " + tableTemplatesMap.size() + ", entries = " + tableEntriesMap.size());
                }
            }

            if (toAdd != null) {
                for (LSTableInfoDetails sTableInfoDetails : toAdd) {
                    log.d("zxcvvv " + sTableInfoDetails.getFfPool() + " " + sTableInfoDetails.getTabIds().get(0));
                    // A null result means the converter declined this template, so it is neither
                    // added nor removed.
                    PGHomeGamesTableTemplate template = LobbyConverterUtils.toHomeGameTableTemplate(sTableInfoDetails, activeTabIdSet, homeGameClubMap);
                    if (template == null) {
                        continue;
                    }
                    putTableTemplate(sTableInfoDetails.getTableInfoId(), template);
                }
            }
            if (toDelete != null) {
                for (Integer tableInfoId : toDelete) {
                    removeTableTemplate(tableInfoId);
                }
            }
            if (LoggerD.isLoggableD()) {
                log.d(String.format("internalUpdateTable TEMPLATE Final size tc = %s, t = %s, ec = %s, e = %s",
                        cachedTableTemplatesMap.size(), tableTemplatesMap.size(), cachedMapTableEntry.size(), tableEntriesMap.size()));
            }
        }
    }

    /**
     * Drops from the shared cache every entry whose tab config id equals tabId; the iterator's
     * remove is used so the map is not changed behind the loop. Null values are skipped and kept.
     */
    private void removeEntriesFromCacheForCurrentTabId(int tabId) {
        Iterator<Map.Entry<Integer, PGHomeGameLobbyTableEntry>> it = cachedMapTableEntry.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, PGHomeGameLobbyTableEntry> entry = it.next();
            if (entry.getValue() != null) {
                if (tabId == entry.getValue().getTabConfigId()) {
                    it.remove();
                }
            }
        }
    }

    @MessageHandlerTag
    private void onResponseTableDetailsList(ResponseTableDetailsList responseTableDetailsList) {
        System.out.println("CLUB GAME onResponseTableDetailsList");
        // Each map value carries one tab's tables, deletions, snapshot and full-update flag.
        Map<Integer, LSTabIdTableDetails> map = responseTableDetailsList.getTabIdTableDetailsMap();
        if (map == null || map.isEmpty()) {
            return;
        }
        synchronized (lock) {

            // Built once before any tab is applied, so every tab below sees the cache as it was
            // when this reply arrived.
            HashMap<Integer, List<PGHomeGameLobbyTableEntry>> tabIdTableEntriesMap = buildTheMapFromCache();

            // Clears snapshots for all tabs, not only those in this reply, and for every instance
            // since the map is static.
            if (responseTableDetailsList.getClearAllTabIdSnapShots()) {
                tabIdSnapshotMap.clear();
            }
            for (Map.Entry<Integer, LSTabIdTableDetails> entry : map.entrySet()) {
                Integer tabId = entry.getKey();
                // Inactive tabs are skipped entirely, including their snapshot time.
                if (!activeTabIdSet.contains(tabId)) {
                    continue;
                }
                LSTabIdTableDetails details = entry.getValue();
                tabIdSnapshotMap.put(tabId, details.getSnapShotTimeInNanos());
                internalUpdateTableList(tabId, details.getTables(),
                        details.getDeletedTables(),
                        details.getFullUpdate(), tabIdTableEntriesMap);
            }
            // Called once after every tab has been applied, so the listener gets a single update
            // per reply.
            prepareUiUpdate();
        }
    }

    // Returns matchEntry when no equivalent table is in the list yet; otherwise bumps the matching table's count and returns null.
    private PGHomeGameLobbyTableEntry getUniqueTables(List<PGHomeGameLobbyTableEntry> tables, PGHomeGameLobbyTableEntry matchEntry) {
        // A candidate matches when all fourteen attributes below are equal; REGULAR speed tables
        // also need equal stakes limits, others equal blinds. Example: the list holds a REGULAR
        // 1/2 entry with count 1 and an identical 1/2 candidate arrives; that entry's count
        // becomes 2 and null is returned, while a 2/4 candidate is returned as is. The loop does
        // not stop at a match, so every matching element is incremented.
        boolean entryIsNotPresent = true;
        PGHomeGameLobbyTableEntry toReturn = matchEntry;
        for (PGHomeGameLobbyTableEntry pgHomeGameLobbyTableEntry : tables) {
            if (matchEntry.getGameType() == pgHomeGameLobbyTableEntry.getGameType() &&
                    matchEntry.getLimitType() == pgHomeGameLobbyTableEntry.getLimitType() &&
                    matchEntry.getTableSeatCount() == pgHomeGameLobbyTableEntry.getTableSeatCount() &&
                    matchEntry.getPokerGameType() == pgHomeGameLobbyTableEntry.getPokerGameType() &&
                    matchEntry.isAnonymous() == pgHomeGameLobbyTableEntry.isAnonymous() &&
                    matchEntry.isBeginer() == pgHomeGameLobbyTableEntry.isBeginer() &&
                    matchEntry.getProtectionLevelType() == pgHomeGameLobbyTableEntry.getProtectionLevelType() &&
                    matchEntry.isRealNameDisplay() == pgHomeGameLobbyTableEntry.isRealNameDisplay() &&
                    matchEntry.isRestrictedTable() == pgHomeGameLobbyTableEntry.isRestrictedTable() &&
                    matchEntry.getAnteAmount() == pgHomeGameLobbyTableEntry.getAnteAmount() &&
                    matchEntry.getTableProfileType() == pgHomeGameLobbyTableEntry.getTableProfileType() &&
                    matchEntry.getSubLiquidityType() == pgHomeGameLobbyTableEntry.getSubLiquidityType() &&
                    matchEntry.getGameSpeedType() == pgHomeGameLobbyTableEntry.getGameSpeedType() &&
                    matchEntry.isFFTable() == pgHomeGameLobbyTableEntry.isFFTable()) {
                boolean isRegularTable = (matchEntry.getGameSpeedType() == PokerGameSpeedType.REGULAR);
                boolean isStakesTable = (matchEntry.getStakesLowerLimit() == pgHomeGameLobbyTableEntry.getStakesLowerLimit() &&
                        matchEntry.getStakesUpperLimit() == pgHomeGameLobbyTableEntry.getStakesUpperLimit());
                boolean isBlindsTable = (matchEntry.getSmallBlind() == pgHomeGameLobbyTableEntry.getSmallBlind() &&
                        matchEntry.getBigBlind() == pgHomeGameLobbyTableEntry.getBigBlind());
                if (isRegularTable && isStakesTable) {
                    pgHomeGameLobbyTableEntry.setTotalNoOfTables(pgHomeGameLobbyTableEntry.getTotalNoOfTables() + 1);
                    entryIsNotPresent = false;
                    toReturn = pgHomeGameLobbyTableEntry;
                } else if (!isRegularTable && isBlindsTable) {
                    pgHomeGameLobbyTableEntry.setTotalNoOfTables(pgHomeGameLobbyTableEntry.getTotalNoOfTables() + 1);
                    entryIsNotPresent = false;
                    toReturn = pgHomeGameLobbyTableEntry;
                }
            }
        }
        return (entryIsNotPresent ? toReturn : null);
    }

    /**
     * Groups every cached entry by its tab config id, skipping null values; each list holds the
     * entries themselves, not copies.
     */
    private HashMap<Integer, List<PGHomeGameLobbyTableEntry>> buildTheMapFromCache() {
        HashMap<Integer, List<PGHomeGameLobbyTableEntry>> tabIdTableEntriesMap = new HashMap<>();
        for (Map.Entry<Integer, PGHomeGameLobbyTableEntry> entry : cachedMapTableEntry.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            List<PGHomeGameLobbyTableEntry> list;
            if (!tabIdTableEntriesMap.containsKey(entry.getValue().getTabConfigId())) {
                list = new ArrayList<>();
                tabIdTableEntriesMap.put(entry.getValue().getTabConfigId(), list);
            } else {
                list = tabIdTableEntriesMap.get(entry.getValue().getTabConfigId());
            }
            list.add(entry.getValue());
        }
        return tabIdTableEntriesMap;
    }

    /**
     * A partial update first loads this tab's cached entries into the local map, then applies adds
     * and deletes; a full update instead removes every entry for the tab from the cache and the
     * local map before adding, so only the listed tables remain.
     */
    private void internalUpdateTableList(Integer tabId, List<LSTableDetails> toAdd,
                                         List<Integer> toDelete, boolean isFullUpdate, HashMap<Integer, List<PGHomeGameLobbyTableEntry>> tabIdTableEntriesMap) {
        if (LoggerD.isLoggableD()) {
            log.d(String.format("internalUpdateTable ENTRIES fullUpdate = %s, toadd_entries = %s, toDelete_entries = %s", isFullUpdate, toAdd == null ? 0 : toAdd.size(), toDelete == null ? 0 : toDelete.size()));
            log.d(String.format("internalUpdateTable ENTRIES CacheSize Template = %s, Entries = %s",
                    LobbyCache.getCachedHomeGameTableTemplatesMap().size(), LobbyCache.getHomeGameTableEntryCacheMap().size()));
        }
        if (!isFullUpdate) {
            // This restores entries another instance cached for the tab before this instance saw
            // them, so a partial update does not lose tables the server did not resend.
            if (tabIdTableEntriesMap.containsKey(tabId)) {
                List<PGHomeGameLobbyTableEntry> tableEntries = tabIdTableEntriesMap.get(tabId);
                for (PGHomeGameLobbyTableEntry tableEntry : tableEntries) {
                    tableEntriesMap.put(tableEntry.getTableId(), tableEntry);
                }
            }
        } else {
            removeEntriesFromCacheForCurrentTabId(tabId);
            // The local map is pruned by tab as well; removing from the cache alone would leave
            // stale entries to be reported.
            Iterator<PGHomeGameLobbyTableEntry> localIt = tableEntriesMap.values().iterator();
            while (localIt.hasNext()) {
                PGHomeGameLobbyTableEntry localEntry = localIt.next();
                if (localEntry != null && tabId.intValue() == localEntry.getTabConfigId()) {
                    localIt.remove();
                }
            }
        }

        if (toAdd != null && toAdd.size() != 0) {
            for (LSTableDetails sTableDetails : toAdd) {
                // The lookup uses the local template map only, so templates must have been applied
                // by an earlier template message.
                PGHomeGamesTableTemplate template = tableTemplatesMap.get(sTableDetails.getTableInfoId());
                if (template == null) {
                    // A table with no template is removed from both maps rather than kept with old
                    // data.
                    removeTableEntry(sTableDetails.getTableId());
                    continue;
                }
                final PGHomeGameLobbyTableEntry tableEntry =
                        LobbyConverterUtils.toTableEntry(template, sTableDetails);
                putTableEntry(tableEntry.getTableId(), tableEntry);

            }
        }
        // Deletes run after adds, so a table listed in both ends up removed.
        if (toDelete != null && toDelete.size() != 0) {
            for (Integer tableId : toDelete) {
                removeTableEntry(tableId);
            }
        }
        if (LoggerD.isLoggableD()) {
            log.d(String.format("internalUpdateTable ENTRIES Final size tc = %s, t = %s, ec = %s, e = %s",
                    cachedTableTemplatesMap.size(), tableTemplatesMap.size(), cachedMapTableEntry.size(), tableEntriesMap.size()));
        }

    }

    /**
     * Both mirror helpers keep the local and shared maps in step; each local change has a matching
     * cache change.
     */
    private void putTableEntry(Integer tableId, PGHomeGameLobbyTableEntry tableEntry) {
        put(tableEntriesMap, cachedMapTableEntry, tableId, tableEntry);
    }

    /**
     * The id is unboxed to int by remove, so it must not be null.
     */
    private void removeTableEntry(Integer tableId) {
        remove(tableEntriesMap, cachedMapTableEntry, tableId);
    }

    private void putTableTemplate(Integer tableInfoId, PGHomeGamesTableTemplate template) {
        put(tableTemplatesMap, cachedTableTemplatesMap, tableInfoId, template);
    }

    private void removeTableTemplate(Integer tableInfoId) {
        remove(tableTemplatesMap, cachedTableTemplatesMap, tableInfoId);
    }

    /**
     * A null key or value is ignored, so neither map ever holds a null written through here.
     */
    private <T> void put(Map<Integer, T> map, Map<Integer, T> cacheMap, Integer key, T value) {
        if (key == null || value == null) {
            return;
        }
        map.put(key, value);
        cacheMap.put(key, value);
    }

    /**
     * The local removal runs first; a failure removing from the shared cache is logged and not
     * rethrown, so the local change still stands.
     */
    private <T> void remove(Map<Integer, T> map, Map<Integer, T> cacheMap, int key) {
        if (map.containsKey(key)) {
            map.remove(key);
        }
        try {
            if (cacheMap.containsKey(key)) {
                cacheMap.remove(key);
            }
        } catch (Exception e) {
            log.e("remove", e);
        }
    }

    @Override
    protected void deliverUiUpdate() {
        Listener currentListener;
        ArrayList<PGHomeGameLobbyTableEntry> tableEntries;
        // The listener and a copy of the values are taken together under the lock; the callback
        // then runs after the lock is released, so it does not hold the lock.
        synchronized (lock) {
            currentListener = (Listener) listener;
            tableEntries = (currentListener != null ? new ArrayList<PGHomeGameLobbyTableEntry>(tableEntriesMap.values()) : null);
        }
        if (currentListener != null) {
            currentListener.homeGameLobbyWasUpdated(tableEntries);
        }
    }

    /**
     * Runs only when portrait mode is enabled; otherwise the grouping map is just left empty.
     * Every entry's table count is first reset to 1, which changes the live entries, and tables
     * with more than six seats are left out. Example: three identical six-seat tables A, B, C: A's
     * copy is added with count 1, B and C each match it, leaving one group with count 3.
     */
    private void updateGroupingList() {
        groupingTableEntriesMap.clear();
        if (BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled()) {
            ArrayList<PGHomeGameLobbyTableEntry> listofEntries = new ArrayList<>(tableEntriesMap.values());
            for (PGHomeGameLobbyTableEntry entry : listofEntries) {
                entry.setTotalNoOfTables(1);
            }
            for (PGHomeGameLobbyTableEntry entry : listofEntries) {
                if (entry.getTableSeatCount() > 6) {
                    continue;
                }
                // The first entry has nothing to compare against, so its copy goes in directly.
                if (groupingTableEntriesMap.values().size() == 0) {
                    groupingTableEntriesMap.put(entry.getTableId(),
                            new PGHomeGameLobbyTableEntry(entry.getTemplate(), entry.getTableId(),
                                    entry.getTableName(), entry.getPlayerCount(), entry.getTotalPlayerCount(), entry.getTotalNoOfTables()));
                    continue;
                }
                // The values are copied into a list; getUniqueTables raises the count on the
                // grouped copies in it, which are the same objects held in the grouping map.
                PGHomeGameLobbyTableEntry pgHomeGameLobbyTableEntry = getUniqueTables(new ArrayList<>(groupingTableEntriesMap.values()), entry);

                // Non-null means no equivalent group exists, so this table starts a new one.
                if (pgHomeGameLobbyTableEntry != null) {
                    groupingTableEntriesMap.put(entry.getTableId(),
                            new PGHomeGameLobbyTableEntry(entry.getTemplate(), entry.getTableId(),
                                    entry.getTableName(), entry.getPlayerCount(), entry.getTotalPlayerCount(), entry.getTotalNoOfTables()));
                }
            }
        }
    }


    @MessageHandlerTag
    public void onLSTableDetailsDeltaUpdate(LSTableDetailsDeltaUpdate tableDetailsDeltaUpdate) {
        final int tabId = tableDetailsDeltaUpdate.getTabId();
        synchronized (lock) {
            System.out.println("CLUB GAME onLSTableDetailsDeltaUpdate");
            // Inactive tabs are ignored, and their snapshot time is not stored.
            if (!activeTabIdSet.contains(tabId)) {
                return;
            }
            tabIdSnapshotMap.put(tabId, tableDetailsDeltaUpdate.getSnapShotTimeInNanos());
            // Events arrive as a raw list of mixed types; each is dispatched on its exact class,
            // so subclasses of these types fall through unhandled.
            List deltaEvents = tableDetailsDeltaUpdate.getDeltaEvents();
            if (deltaEvents != null) {
                for (int i = 0; i < deltaEvents.size(); ++i) {
                    Object object = deltaEvents.get(i);
                    if (object.getClass() == LSTableDetails.class) {
                        LSTableDetails tableDetails = (LSTableDetails) object;
                        // Handled as in internalUpdateTableList: a table whose template is missing
                        // is removed instead of added.
                        PGHomeGamesTableTemplate template = tableTemplatesMap.get(tableDetails.getTableInfoId());
                        if (template == null) {
                            removeTableEntry(tableDetails.getTableId());
                            continue;
                        }
                        PGHomeGameLobbyTableEntry tableEntry =
                                LobbyConverterUtils.toTableEntry(template, tableDetails);
                        putTableEntry(tableEntry.getTableId(), tableEntry);
                    } else if (object.getClass() == LSDeletedTableDetails.class) {
                        LSDeletedTableDetails deletedTableDetails = (LSDeletedTableDetails) object;
                        removeTableEntry(deletedTableDetails.getTableId());
                    } else if (object.getClass() == LSTableOccupancyChange.class) {
                        LSTableOccupancyChange tableOccupancyChange = (LSTableOccupancyChange) object;
                        // Occupancy changes apply only to tables already in the local map; a new
                        // entry built from the old one with the new player count replaces it in
                        // both maps.
                        PGHomeGameLobbyTableEntry tableEntry = tableEntriesMap.get(tableOccupancyChange.getTableId());
                        if (tableEntry != null) {
                            PGHomeGameLobbyTableEntry newTableEntry = LobbyConverterUtils.toTableEntry(tableEntry, tableOccupancyChange.getPlayerCount());
                            putTableEntry(newTableEntry.getTableId(), newTableEntry);
                        }
                    }
                }
                // Called only when an event list was present, once for the whole batch.
                prepareUiUpdate();
            }
        }
    }
}
