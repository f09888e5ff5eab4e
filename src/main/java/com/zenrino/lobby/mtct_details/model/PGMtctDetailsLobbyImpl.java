/*
 * Keeps the client-side model of one multi-table tournament's details lobby in step with the
 * server and hands it to UI listeners. startUpdate registers this object as a message handler and,
 * for the first listener, sends an open-lobby request. The server's full snapshot builds
 * tourneyLobbyEntry, and later delta batches, player and table grids, participant names, heads-up
 * sequences and authorization codes each replace that entry with a converted copy. Linked
 * tournaments (satellites, target events, next flight day) come from LobbyCache where possible,
 * and the rest are fetched through the tournament info getter, which calls back
 * onTournamentInfoFetched. Every change ends in a UI update posted to the main thread, and
 * stopUpdate clears listeners, optionally closes the lobby and unregisters the handler.
 */
package com.zenrino.lobby.mtct_details.model;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.data.pg.LobbyDetailsConverterUtils;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctBlindInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctPrizeInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctTimeBank;
import com.zenrino.lobby.mtct_details.vo.PGMtctTimeToAct;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyRebuyAddonsEntry;
import com.zenrino.lobby.mtct_details.vo.PGTourneyLobbyStackInfo;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import messages.ItaliaAuthorizationCodes;
import messages.LSHeadsUpTourenyPlayerSequence;
import messages.LSItaliaAuthorizationCodes;
import messages.LSMultiDayChangeData;
import messages.LSTourneyBlindStructureDetails;
import messages.LSTourneyCustomPropertyChange;
import messages.LSTourneyDeleteChange;
import messages.LSTourneyEventsQualifiersChange;
import messages.LSTourneyLateRegistrationChange;
import messages.LSTourneyLevelChange;
import messages.LSTourneyLobbyData;
import messages.LSTourneyLobbyStackInfo;
import messages.LSTourneyParticipantName;
import messages.LSTourneyPlayerCountChange;
import messages.LSTourneyPrizeInfo;
import messages.LSTourneyRebuyAddonChange;
import messages.LSTourneyRegistrationChange;
import messages.LSTourneyRoundChange;
import messages.LSTourneyStartTimeChange;
import messages.LSTourneyStatusChange;
import messages.LSTourneySyncAddonBreakTimeChange;
import messages.LSTourneyUnRegistrationCloseChangeEvent;
import messages.RequestLSHeadsUpTourenyPlayerSequence;
import messages.RequestLSMTCTParticipantNames;
import messages.RequestMTCTLobbyGridOnPageNumber;
import messages.RequestMTCTLobbyTablesOnPageNumber;
import messages.RequestOpenMTCTLobby;
import messages.ResponseLSHeadsUpTourenyPlayerSequence;
import messages.ResponseLSMTCTParticipantNames;
import messages.ResponseTourenyLobbyPlayersGrid;
import messages.ResponseTourenyLobbyTablesGrid;
import messages.ResponseTourneyLobbyDeltaChanges;
import messages.ResponseTourneyLobbyDetails;

/**
 * Acts both as the broker message handler for one tournament lobby and as the listener for
 * linked-tournament info fetches. The inherited lock guards the listener set and the delta-change
 * path.
 */
public class PGMtctDetailsLobbyImpl extends PGBaseLobbyImpl implements IPGMtctDetailsLobbyImpl, PGTournamentInfoGetter.Listener {

    private final AppContext appContext;
    /**
     * Name resolver for tournament strings, taken from session state once at construction and
     * shared with the converters and with stringExUtils.
     */
    private final StringExResolver mtctNameResolver;
    /**
     * Built with an empty number formatter and used only for prize-info conversion; the injected
     * numberFormatter is passed next to it.
     */
    private StringExUtils stringExUtils;
    private NumberFormatter numberFormatter;
    /**
     * Participant number to screen name. It fills only from participant-name responses, is
     * consulted on every players grid, and this class never clears it, so names survive across
     * grid pages and across stop/start.
     */
    private HashMap<Integer, String> playerNoToNameCacheMap = new HashMap<Integer, String>();
    /**
     * Guarded by lock in add, remove, clear and delivery. It is a set, so adding the same listener
     * twice keeps one entry.
     */
    private final HashSet<Listener> listeners;
    /**
     * Ids of tournaments the player holds tickets for, read in startUpdate. Every snapshot and
     * full-data delta calls contains on it, so those paths need startUpdate to have run first.
     */
    private Set<Integer> mtctsWithTickets;

    /**
     * Latest converted state of the open lobby. It stays null until the first full snapshot, and
     * most handlers skip their work while it is null. Handlers replace it with a new converter
     * result rather than editing it in place, with the exceptions noted below.
     */
    private PGMtctDetailsLobbyEntry tourneyLobbyEntry;
    /**
     * Tournament id and category used by every request built here except the participant-name and
     * heads-up requests, which take the id as an argument.
     */
    private int mtctId;
    private int tourneyCategory;
    // Map of <linked events id, linked event with details (mtctDetail)>
    private HashMap<Integer, PGMtctLobbyEntry> cachedLinkedMtctMap;

    /**
     * Receives the whole current entry on each update; the disconnect callback comes from the base
     * listener interface.
     */
    public interface Listener extends PGBaseLobbyImpl.BaseLobbyListener {
        void mtctLobbyWasUpdated(PGMtctDetailsLobbyEntry tourneyLobbyEntry);
    }

    /**
     * The numeric argument passed to super is kept as given. The string helper is created here, so
     * the session state must already hold the tournament string resolver.
     */
    public PGMtctDetailsLobbyImpl(AppContext appContext, IPGPokerBackend.Domain domain, NumberFormatter numberFormatter) {
        super(domain, 0);
        this.appContext = appContext;
        this.mtctNameResolver = appContext.sessionState().backendDataState().stringExResolverMtct();
        stringExUtils = new StringExUtils(appContext, mtctNameResolver, NumberFormatter.EMPTY, true);
        listeners = new HashSet<Listener>();
        this.numberFormatter  = numberFormatter;
    }

    @Override
    protected void deliverUiUpdate() {
        // Runs on the main thread through prepareUIUpdate. It reads tourneyLobbyEntry at delivery
        // time, so several posted updates in a row all deliver the newest entry. Null listener
        // slots are skipped, and nothing is sent before the first snapshot.
        synchronized (lock) {
            if (!listeners.isEmpty() && tourneyLobbyEntry != null) {
                for (Listener listener : listeners) {
                    if (listener != null) {
                        listener.mtctLobbyWasUpdated(tourneyLobbyEntry);
                    }
                }
            }
        }
    }

    @Override
    public void connectionLost() {
        // The base class handles its own connection state first. After that, only the Play domain
        // with at least one listener suspends updates and tells listeners the lobby was
        // disconnected; other domains do nothing more here.
        super.connectionLost();
        if (listeners.isEmpty()) {
            return;
        }
        if (domain == IPGPokerBackend.Domain.Play) {
            suspendUpdate();
            synchronized (lock) {
                for (Listener listener : listeners) {
                    if (listener != null) {
                        listener.lobbyDisconnected();
                    }
                }
            }
        }
    }

    public void startUpdate(int mtctId, int mtctCategory, Listener listener) {
        // The listener is added first so that the size check below sees it. addListener also posts
        // a UI update, so a listener joining an already-open lobby gets the current entry at once.
        addListener(listener);

        // Each call overwrites the id and category, even when the lobby is already open. Later
        // requests use the new values, but no new open request is sent unless this is the first
        // listener.
        this.mtctId = mtctId;
        this.tourneyCategory = mtctCategory;

        mtctsWithTickets = appContext.sessionState().backendDataState().mtctWithTickets();

        // Registered on every call, including calls that only add another listener.
        appContext.sessionState().backend().registerMessageHandler(this);

        // Only the first listener opens the lobby on the server; later listeners share that
        // subscription.
        if (listeners.size() == 1) {
            sendActivateLobbyActions();
        }
    }

    @Override
    protected void subscribeForUpdate() {
        // Reopens the lobby for the stored id and category without touching the listener set.
        sendActivateLobbyActions();
    }

    public void stopUpdate() {
        // Same as a UI-initiated stop, so the close request is sent.
        stopUpdate(true);
    }

    public void stopUpdate(boolean fromUI) {
        // Drops every listener at once, not only the caller's, so any other UI still attached
        // stops getting updates.
        synchronized (lock) {
            listeners.clear();
        }
        // When fromUI is false, the server is not told to close the lobby; only the handler
        // registration and listeners are removed.
        if (fromUI) {
            sendDeactivateLobbyActions();
        }
        appContext.sessionState().backend().unregisterMessageHandler(this);
    }

    /**
     * Returns the live set rather than a copy. Changes made through it skip the lock that the
     * other listener methods take.
     */
    public HashSet<Listener> getUiListeners() {
        return listeners;
    }

    public void addListener(Listener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
        prepareUIUpdate();
    }

    public void removeListener(Listener listener) {
        // Removing the last listener neither closes the lobby nor unregisters the handler; only
        // stopUpdate does that.
        synchronized (lock) {
            listeners.remove(listener);
        }
    }


    private void sendActivateLobbyActions() {
        sendOpenMTCTLobbyRequest(mtctId, tourneyCategory);
    }

    private void sendOpenMTCTLobbyRequest(int tournamentId, int gameCategory) {
        RequestOpenMTCTLobby requestOpenMTCTLobby = new RequestOpenMTCTLobby();
        // The open request uses lobby status 2; sendCloseMTCTLobbyRequest sends the same message
        // type with status 0.
        requestOpenMTCTLobby.setLobbyStatus((byte) 2);
        requestOpenMTCTLobby.setTournamentCategory(gameCategory);
        requestOpenMTCTLobby.setMtctId(tournamentId);

        send(requestOpenMTCTLobby);
    }

    /**
     * Asks for one page of the tables grid; the answer arrives in responseTourneyLobbyTablesGrid.
     */
    public void sendMTCTLobbyTablesGridOnPageNumber(int pageNumber) {
        RequestMTCTLobbyTablesOnPageNumber requestMTCTLobbyTablesOnPageNumber = new RequestMTCTLobbyTablesOnPageNumber();
        requestMTCTLobbyTablesOnPageNumber.setTournamentCategory(tourneyCategory);
        requestMTCTLobbyTablesOnPageNumber.setPageNumber(pageNumber);
        requestMTCTLobbyTablesOnPageNumber.setMtctId(mtctId);

        send(requestMTCTLobbyTablesOnPageNumber);
    }

    /**
     * Asks for one page of the players grid. The answer arrives in
     * responseTourneyLobbyPlayersGrid, which may in turn request participant names.
     */
    public void sendMTCTLobbyGridOnPageNumber(int pageNumber) {
        RequestMTCTLobbyGridOnPageNumber requestMTCTLobbyGridOnPageNumber = new RequestMTCTLobbyGridOnPageNumber();
        requestMTCTLobbyGridOnPageNumber.setTournamentCategory(tourneyCategory);
        requestMTCTLobbyGridOnPageNumber.setPageNumber(pageNumber);
        requestMTCTLobbyGridOnPageNumber.setMtctId(mtctId);

        send(requestMTCTLobbyGridOnPageNumber);
    }


    private void sendDeactivateLobbyActions() {
        // Grid page 0 is requested before the close request, in that order, when the UI leaves the
        // lobby.
        sendMTCTLobbyGridOnPageNumber(0);
        sendCloseMTCTLobbyRequest(mtctId, tourneyCategory);
    }

    /**
     * Needs tourneyLobbyEntry and its lobby entry to be non-null, because the flighted data is
     * read without a check. It is called after the snapshot and after a qualifiers change.
     */
    private void requestLinkedTournamentsInfoUpdate() {

        // A set, so an id listed both as a satellite and as a target event is looked up and
        // requested only once.
        HashSet<Integer> tournamentSet = new HashSet<Integer>();
        if (tourneyLobbyEntry.getSatellites() != null) {
            tournamentSet.addAll(tourneyLobbyEntry.getSatellites().keySet());
        }
        if (tourneyLobbyEntry.getTargetEvents() != null) {
            tournamentSet.addAll(tourneyLobbyEntry.getTargetEvents().keySet());
        }
        PGMtctLobbyEntry lobbyEntry = tourneyLobbyEntry.getLobbyEntry();
        if (lobbyEntry.getFlightedData() != null && lobbyEntry.getFlightedData().isNextDayAvailable()) {
            tournamentSet.add(lobbyEntry.getFlightedData().nextDayDetails.mtctId);
        }

        // Rebuilt on each call, so entries cached for a previous linked set do not carry over into
        // the next merge.
        cachedLinkedMtctMap = new HashMap<Integer, PGMtctLobbyEntry>();
        try {
            Iterator<Integer> iterator = tournamentSet.iterator();
            // The iterator's own remove is used so ids can be dropped while iterating. Example:
            // satellites {11, 12}, target events {20}, with 11 and 20 in LobbyCache, leaves {12}
            // to request and {11, 20} in cachedLinkedMtctMap.
            while (iterator.hasNext()) {
                int tournamentId = iterator.next();
                PGMtctLobbyEntry cachedEntry = LobbyCache.getValueFromTournyCache(tournamentId);
                if (cachedEntry != null) {
                    iterator.remove();
                    cachedLinkedMtctMap.put(tournamentId, cachedEntry);
                }
            }
        } catch (Exception e) {
            // If the cache lookup throws part way through, ids not yet checked stay in the set and
            // are fetched from the server instead.
            log.e("Exception while getting data from cache", e);
        }
        if (tournamentSet.size() > 0) {
            // request info for the linked tournaments missing from the cache
            appContext.sessionState().tournamentsManager().getTournamentInfoGetter().requestInfoBroadcast(tournamentSet, null, this);
        } else { // all linked tournaments were found in the cache
            // With nothing left to fetch, the linked maps are filled at once from the cache alone.
            updateLinkedTournament(cachedLinkedMtctMap);
        }
    }

    public void sendCloseMTCTLobbyRequest(int tournamentId, int gameCategory) {
        RequestOpenMTCTLobby requestOpenMTCTLobby = new RequestOpenMTCTLobby();
        // Status 0 in the same message type used to open the lobby.
        requestOpenMTCTLobby.setLobbyStatus((byte) 0);
        requestOpenMTCTLobby.setTournamentCategory(gameCategory);
        requestOpenMTCTLobby.setMtctId(tournamentId);

        send(requestOpenMTCTLobby);
    }

    /**
     * Uses the given tournament id but the stored category.
     */
    public void sendLSMTCTParticipantNames(int tournamentId, ArrayList<Integer> participantNosList) {
        RequestLSMTCTParticipantNames requestLSMTCTParticipantNames = new RequestLSMTCTParticipantNames();
        requestLSMTCTParticipantNames.setMtctId(tournamentId);
        requestLSMTCTParticipantNames.setTournamentCategory(tourneyCategory);
        requestLSMTCTParticipantNames.setParticipantNos(participantNosList);

        send(requestLSMTCTParticipantNames);
    }

    public void sendLSHeadsUpTourenyPlayerSequence(int tournamentId) {
        RequestLSHeadsUpTourenyPlayerSequence requestLSHeadsUpTourenyPlayerSequence = new RequestLSHeadsUpTourenyPlayerSequence();
        requestLSHeadsUpTourenyPlayerSequence.setMtctId(tournamentId);
        requestLSHeadsUpTourenyPlayerSequence.setTournamentCategory(tourneyCategory);

        send(requestLSHeadsUpTourenyPlayerSequence);
    }


    //------------------------------------------------------------
    // <editor-fold desc="UI Update">
    //------------------------------------------------------------
    protected void prepareUIUpdate() {
        // Listener calls always happen on the main thread, whichever thread received the broker
        // message.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                deliverUiUpdate();
            }
        });
    }
    // </editor-fold>


    //------------------------------------------------------------
    // <editor-fold desc="Broker Message Handlers">
    //------------------------------------------------------------

    @Override
    public void responseTourneyLobbyDeltaChanges(ResponseTourneyLobbyDetails responseTourneyLobbyDetails) {
        // Handles the full lobby snapshot; the overload taking delta changes handles incremental
        // batches. Unlike that overload, it does not take the lock.
        LSTourneyLobbyData lsTourneyLobbyData = responseTourneyLobbyDetails.getLsTourneyLobbyData();
        PGMtctLobbyEntry mtctLobbyEntry;
        PGMtctPrizeInfo prizeInfo;
        PGPokerTourneyRebuyAddonsEntry pgPokerTourneyRebuyAddonsEntry;
        PGTourneyLobbyStackInfo stackInfo;
        PGMtctBlindInfo blindsInfo;
        PGMtctTimeBank[] timeBanks = new PGMtctTimeBank[2];
        PGMtctTimeToAct timetoAct = null;

        // The first tab id is used when the server sends any; otherwise tab 0.
        if (lsTourneyLobbyData.getMainLobbyData().getTabIds().size() > 0) {
            mtctLobbyEntry = LobbyConverterUtils.toMtctEntry((Integer) lsTourneyLobbyData.getMainLobbyData().getTabIds().get(0), lsTourneyLobbyData.getMainLobbyData(), mtctsWithTickets.contains(lsTourneyLobbyData.getMtctId()), mtctNameResolver, this);
        } else {
            mtctLobbyEntry = LobbyConverterUtils.toMtctEntry(0, lsTourneyLobbyData.getMainLobbyData(), mtctsWithTickets.contains(lsTourneyLobbyData.getMtctId()), mtctNameResolver, this);
        }

        // The deal-making count from the snapshot goes into the prize conversion.
        prizeInfo = LobbyDetailsConverterUtils.toPrizeInfo(lsTourneyLobbyData.getPrizeInfo(), stringExUtils, lsTourneyLobbyData.getNoOfDealMakings(), numberFormatter);

        pgPokerTourneyRebuyAddonsEntry = LobbyDetailsConverterUtils.toTourneyRebuyAddonsEntry(lsTourneyLobbyData.getRebuyAddonInfo());
        stackInfo = LobbyDetailsConverterUtils.toLobbyStackInfo(lsTourneyLobbyData.getStackInfo());
        blindsInfo = LobbyDetailsConverterUtils.toBlindsInfo(lsTourneyLobbyData.getBlindStructureDetails());

        // A null main entry leaves both time-bank slots and time-to-act null.
        if (mtctLobbyEntry != null) {

            // Time banks and time to act are converted only for games other than STUD and
            // STUD_HI_LOW, and only when the server sent them. Slot 0 is pre-flop and slot 1 is
            // post-flop.
            if (mtctLobbyEntry.getGameType() != PokerGameType.STUD && mtctLobbyEntry.getGameType() != PokerGameType.STUD_HI_LOW) {
                if (lsTourneyLobbyData.getPreFlopTimeBank() != null) {
                    timeBanks[0] = LobbyDetailsConverterUtils.toMtctTimeBankInfo(lsTourneyLobbyData.getPreFlopTimeBank());
                }
                if (lsTourneyLobbyData.getPostFlopTimeBank() != null) {
                    timeBanks[1] = LobbyDetailsConverterUtils.toMtctTimeBankInfo(lsTourneyLobbyData.getPostFlopTimeBank());
                }

                if (lsTourneyLobbyData.getTimetoAct() != null) {
                    timetoAct = LobbyDetailsConverterUtils.toMtctTimeToActInfo(lsTourneyLobbyData.getTimetoAct());
                }
            }

        }

        // The snapshot fully replaces any earlier entry, including players, tables and linked data
        // merged before it.
        tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntry(lsTourneyLobbyData, mtctLobbyEntry, prizeInfo, pgPokerTourneyRebuyAddonsEntry, stackInfo, blindsInfo, timeBanks, timetoAct, this);
        // Linked tournaments are resolved after the entry is set because the lookup reads the new
        // satellites, target events and flighted data. Grid page 1 is then requested so the
        // players list fills.
        requestLinkedTournamentsInfoUpdate();
        sendMTCTLobbyGridOnPageNumber(1);
        prepareUIUpdate();
    }

    /** Depending on the type of the changes React and update the Tourney lobby Entry from details **/
    @Override
    public void responseTourneyLobbyDeltaChanges(ResponseTourneyLobbyDeltaChanges responseTourneyLobbyDeltaChanges) {
        // Events in one batch are applied in order, each on the entry produced by the one before
        // it. The listeners hear about the batch once at the end, and only if at least one event
        // type matched.
        synchronized (lock) {
            // Deltas that arrive before the first snapshot are dropped, not buffered.
            if (tourneyLobbyEntry == null) {
                return;
            }
            boolean isUIUpdateRequired = false;
            for (Object changes : responseTourneyLobbyDeltaChanges.getDeltaEvents()) {
                // Matching uses exact class equality, so an event of any type not listed here, or
                // a subclass of a listed type, is skipped without error.
                if (changes.getClass() == LSTourneyLobbyData.class) {
                    LSTourneyLobbyData lsTourneyLobbyData = (LSTourneyLobbyData) changes;
                    PGMtctLobbyEntry mtctLobbyEntry;
                    PGMtctPrizeInfo prizeInfo;
                    PGPokerTourneyRebuyAddonsEntry pgPokerTourneyRebuyAddonsEntry;
                    PGTourneyLobbyStackInfo stackInfo;
                    PGMtctBlindInfo blindsInfo;
                    PGMtctTimeBank[] timeBanks = new PGMtctTimeBank[2];
                    PGMtctTimeToAct timetoAct = null;

                    // A full-data event keeps the tab id of the current entry rather than taking
                    // one from the event.
                    mtctLobbyEntry = LobbyConverterUtils.toMtctEntry(tourneyLobbyEntry.getLobbyEntry().getTabId(), lsTourneyLobbyData.getMainLobbyData(), mtctsWithTickets.contains(lsTourneyLobbyData.getMtctId()), mtctNameResolver, this);
                    prizeInfo = LobbyDetailsConverterUtils.toPrizeInfo(lsTourneyLobbyData.getPrizeInfo(), stringExUtils, lsTourneyLobbyData.getNoOfDealMakings(), numberFormatter);
                    pgPokerTourneyRebuyAddonsEntry = LobbyDetailsConverterUtils.toTourneyRebuyAddonsEntry(lsTourneyLobbyData.getRebuyAddonInfo());
                    stackInfo = LobbyDetailsConverterUtils.toLobbyStackInfo(lsTourneyLobbyData.getStackInfo());
                    blindsInfo = LobbyDetailsConverterUtils.toBlindsInfo(lsTourneyLobbyData.getBlindStructureDetails());

                    if (mtctLobbyEntry != null) {

                        // Same game-type rule as the snapshot: STUD and STUD_HI_LOW get no
                        // time-bank or time-to-act data.
                        if (mtctLobbyEntry.getGameType() != PokerGameType.STUD && mtctLobbyEntry.getGameType() != PokerGameType.STUD_HI_LOW) {
                            timeBanks[0] = LobbyDetailsConverterUtils.toMtctTimeBankInfo(lsTourneyLobbyData.getPreFlopTimeBank());
                            timeBanks[1] = LobbyDetailsConverterUtils.toMtctTimeBankInfo(lsTourneyLobbyData.getPostFlopTimeBank());
                            timetoAct = LobbyDetailsConverterUtils.toMtctTimeToActInfo(lsTourneyLobbyData.getTimetoAct());
                        }

                    }

                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntry(lsTourneyLobbyData, mtctLobbyEntry, prizeInfo, pgPokerTourneyRebuyAddonsEntry, stackInfo, blindsInfo, timeBanks, timetoAct, this);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyLevelChange.class) {

                    LSTourneyLevelChange lsTourneyLevelChange = (LSTourneyLevelChange) changes;
                    // Most branches below follow the same pattern: the converter returns a new
                    // details entry from the current one plus the change, and that becomes the
                    // current entry.
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithCurrentBlindLevel(tourneyLobbyEntry, lsTourneyLevelChange);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyBlindStructureDetails.class) {

                    LSTourneyBlindStructureDetails lsTourneyBlindStructureDetails = (LSTourneyBlindStructureDetails) changes;
                    PGMtctBlindInfo pgMtctBlindInfo = LobbyDetailsConverterUtils.toBlindsInfo(lsTourneyBlindStructureDetails);
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithBlindsInfo(tourneyLobbyEntry, pgMtctBlindInfo);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyUnRegistrationCloseChangeEvent.class) {

                    LSTourneyUnRegistrationCloseChangeEvent lsTourneyUnRegistrationCloseChangeEvent = (LSTourneyUnRegistrationCloseChangeEvent) changes;
                    // Status, participant-count, start-time, buy-in, delete, multi-day and
                    // late-registration changes all rebuild only the inner lobby entry and then
                    // wrap it back into the details entry.
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithUnregClosed(tourneyLobbyEntry.getLobbyEntry(), lsTourneyUnRegistrationCloseChangeEvent);
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(tourneyLobbyEntry, lobbyEntry);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyStatusChange.class) {

                    LSTourneyStatusChange lsTourneyStatusChange = (LSTourneyStatusChange) changes;
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithNewStatus(tourneyLobbyEntry.getLobbyEntry(), lsTourneyStatusChange);
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(tourneyLobbyEntry, lobbyEntry);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyPlayerCountChange.class) {

                    LSTourneyPlayerCountChange lsTourneyPlayerCountChange = (LSTourneyPlayerCountChange) changes;
                    // Player-count and registration changes both end in the same participant-count
                    // update.
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithNoOfParticipants(tourneyLobbyEntry.getLobbyEntry(), lsTourneyPlayerCountChange.getPlayerCount());
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(tourneyLobbyEntry, lobbyEntry);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyLobbyStackInfo.class) {

                    LSTourneyLobbyStackInfo lsTourneyLobbyStackInfo = (LSTourneyLobbyStackInfo) changes;
                    PGTourneyLobbyStackInfo pgStackInfo = LobbyDetailsConverterUtils.toLobbyStackInfo(lsTourneyLobbyStackInfo);
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithStackInfo(tourneyLobbyEntry, pgStackInfo);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyRebuyAddonChange.class) {

                    LSTourneyRebuyAddonChange lsTourneyRebuyAddonChange = (LSTourneyRebuyAddonChange) changes;
                    PGPokerTourneyRebuyAddonsEntry pgRebuyAddonsEntry = LobbyDetailsConverterUtils.toTourneyRebuyAddonsEntryWithRebuyAddonData(tourneyLobbyEntry.getRebuyAddonInfoEntry(), lsTourneyRebuyAddonChange);
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithRebuyAddonEntry(tourneyLobbyEntry, pgRebuyAddonsEntry);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneySyncAddonBreakTimeChange.class) {

                    LSTourneySyncAddonBreakTimeChange lsTourneySyncAddonBreakTimeChange = (LSTourneySyncAddonBreakTimeChange) changes;
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithNextBreak(tourneyLobbyEntry, lsTourneySyncAddonBreakTimeChange, this);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyStartTimeChange.class) {

                    LSTourneyStartTimeChange lsTourneyStartTimeChange = (LSTourneyStartTimeChange) changes;
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithTourneyStartTime(tourneyLobbyEntry.getLobbyEntry(), lsTourneyStartTimeChange, this);
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(tourneyLobbyEntry, lobbyEntry);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyCustomPropertyChange.class) {

                    LSTourneyCustomPropertyChange lsTourneyCustomPropertyChange = (LSTourneyCustomPropertyChange) changes;
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithBuyInInfo(tourneyLobbyEntry.getLobbyEntry(), lsTourneyCustomPropertyChange);
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(tourneyLobbyEntry, lobbyEntry);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyRoundChange.class) {

                    LSTourneyRoundChange lsTourneyRoundChange = (LSTourneyRoundChange) changes;
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithRoundChangeInfo(tourneyLobbyEntry, lsTourneyRoundChange, this);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSHeadsUpTourenyPlayerSequence.class) {

                    LSHeadsUpTourenyPlayerSequence lsHeadsUpTourenyPlayerSequence = (LSHeadsUpTourenyPlayerSequence) changes;
                    // The heads-up sequence is merged first, and then processHeadsUpTourneyData
                    // runs on the resulting entry, so it sees the new sequence.
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithHeadsUpPlayers(tourneyLobbyEntry, lsHeadsUpTourenyPlayerSequence);
                    tourneyLobbyEntry.processHeadsUpTourneyData();
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyPrizeInfo.class) {

                    LSTourneyPrizeInfo lsTourneyPrizeInfo = (LSTourneyPrizeInfo) changes;
                    // The deal-making count here is 0, whereas the full-data path passes the
                    // server's count.
                    PGMtctPrizeInfo prizeInfo = LobbyDetailsConverterUtils.toPrizeInfo(lsTourneyPrizeInfo, stringExUtils, 0, numberFormatter);
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithPrizeInfo(tourneyLobbyEntry, prizeInfo);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyRegistrationChange.class) {

                    LSTourneyRegistrationChange lsTourneyRegistrationChange = (LSTourneyRegistrationChange) changes;
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithNoOfParticipants(tourneyLobbyEntry.getLobbyEntry(), lsTourneyRegistrationChange.getNoOfParticipants());
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(tourneyLobbyEntry, lobbyEntry);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyDeleteChange.class) {

                    LSTourneyDeleteChange lsTourneyDeleteChange = (LSTourneyDeleteChange) changes;
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithDeleteStatusChange(tourneyLobbyEntry.getLobbyEntry(), lsTourneyDeleteChange);
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(tourneyLobbyEntry, lobbyEntry);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSMultiDayChangeData.class) {

                    LSMultiDayChangeData lsMultiDayChangeData = (LSMultiDayChangeData) changes;
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithMultiDayChange(tourneyLobbyEntry.getLobbyEntry(), lsMultiDayChangeData, this);
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(tourneyLobbyEntry, lobbyEntry);
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyEventsQualifiersChange.class) {

                    // The shared info getter is cancelled before the new qualifier and event sets
                    // are applied and looked up.
                    appContext.sessionState().tournamentsManager().getTournamentInfoGetter().cancel();
                    LSTourneyEventsQualifiersChange eventsQualifiersChange = (LSTourneyEventsQualifiersChange) changes;
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithEventsQualifiersChange(tourneyLobbyEntry, eventsQualifiersChange);
                    // Runs after the entry is replaced, so the lookup uses the new satellites and
                    // target events.
                    requestLinkedTournamentsInfoUpdate();
                    isUIUpdateRequired = true;

                } else if (changes.getClass() == LSTourneyLateRegistrationChange.class) {
                    LSTourneyLateRegistrationChange lateRegistrationChange = (LSTourneyLateRegistrationChange) changes;
                    PGMtctLobbyEntry lobbyEntry = LobbyDetailsConverterUtils.toMtctEntryWithNewLateRegistrationChange(tourneyLobbyEntry.getLobbyEntry(), lateRegistrationChange, this);
                    tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(tourneyLobbyEntry, lobbyEntry);
                    isUIUpdateRequired = true;
                }
            }
            if (isUIUpdateRequired) {
                // Calls the inherited prepareUiUpdate, not the prepareUIUpdate defined in this
                // class.
                prepareUiUpdate();
            }
        }
    }

    /** Received Players Grid on MT Table View, Update the MT Table Player Data Lists **/
    @Override
    public void responseTourneyLobbyPlayersGrid(ResponseTourenyLobbyPlayersGrid responseTourenyLobbyPlayersGrid) {
        // Grids that arrive before the snapshot are ignored.
        if (tourneyLobbyEntry == null) {
            return;
        }

        // Check the player name cache map and process further
        ArrayList<Integer> partipantNosList = new ArrayList<Integer>();
        // The converter merges the grid using names already in playerNoToNameCacheMap and adds
        // every participant number it cannot name to partipantNosList.
        PGMtctDetailsLobbyEntry tempPGMtctDetailsLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithPlayersGrid(tourneyLobbyEntry, responseTourenyLobbyPlayersGrid, playerNoToNameCacheMap, partipantNosList);

        // Some Names are not available in the cache
        if (partipantNosList.size() > 0) {
            // The partly named entry is kept, but no UI update is posted here; the update comes
            // when responseLsmtParticipantNames merges the requested names.
            tourneyLobbyEntry = tempPGMtctDetailsLobbyEntry;
            sendLSMTCTParticipantNames(responseTourenyLobbyPlayersGrid.getMtctId(), partipantNosList);
            log.d("responseTourneyLobbyPlayersGrid requesting participant names");
            // We have all the names here itself
        } else {
            log.d("responseTourneyLobbyPlayersGrid we got all names");
            // The screen-name list is built only when every participant on the page has a cached
            // name.
            tempPGMtctDetailsLobbyEntry.setPlayersWithScreenNameList(LobbyDetailsConverterUtils.preparePlayerWithScreenNameList(tempPGMtctDetailsLobbyEntry));
            tourneyLobbyEntry = tempPGMtctDetailsLobbyEntry;
            prepareUIUpdate();
        }

        // For heads-up tournaments the player sequence is requested again after every players
        // grid. The template is read without a null check once the lobby entry is non-null.
        if (tourneyLobbyEntry.getLobbyEntry() != null && tourneyLobbyEntry.getLobbyEntry().getTemplate().tournyType == MtctType.HEADSUP_MTCT) {
            sendLSHeadsUpTourenyPlayerSequence(responseTourenyLobbyPlayersGrid.getMtctId());
        }

    }

    /** Received Tables Grid on MT Table View, Update the MT Table Lists **/
    @Override
    public void responseTourneyLobbyTablesGrid(ResponseTourenyLobbyTablesGrid responseTourenyLobbyTablesGrid) {
        if (tourneyLobbyEntry == null) {
            return;
        }
        // The tables grid needs no name lookup, so it is merged and shown at once.
        tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithTablesGrid(tourneyLobbyEntry, responseTourenyLobbyTablesGrid);

        // Update UI once all the data's are ready
        prepareUIUpdate();
    }

    @Override
    public void responseLsmtParticipantNames(ResponseLSMTCTParticipantNames responseLSMTCTParticipantNames) {
        List<LSTourneyParticipantName> participantNames = responseLSMTCTParticipantNames.getParticipantNames();

        /* Populate the Participant Name Cache Map with the Arrived Participant Names from the Server*/
        for (LSTourneyParticipantName mpn : participantNames) {
            // A participant number that appears again overwrites the cached name with the latest
            // one.
            playerNoToNameCacheMap.put(mpn.getParticipantNo(), mpn.getScreenName());
        }

        if (tourneyLobbyEntry != null) {
            // All cached names are applied, not only the ones in this response. The UI update
            // below is posted even without an entry, and delivery then does nothing.
            tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithParticipantNames(tourneyLobbyEntry, playerNoToNameCacheMap);
        }

        prepareUIUpdate();
    }

    @Override
    public void responseLSHeadsUpTourneyPlayerSequence(ResponseLSHeadsUpTourenyPlayerSequence responseLSHeadsUpTourenyPlayerSequence) {
        LSHeadsUpTourenyPlayerSequence lsHeadsUpTourenyPlayerSequence = responseLSHeadsUpTourenyPlayerSequence.getLsHeadsUpTourenyPlayerSequence();
        // Reads tourneyLobbyEntry without a null check, so it needs the snapshot to have arrived.
        // As in the delta path, processHeadsUpTourneyData runs after the sequence is merged.
        tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithHeadsUpPlayers(tourneyLobbyEntry, lsHeadsUpTourenyPlayerSequence);
        tourneyLobbyEntry.processHeadsUpTourneyData();

        prepareUIUpdate();
    }

    @Override
    public void onItaliaAuthorizationCodes(ItaliaAuthorizationCodes message) {
        if (tourneyLobbyEntry != null) {
            // Both authorization-code message types store the same two values, session id and
            // participation id, on the entry.
            tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithSessionInfo(tourneyLobbyEntry, message.getSessionId(), message.getParticipationId());
        }
        prepareUIUpdate();
    }

    @Override
    public void onItaliaAuthorizationCodes(LSItaliaAuthorizationCodes message) {
        if (tourneyLobbyEntry != null) {
            tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithSessionInfo(tourneyLobbyEntry, message.getSessionId(), message.getParticipationId());
        }
        prepareUIUpdate();
    }

    //------------------------------------------------------------
    // </editor-fold>


    //------------------------------------------------------------
    // <editor-fold desc="PGTournamentInfoGetter.Listener">
    //------------------------------------------------------------


    @Override
    public void onTournamentInfoFetched(Object associatedObject, Map<Integer, PGMtctLobbyEntry> tourneyMap, Map<Integer, PGSngJpLobbyEntry> sngJpMap) {
        // Called by the tournament info getter with the result of the request made in
        // requestLinkedTournamentsInfoUpdate. A null tourney map falls back to the entries found
        // in the cache.
        if (tourneyMap != null) {
            cleanDataAndUpdateCache(tourneyMap);
            // Cached entries are added after cleaning, so for a key present in both maps the
            // cached value wins. Example: fetched {12} plus cached {11, 20} gives {11, 12, 20}.
            tourneyMap.putAll(cachedLinkedMtctMap);
            updateLinkedTournament(tourneyMap);
        } else {
            updateLinkedTournament(cachedLinkedMtctMap);
        }
    }

    private void cleanDataAndUpdateCache(Map<Integer, PGMtctLobbyEntry> tourneyMap) {
        // Iterates over a copy of the keys so that entries can be removed from tourneyMap inside
        // the loop.
        try {
            Set<Integer> keys = new HashSet<Integer>(tourneyMap.keySet());
            for (Integer key : keys) {
                // Only entries with a non-null key and a non-null value survive. Each dropped key
                // is reported to the tracker as a handled exception.
                if (key != null && tourneyMap.get(key) != null) {
                    continue;
                }
                tourneyMap.remove(key);
                String error = "cleanDataAndUpdateCache Key is = " + key;
                Tracker.trackHandledException(error, new RuntimeException(error));
            }
            // The cleaned fetch result is written into the shared linked-tournament cache.
            LobbyCache.getLinkedTournamentCacheMap().putAll(tourneyMap);
        } catch (Exception e) {
            // On failure the map may be only partly cleaned, and the caller still merges and
            // applies it.
            log.e("cleanDataAndUpdateCache " + tourneyMap.size(), e);
            Tracker.trackHandledException("cleanDataAndUpdateCache " + tourneyMap.size(), e);
        }
    }

    private void updateLinkedTournament(Map<Integer, PGMtctLobbyEntry> map) {
        boolean isSatelliteModified = false;
        boolean isTargetEventsModified = false;
        boolean isFlightedModified = false;

        // Every satellite key is given the value from map, or null when map lacks it. Because
        // existing keys are only re-put, the map's structure does not change while its key set is
        // iterated. Example: satellites {11, 12} with map {11 → a} become {11 → a, 12 → null}.
        if (tourneyLobbyEntry.getSatellites() != null) {
            HashMap<Integer, PGMtctLobbyEntry> satMap = tourneyLobbyEntry.getSatellites();
            for (Integer key : satMap.keySet()) {
                satMap.put(key, map.get(key));
            }
            // The template's qualifier list is rebuilt from the satellite ids, and mtctEvents
            // below from the target-event ids. Map iteration order decides the list order.
            tourneyLobbyEntry.getLobbyEntry().getTemplate().qualifiers = new ArrayList<>(satMap.keySet());
            isSatelliteModified = true;
        }
        if (tourneyLobbyEntry.getTargetEvents() != null) {
            HashMap<Integer, PGMtctLobbyEntry> targetEventsMap = tourneyLobbyEntry.getTargetEvents();
            for (Integer key : targetEventsMap.keySet()) {
                targetEventsMap.put(key, map.get(key));
            }
            tourneyLobbyEntry.getLobbyEntry().getTemplate().mtctEvents = new ArrayList<>(targetEventsMap.keySet());
            isTargetEventsModified = true;
        }
        PGMtctLobbyEntry lobbyEntry = tourneyLobbyEntry.getLobbyEntry();
        if (lobbyEntry.getFlightedData() != null && lobbyEntry.getFlightedData().isNextDayAvailable()) {
            // The next-day flight entry is replaced by the one from map, which is null when it was
            // neither cached nor fetched.
            tourneyLobbyEntry.setFlightedTargetEvent(map.get(lobbyEntry.getFlightedData().nextDayDetails.mtctId));
            isFlightedModified = true;
        }
        // The UI is refreshed whenever any of the three linked groups is present, even if no value
        // actually changed.
        if (isSatelliteModified || isTargetEventsModified || isFlightedModified) {
            prepareUIUpdate();
        }
    }
    //------------------------------------------------------------
    // </editor-fold>

}
