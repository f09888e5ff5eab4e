/*
 * Keeps a cash-game (ring) lobby table list in sync with one backend peer domain and hands it to a
 * listener. startUpdate records the listener and the active tab ids, then subscribes with either a
 * grouped or a plain lobby request that carries the last known snapshot times. Response and delta
 * handlers, found through MessageHandlerTag, update table templates and table entries under the
 * base-class lock. Each write goes both to the instance maps and to the shared LobbyCache maps,
 * and the snapshot maps are static, so they carry over between instances. After each batch an
 * optional grouped view is rebuilt, prepareUiUpdate is called, and deliverUiUpdate passes either
 * the grouped or the plain entries to the listener; stopUpdate clears the state and sends an
 * inactive request.
 */
package com.zenrino.lobby.ring.model;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableTemplate;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.utils.LoggerD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import messages.LSDeletedTableDetails;
import messages.LSDeletedTableInfoDetails;
import messages.LSTabIdLastUpdatedTime;
import messages.LSTabIdTableDetails;
import messages.LSTabIdTableInfoDeltaUpdate;
import messages.LSTabIdTableInfoDetails;
import messages.LSTableDetails;
import messages.LSTableDetailsDeltaUpdate;
import messages.LSTableInfoDeltaUpdate;
import messages.LSTableInfoDetails;
import messages.LSTableInfoUpdate;
import messages.LSTableOccupancyChange;
import messages.RequestGroupLobbyUpdate;
import messages.RequestLobbyUpdate;
import messages.ResponseGroupCashDetailsList;
import messages.ResponseTableDetailsList;
import messages.ResponseTableInfoDetailsList;

public class PGPokerRingLobbyImpl extends PGBaseLobbyImpl {

    /**
     * Last snapshot time per tab id, shared by all instances; requests send it back so the server
     * can answer with deltas, and it is wiped when a response sets the clear-all flag.
     */
    private static Map<Integer, Long> tabIdSnapshotMap = new ConcurrentHashMap<Integer, Long>();
    /**
     * Last table-info snapshot time per peer domain, shared by all instances. A missing key is
     * sent as 0, and addLastUpdatedTime then also sends 0 for every tab.
     */
    private static Map<IPGPokerBackend.Domain, Long> domainTableInfoSnapShotMap = new HashMap<IPGPokerBackend.Domain, Long>();

    /**
     * Table entries shown in the lobby, keyed by table id, or by the running table id for FF
     * tables built from grouped info.
     */
    private Map<Integer, PGRingLobbyTableEntry> tableEntriesMap = new HashMap<>();
    /**
     * Grouped view keyed by the table id of the first table that formed each group; it is rebuilt
     * from scratch after each batch.
     */
    private Map<Integer, PGRingLobbyTableEntry> groupingTableEntriesMap = new HashMap<>();
    /**
     * Templates keyed by table info id; table details are turned into entries only if their
     * template is present here.
     */
    private Map<Integer, PGRingLobbyTableTemplate> tableTemplatesMap = new HashMap<>();

    /**
     * Shared cache maps from LobbyCache that outlive this instance; partial updates seed the
     * instance maps from them.
     */
    private final Map<Integer, PGRingLobbyTableEntry> cachedMapTableEntry = LobbyCache.getCashGameTableEntryCacheMap();
    private final Map<Integer, PGRingLobbyTableTemplate> cachedTableTemplatesMap = LobbyCache.getCachedTableTemplatesMap();

    /**
     * Tab ids the listener asked for; updates for any tab outside both sets are ignored.
     */
    private HashSet<Integer> activeTabIdSet = new HashSet<>();
    private HashSet<Integer> activeTabIdSetFf = new HashSet<>();

    /**
     * Compared case-insensitively with the configured cash game grouping type to choose the
     * grouped request and the grouped view.
     */
    public static final String SERVER_GROUPING = "2";

    public PGPokerRingLobbyImpl(final IPGPokerBackend.Domain peerDomain) {
        super(peerDomain, 0);
    }

    /**
     * Both sets are replaced with copies of the given lists before subscribing, so the request
     * built next reports exactly these tabs.
     */
    public void startUpdate(List<Integer> tabIds, List<Integer> ffTabIds, Listener listener) {
        if (log.isLoggableI()) {
            log.i("startUpdate, TabIDs: " + tabIds);
        }
        this.listener = listener;
        this.activeTabIdSet = new HashSet<>(tabIds);
        this.activeTabIdSetFf = new HashSet<>(ffTabIds);
        subscribeForUpdate();
    }

    /**
     * Returns without sending anything when there is no app context or session. The grouped
     * request is used only in real-money main-menu mode with server grouping configured; otherwise
     * the plain request is sent.
     */
    @Override
    protected void subscribeForUpdate() {
        AppContext appContext = BaseApplicationController.instance().appContext();
        if ((appContext == null) || (appContext.sessionState() == null)) {
            return;
        }

        if (appContext.sessionState().userSettings().isMainMenuInRealMoneyMode() &&
                appContext.appConfig().cashGameGroupingType() != null &&
                appContext.appConfig().cashGameGroupingType().equalsIgnoreCase(SERVER_GROUPING)) {
            sendGroupLobbyRequest();
        } else {
            sendLobbyRequest();
        }
    }

    /**
     * Builds the active grouped subscription. Unlike the plain request, it does not carry the
     * domain table-info snapshot itself; that time only decides the per-tab times.
     */
    private void sendGroupLobbyRequest() {
        RequestGroupLobbyUpdate request = new RequestGroupLobbyUpdate();
        request.setActive(true);
        request.setRequestType(0);

        long tableInfoSnapShotTime = 0L;
        if (domainTableInfoSnapShotMap.containsKey(getPeerDomain())) {
            tableInfoSnapShotTime = domainTableInfoSnapShotMap.get(getPeerDomain());
        }

        // Regular and FF tab ids are reported in separate lists, each holding one element per
        // active tab.
        Vector<LSTabIdLastUpdatedTime> tabSnapshotTimeInNanosList = new Vector<>();
        addLastUpdatedTime(tableInfoSnapShotTime, activeTabIdSet, tabSnapshotTimeInNanosList);

        Vector<LSTabIdLastUpdatedTime> ffTabSnapShotList = new Vector<>();
        addLastUpdatedTime(tableInfoSnapShotTime, activeTabIdSetFf, ffTabSnapShotList);

        request.setTabSnapshotTimeInNanosList(tabSnapshotTimeInNanosList);
        request.setFfTabSnapShotList(ffTabSnapShotList);

        send(request, getPeerDomain());
    }

    /**
     * Plain subscription: carries the domain table-info snapshot time plus per-tab snapshot times
     * for regular and FF tabs.
     */
    private void sendLobbyRequest() {
        RequestLobbyUpdate request = new RequestLobbyUpdate();
        request.setActive(true);
        request.setRequestType(0);

        long tableInfoSnapShotTime = 0L;
        if (domainTableInfoSnapShotMap.containsKey(getPeerDomain())) {
            tableInfoSnapShotTime = domainTableInfoSnapShotMap.get(getPeerDomain());
        }
        request.setTableInfoSnapShotTimeInNanos(tableInfoSnapShotTime);

        Vector<LSTabIdLastUpdatedTime> tabSnapshotTimeInNanosList = new Vector<>();
        addLastUpdatedTime(tableInfoSnapShotTime, activeTabIdSet, tabSnapshotTimeInNanosList);

        Vector<LSTabIdLastUpdatedTime> ffTabSnapShotList = new Vector<>();
        addLastUpdatedTime(tableInfoSnapShotTime, activeTabIdSetFf, ffTabSnapShotList);

        request.setTabSnapshotTimeInNanosList(tabSnapshotTimeInNanosList);
        request.setFfTabSnapShotList(ffTabSnapShotList);

        send(request, getPeerDomain());
    }

    /**
     * Appends one element per tab id. The snapshot time is set only for tabs found in
     * tabIdSnapshotMap, so unknown tabs keep the message's default value.
     */
    private void addLastUpdatedTime(long tableInfoSnapShotTime, HashSet<Integer> tabIds,
                                    Vector<LSTabIdLastUpdatedTime> tabSnapshotTimeInNanosList) {
        for (Integer tabId : tabIds) {
            LSTabIdLastUpdatedTime update = new LSTabIdLastUpdatedTime();
            update.setTabId(tabId);
            if (tabIdSnapshotMap.containsKey(tabId)) {
                // A zero domain snapshot makes every known tab report 0 as well; otherwise the
                // tab's own stored time is sent. Example: domain 0 and tab 5 stored at 900 gives
                // 0; domain 700 gives 900.
                update.setSnapShotTimeInNanos((tableInfoSnapShotTime == 0 ? tableInfoSnapShotTime : tabIdSnapshotMap.get(tabId)));
            }
            tabSnapshotTimeInNanosList.add(update);
        }
    }

    /**
     * Disables updates: drops the listener and active tabs, cancels periodic updates, and sends an
     * inactive request of the same kind subscribeForUpdate would choose.
     */
    public void stopUpdate() {
        if (log.isLoggableI()) {
            log.i("stopUpdate");
        }

        // Done under the lock so handlers running at the same time see either the old or the
        // cleared state, never a mix of the two.
        synchronized (lock) {
            listener = null;
            activeTabIdSet = new HashSet<>();
            activeTabIdSetFf = new HashSet<>();
            periodicalUpdateHelper.cancel();
        }
        AppContext appContext = BaseApplicationController.instance().appContext();
        // Same three conditions as in subscribeForUpdate, so the inactive request matches the kind
        // of subscription that was sent.
        if ((appContext.sessionState() != null) && (appContext.appConfig().cashGameGroupingType() != null)
                && appContext.appConfig().cashGameGroupingType().equalsIgnoreCase(SERVER_GROUPING) &&
                appContext.sessionState().userSettings().isMainMenuInRealMoneyMode()) {
            RequestGroupLobbyUpdate request = new RequestGroupLobbyUpdate();
            request.setRequestType(0);
            request.setActive(false);
            send(request, getPeerDomain());
        } else {
            RequestLobbyUpdate request = new RequestLobbyUpdate();
            request.setRequestType(0);
            request.setActive(false);
            send(request, getPeerDomain());
        }
    }

    /**
     * Handles a full or partial template list. The domain snapshot is stored before applying it,
     * so the next request asks only for changes after this snapshot.
     */
    @MessageHandlerTag
    private void onResponseTableInfoDetailsList(ResponseTableInfoDetailsList response) {
        List<LSTableInfoDetails> addTableInfoList = response.getTableInfos();
        List<Integer> deletedTableInfoList = response.getDeletedTableInfos();
        // A response with snapshot 0 and nothing to add or delete is ignored, so the stored
        // snapshot is kept rather than reset to 0.
        if ((response.getSnapShotTimeInNanos() == 0) && ((addTableInfoList == null) || (addTableInfoList.size() == 0)) && ((deletedTableInfoList == null) || (deletedTableInfoList.size() == 0))) {
            return;
        }
        domainTableInfoSnapShotMap.put(getPeerDomain(), response.getSnapShotTimeInNanos());
        internalUpdateTableTemplates(response.getFullUpdate(), addTableInfoList, deletedTableInfoList, false);
    }

    /**
     * Template delta: stores the new domain snapshot and applies the adds and deletes directly to
     * the instance templates, without a full reset or seeding from the cache.
     */
    @MessageHandlerTag
    private void onLSTableInfoDeltaUpdate(LSTableInfoDeltaUpdate lsTableInfoDeltaUpdate) {
        Long snapShotTime = lsTableInfoDeltaUpdate.getSnapShotInNanos();
        List<LSTableInfoDetails> addTableInfoList = lsTableInfoDeltaUpdate.getTableInfos();
        List<Integer> deletedTableInfoList = lsTableInfoDeltaUpdate.getDeletedTableInfos();
        domainTableInfoSnapShotMap.put(getPeerDomain(), snapShotTime);
        internalUpdateTableTemplates(false, addTableInfoList, deletedTableInfoList, true);
    }

    /**
     * Applies template changes under the lock. A full update starts from empty instance maps, a
     * partial response first reloads the cached templates, and a delta builds on the current
     * instance map; additions are applied before deletions.
     */
    private void internalUpdateTableTemplates(boolean fullUpdate, final List<LSTableInfoDetails> toAdd, List<Integer> toDelete, boolean isDeltaUpdate) {
        synchronized (lock) {
            if (LoggerD.isLoggableD()) {
                log.d(String.format("internalUpdateTable TEMPLATE fullUpdate = %s, toadd_template = %s, toDelete_template = %s", fullUpdate, toAdd == null ? 0 : toAdd.size(), toDelete == null ? 0 : toDelete.size()));
                log.d(String.format("internalUpdateTable TEMPLATE CacheSize Template = %s, Entries = %s",
                        LobbyCache.getCachedTableTemplatesMap().size(),
                        LobbyCache.getCashGameTableEntryCacheMap().size()));
            }
            // Full update clears only the instance maps, not the LobbyCache ones; deletions are
            // dropped because the list that follows is complete.
            if (fullUpdate) {
                tableTemplatesMap.clear();
                tableEntriesMap.clear();
                toDelete = null;
            } else if (!isDeltaUpdate) {
                tableTemplatesMap.putAll(cachedTableTemplatesMap);
                if (LoggerD.isLoggableD()) {
                    log.d("internalUpdateTable TEMPLATE Partial update templates = " + tableTemplatesMap.size() + ", entries = " + tableEntriesMap.size());
                }
            }

            if (toAdd != null) {
                for (LSTableInfoDetails lsTableInfoDetails : toAdd) {
                    log.d("zxcvvv " + lsTableInfoDetails.getFfPool() + " " + (lsTableInfoDetails.getTabIds().get(0)));
                    // The converter receives the active FF and regular tab sets; a null result
                    // means the template is skipped and not stored.
                    PGRingLobbyTableTemplate table = LobbyConverterUtils.toTableTemplate(lsTableInfoDetails, activeTabIdSetFf, activeTabIdSet);
                    if (table == null) {
                        continue;
                    }
                    putTableTemplate(lsTableInfoDetails.getTableInfoId(), table);
                }
            }
            // Deletions come after additions, so an id present in both lists ends up removed.
            if (toDelete != null) {
                for (Integer id : toDelete) {
                    removeTableTemplate(id);
                }
            }

            if (LoggerD.isLoggableD()) {
                log.d(String.format("internalUpdateTable TEMPLATE Final size tc = %s, t = %s, ec = %s, e = %s",
                        cachedTableTemplatesMap.size(),
                        tableTemplatesMap.size(),
                        cachedMapTableEntry.size(),
                        tableEntriesMap.size()));
            }
        }
    }

    /**
     * Drops every cached entry whose tab config id matches, using the iterator so entries can be
     * removed while looping. Null values are skipped, and the instance map is left unchanged.
     */
    private void removeEntriesFromCacheForCurrentTabId(int tabId) {
        Iterator<Map.Entry<Integer, PGRingLobbyTableEntry>> iterator = cachedMapTableEntry.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, PGRingLobbyTableEntry> entry = iterator.next();
            if (entry.getValue() != null) {
                if (tabId == entry.getValue().getTabConfigId()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Grouped response: for each active tab it builds entries straight from table infos, using
     * that tab's table details to map FF tables to running tables. Afterwards it copies the
     * entries into the grouping map.
     */
    @MessageHandlerTag
    private void onResponseGroupCashDetailsList(ResponseGroupCashDetailsList response) {
        Map<Integer, LSTabIdTableInfoDetails> tabIdTableInfoDetailsMap = response.getTabIdTableInfoDetailsMap();
        Map<Integer, LSTabIdTableDetails> tabIdTableDetailsMap = response.getTabIdTableDetailsMap();

        // Nothing is processed, and no snapshot is stored, when the info map is null or empty.
        if ((tabIdTableInfoDetailsMap == null) || tabIdTableInfoDetailsMap.isEmpty()) {
            return;
        }

        synchronized (lock) {
            // Built before any tab is processed, so partial updates re-seed from the cache as it
            // was when the response arrived, not from entries added earlier in this loop.
            HashMap<Integer, List<PGRingLobbyTableEntry>> mapCachedEntries = buildTheMapFromCache();
            if (response.getClearAllTabIdSnapShots()) {
                tabIdSnapshotMap.clear();
            }

            for (Map.Entry<Integer, LSTabIdTableInfoDetails> entry : tabIdTableInfoDetailsMap.entrySet()) {
                Integer tabId = entry.getKey();
                LSTabIdTableDetails tableDetails = tabIdTableDetailsMap.get(tabId);

                // Tabs that are not subscribed are skipped, so neither their snapshot nor their
                // tables are stored.
                if (!activeTabIdSet.contains(tabId) && !activeTabIdSetFf.contains(tabId)) {
                    continue;
                }

                LSTabIdTableInfoDetails lsTabIdTableInfoDetails = entry.getValue();

                // The tab's snapshot is stored before its tables are applied; the table details
                // for the tab may be null, and the helper checks for that.
                tabIdSnapshotMap.put(tabId, lsTabIdTableInfoDetails.getSnapShotTimeInNanos());
                boolean fullUpdate = lsTabIdTableInfoDetails.getFullUpdate();
                List<LSTableInfoDetails> tableInfos = lsTabIdTableInfoDetails.getTableInfos();
                List<Integer> deletedTableInfos = lsTabIdTableInfoDetails.getDeletedTableInfos();
                List<LSTableInfoUpdate> updatedTableInfos = lsTabIdTableInfoDetails.getUpdatedTableInfos();

                internalUpdateGroupTableList(tabId, tableInfos, deletedTableInfos, updatedTableInfos, fullUpdate, mapCachedEntries, tableDetails);

            }

            // In this path the grouping map is a one-to-one copy of every entry. The copies carry
            // the entry's current total player count and table count as sent by the server, with
            // no client-side merging.
            groupingTableEntriesMap.clear();

            List<PGRingLobbyTableEntry> tempEntries = new ArrayList<>(tableEntriesMap.values());
            for (PGRingLobbyTableEntry tableEntry : tempEntries) {
                groupingTableEntriesMap.put(tableEntry.getTableId(),
                        new PGRingLobbyTableEntry(tableEntry.getTemplate(), tableEntry.getTableId(),
                                tableEntry.getTableName(), tableEntry.getPlayerCount(), tableEntry.getTotalPlayerCount(), tableEntry.getTotalNoOfTables()));
            }

            // The UI is notified only when at least one entry exists, so an empty result leaves
            // the listener's last list unchanged.
            if (groupingTableEntriesMap.size() > 0) {
                prepareUiUpdate();
            }


        }

    }

    /**
     * Plain response with per-tab table details. Each active tab's tables become entries built
     * from stored templates, then the grouped view is recomputed.
     */
    @MessageHandlerTag
    private void onResponseTableDetailsList(ResponseTableDetailsList response) {
        Map<Integer, LSTabIdTableDetails> tabIdTableDetailsMap = response.getTabIdTableDetailsMap();

        if ((tabIdTableDetailsMap == null) || tabIdTableDetailsMap.isEmpty()) {
            return;
        }

        synchronized (lock) {
            // Snapshot of the cache grouped by tab, taken once before the loop;
            // internalUpdateTableList uses it to restore entries on partial updates.
            HashMap<Integer, List<PGRingLobbyTableEntry>> mapCachedEntries = buildTheMapFromCache();
            if (response.getClearAllTabIdSnapShots()) {
                tabIdSnapshotMap.clear();
            }

            for (Map.Entry<Integer, LSTabIdTableDetails> entry : tabIdTableDetailsMap.entrySet()) {
                Integer tabId = entry.getKey();
                if (!activeTabIdSet.contains(tabId) && !activeTabIdSetFf.contains(tabId))
                    continue;

                LSTabIdTableDetails lsTabIdTableDetails = entry.getValue();

                // The tab snapshot is recorded even if some tables are later dropped for lack of a
                // template.
                tabIdSnapshotMap.put(tabId, lsTabIdTableDetails.getSnapShotTimeInNanos());
                boolean fullUpdate = lsTabIdTableDetails.getFullUpdate();
                List<LSTableDetails> tables = lsTabIdTableDetails.getTables();
                List<Integer> deletedTables = lsTabIdTableDetails.getDeletedTables();
                internalUpdateTableList(tabId, tables, deletedTables, fullUpdate, mapCachedEntries);

            }

            // Runs after all tabs are applied, so groups can merge tables across tabs.
            updateGroupingList();

            if (tableEntriesMap.size() > 0) {
                prepareUiUpdate();
            }
        }
    }

    // Returns null when the entry was merged into a matching group, otherwise the entry itself.
    private PGRingLobbyTableEntry getUniqueTables(List<PGRingLobbyTableEntry> list, PGRingLobbyTableEntry tableEntry1) {
        // isUnique stays true only when no existing group matches; then the entry's total player
        // count is set to its own player count and null is returned, which tells
        // updateGroupingList to add a new group.
        boolean isUnique = true;

        PGRingLobbyTableEntry groupEntry = tableEntry1;
        // Every group in the list is checked, not just the first. Each matching group is
        // incremented, and the last match is the one returned.
        for (PGRingLobbyTableEntry tableEntry2 : list) {
            // Groups must agree on game, limit, seat count, poker type, flags, ante, profile,
            // sub-liquidity, speed, FF-ness and restricted room before stakes are compared.
            if (tableEntry1.getGameType() == tableEntry2.getGameType() &&
                    tableEntry1.getLimitType() == tableEntry2.getLimitType() &&
                    tableEntry1.getTableSeatCount() == tableEntry2.getTableSeatCount() &&
                    tableEntry1.getPokerGameType() == tableEntry2.getPokerGameType() &&
                    tableEntry1.isAnonymous() == tableEntry2.isAnonymous() &&
                    tableEntry1.isBeginer() == tableEntry2.isBeginer() &&
                    tableEntry1.getProtectionLevelType() == tableEntry2.getProtectionLevelType() &&
                    tableEntry1.isRealNameDisplay() == tableEntry2.isRealNameDisplay() &&
                    tableEntry1.isRestrictedTable() == tableEntry2.isRestrictedTable() &&
                    tableEntry1.getAnteAmount() == tableEntry2.getAnteAmount() &&
                    tableEntry1.getTableProfileType() == tableEntry2.getTableProfileType() &&
                    tableEntry1.getSubLiquidityType() == tableEntry2.getSubLiquidityType() &&
                    tableEntry1.getGameSpeedType() == tableEntry2.getGameSpeedType() &&
                    tableEntry1.isFFTable() == tableEntry2.isFFTable() &&
                    tableEntry1.getTemplate().restrictedRoomId == tableEntry2.getTemplate().restrictedRoomId) {
                // Regular-speed tables merge on equal stakes limits, other speeds on equal blinds.
                // Example: a group with total 3 players and 1 table plus a 4-player table gives
                // total 7 and 2 tables.
                if (tableEntry1.getGameSpeedType() == PokerGameSpeedType.REGULAR &&
                        tableEntry1.getStakesLowerLimit() == tableEntry2.getStakesLowerLimit() &&
                        tableEntry1.getStakesUpperLimit() == tableEntry2.getStakesUpperLimit()) {
                    // Changes the group object held in groupingTableEntriesMap, since the list
                    // passed in holds the map's values rather than copies.
                    tableEntry2.setTotalPlayerCount(tableEntry2.getTotalPlayerCount() + tableEntry1.getPlayerCount());
                    tableEntry2.setTotalNoOfTables(tableEntry2.getTotalNoOfTables() + 1);
                    isUnique = false;
                    groupEntry = tableEntry2;
                } else if (tableEntry1.getGameSpeedType() != PokerGameSpeedType.REGULAR &&
                        tableEntry1.getSmallBlind() == tableEntry2.getSmallBlind() &&
                        tableEntry1.getBigBlind() == tableEntry2.getBigBlind()) {
                    tableEntry2.setTotalPlayerCount(tableEntry2.getTotalPlayerCount() + tableEntry1.getPlayerCount());
                    tableEntry2.setTotalNoOfTables(tableEntry2.getTotalNoOfTables() + 1);
                    isUnique = false;
                    groupEntry = tableEntry2;
                }
            }
        }

        if (isUnique) {
            groupEntry.setTotalPlayerCount(groupEntry.getPlayerCount());
        }

        return isUnique ? null : groupEntry;
    }

    /**
     * Groups the non-null cached entries by tab config id so each tab's earlier entries can be
     * restored in one lookup.
     */
    private HashMap<Integer, List<PGRingLobbyTableEntry>> buildTheMapFromCache() {
        HashMap<Integer, List<PGRingLobbyTableEntry>> mapCachedEntries = new HashMap<>();

        for (Map.Entry<Integer, PGRingLobbyTableEntry> entry : cachedMapTableEntry.entrySet()) {
            if (entry.getValue() != null) {
                List<PGRingLobbyTableEntry> entries = null;
                if (!mapCachedEntries.containsKey(entry.getValue().getTabConfigId())) {
                    entries = new ArrayList<>();
                    mapCachedEntries.put(entry.getValue().getTabConfigId(), entries);
                } else {
                    entries = mapCachedEntries.get(entry.getValue().getTabConfigId());
                }
                entries.add(entry.getValue());
            }
        }
        return mapCachedEntries;
    }

    /**
     * Per-tab info delta for the grouped mode. Events are applied in order, then the grouping map
     * is rebuilt as one-to-one copies and the UI is notified.
     */
    @MessageHandlerTag
    private void onLSTabIdTableInfoDeltaUpdate(LSTabIdTableInfoDeltaUpdate lsTabIdTableInfoDeltaUpdate) {
        int tabId = lsTabIdTableInfoDeltaUpdate.getTabId();

        synchronized (lock) {

            // The check and all state changes happen under the lock so that stopUpdate cannot
            // clear the tab sets partway through.
            if (!activeTabIdSet.contains(tabId) && !activeTabIdSetFf.contains(tabId)) {
                return;
            }
            tabIdSnapshotMap.put(tabId, lsTabIdTableInfoDeltaUpdate.getSnapShotTimeInNanos());

            List<Object> deltaEventsList = lsTabIdTableInfoDeltaUpdate.getDeltaEvents();
            if (deltaEventsList != null) {
                for (Object o : deltaEventsList) {
                    log.d("message cash delta event " + o);
                    // Events are matched on exact class, so a subclass of an event type would fall
                    // through every branch and be ignored.
                    if (o.getClass() == LSTableInfoDetails.class) {
                        LSTableInfoDetails event = (LSTableInfoDetails) o;

                        PGRingLobbyTableTemplate tableTemplate = LobbyConverterUtils.toTableTemplate(event, activeTabIdSetFf, activeTabIdSet);
                        if (tableTemplate == null) {
                            continue;
                        }

                        PGRingLobbyTableEntry tableEntry = LobbyConverterUtils.toInfoTableEntryWithCount(tableTemplate, event);
                        // A new entry starts with its total player count equal to its own player
                        // count, the same as entries built from a full grouped response.
                        tableEntry.setTotalPlayerCount(tableEntry.getPlayerCount());
                        putTableEntry(tableEntry.getTableId(), tableEntry);

                    } else if (o.getClass() == LSDeletedTableInfoDetails.class) {
                        LSDeletedTableInfoDetails tabDetails = (LSDeletedTableInfoDetails) o;
                        removeTableEntry(tabDetails.getTableInfoId());
                    } else if (o.getClass() == LSTableInfoUpdate.class) {
                        LSTableInfoUpdate infoUpdate = (LSTableInfoUpdate) o;
                        // Looked up by table info id. Occupancy updates for ids not present are
                        // ignored rather than creating an entry.
                        PGRingLobbyTableEntry cachedTableEntry = tableEntriesMap.get(infoUpdate.getTableInfoId());
                        if (cachedTableEntry != null) {
                            cachedTableEntry = LobbyConverterUtils.toTableEntry(cachedTableEntry, infoUpdate.getPlayerCount(), infoUpdate.getTableCount());
                            cachedTableEntry.setTotalPlayerCount(infoUpdate.getPlayerCount());
                            putTableEntry(cachedTableEntry.getTableId(), cachedTableEntry);
                        }
                    }
                }

                // Rebuilt only when the event list is non-null. A message without events just
                // records its snapshot and sends no UI update.
                groupingTableEntriesMap.clear();

                List<PGRingLobbyTableEntry> tempEntries = new ArrayList<>(tableEntriesMap.values());
                for (PGRingLobbyTableEntry tableEntry : tempEntries) {
                    // Here the copy uses the entry's player count for both count arguments, not
                    // its stored total.
                    groupingTableEntriesMap.put(tableEntry.getTableId(), new PGRingLobbyTableEntry(tableEntry.getTemplate(), tableEntry.getTableId(),
                            tableEntry.getTableName(), tableEntry.getPlayerCount(), tableEntry.getPlayerCount(), tableEntry.getTotalNoOfTables()));
                }

                prepareUiUpdate();
            }
        }
    }

    /**
     * Per-tab table delta for the plain mode. Entries are built from instance templates, changed
     * per event, then regrouped and pushed to the UI.
     */
    @MessageHandlerTag
    public void onLSTableDetailsDeltaUpdate(LSTableDetailsDeltaUpdate lsTableDetailsDeltaUpdate) {
        int tabId = lsTableDetailsDeltaUpdate.getTabId();

        synchronized (lock) {
            if (!activeTabIdSet.contains(tabId) && !activeTabIdSetFf.contains(tabId))
                return;

            tabIdSnapshotMap.put(tabId, lsTableDetailsDeltaUpdate.getSnapShotTimeInNanos());

            List<Object> deltaEventsList = lsTableDetailsDeltaUpdate.getDeltaEvents();
            if (deltaEventsList != null) {
                for (Object o : deltaEventsList) {
                    if (o.getClass() == LSTableDetails.class) {
                        LSTableDetails event = (LSTableDetails) o;

                        // A table whose template is unknown is removed instead of added, so the
                        // lobby never shows an entry without a template.
                        PGRingLobbyTableTemplate tableTemplate = tableTemplatesMap.get(event.getTableInfoId());
                        if (tableTemplate == null) {
                            removeTableEntry(event.getTableId());
                            continue;
                        }

                        PGRingLobbyTableEntry tableEntry = LobbyConverterUtils.toTableEntry(tableTemplate, event);
                        putTableEntry(tableEntry.getTableId(), tableEntry);

                    } else if (o.getClass() == LSDeletedTableDetails.class) {
                        LSDeletedTableDetails tabDetails = (LSDeletedTableDetails) o;
                        removeTableEntry(tabDetails.getTableId());
                    } else if (o.getClass() == LSTableOccupancyChange.class) {
                        LSTableOccupancyChange updateDetails = (LSTableOccupancyChange) o;
                        // Occupancy changes apply only to tables already listed; unknown table ids
                        // are ignored.
                        PGRingLobbyTableEntry sTableOccupancyChange = tableEntriesMap.get(updateDetails.getTableId());
                        if (sTableOccupancyChange != null) {
                            sTableOccupancyChange = LobbyConverterUtils.toTableEntry(sTableOccupancyChange, updateDetails.getPlayerCount());
                            putTableEntry(sTableOccupancyChange.getTableId(), sTableOccupancyChange);
                        }
                    }
                }

                // Regrouping and the UI update happen only when events were present, which matches
                // the info delta handler.
                updateGroupingList();

                prepareUiUpdate();
            }
        }
    }

    /**
     * Always clears the grouping map; with portrait grouping disabled it stays empty, and
     * deliverUiUpdate then shows tableEntriesMap unless server grouping is used in real-money mode.
     */
    private void updateGroupingList() {
        // Cleared before the config check, so with grouping disabled, stale groups from an earlier
        // pass are removed.
        groupingTableEntriesMap.clear();
        BaseApplicationController controller = BaseApplicationController.instance();
        PokerAppConfig appConfig = controller.appContext().appConfig();
        if (appConfig.isCashGameGroupingEnabledPortrait()) {
            // Tables with more seats than the threshold are left out of the grouped view: 8 when
            // eight-seater tables are enabled, otherwise 6. A 9-seat table is always excluded.
            int seatCountThreshold = appConfig.getEnableEightSeater() ? 8 : 6;
            List<PGRingLobbyTableEntry> allEntries = new ArrayList<>(tableEntriesMap.values());
            // Resets the counters on the real entries. A table that starts a new group reports
            // total = its own player count via getUniqueTables.
            for (PGRingLobbyTableEntry entry : allEntries) {
                entry.setTotalNoOfTables(1);
                entry.setTotalPlayerCount(0);
            }
            for (PGRingLobbyTableEntry tableEntry : allEntries) {
                if (tableEntry.getTableSeatCount() > seatCountThreshold) {
                    continue;
                }
                // The first qualifying table starts the first group directly with total = its
                // player count and table count 1, because there is nothing yet to compare it with.
                if (groupingTableEntriesMap.values().size() == 0) {
                    groupingTableEntriesMap.put(tableEntry.getTableId(), new PGRingLobbyTableEntry(tableEntry.getTemplate(), tableEntry.getTableId(),
                            tableEntry.getTableName(), tableEntry.getPlayerCount(), tableEntry.getPlayerCount(), tableEntry.getTotalNoOfTables()));
                } else {
                    // A fresh list of the current groups is passed so getUniqueTables can change
                    // the group objects while the map is not being iterated.
                    PGRingLobbyTableEntry ringEntry = getUniqueTables(new ArrayList<>(groupingTableEntriesMap.values()), tableEntry);
                    // Null means no group matched, so this table starts a new group keyed by its
                    // own table id.
                    if (ringEntry == null) {
                        groupingTableEntriesMap.put(tableEntry.getTableId(), new PGRingLobbyTableEntry(tableEntry.getTemplate(), tableEntry.getTableId(),
                                tableEntry.getTableName(), tableEntry.getPlayerCount(), tableEntry.getTotalPlayerCount(), tableEntry.getTotalNoOfTables()));
                    }
                }
            }
        }
    }

    /**
     * Applies one tab's table details to the entry maps. Entries are built only for table details
     * whose template is stored, and unknown tables are removed.
     */
    private void internalUpdateTableList(Integer tabId, List<LSTableDetails> toAdd, List<Integer> toDelete,
                                         final boolean fullUpdate, HashMap<Integer, List<PGRingLobbyTableEntry>> mapCachedEntries) {
        if (LoggerD.isLoggableD()) {
            log.d(String.format("internalUpdateTable ENTRIES fullUpdate = %s, toadd_entries = %s, toDelete_entries = %s", fullUpdate, toAdd == null ? 0 : toAdd.size(), toDelete == null ? 0 : toDelete.size()));
            log.d(String.format("internalUpdateTable ENTRIES CacheSize Template = %s, Entries = %s",
                    LobbyCache.getCachedTableTemplatesMap().size(),
                    LobbyCache.getCashGameTableEntryCacheMap().size()));
        }

        // A full update removes the tab's entries from the shared cache only; entries in the
        // instance map are kept until they are overwritten or deleted.
        if (fullUpdate) {
            removeEntriesFromCacheForCurrentTabId(tabId);
        } else {
            // A partial update first copies the tab's cached entries back into the instance map,
            // so the listed changes build on the previously known tables.
            if (mapCachedEntries.containsKey(tabId)) {
                List<PGRingLobbyTableEntry> entries = mapCachedEntries.get(tabId);
                for (PGRingLobbyTableEntry entry : entries) {
                    tableEntriesMap.put(entry.getTableId(), entry);
                }
            }
        }

        // Additions overwrite entries with the same table id, and deletions are applied after
        // them.
        if ((toAdd != null) && (toAdd.size() != 0)) {
            for (LSTableDetails lsTableDetails : toAdd) {
                PGRingLobbyTableTemplate tableTemplate = tableTemplatesMap.get(lsTableDetails.getTableInfoId());
                if (tableTemplate == null) {
                    removeTableEntry(lsTableDetails.getTableId());
                    continue;
                }

                PGRingLobbyTableEntry tableEntry = LobbyConverterUtils.toTableEntry(tableTemplate, lsTableDetails);
                putTableEntry(tableEntry.getTableId(), tableEntry);
            }
        }
        if ((toDelete != null) && (toDelete.size() != 0)) {
            for (Integer id : toDelete) {
                removeTableEntry(id);
            }
        }

        if (LoggerD.isLoggableD()) {
            log.d(String.format("internalUpdateTable ENTRIES Final size tc = %s, t = %s, ec = %s, e = %s",
                    cachedTableTemplatesMap.size(),
                    tableTemplatesMap.size(),
                    cachedMapTableEntry.size(),
                    tableEntriesMap.size()));
        }
    }

    /**
     * Grouped counterpart of internalUpdateTableList. It builds entries from table infos instead
     * of table details, applies count updates, and maps FF ids to running table ids for updates
     * and deletes.
     */
    private void internalUpdateGroupTableList(Integer tabId, List<LSTableInfoDetails> toAdd, List<Integer> toDelete,
                                              List<LSTableInfoUpdate> updatedTableInfos, final boolean fullUpdate,
                                              HashMap<Integer, List<PGRingLobbyTableEntry>> mapCachedEntries, LSTabIdTableDetails tableDetails) {
        if (LoggerD.isLoggableD()) {
            log.d(String.format("internalUpdateTable ENTRIES fullUpdate = %s, toadd_entries = %s, toDelete_entries = %s toUpdate_entries = %s",
                    fullUpdate, toAdd == null ? 0 : toAdd.size(), toDelete == null ? 0 : toDelete.size(), updatedTableInfos.size()));
            log.d(String.format("internalUpdateTable ENTRIES CacheSize Entries = %s", LobbyCache.getCashGameTableEntryCacheMap().size()));
        }

        // Deletions are ignored for a full update, and the tab's cached entries are removed.
        if (fullUpdate) {
            toDelete = null;
            removeEntriesFromCacheForCurrentTabId(tabId);
        } else {
            if (mapCachedEntries.containsKey(tabId)) {
                List<PGRingLobbyTableEntry> entries = mapCachedEntries.get(tabId);
                for (PGRingLobbyTableEntry entry : entries) {
                    tableEntriesMap.put(entry.getTableId(), entry);
                }
            }
        }

        if ((toAdd != null) && !toAdd.isEmpty()) {
            for (LSTableInfoDetails lsTableDetails : toAdd) {
                // Templates built here are not stored in tableTemplatesMap; they are used only to
                // build the entry.
                PGRingLobbyTableTemplate tableTemplate = LobbyConverterUtils.toTableTemplate(
                        lsTableDetails, activeTabIdSetFf, activeTabIdSet);
                if (tableTemplate == null) {
                    continue;
                }
                // FF tables are keyed by the id of their running table instead of the table info id.
                if (tableTemplate.isFfTable && tableDetails != null) {
                    List<LSTableDetails> tables = tableDetails.getTables();
                    for (LSTableDetails details : tables) {
                        // Matches the first running table with the same table info id and rewrites
                        // the incoming message in place, so the entry is keyed by that table id.
                        // If no table matches, the info id is kept.
                        if (details.getTableInfoId() == lsTableDetails.getTableInfoId()) {
                            lsTableDetails.setTableInfoId(details.getTableId());
                            break;
                        }
                    }
                }
                PGRingLobbyTableEntry tableEntry = LobbyConverterUtils.toInfoTableEntryWithCount(tableTemplate, lsTableDetails);
                tableEntry.setTotalPlayerCount(tableEntry.getPlayerCount());
                putTableEntry(tableEntry.getTableId(), tableEntry);
            }
        }

        if ((updatedTableInfos != null) && !updatedTableInfos.isEmpty()) {
            for (LSTableInfoUpdate tableInfoUpdate : updatedTableInfos) {
                // Looks up the entry by its key first, then falls back to an FF entry whose stored
                // table info id matches.
                PGRingLobbyTableEntry tableEntry = tableEntriesMap.get(tableInfoUpdate.getTableInfoId());
                if (tableEntry == null) {
                    tableEntry = checkFFGameEntry(tableInfoUpdate.getTableInfoId());
                }
                // Counts are applied only when the id matches the entry's table id, or its table
                // info id for FF tables; otherwise the update is dropped.
                if ((tableEntry != null) && ((tableEntry.getTableId() == tableInfoUpdate.getTableInfoId()) ||
                        (tableEntry.isFFTable() && (tableEntry.getTableInfoId() == tableInfoUpdate.getTableInfoId())))) {
                    tableEntry.setTotalPlayerCount(tableInfoUpdate.getPlayerCount());
                    tableEntry.setTotalNoOfTables(tableInfoUpdate.getTableCount());
                }
            }
        }

        if ((toDelete != null) && (!toDelete.isEmpty())) {
            for (Integer id : toDelete) {
                // An id not found as a key may be an FF table info id; it is turned into the
                // running table id before removal. If neither matches, the removal does nothing.
                if (!tableEntriesMap.containsKey(id)) {
                    PGRingLobbyTableEntry tableEntry = checkFFGameEntry(id);
                    if (tableEntry != null) {
                        id = tableEntry.getTableId();
                    }
                }
                removeTableEntry(id);
            }
        }

        if (LoggerD.isLoggableD()) {
            log.d(String.format("internalUpdateTable ENTRIES Final size tc = %s, t = %s, ec = %s, e = %s",
                    cachedTableTemplatesMap.size(),
                    tableTemplatesMap.size(),
                    cachedMapTableEntry.size(),
                    tableEntriesMap.size()));
        }
    }

    /**
     * Linear scan for the first FF entry whose table info id equals the given id; returns null
     * when none matches.
     */
    private PGRingLobbyTableEntry checkFFGameEntry(int id) {
        for (Map.Entry<Integer, PGRingLobbyTableEntry> entry : tableEntriesMap.entrySet()) {
            PGRingLobbyTableEntry tableEntry = entry.getValue();
            if (tableEntry.isFFTable() && (tableEntry.getTableInfoId() == id)) {
                return tableEntriesMap.get(tableEntry.getTableId());
            }
        }
        return null;
    }

    /**
     * Put and remove helpers keep the instance map and the shared cache in step for each key.
     */
    private void putTableEntry(Integer k, PGRingLobbyTableEntry v) {
        put(tableEntriesMap, cachedMapTableEntry, k, v);
    }

    private void removeTableEntry(Integer k) {
        remove(tableEntriesMap, cachedMapTableEntry, k);
    }

    private void putTableTemplate(Integer k, PGRingLobbyTableTemplate v) {
        put(tableTemplatesMap, cachedTableTemplatesMap, k, v);
    }

    private void removeTableTemplate(Integer k) {
        remove(tableTemplatesMap, cachedTableTemplatesMap, k);
    }

    /**
     * Null keys or values are ignored, so neither map ever stores null through this helper.
     */
    private <T> void put(Map<Integer, T> source, Map<Integer, T> cache, Integer k, T v) {
        if (k == null || v == null) {
            return;
        }
        source.put(k, v);
        cache.put(k, v);
    }

    /**
     * The id is boxed for the map calls. A failure on the cache side is logged rather than passed
     * on, and the instance map removal has already been done by then.
     */
    private <T> void remove(Map<Integer, T> source, Map<Integer, T> cache, int id) {
        if (source.containsKey(id)) {
            source.remove(id);
        }
        try {
            if (cache.containsKey(id)) {
                cache.remove(id);
            }
        } catch (Exception e) {
            log.e("remove", e);
        }

    }

    /**
     * Callback that receives either the grouped or the plain entry list, chosen in
     * deliverUiUpdate.
     */
    public interface Listener extends BaseLobbyListener {
        void ringLobbyWasUpdated(List<PGRingLobbyTableEntry> tables);
    }

    /**
     * The list is copied under the lock and the listener called outside it, so the callback runs
     * without holding the lock. Grouped entries go out when portrait grouping is enabled or the
     * grouping type is server grouping in real-money mode; a null grouping type is not
     * server grouping. With no listener nothing is delivered.
     */
    @Override
    protected void deliverUiUpdate() {
        Listener localListener;
        List<PGRingLobbyTableEntry> localTableEntries;

        synchronized (lock) {
            localListener = (Listener) listener;
            if (localListener != null) {
                AppContext appContext = BaseApplicationController.instance().appContext();
                // With no app context the plain entries are delivered.
                if (appContext != null && (appContext.appConfig().isCashGameGroupingEnabledPortrait() ||
                        (SERVER_GROUPING.equalsIgnoreCase(appContext.appConfig().cashGameGroupingType()) &&
                                appContext.sessionState() != null &&
                                appContext.sessionState().userSettings().isMainMenuInRealMoneyMode()))) {
                    // The list is a new ArrayList, so the listener can keep it without seeing
                    // later map changes; the entry objects themselves are still shared.
                    localTableEntries = new ArrayList<>(groupingTableEntriesMap.values());
                } else {
                    localTableEntries = new ArrayList<>(tableEntriesMap.values());
                }
            } else {
                localTableEntries = null;
            }
        }

        if (localListener != null) {
            localListener.ringLobbyWasUpdated(localTableEntries);
        }
    }

}
