/*
 * Keeps a map of tournament lobby entries for the tab ids a caller activates, and reports filtered
 * lists to one listener. A start method records the tabs, mode and listener, then sends a
 * RequestLobbyUpdate carrying the last snapshot time seen for each tab and arms a fallback timer.
 * Full or partial list responses and per-event delta updates are merged into mtctEntriesMap and
 * mirrored into the caller-supplied cachedMap, and ticket-set notifications flip each entry's
 * ticket flag. After each change prepareUiUpdate is called, and deliverUiUpdate hands the listener
 * a copy filtered by user country and gender. stopUpdate clears the listener and the tabs, so
 * later messages are ignored.
 */
package com.zenrino.lobby.mtct.model;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.core.notifications.NotificationGeneric;
import com.zenrino.core.notifications.NotificationListener;
import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.mtct.context.PGLobbyMtctMessageComponent;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import messages.LSMTCTCustomPropertyChangeEvent;
import messages.LSMTCTDeleteEvent;
import messages.LSMTCTDetailsDeltaUpdate;
import messages.LSMTCTLateRegistrationChangeEvent;
import messages.LSMTCTLobbyData;
import messages.LSMTCTPlayerCountChangeEvent;
import messages.LSMTCTRegistrationChangeEvent;
import messages.LSMTCTStartTimeChangeEvent;
import messages.LSMTCTStatusChangeEvent;
import messages.LSTabIdLastUpdatedTime;
import messages.LSTabIdMTCTDetails;
import messages.RequestLobbyUpdate;
import messages.ResponseMTCTDetailsList;

public class PGPokerMtctLobbyImpl extends PGBaseLobbyImpl implements NotificationListener<NotificationGeneric>, TimerUtils.Callback {

    /**
     * Read once in the constructor and null when there is no server profile; a null country makes
     * filterByAllowedCountryCodes drop every entry that lists allowed countries.
     */
    private String userCountry;

    private String userGender;

    /**
     * Callback for lobby changes; it receives a fresh list that has already been filtered by
     * country and gender.
     */
    public static interface Listener extends PGBaseLobbyImpl.BaseLobbyListener {
        void mtctLobbyWasUpdated(List<PGMtctLobbyEntry> mtctEntries);
    }

    /**
     * Tabs whose responses and deltas are accepted; anything for a tab in neither this set nor the
     * on-demand set is skipped. Both sets are replaced, never mutated, by the start and stop
     * methods.
     */
    private Set<Integer> activeTabIdSet = new HashSet<Integer>();
    private Set<Integer> activeTabIdSetMttOnDemand = new HashSet<Integer>();
    /**
     * Ids of tournaments the user holds tickets for; it must be non-null before any response
     * arrives because conversion calls contains on it. onNotification swaps it for the newer set.
     */
    private Set<Integer> mtctsWithTickets;

    /**
     * Static, so every instance shares the last snapshot time per tab; there is one map per mode
     * (sit-and-go, free play, regular), and the times are echoed back in the next subscription
     * request.
     */
    private static Map<Integer, Long> tabIdLasUpdatedMap = new ConcurrentHashMap<Integer, Long>();
    private static Map<Integer, Long> tabIdSngLasUpdatedMap = new ConcurrentHashMap<Integer, Long>();
    private static Map<Integer, Long> tabIdFreePlayLastUpdatedMap = new ConcurrentHashMap<Integer, Long>();
    /**
     * Only the first startUpdate overload sets this; the on-demand overload leaves the value from
     * an earlier call.
     */
    private boolean isFreePlay;

    private final AppContext appContext;
    private final StringExResolver mtctNameResolver;

    /**
     * Entries keyed by tournament id; guarded by lock in the message handlers.
     */
    private Map<Integer, PGMtctLobbyEntry> mtctEntriesMap = new HashMap<Integer, PGMtctLobbyEntry>();
    private TimerUtils.Cancelable timerRef;
    /**
     * Fallback delay in ms; the constructor only raises it when the configured wait exceeds 5000,
     * e.g. 3000 keeps 10000 while 12000 replaces it.
     */
    private int timerDelay = 10 * 1000;
    /**
     * 3 selects the sit-and-go snapshot map; the public start methods otherwise pass 2, and
     * stopUpdate sends 0.
     */
    private int updateType;
    /**
     * May be null; written through put and removeFromCacheMap, and read back into the local map on
     * partial updates.
     */
    private final Map<Integer, PGMtctLobbyEntry> cachedMap;

    public PGPokerMtctLobbyImpl(AppContext appContext, IPGPokerBackend.Domain domain, Map<Integer, PGMtctLobbyEntry> cachedMap) {
        super(domain, 0);
        this.appContext = appContext;
        if (appContext.sessionState().serverUserProfile() != null) {
            this.userCountry = appContext.sessionState().serverUserProfile().getUserCountry();
            this.userGender = appContext.sessionState().serverUserProfile().getGender();
        }
        this.mtctNameResolver = appContext.sessionState().backendDataState().stringExResolverMtct();
        this.cachedMap = cachedMap;
        int mtctLobbyWaitTime = appContext.appConfig().getMtctLobbyWaitTime();
        if (mtctLobbyWaitTime > 5000)
            this.timerDelay = mtctLobbyWaitTime;
    }

    /**
     * Replaces the listener, active tabs, mode and ticket set, then subscribes; the on-demand tab
     * set is left as it was, so tabs from an earlier on-demand call stay active until stopUpdate.
     */
    private void startUpdate(List<Integer> tabIds, int updateType, boolean isFreePlay, Listener lsn) {
        listener = lsn;
        activeTabIdSet = new HashSet<Integer>(tabIds);
        this.isFreePlay = isFreePlay;
        this.updateType = updateType;
        mtctsWithTickets = appContext.sessionState().backendDataState().mtctWithTickets();
        subscribeForUpdate();
    }

    /**
     * On-demand variant; sets both tab sets but keeps the current isFreePlay value.
     */
    private void startUpdate(List<Integer> tabIds, List<Integer> mttOnDemandTabIds, int updateType, Listener lsn) {
        listener = lsn;
        activeTabIdSet = new HashSet<Integer>(tabIds);
        activeTabIdSetMttOnDemand = new HashSet<Integer>(mttOnDemandTabIds);
        this.updateType = updateType;
        mtctsWithTickets = appContext.sessionState().backendDataState().mtctWithTickets();
        subscribeForUpdate();
    }


    @Override
    protected void subscribeForUpdate() {
        LoggerD.d("Kiran PGPokerMtctLobbyImpl -> subscribeForUpdate is called");
        RequestLobbyUpdate update = new RequestLobbyUpdate();
        mtctsWithTickets = appContext.sessionState().backendDataState().mtctWithTickets();
        update.setRequestType(updateType);
        update.setActive(true);
        Vector<LSTabIdLastUpdatedTime> tabSnapshotTimeInNanosList = new Vector<LSTabIdLastUpdatedTime>();
        addLastUpdatedTime(activeTabIdSet, tabSnapshotTimeInNanosList);
        Vector<LSTabIdLastUpdatedTime> mtctTabSnapShotList = new Vector<LSTabIdLastUpdatedTime>();
        addLastUpdatedTime(activeTabIdSetMttOnDemand, mtctTabSnapShotList);
        update.setTabSnapshotTimeInNanosList(tabSnapshotTimeInNanosList);
        // The on-demand snapshot list is attached only when it holds at least one tab, while the
        // main list is always attached, even when empty.
        if (!mtctTabSnapShotList.isEmpty()) {
            update.setMtctTabSnapShotList(mtctTabSnapShotList);
        }
        LoggerD.d("Kiran PGPokerMtctLobbyImpl -> subscribeForUpdate request sent to backEnd");
        // Armed before send so that a quick reply can cancel it; arming it after the send could
        // leave a timer running after data has already arrived.
        timerRef = TimerUtils.delayMS(timerDelay, false, this);
        send(update);
        PGLobbyMtctMessageComponent lobbyDataComponent = (PGLobbyMtctMessageComponent) appContext.sessionState().componentManager().getComponent("PGLobbyMtctMessageComponent");
        if (lobbyDataComponent != null)
            lobbyDataComponent.addListener(this);
    }

    /**
     * Adds one entry per tab to the list; the snapshot time comes from the map that matches the
     * mode (updateType 3 first, then free play, else regular), and a tab with no stored time gets
     * none set.
     */
    private void addLastUpdatedTime(Set<Integer> idSet, Vector<LSTabIdLastUpdatedTime> tabSnapshotTimeInNanosList) {
        for (Integer tabId: idSet) {
            LSTabIdLastUpdatedTime tabIdTime = new LSTabIdLastUpdatedTime();
            tabIdTime.setTabId(tabId);
            if (updateType == 3) {
                if (tabIdSngLasUpdatedMap.containsKey(tabId))
                    tabIdTime.setSnapShotTimeInNanos(tabIdSngLasUpdatedMap.get(tabId));
            } else {
                if (isFreePlay) {
                    if (tabIdFreePlayLastUpdatedMap.containsKey(tabId))
                        tabIdTime.setSnapShotTimeInNanos(tabIdFreePlayLastUpdatedMap.get(tabId));
                } else {
                    if (tabIdLasUpdatedMap.containsKey(tabId))
                        tabIdTime.setSnapShotTimeInNanos(tabIdLasUpdatedMap.get(tabId));
                }
            }
            tabSnapshotTimeInNanosList.add(tabIdTime);
        }
    }

    @Override
    public synchronized void onTimer(TimerUtils.Cancelable cancelable) {
        // cancelTimer nulls timerRef, so a callback from a cancelled or replaced timer fails this
        // identity test and does nothing.
        if (timerRef != cancelable) //Weak safety check if old timer callback called after timer was canceled
            return;
        if (log.isLoggableD()) log.d("onTimer: when didn't get any data from server");
        // No response arrived in time, so the listener still gets whatever the map holds now,
        // which may be empty.
        prepareUiUpdate();
    }

    /**
     * Nulling the reference matters because onTimer compares against it.
     */
    private void cancelTimer() {
        if (timerRef != null) {
            timerRef.cancel();
            timerRef = null;
        }
    }

    public void startUpdateSng(List<Integer> tabIds, Listener lsn) {
        startUpdate(tabIds, 3, false, lsn);
    }

    public void startUpdateSng(List<Integer> tabIds, List<Integer> mttOnDemandTabIds, Listener lsn) {
        startUpdate(tabIds, mttOnDemandTabIds, 3, lsn);
    }

    public void startUpdateFreePlay(List<Integer> tabIds, Listener lsn) {
        startUpdate(tabIds, 2, true, lsn);
    }

    public void startUpdateMtct(List<Integer> tabIds, Listener lsn) {
        startUpdate(tabIds, 2, false, lsn);
    }

    /**
     * Identical to startUpdateMtct: same update type and regular snapshot map.
     */
    public void startUpdateMtctLive(List<Integer> tabIds, Listener lsn) {
        startUpdate(tabIds, 2, false, lsn);
    }

    public void stopUpdate() {
        // Clearing the tab sets under lock makes any response still in flight fail the active-tab
        // test; mtctEntriesMap itself keeps its entries.
        synchronized (lock) {
            listener = null;
            activeTabIdSet = new HashSet<Integer>();
            activeTabIdSetMttOnDemand = new HashSet<Integer>();
            cancelTimer();
        }
        // The inactive request is built and sent outside the lock, after the timer is cancelled
        // and the notification listener removed.
        RequestLobbyUpdate update = new RequestLobbyUpdate();
        update.setRequestType(0);
        update.setActive(false);
        PGLobbyMtctMessageComponent lobbyDataComponent = (PGLobbyMtctMessageComponent) appContext.sessionState().componentManager().getComponent("PGLobbyMtctMessageComponent");
        if (lobbyDataComponent != null)
            lobbyDataComponent.removeListener(this);
        send(update);
    }

    /**
     * The local map always takes the value, while the shared cache only takes non-null keys and
     * values.
     */
    private void put(Integer key, PGMtctLobbyEntry value) {
        mtctEntriesMap.put(key, value);
        if (cachedMap != null && key != null && value != null) {
            cachedMap.put(key, value);
        }
    }

    private void remove(Integer key) {
        mtctEntriesMap.remove(key);
        removeFromCacheMap(key);
    }

    /**
     * Any exception from the shared cache is logged and swallowed, so a cache failure never stops
     * an update.
     */
    private void removeFromCacheMap(Integer key) {
        try {
            if (key != null && cachedMap.containsKey(key)) {
                cachedMap.remove(key);
            }
        } catch (Exception e) {
            log.e("removeFromCacheMap cachedMap", e);
        }
    }

    @MessageHandlerTag
    public void onResponseMTCTDetailsList(ResponseMTCTDetailsList response) {
        LoggerD.d("Kiran PGPokerMtctLobbyImpl -> ResponseMTCTDetailsList is received from backend" + response);
        synchronized (lock) {
            Map<Integer, LSTabIdMTCTDetails> tabIdMtctDetailsMap = response.getTabIdMtctDetailsMap();
            if (tabIdMtctDetailsMap != null) {
                Set<Map.Entry<Integer, LSTabIdMTCTDetails>> entrySet = tabIdMtctDetailsMap.entrySet();
                for (Map.Entry<Integer, LSTabIdMTCTDetails> entry : entrySet) {
                    int tabId = entry.getKey();
                    if (!activeTabIdSet.contains(tabId) && !activeTabIdSetMttOnDemand.contains(tabId))
                        continue;
                    LSTabIdMTCTDetails tabIdMtctDetails = entry.getValue();
                    if (updateType == 3) {
                        tabIdSngLasUpdatedMap.put(tabId, tabIdMtctDetails.getSnapShotTimeInNanos());
                    } else {
                        if (isFreePlay)
                            tabIdFreePlayLastUpdatedMap.put(tabId, tabIdMtctDetails.getSnapShotTimeInNanos());
                        else
                            tabIdLasUpdatedMap.put(tabId, tabIdMtctDetails.getSnapShotTimeInNanos());
                    }
                    internalUpdateMtctEntries(tabId, tabIdMtctDetails.getFullUpdate(), tabIdMtctDetails.getMtcts(), tabIdMtctDetails.getDeletedMtcts());
                }
            }
            // With an empty map the timer is left running, so onTimer still delivers an update
            // after timerDelay.
            if (mtctEntriesMap.size() > 0) {
                cancelTimer();
                prepareUiUpdate();
            }
        }
    }

    /**
     * Merges one tab's data: a full update first drops every entry of that tab, while a partial
     * update first pulls matching cached entries in; additions are then applied before removals.
     */
    private void internalUpdateMtctEntries(int tabId, boolean fullUpdate, List<LSMTCTLobbyData> toadd, List<Integer> toremove) {
        if (LoggerD.isLoggableD()) {
            log.d(String.format("internalUpdateMtctEntries tabId = %s, fullUpdate = %s, toadd = %s", tabId, fullUpdate, toadd != null ? toadd.size() : 0));
            LobbyCache.printCacheSize("internalUpdateMtctEntries");
        }

        //first remove related data
        if (fullUpdate) {
            Iterator<PGMtctLobbyEntry> iterator = mtctEntriesMap.values().iterator();
            while (iterator.hasNext()) {
                PGMtctLobbyEntry v = iterator.next();
                if (v.getTabId() == tabId) {
                    iterator.remove();
                    removeFromCacheMap(v.getMtctId());
                }
            }

            // Removals are skipped on a full update; e.g. toadd [7] and toremove [7] leave 7
            // present here, but on a partial update 7 ends up removed because removals run last.
            toremove = null; // as we already removed the MTCT from this Tab
            log.d("internalUpdateMtctEntries Full update remove data cache size : " + (cachedMap != null ? cachedMap.size() : 0));
        } else {
            //populate data from cache to make sure data is updated.
            if (cachedMap != null)
                addCachedDataToCurrentData(cachedMap);

            if (LoggerD.isLoggableD())
                log.d("internalUpdateMtctEntries Partial update cache = " + (cachedMap != null ? cachedMap.size() : 0) + ", entries = " + mtctEntriesMap.size() + ", toadd = " + (toadd != null ? toadd.size() : 0) + ", toremove = " + (toremove != null ? toremove.size() : 0));
        }

        if (toadd != null && toadd.size() != 0) {
            for (LSMTCTLobbyData data : toadd) {
                // The ticket flag is taken from the current set; a null conversion result skips
                // that item.
                PGMtctLobbyEntry entry = LobbyConverterUtils.toMtctEntry(tabId, data,
                        mtctsWithTickets.contains(data.getMtctId()), mtctNameResolver, this);
                if (entry == null) {
                    continue;
                }
                put(entry.getMtctId(), entry);
            }
        }

        if (toremove != null && toremove.size() != 0) {
            for (Integer mtctId : toremove) {
                remove(mtctId);
            }
        }
        if (LoggerD.isLoggableD())
            log.d("internalUpdateMtctEntries Final size cache = " + (cachedMap != null ? cachedMap.size() : 0) + ", entries = " + mtctEntriesMap.size());

    }

    /**
     * Cached values overwrite local ones with the same id; null values and entries of inactive
     * tabs are skipped.
     */
    private void addCachedDataToCurrentData(Map<Integer, PGMtctLobbyEntry> cached) {
        for (Map.Entry<Integer, PGMtctLobbyEntry> entry : cached.entrySet()) {
            if (entry.getValue() != null && (activeTabIdSet.contains(entry.getValue().getTemplate().tabId) || activeTabIdSetMttOnDemand.contains(entry.getValue().getTemplate().tabId))) {
                mtctEntriesMap.put(entry.getKey(), entry.getValue());
            }
        }
    }


    @MessageHandlerTag
    public void onLSMTCTDetailsDeltaUpdate(LSMTCTDetailsDeltaUpdate deltaUpdate) {

        LoggerD.d("Kiran PGPokerMtctLobbyImpl -> LSMTCTDetailsDeltaUpdate is called");
        synchronized (lock) {
            int tabId = deltaUpdate.getTabId();

            if (!activeTabIdSet.contains(tabId) && !activeTabIdSetMttOnDemand.contains(tabId))
                return;
            // The snapshot time is stored before the null-events check, so even an empty delta
            // advances the time sent in the next subscription.
            if (updateType == 3) {
                tabIdSngLasUpdatedMap.put(tabId, deltaUpdate.getSnapShotTimeInNanos());
            } else {
                if (isFreePlay)
                    tabIdFreePlayLastUpdatedMap.put(tabId, deltaUpdate.getSnapShotTimeInNanos());
                else
                    tabIdLasUpdatedMap.put(tabId, deltaUpdate.getSnapShotTimeInNanos());
            }
            List deltaEvents = deltaUpdate.getDeltaEvents();
            if (deltaEvents == null)
                return;

            boolean posted = false;

            for (Object deltaEvent : deltaEvents) {

                // Matching is on the exact class, so a subclass of any of these event types falls
                // into the final branch and is logged as unhandled.
                if (deltaEvent.getClass() == LSMTCTLobbyData.class) {
                    LSMTCTLobbyData data = (LSMTCTLobbyData) deltaEvent;
                    PGMtctLobbyEntry entry = LobbyConverterUtils.toMtctEntry(tabId, data,
                            mtctsWithTickets.contains(data.getMtctId()), mtctNameResolver, this);
                    if (entry == null) {
                        continue;
                    }
                    put(entry.getMtctId(), entry);

                } else if (deltaEvent.getClass() == LSMTCTDeleteEvent.class) {
                    // A delete counts as posted even when the id was not present.
                    remove(((LSMTCTDeleteEvent) deltaEvent).getMtctId());

                } else if (deltaEvent.getClass() == LSMTCTStatusChangeEvent.class) {
                    LSMTCTStatusChangeEvent statusEvent = (LSMTCTStatusChangeEvent) deltaEvent;

                    // Change events only patch an existing entry; an event for an id not in the
                    // map is skipped and does not count as posted.
                    PGMtctLobbyEntry entry = mtctEntriesMap.get(statusEvent.getMtctId());
                    if (entry == null) {
                        continue;
                    }
                    PGMtctLobbyEntry updatedEntry = LobbyConverterUtils.toMtctEntry(entry, statusEvent);
                    put(updatedEntry.getMtctId(), updatedEntry);


                } else if (deltaEvent.getClass() == LSMTCTRegistrationChangeEvent.class) {
                    LSMTCTRegistrationChangeEvent regStatusEvent = (LSMTCTRegistrationChangeEvent) deltaEvent;

                    PGMtctLobbyEntry entry = mtctEntriesMap.get(regStatusEvent.getMtctId());
                    if (entry == null) {
                        continue;
                    }
                    PGMtctLobbyEntry updatedEntry = LobbyConverterUtils.toMtctEntry(entry, regStatusEvent);
                    put(updatedEntry.getMtctId(), updatedEntry);

                } else if (deltaEvent.getClass() == LSMTCTPlayerCountChangeEvent.class) {
                    LSMTCTPlayerCountChangeEvent playerCountEvent = (LSMTCTPlayerCountChangeEvent) deltaEvent;

                    PGMtctLobbyEntry entry = mtctEntriesMap.get(playerCountEvent.getMtctId());
                    if (entry == null) {
                        continue;
                    }
                    PGMtctLobbyEntry updatedEntry = LobbyConverterUtils.toMtctEntry(entry, playerCountEvent);
                    put(updatedEntry.getMtctId(), updatedEntry);
                } else if (deltaEvent.getClass() == LSMTCTCustomPropertyChangeEvent.class) {
                    LSMTCTCustomPropertyChangeEvent customEvent = (LSMTCTCustomPropertyChangeEvent) deltaEvent;

                    PGMtctLobbyEntry entry = mtctEntriesMap.get(customEvent.getMtctId());
                    if (entry == null) {
                        continue;
                    }
                    PGMtctLobbyEntry updatedEntry = LobbyConverterUtils.toMtctEntry(entry, customEvent);
                    put(updatedEntry.getMtctId(), updatedEntry);
                } else if (deltaEvent.getClass() == LSMTCTLateRegistrationChangeEvent.class) {
                    LSMTCTLateRegistrationChangeEvent customEvent = (LSMTCTLateRegistrationChangeEvent) deltaEvent;

                    PGMtctLobbyEntry entry = mtctEntriesMap.get(customEvent.getMtctId());
                    if (entry == null) {
                        continue;
                    }
                    PGMtctLobbyEntry updatedEntry = LobbyConverterUtils.toMtctEntry(entry, customEvent);
                    put(updatedEntry.getMtctId(), updatedEntry);
                } else if (deltaEvent.getClass() == LSMTCTStartTimeChangeEvent.class) {
                    LSMTCTStartTimeChangeEvent customEvent = (LSMTCTStartTimeChangeEvent) deltaEvent;

                    PGMtctLobbyEntry entry = mtctEntriesMap.get(customEvent.getMtctId());
                    if (entry == null) {
                        continue;
                    }
                    PGMtctLobbyEntry updatedEntry = LobbyConverterUtils.toMtctEntry(this, entry, customEvent);
                    put(updatedEntry.getMtctId(), updatedEntry);
                } else {
                    if (LoggerD.isLoggableE())
                        LoggerD.e("Need to handle this class :" + deltaEvent.getClass());
                    continue;
                }
                posted = true;
            }

            if (posted) {
                prepareUiUpdate();
            }
        }

    }

    @Override
    public void onNotification(final NotificationGeneric notification, Object data) {
        synchronized (lock) {
            if (notification == NotificationGeneric.UPDATED) {
                Set<Integer> updatedWithTickets = (Set<Integer>) data;

                // Ids that had tickets and no longer do; e.g. old {1,2}, new {2,3} gives {1}, and
                // the next set gives {3}.
                Set<Integer> lostTickets = new HashSet<Integer>(mtctsWithTickets);
                lostTickets.removeAll(updatedWithTickets);

                Set<Integer> lostTicketsUpdated = new HashSet<Integer>(updatedWithTickets);
                lostTicketsUpdated.removeAll(mtctsWithTickets);

                boolean shouldUpdateUi = false;

                for (Integer lostTicket : lostTickets) {
                    PGMtctLobbyEntry ticketEntry = mtctEntriesMap.get(lostTicket);
                    if (ticketEntry != null && ticketEntry.hasTicket()) {
                        PGMtctLobbyEntry entry = LobbyConverterUtils.toMtctEntryWithTicket(ticketEntry, false);
                        put(lostTicket, entry);
                        shouldUpdateUi = true;
                    }
                }

                for (Integer lostTicketsUpdate : lostTicketsUpdated) {
                    PGMtctLobbyEntry ticketEntry = mtctEntriesMap.get(lostTicketsUpdate);
                    if (ticketEntry != null && !ticketEntry.hasTicket()) {
                        PGMtctLobbyEntry entry = LobbyConverterUtils.toMtctEntryWithTicket(ticketEntry, true);
                        put(lostTicketsUpdate, entry);
                        shouldUpdateUi = true;
                    }
                }

                // Replaced only after both differences are computed from the old set.
                mtctsWithTickets = updatedWithTickets;
                if (shouldUpdateUi)
                    prepareUiUpdate();

            }
        }

    }

    @Override
    protected void deliverUiUpdate() {
        List<PGMtctLobbyEntry> lobbyEntries = null;
        Listener listener;
        synchronized (lock) {
            listener = (Listener) this.listener;
            if (listener != null) {
                // Collections2.filter returns live views, so the ArrayList copies are taken while
                // still under lock; gender filtering runs on the country-filtered result.
                Collection<PGMtctLobbyEntry> collection = new ArrayList<PGMtctLobbyEntry>(filterByAllowedCountryCodes(mtctEntriesMap.values()));
                lobbyEntries = new ArrayList<PGMtctLobbyEntry>(filterByGender(collection));
            }
        }
        if (listener != null) {
            log.d("Unfiltered list size = " + lobbyEntries.size());
            listener.mtctLobbyWasUpdated(lobbyEntries);
        }
    }

    /**
     * Keeps entries with no country restriction; otherwise the user's country must occur as a
     * substring, e.g. "GB,IE" keeps a user in "IE".
     */
    private Collection<PGMtctLobbyEntry> filterByAllowedCountryCodes(Collection<PGMtctLobbyEntry> entries) {
        return Collections2.filter(entries, new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        String allowedCountryCodes = entry.getAllowedCountryCodes();
                        if (Strings.isNullOrEmpty(allowedCountryCodes))
                            return true;
                        return (userCountry != null && allowedCountryCodes.contains(userCountry));
                    }
                }
        );

    }

    /**
     * Keeps an entry when the user's gender is unknown, the entry has no restriction, or both
     * match ignoring case, e.g. "F" and "f".
     */
    private Collection<PGMtctLobbyEntry> filterByGender(Collection<PGMtctLobbyEntry> entries) {
        return Collections2.filter(entries, new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        String allowedGender = entry.getAllowedGender();

                        return Strings.isNullOrEmpty(userGender) || Strings.isNullOrEmpty(allowedGender) || allowedGender.equalsIgnoreCase(userGender);
                    }
                }
        );

    }


}
