/*
 * Keeps the player's tournament registrations (multi-table tournaments, their ranked leftovers,
 * and SNG jackpot instances) in one map guarded by a single lock, and passes registration actions
 * on to helper objects. The registration helpers report results back through the package-private
 * tournamentRegistered and tournamentUnregistered methods, which run with that lock already held.
 * Lobby data for records is fetched through PGTournamentInfoGetter and comes back in
 * onTournamentInfoFetched, which rebuilds the records and schedules a UI update. The periodical
 * update helper later calls deliverUiUpdate, which copies the records that have lobby data under
 * the lock and hands them to each UpdateListener outside it.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.common.LobbyPeriodicalUpdateHelper;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.pg.session.vo.SngJpRegistrationVo;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.utils.DynamicList;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the info getter's listener so that the info requests issued here with this as the
 * target report back to onTournamentInfoFetched.
 */
public class TournamentsManager implements PGTournamentInfoGetter.Listener {
    /**
     * Single monitor for the registration map, the listener list and updateRegReqRef; the same
     * object is given to both registration helpers so their callbacks into the package-private
     * methods run under it.
     */
    private final Object lock;
    private final AppContext appContext;
    /**
     * Reference of the in-flight request started by updateRegistrationInformation; while it is
     * non-null further calls to that method send nothing, and onTournamentInfoFetched clears it
     * when the same reference comes back.
     */
    private Object updateRegReqRef;

    //--- Lists storage ---
    private final TournamentRegistrationMap registrations;

    //--- Update listener ---
    private final DynamicList<UpdateListener> listUpdateListeners;
    /**
     * scheduleListUpdateNotification only calls prepareUiUpdate on this helper; listeners are
     * reached through the deliverUiUpdate callback wired in the constructor.
     */
    protected final LobbyPeriodicalUpdateHelper periodicalUpdateHelper;

    //--- Helpers ---
    private final PGMtctRegistrationHelper registrationHelper;
    private final PGSngJpRegistrationHelper sngJpRegistrationHelper;
    private final PGMtctSngHuRematchFlowHelper sngHuRematchFlowHelper;
    private final PGMtctResponseErrorMessageBuilder errorMessageBuilder;
    private final PGTournamentInfoGetter tournamentInfoGetter;

    private final PGJoinTableCenter joinTableCenter;
    private final PGQuickSeatCashTableCenter	quickSeatTableCenter;
    private final PGFindTournamentTableHelper mtctTableFinder;

    public TournamentsManager(AppContext appContext) {
        this.appContext = appContext;
        lock = new Object();
        listUpdateListeners = new DynamicList<UpdateListener>();
        registrations = new TournamentRegistrationMap();
        // The qualified call is needed because this anonymous method has the same name; an
        // unqualified call would recurse into itself instead of reaching the manager's private
        // method.
        periodicalUpdateHelper = new LobbyPeriodicalUpdateHelper(new LobbyPeriodicalUpdateHelper.Listener() {
            @Override
            public void deliverUiUpdate() {
                TournamentsManager.this.deliverUiUpdate();
            }
        });
        // Both helpers get this manager and the shared lock, which is what lets the
        // package-private registration callbacks below skip their own locking.
        registrationHelper = new PGMtctRegistrationHelper(appContext, this, lock);
        sngJpRegistrationHelper = new PGSngJpRegistrationHelper(appContext, this, lock);
        sngHuRematchFlowHelper = new PGMtctSngHuRematchFlowHelper(appContext);
        errorMessageBuilder = appContext.factoryClub().primitiveFactory().createMtctErrorMessageBuilder(appContext);
        tournamentInfoGetter = new PGTournamentInfoGetter(appContext);
        
        joinTableCenter = new PGJoinTableCenter(appContext);
        quickSeatTableCenter = new PGQuickSeatCashTableCenter(appContext);
        mtctTableFinder = new PGFindTournamentTableHelper(appContext);
    }

    //-------------------------------------------------------------------------
    // Registration actions
    //-------------------------------------------------------------------------

    public Object getRegistrationProposal(PGMtctLobbyEntry lobbyData, PGMtctRegistrationHelper.ProposalListener listener) {
        // Returns the helper's request reference; the proposal itself arrives later through the
        // listener.
        return registrationHelper.sendCanPlayerRegister(lobbyData, listener);
    }

    public Object registerForTournament(PGMtctLobbyEntry lobbyData, MtctRegisterProposalVo proposalVo, MtctBuyInType buyInType, long buyIn, String password, PGMtctRegistrationHelper.RegistrationListener listener) {
        // Like the other action methods here, this only delegates; the map is updated when the
        // helper calls back into tournamentRegisteredMtct or tournamentUnregistered.
        return registrationHelper.sendRegister(lobbyData, proposalVo, buyInType, buyIn, password, listener);
    }

    public Object unregisterFromTournament(PGMtctLobbyEntry lobbyData, PGMtctRegistrationHelper.RegistrationListener listener) {
        return registrationHelper.sendUnregister(lobbyData, listener);
    }

    public Object flightedDirectBuyIn(PGMtctLobbyEntry lobbyData, MtctRegisterProposalVo proposalVo, MtctBuyInType buyInType, long bankroll, String tableTitle, PGMtctRegistrationHelper.RegistrationListener listener) {
        return registrationHelper.sendFlightedDirectBuyIn(lobbyData, proposalVo, buyInType, bankroll, tableTitle, listener);
    }

    public Object flightedCashBack(PGMtctLobbyEntry lobbyData, PGMtctRegistrationHelper.RegistrationListener listener) {
        return registrationHelper.sendFlightedCashBack(lobbyData, listener);
    }

    public Object getSngJpRegistrationProposal(PGSngJpLobbyEntry lobbyData, PGSngJpRegistrationHelper.SngJpProposalListener listener) {
        return sngJpRegistrationHelper.sendCanPlayerRegister(lobbyData, listener);
    }

    public Object registerForSngJpTournament(PGSngJpLobbyEntry lobbyData, MtctRegisterProposalVo proposalVo, MtctBuyInType buyInType,
                                             long buyIn, boolean waitForTableWhenInstanceStarts,
                                             int numGames, int numTickets, PGSngJpRegistrationHelper.SngJpRegistrationListener listener) {
        // The fifth argument to sendRegister is fixed to true here, so callers of this method
        // cannot pass false for it.
        return sngJpRegistrationHelper.sendRegister(lobbyData, proposalVo, buyInType, buyIn, true,
                waitForTableWhenInstanceStarts, numGames, numTickets, listener);
    }

    public Object unregisterSngJpTournament(PGSngJpLobbyEntry lobbyData, int sngJpInstanceId,
                                            PGSngJpRegistrationHelper.SngJpUnregistrationListener listener) {
        // The stored record supplies the table and participant number the unregister request
        // needs; with no record, nothing is sent and null is returned.
        SngJpRegistrationVo registrationVo = getRegistrationInfoForSngJpTournament(sngJpInstanceId);
        if (registrationVo == null) {
            return null;
        }
        return sngJpRegistrationHelper.sendUnregister(lobbyData, sngJpInstanceId, registrationVo.getSngJpTable(),
                registrationVo.getParticipantNo(), listener);
    }

    public Object sngQuickRegister(PokerGameMoneyType moneyType, int tournamentId, MtctBuyInType buyInType, long bankroll,
                                   PGMtctRegistrationHelper.RegistrationListener listener) {
        return registrationHelper.sendSngQuickRegister(moneyType, tournamentId, buyInType, bankroll, listener);
    }

    public PGMtctSngHuRematchFlowHelper.SngHuRequestRef startFlowSngHuFlow(int mtctId,
                                                                           PokerGameMoneyType moneyType, int tableNo, PGMtctSngHuRematchFlowHelper.Listener listener) {
        return sngHuRematchFlowHelper.startFlow(mtctId, moneyType, tableNo, listener);
    }

    public void addListener(UpdateListener listener) {
        // Registration is locked because deliverUiUpdate takes its iterator over this list under
        // the same lock.
        synchronized (lock) {
            listUpdateListeners.addEntry(listener);
        }
    }

    public void removeListener(UpdateListener listener) {
        synchronized (lock) {
            listUpdateListeners.removeEntry(listener);
        }
    }

    /**
     * Asks nav block to reload tournament registrations
     *
     * @param reloadRegistrations whether the list of own registrations is requested as well
     */
    public void updateRegistrationInformation(boolean reloadRegistrations) {
        synchronized (lock) {
            if (reloadRegistrations) {
                // Runs before the in-flight check, so the request for own registrations goes out
                // even when an earlier targeted request is still pending.
                tournamentInfoGetter.requestMyRegistrations();
            }

            Set<Integer> realMtctIds = new HashSet<Integer>();
            Set<Integer> playMtctIds = new HashSet<Integer>();
            Set<Integer> sngJpIds = new HashSet<Integer>();

            // Only one targeted request from this method is outstanding at a time; a repeat call
            // returns without scheduling a UI update and relies on the pending response to
            // schedule one.
            if (updateRegReqRef != null) {
                return;
            }
            for (TournamentRegistrationVo element : registrations.values()) {
                // Records without lobby data are skipped; tournamentListReceived asks for their
                // info with a broadcast request instead.
                if (element.getLobbyData() == null) {
                    continue;
                }
                if (element.type() == TournamentRegistrationVo.Type.MTCT) {
                    // Real and play ids go into separate sets because requestInfoTarget takes them
                    // as separate arguments.
                    if (element.asMtct().getLobbyData().getMoneyType() == PokerGameMoneyType.REAL) {
                        realMtctIds.add(element.asMtct().getLobbyData().getMtctId());
                    } else {
                        playMtctIds.add(element.asMtct().getLobbyData().getMtctId());
                    }
                } else if (element.type() == TournamentRegistrationVo.Type.SNG_JP) {
                    sngJpIds.add(element.asSngJp().getSngJpInstanceId());
                }
            }
            // With nothing to refresh, listeners still get a UI update of the current list.
            if (realMtctIds.isEmpty() && playMtctIds.isEmpty() && sngJpIds.isEmpty()) {
                // Optimization : Don't do nav block call if there are no mtct to update.
                scheduleListUpdateNotification();
            } else {
                // Storing the reference marks the request as in flight until
                // onTournamentInfoFetched sees it again.
                updateRegReqRef = tournamentInfoGetter.requestInfoTarget(realMtctIds, playMtctIds, sngJpIds, this);
            }
        }
    }

    /**
     * Asks nav block to reload tournament data without reloading registrations
     *
     */
    public void updateRegistrationInformation() {
    	updateRegistrationInformation(false);
    }
    

    private void scheduleListUpdateNotification() {
        // Delivery to listeners goes through the helper's deliverUiUpdate callback rather than
        // straight from here.
        periodicalUpdateHelper.prepareUiUpdate();
    }

    private void deliverUiUpdate() {
        DynamicList.It it;
        List<TournamentRegistrationVo> tournamentList;
        // The snapshot is built under the lock, but listeners are called after it is released, so
        // a listener calling back into this manager does not run while the lock is held.
        synchronized (lock) {
            it = listUpdateListeners.iterator();
            // The list is built only when at least one listener exists; otherwise it stays null
            // and the loop below never runs, so listeners never receive null.
            if (it.hasNext()) {
                tournamentList = new ArrayList<TournamentRegistrationVo>();
                for (TournamentRegistrationVo element : registrations.values()) {
                    // Only records with lobby data are delivered; records still waiting for their
                    // info are left out.
                    if (element.getLobbyData() != null) {
                        tournamentList.add(element);
                    }
                }
            } else {
                tournamentList = null;
            }
        }

        while (it.hasNext()) {
            ((UpdateListener) it.next()).onTournamentListUpdate(tournamentList);
        }
        // The iterator is recycled after the loop in every case, including when there were no
        // listeners.
        it.recycle();
    }

    /**
     * Converts a finished MTCT registration into a ranked record when it is known and placeNo is
     * positive; ids with no unranked record are ignored entirely.
     */
    public void tournamentWasRanked(int mtctId, int placeNo, long chips) {
        synchronized (lock) {
            MtctRegistrationVo removedMtct = registrations.removeMtct(mtctId);
            if (removedMtct != null) {
                PGMtctLobbyEntry lobbyData = removedMtct.getLobbyData();
                if (lobbyData != null && placeNo > 0) {
                    // A non-positive chip count falls back to the stored qualified chips, for
                    // example chips 0 with qualified chips 1500 gives 1500.
                    chips = chips <= 0 ? removedMtct.getQualifiedChips() : chips;

                    MtctRegistrationVo rankedMtct = new MtctRegistrationVo(lobbyData,
                            removedMtct.getParticipantNo(), placeNo, removedMtct.getRegType(), chips);

                    // Only re-entry tournaments and phased flighted ones keep a ranked record; for
                    // any other tournament the removed record is simply dropped.
                    if (lobbyData.getParticipantEntryType() == MtctEntryType.REENTRY
                            || lobbyData.getMtctSubType() == MtctSubType.PHASED_FLIGHTED) {
                        registrations.putRankedMtct(mtctId, rankedMtct);
                    }
                }
                // Runs for every removed record, even with placeNo 0; calling it while holding the
                // lock works because Java monitors are reentrant.
                updateRegistrationInformation();
            }
        }
    }

    public void tournamentWasRanked(int mtctId, int placeNo) {
        // Passing 0 chips makes the three-argument method use the stored qualified chips.
        tournamentWasRanked(mtctId, placeNo, 0);
    }

    public void tournamentWasRankedSngJp(int sngJpInstanceId) {
        synchronized (lock) {
            // Unlike an MTCT, a ranked SNG JP keeps no ranked record; it is removed outright.
            SngJpRegistrationVo removedSngJp = registrations.removeSngJp(sngJpInstanceId);
            if (removedSngJp != null) {
                scheduleListUpdateNotification();
            }
        }
    }

    /**
     * Adds placeholder records for MTCTs the player joined from a game table, skipping null
     * entries and ids already registered.
     */
    public void tournamentRegisteredFromGameTable(Collection<PGMtctLobbyEntry> lobbyDatas) {
        synchronized (lock) {
            boolean listChanged = false;
            for (PGMtctLobbyEntry element : lobbyDatas) {
                if (element == null || registrations.getMtct(element.getMtctId()) != null) {
                    continue;
                }
                // Participant number 0, rank 0, no registration type and 0 chips mark a record
                // whose details come later from the server list.
                MtctRegistrationVo registrationVo = new MtctRegistrationVo(element, 0, 0, null, 0);
                registrations.putMtct(element.getMtctId(), registrationVo);

                listChanged = true;

                // Dropping any ranked record for the same id keeps the tournament from being
                // listed both as ranked and as active.
                registrations.removeRankedMtct(element.getMtctId());
            }
            if (listChanged) {
                // One notification covers the whole batch and is scheduled only if at least one
                // record was added.
                scheduleListUpdateNotification();
            }
        }
    }

    public MtctRegistrationVo getRegistrationInfoForMtctTournament(int mtctId) {
        synchronized (lock) {
            return registrations != null ? registrations.getMtct(mtctId) : null;
        }
    }

    public MtctRegistrationVo getRegistrationInfoForMtctRankedTournament(int mtctId) {
        synchronized (lock) {
            return registrations.getRankedMtct(mtctId);
        }
    }

    public SngJpRegistrationVo getRegistrationInfoForSngJpTournament(int sngJpInstanceId) {
        synchronized (lock) {
            return registrations.getSngJp(sngJpInstanceId);
        }
    }

    /**
     * Unlike updateRegistrationInformation, this sends its request on every call, ignoring
     * updateRegReqRef, and sends the response to the refresh helper instead of to this manager.
     */
    public PGTournamentRefreshDataHelper refreshTournamentData(PGTournamentRefreshDataHelper.Listener listener) {
        synchronized (lock) {
            // Sent before the empty check, so own registrations are requested even when null is
            // returned.
            tournamentInfoGetter.requestMyRegistrations();

            Set<Integer> realMtctIds = new HashSet<Integer>();
            Set<Integer> playMtctIds = new HashSet<Integer>();
            Set<Integer> sngJpIds = new HashSet<Integer>();

            GamesManager gamesManager = appContext.sessionState().gameManager();
            PGTournamentRefreshDataHelper refreshDataHelper = new PGTournamentRefreshDataHelper(gamesManager, listener);
            // Maps each MTCT id to the tag of the table search started for it, so the refresh
            // helper can match search results to tournaments.
            HashMap<Integer, Object> tableSearch = new HashMap<Integer, Object>();

            String userName = appContext.sessionState().serverUserProfile().getScreenName();

            for (TournamentRegistrationVo element : registrations.values()) {
                if (element.getLobbyData() == null) {
                    continue;
                }
                if (element.type() == TournamentRegistrationVo.Type.MTCT) {
                    int mtctId = element.asMtct().getMtctId();
                    if (element.asMtct().getLobbyData().getMoneyType() == PokerGameMoneyType.REAL) {
                        realMtctIds.add(mtctId);
                        // The search domain follows the record's money type, Real for real money
                        // and Play otherwise.
                        Object searchTag = mtctTableFinder.searchPlayerOnTable(userName, IPGPokerBackend.Domain.Real, mtctId,
                                element.asMtct().getLobbyData().getMtctCategory(), refreshDataHelper);
                        tableSearch.put(mtctId, searchTag);
                    } else {
                        playMtctIds.add(mtctId);
                        Object searchTag = mtctTableFinder.searchPlayerOnTable(userName, IPGPokerBackend.Domain.Play, mtctId,
                                element.asMtct().getLobbyData().getMtctCategory(), refreshDataHelper);
                        tableSearch.put(mtctId, searchTag);
                    }

                } else if (element.type() == TournamentRegistrationVo.Type.SNG_JP) {
                    sngJpIds.add(element.asSngJp().getSngJpInstanceId());
                }
            }
            if (realMtctIds.isEmpty() && playMtctIds.isEmpty() && sngJpIds.isEmpty()) {
                // Only MTCT records start table searches, so when all three sets are empty no
                // search is outstanding either.
                return null;
            }

            Object reqRef = tournamentInfoGetter.requestInfoTarget(realMtctIds, playMtctIds, sngJpIds, refreshDataHelper);
            // The helper is armed with both the info request reference and the search tags once
            // all requests are out.
            refreshDataHelper.arm(reqRef, tableSearch);
            return refreshDataHelper;
        }
    }

    /**
     * @param list list of {@link TournamentRegistrationVo} where each item represents registration on one tournament.
     *             {@link TournamentRegistrationVo#getLobbyData()} can be {@code null} when it is too new and is not in the
     *             tournaments lobby.
     */
    public List<TournamentRegistrationVo> tournamentListReceived(List<TournamentRegistrationVo> list) {
        // Merges a server registration list into the map and returns the registrations not known
        // before; records without lobby data are collected for one info request.
        Set<Integer> mtctIds = new HashSet<Integer>();
        Set<Integer> sngJpIds = new HashSet<Integer>();
        List<TournamentRegistrationVo> newRegistrations = new ArrayList<TournamentRegistrationVo>();
        synchronized (lock) {
            for (int i = 0; i < list.size(); ++i) {
                TournamentRegistrationVo element = list.get(i);
                if (element.type() == TournamentRegistrationVo.Type.SNG_JP) {
                    // A known SNG JP is rebuilt from the old record with only the new rank,
                    // keeping the lobby data already fetched.
                    SngJpRegistrationVo oldReg = registrations.getSngJp(element.asSngJp().getSngJpInstanceId());
                    SngJpRegistrationVo newReg; // Not null
                    if (oldReg != null) {
                        // We know of this registration, recreate it with new place.
                        newReg = new SngJpRegistrationVo(oldReg, element.getRank());
                    } else {
                        // This is new registration, assign new data object from element.
                        newReg = element.asSngJp();
                        newRegistrations.add(newReg);
                    }
                    registrations.putSngJp(newReg.getSngJpInstanceId(), newReg);

                    // Only records still lacking lobby data are fetched, so known SNG JPs with
                    // lobby data cost no request.
                    if (newReg.getLobbyData() == null) {
                        // Request info only for registrations without lobby data.
                        sngJpIds.add(newReg.getSngJpInstanceId());
                    }
                } else {
                    MtctRegistrationVo newReg; // Not null
                    MtctRegistrationVo oldReg = registrations.getMtct(element.asMtct().getMtctId());
                    // A known MTCT with lobby data keeps that lobby data and takes participant
                    // number, rank, registration type and qualified chips from the incoming
                    // element.
                    if (oldReg != null && oldReg.getLobbyData() != null) {
                        // We know of this registration, recreate it with new place.
                        newReg = new MtctRegistrationVo(oldReg.getLobbyData(), element.getParticipantNo(),
                                element.getRank(), ((MtctRegistrationVo) element).getRegType(),
                                ((MtctRegistrationVo) element).getQualifiedChips());
                    } else {
                        // This is new registration, assign new data object from element.
                        if (oldReg == null) {
                            newRegistrations.add(element.asMtct());
                        }
                        newReg = element.asMtct();
                    }

                    // A positive rank stores the record under the ranked key, otherwise under the
                    // unranked key.
                    if (newReg.getRank() > 0) {
                        registrations.putRankedMtct(newReg.getMtctId(), newReg);
                    } else {
                        registrations.putMtct(newReg.getMtctId(), newReg);
                    }

                    if (newReg.getLobbyData() == null) {
                        // Request info only for registrations without lobby data.
                        mtctIds.add(newReg.getMtctId());
                    }
                }
            }
        }
        // The broadcast request is sent after the lock is released; its answer arrives in
        // onTournamentInfoFetched.
        if (!mtctIds.isEmpty() || !sngJpIds.isEmpty()) {
            tournamentInfoGetter.requestInfoBroadcast(mtctIds, sngJpIds, this);
        }
        // Callers receive only first-seen registrations, for example a list of three where one id
        // was already stored returns two.
        return newRegistrations;
    }

    @Override
    public void onTournamentInfoFetched(Object reqRef, Map<Integer, PGMtctLobbyEntry> mtctData, Map<Integer, PGSngJpLobbyEntry> sngJpData) {
        synchronized (lock) {
            // Responses from broadcasts and from the registration callbacks also arrive here, so
            // the in-flight flag is cleared only for the request updateRegistrationInformation
            // started.
            if (updateRegReqRef == reqRef) {
                updateRegReqRef = null;
            }
            boolean listChanged = false;
            for (Map.Entry<Integer, PGMtctLobbyEntry> entry : mtctData.entrySet()) {
                MtctRegistrationVo regVo = registrations.getMtct(entry.getKey());
                MtctRegistrationVo rankedRegVo = registrations.getRankedMtct(entry.getKey());
                // Ids with neither an unranked nor a ranked record are ignored and do not count as
                // a change.
                if (regVo == null && rankedRegVo == null) {
                    continue;
                }
                PGMtctLobbyEntry lobbyData = entry.getValue();
                // A null entry means no lobby data came back for this id, and both of its records
                // are dropped.
                if (lobbyData == null) {
                    // No lobby data was returned for this mtct, drop its registration records.
                    registrations.removeMtct(entry.getKey());
                    registrations.removeRankedMtct(entry.getKey());
                } else {
                    if (regVo != null) {
                        // Records are rebuilt with the new lobby data while keeping participant
                        // number, rank, registration type and qualified chips.
                        MtctRegistrationVo newRegVo = new MtctRegistrationVo(lobbyData, regVo.getParticipantNo(),
                                regVo.getRank(), regVo.getRegType(), regVo.getQualifiedChips());
                        registrations.putMtct(entry.getKey(), newRegVo);
                    }
                    if (rankedRegVo != null) {
                        // We need to double check, because our MTCT may be not-rebuy or rebuy-skipped.
                        if (lobbyData.getParticipantEntryType() == MtctEntryType.REENTRY
                                || lobbyData.getMtctSubType() == MtctSubType.PHASED_FLIGHTED) {
                            MtctRegistrationVo newRankedRegVo = new MtctRegistrationVo(lobbyData, rankedRegVo.getParticipantNo(),
                                    rankedRegVo.getRank(), rankedRegVo.getRegType(), rankedRegVo.getQualifiedChips());
                            registrations.putRankedMtct(entry.getKey(), newRankedRegVo);
                        } else {
                            registrations.removeRankedMtct(entry.getKey());
                        }
                    }
                }
                // Any id that had a record counts as a change, even if the rebuilt records equal
                // the old ones.
                listChanged = true;
            }
            for (Map.Entry<Integer, PGSngJpLobbyEntry> entry : sngJpData.entrySet()) {
                SngJpRegistrationVo regVo = registrations.getSngJp(entry.getKey());
                if (regVo == null) {
                    continue;
                }
                // A null SNG JP entry leaves the stored record unchanged, unlike MTCTs, yet still
                // counts as a change.
                if (entry.getValue() != null) {
                    SngJpRegistrationVo newRegVo = new SngJpRegistrationVo(regVo, entry.getValue());
                    registrations.putSngJp(entry.getKey(), newRegVo);
                }
                listChanged = true;
            }
            // One UI update is scheduled for the whole response.
            if (listChanged) {
                scheduleListUpdateNotification();
            }
        }
    }

    // Synchronized outside
    void tournamentRegisteredMtct(int mtctId, int participantNo, PGMtctLobbyEntry lobbyData, PokerGameMoneyType moneyType) {
        // With lobby data the record is complete, so the stale ranked record is dropped and
        // listeners are notified at once.
        if (lobbyData != null) {
            registrations.putMtct(mtctId, new MtctRegistrationVo(lobbyData, participantNo, 0, null, 0));
            registrations.removeRankedMtct(mtctId);

            scheduleListUpdateNotification();
        } else {
            // If lobby data is null, it is too new and does not yet exist in our lobby,
            // create a basic record for it and ask for its info.
            registrations.putMtct(mtctId, new MtctRegistrationVo(mtctId, participantNo, 0, null, 0));

            Set<Integer> mtctIds = new HashSet<Integer>();
            mtctIds.add(mtctId);
            // The single id goes into the real set or the play set according to money type; the
            // other two arguments are null.
            if (moneyType == PokerGameMoneyType.REAL) {
                // The reference returned here is not stored in updateRegReqRef, so this request
                // never blocks updateRegistrationInformation.
                tournamentInfoGetter.requestInfoTarget(mtctIds, null, null, this);
            } else {
                tournamentInfoGetter.requestInfoTarget(null, mtctIds, null, this);
            }
        }
    }

    // Synchronized outside
    void tournamentUnregistered(int mtctId) {
        MtctRegistrationVo removed = registrations.removeMtct(mtctId);
        // Listeners are notified only when a record was actually removed.
        if (removed != null) {
            scheduleListUpdateNotification();
        }
    }

    // Synchronized outside
    void tournamentRegisteredSngJp(int seatNo, int sngJpInstanceId, int participantNo,
                                   PGSngJpLobbyEntry lobbyData, int seatServerIp, boolean autoStartGame) {
        // The new record starts with rank 0, holds whatever lobby data the helper passed, and
        // replaces any earlier record for this instance.
        SngJpRegistrationVo newReg = new SngJpRegistrationVo(seatServerIp, seatNo, sngJpInstanceId, participantNo, lobbyData, 0);
        registrations.putSngJp(sngJpInstanceId, newReg);

        Set<Integer> sngJpIds = new HashSet<Integer>();
        sngJpIds.add(sngJpInstanceId);
        // Info is requested even when lobby data was supplied; the response is what schedules the
        // UI update, since this method schedules none itself.
        tournamentInfoGetter.requestInfoTarget(null, null, sngJpIds, this);

        if (autoStartGame) {
            // The game is started with the new record while the caller still holds the lock.
            appContext.sessionState().gameManager().startJpGame(newReg, true);
        }
    }

    void tournamentUnregisteredSngJp(int sngJpInstanceId) {
        // Mirrors tournamentUnregistered for SNG JP records, notifying only when a record was
        // removed.
        SngJpRegistrationVo removed = registrations.removeSngJp(sngJpInstanceId);
        if (removed != null) {
            scheduleListUpdateNotification();
        }
    }

    /**
     * Counts every stored record, ranked MTCTs included, except those whose lobby data is known
     * and whose status is finished.
     */
    public int getNumberOfActiveTournaments() {
        synchronized (lock) {
            int activeMtcts = 0;
            for (TournamentRegistrationVo element : registrations.values()) {
                // Records without lobby data always count, for example one pending MTCT, one
                // finished ranked MTCT and one running SNG JP give 2.
                if (element.getLobbyData() != null && element.getMtctStatus().isFinished()) {
                    continue;
                }
                activeMtcts++;
            }
            return activeMtcts;
        }
    }

    //-------------------------------------------------------------------------
    // Notification section
    //-------------------------------------------------------------------------


    public void tournamentNotificationReceived(int mtctId, PGMtctResponseErrorMessageBuilder.MessageBundle msg) {
        // Null bundles and negative message codes are dropped before any lookup.
        if (msg == null || msg.messageCode < 0) {
            return;
        }
        MtctRegistrationVo registrationVo = getRegistrationInfoForMtctTournament(mtctId);
        if (registrationVo == null) {
            return;
        }

        // The stored registration decides whether this message code should be shown to the player.
        if (!registrationVo.willPresentedNotification(msg.messageCode)) {
            return;
        }

        // Every notification uses the same SNG tournament title, whatever kind of tournament sent
        // it.
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_title);
        final IDialogPresenter presenter = errorMessageBuilder.makePresenterForMessage(title, msg);

        // The builder can return null for a message, and then nothing is shown.
        if (presenter != null) {
            // The dialog is shown from a task posted to the main thread through ThreadUtils, not
            // from the calling thread.
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    DialogManager.showGlobalPresenter(presenter);
                }
            });
        }
    }

    //-------------------------------------------------------------------------
    // Listener section
    //-------------------------------------------------------------------------

    public interface UpdateListener {

        /**
         * Receives only records with lobby data, is called outside the manager's lock, and never
         * receives null.
         */
        void onTournamentListUpdate(List<TournamentRegistrationVo> activeTournaments);
    }

    /**
     * Has no locking of its own; every access from the manager happens under the shared lock,
     * either taken in the method or held by the caller.
     */
    private static class TournamentRegistrationMap {

        /**
         * Long keys let the three id ranges share one map, since each offset pushes an int id
         * beyond the int range.
         */
        Map<Long, TournamentRegistrationVo> registrations = new HashMap<Long, TournamentRegistrationVo>();

        public boolean containsMtct(int mtctId) {
            return registrations.containsKey(longMtctId(mtctId));
        }

        public MtctRegistrationVo putMtct(int mtctId, MtctRegistrationVo vo) {
            // The casts depend on each key range holding only its own kind of record.
            return (MtctRegistrationVo) registrations.put(longMtctId(mtctId), vo);
        }

        public MtctRegistrationVo getMtct(int mtctId) {
            return (MtctRegistrationVo) registrations.get(longMtctId(mtctId));
        }

        public MtctRegistrationVo removeMtct(int mtctId) {
            return (MtctRegistrationVo) registrations.remove(longMtctId(mtctId));
        }

        public MtctRegistrationVo putRankedMtct(int mtctId, MtctRegistrationVo vo) {
            return (MtctRegistrationVo) registrations.put(longRankedMtctId(mtctId), vo);
        }

        public MtctRegistrationVo getRankedMtct(int mtctId) {
            return (MtctRegistrationVo) registrations.get(longRankedMtctId(mtctId));
        }

        public MtctRegistrationVo removeRankedMtct(int mtctId) {
            return (MtctRegistrationVo) registrations.remove(longRankedMtctId(mtctId));
        }

        public boolean containsSngJp(int sngJpId) {
            return registrations.containsKey(longSngJpId(sngJpId));
        }

        public SngJpRegistrationVo putSngJp(int sngJpId, SngJpRegistrationVo vo) {
            return (SngJpRegistrationVo) registrations.put(longSngJpId(sngJpId), vo);
        }

        public SngJpRegistrationVo getSngJp(int sngJpId) {
            return (SngJpRegistrationVo) registrations.get(longSngJpId(sngJpId));
        }

        public SngJpRegistrationVo removeSngJp(int sngJpId) {
            return (SngJpRegistrationVo) registrations.remove(longSngJpId(sngJpId));
        }

        /**
         * Returns the map's live values view rather than a copy, so callers iterate it under the
         * lock and do not change the map meanwhile.
         */
        public Collection<TournamentRegistrationVo> values() {
            return registrations.values();
        }

        // Each kind of id is shifted into its own key range so they never collide in one map.
        private long longMtctId(int mtctId) {
            // For example mtctId 5 maps to 4294967301, the same id as a ranked MTCT to 8589934597,
            // and as an SNG JP instance to 12884901893.
            return mtctId + 4294967296L;
        }

        private long longSngJpId(int sngJpInstanceId) {
            return sngJpInstanceId + 12884901888L;
        }

        private long longRankedMtctId(int mtctId) {
            return mtctId + 8589934592L;
        }

    }

    /**
     * These getters expose the helpers built in the constructor to other session code; each
     * manager holds one instance of each.
     */
    public PGTournamentInfoGetter getTournamentInfoGetter() {
        return tournamentInfoGetter;
    }

    public PGMtctResponseErrorMessageBuilder getErrorMessageBuilder() {
        return errorMessageBuilder;
    }

    public PGJoinTableCenter getJoinTableCenter() {
        return joinTableCenter;
    }

    public PGQuickSeatCashTableCenter getQuickSeatTableCenter() {
        return quickSeatTableCenter;
    }

    public PGFindTournamentTableHelper getMtctTableFinder() {
        return mtctTableFinder;
    }



}
