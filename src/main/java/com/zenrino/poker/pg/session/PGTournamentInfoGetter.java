/*
 * Batches lookups of MTCT and SNG JP lobby data into rounds. requestInfo either queues a holder or
 * attaches it to the running round. performRequestIfIdle merges the ids of every queued holder,
 * sends at most one MTCT request per money domain plus one SNG JP request on Real, and arms a 10
 * second timer. The response handlers fill the round's id-keyed maps and count down the expected
 * replies. When both counts reach zero, or onTimer fires first, deliverResult hands each holder
 * its share and the next round starts from the queue. All of this state is guarded by lock, and a
 * non-null timerRef is what marks a round as running.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import messages.LSMTCTLobbyData;
import messages.RequestCurrentPlayerRegistration;
import messages.RequestMTCTLobbyData;
import messages.RequestSNGJPLobbyData;
import messages.ResponseMTCTLobbyData;
import messages.ResponseSNGJPLobbyData;
import messages.SNGJPInstanceCard;

/**
 * This helper coalesces multiple requests for mtct and sng jp data into rounds.
 * A round sends a RM and/or a PM request and waits up to 10 seconds; the results are
 * delivered once all expected responses have arrived or when the timer expires.
 *
 * A request that overlaps the ids of the current round is attached to that round,
 * otherwise it is queued for the next one.
 */
public class PGTournamentInfoGetter extends BaseMessagesHandler implements TimerUtils.Callback {
    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    /**
     * One caller's request. The id sets are stored as passed and may be trimmed during delivery.
     * partial marks a holder attached to a running round that covers only some of its ids.
     * resultMtct and resultSngJp carry what such a holder already received into a later round.
     */
    private static class RequestHolderEntry {
        private boolean partial;
        private Map<Integer, PGMtctLobbyEntry> resultMtct;
        private Map<Integer, PGSngJpLobbyEntry> resultSngJp;

        private final Set<Integer> rmMtct;
        private final Set<Integer> pmMtct;
        private final Set<Integer> unknownMtct;
        private final Set<Integer> rmSngJp;
        private final Listener listener;

        public RequestHolderEntry(Set<Integer> rmMtct, Set<Integer> pmMtct, Set<Integer> unknownMtct, Set<Integer> rmSngJp, Listener listener) {
            this.rmMtct = rmMtct;
            this.pmMtct = pmMtct;
            this.unknownMtct = unknownMtct;
            this.rmSngJp = rmSngJp;
            this.listener = listener;
        }
    }

    /**
     * requestRef is the object that requestInfoBroadcast or requestInfoTarget returned, so a
     * caller can ignore callbacks for requests it no longer tracks. A requested id whose data
     * never arrived can appear with a null value.
     */
    public interface Listener {
        void onTournamentInfoFetched(Object requestRef,
                                     Map<Integer, PGMtctLobbyEntry> mtctResults,
                                     Map<Integer, PGSngJpLobbyEntry> sngJpResults);
    }

    private final AppContext appContext;
    private final StringExResolver mtctNameResolver;
    /**
     * Read at construction and again in requestMyRegistrations; used to flag each converted MTCT
     * entry whose id is in this set.
     */
    private Set<Integer> mtctsWithTickets;

    /**
     * Non-null exactly while a round is waiting for responses; every entry point checks it to
     * decide whether a round is running.
     */
    private TimerUtils.Cancelable timerRef;
    private final Object lock;

    /**
     * Holders served by the current round, and the round's results keyed by every requested id.
     * Ids start mapped to null, so containsKey tells which ids belong to the round.
     */
    private List<RequestHolderEntry> holdersInRequest;
    private Map<Integer, PGMtctLobbyEntry> mtctResultForRequest;
    private Map<Integer, PGSngJpLobbyEntry> sngJpResultForRequest;

    /**
     * Holders waiting for the next round. requestInfo pushes at the front, deliverResult appends
     * re-queued partial holders at the back, and performRequestIfIdle drains the whole queue at
     * once.
     */
    private final ArrayDeque<RequestHolderEntry> requestsQueue;

    /**
     * Outstanding replies for the current round: 0 to 2 for MTCT (one per domain) and 0 or 1 for
     * SNG JP.
     */
    private int numberOfMtctResponsesExpected;
    private int numberOfSngJpResponsesExpected;

    public PGTournamentInfoGetter(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        this.mtctNameResolver = appContext.sessionState().backendDataState().stringExResolverMtct();
        this.mtctsWithTickets = appContext.sessionState().backendDataState().mtctWithTickets();

        this.lock = new Object();
        this.requestsQueue = new ArrayDeque<RequestHolderEntry>();
        // Responses can reach the handlers as soon as this returns; shutdown removes the
        // registration.
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    public void shutdown() {
        appContext.sessionState().backend().unregisterMessageHandler(this);
    }

    /**
     * Refreshes the ticket set used when flagging MTCT entries, then sends a registration request
     * on both the Real and Play domains.
     */
    public void requestMyRegistrations() {
        this.mtctsWithTickets = appContext.sessionState().backendDataState().mtctWithTickets();

        send(new RequestCurrentPlayerRegistration(), IPGPokerBackend.Domain.Real);
        send(new RequestCurrentPlayerRegistration(), IPGPokerBackend.Domain.Play);
    }

    /**
     * Returns the new holder, which later comes back as requestRef. With no round running, the
     * holder is queued and a round starts at once. With a round running, the request's ids are
     * intersected with the round's ids: any overlap attaches the holder to the round, and partial
     * records whether some ids fell outside. Example: the round covers MTCT {1,2} and the request
     * asks for {2,3}. The intersection is {2}, retainAll removed 3, so the holder joins as
     * partial.
     */
    private Object requestInfo(Set<Integer> rmMtct, Set<Integer> pmMtct, Set<Integer> unknownMtct, Set<Integer> rmSngJp, Listener listener) {
        synchronized (lock) {
            RequestHolderEntry requestEntry = new RequestHolderEntry(rmMtct,pmMtct, unknownMtct, rmSngJp, listener);
            // e' il primo
            if (timerRef == null) {
                requestsQueue.push(requestEntry);
                performRequestIfIdle();
                return requestEntry;
            }

            // a round is in progress: attach to it if it already covers some of the ids
            Set<Integer> newMtctRequest = new HashSet<Integer>();
            if (pmMtct != null) {
                newMtctRequest.addAll(pmMtct);
            }
            if (rmMtct != null) {
                newMtctRequest.addAll(rmMtct);
            }
            if (unknownMtct != null) {
                newMtctRequest.addAll(unknownMtct);
            }
            Set<Integer> newSngJpRequest = new HashSet<Integer>();
            if (rmSngJp != null) {
                newSngJpRequest.addAll(rmSngJp);
            }

            requestEntry.partial = newMtctRequest.retainAll(mtctResultForRequest.keySet());
            requestEntry.partial |= newSngJpRequest.retainAll(sngJpResultForRequest.keySet());

            if (!newMtctRequest.isEmpty() || !newSngJpRequest.isEmpty()) {
                holdersInRequest.add(requestEntry);
                return requestEntry;
            }
            // No overlap: the holder waits in the queue. performRequestIfIdle returns at once here
            // because the timer is running, so the holder goes out when this round ends.
            requestsQueue.push(requestEntry);
            performRequestIfIdle();
            return requestEntry;
        }
    }

    /**
     * MTCT ids of unknown money type are asked on both Real and Play; SNG JP ids are asked only on
     * Real.
     */
    public Object requestInfoBroadcast(Set<Integer> unknownTypeMtctIds, Set<Integer> sngJpIds, Listener listener) {
        return requestInfo(null, null, unknownTypeMtctIds, sngJpIds, listener);
    }

    public Object requestInfoTarget(Set<Integer> rmMtctIds, Set<Integer> pmMtctIds, Set<Integer> sngJpIds, Listener listener) {
        return requestInfo(rmMtctIds, pmMtctIds, null, sngJpIds, listener);
    }

    /**
     * Drops the running round and all queued holders without calling any listener. Responses that
     * arrive later are ignored because timerRef is null.
     */
    public void cancel() {
        synchronized (lock) {
            if (timerRef != null) {
                timerRef.cancel();
                timerRef = null;
            }
            requestsQueue.clear(); // svuoto la lista delle richieste
            holdersInRequest = null;
            mtctResultForRequest = null;
            sngJpResultForRequest = null;
        }
    }

    /**
     * Caller must hold lock. Takes every queued holder into one round, unions their ids per
     * domain, seeds the result maps with nulls and sends only the non-empty requests. If every set
     * is empty, nothing is sent and both counts stay 0. The round then ends only when the timer
     * fires, delivering empty maps.
     */
    private void performRequestIfIdle() {
        if (timerRef != null) { return; } /// if a request is in progress do nothing
        if (requestsQueue.isEmpty()) { return; } // if there is nothing to do do nothing

        // compat e prendi tutto
        holdersInRequest = new ArrayList<RequestHolderEntry>(requestsQueue);
        requestsQueue.clear();

        Set<Integer> rmMtctDiff = new HashSet<Integer>();
        Set<Integer> pmMtctDiff = new HashSet<Integer>();
        Set<Integer> rmSngJpDiff = new HashSet<Integer>();

        for (RequestHolderEntry requestHolder : holdersInRequest) {
            if (requestHolder.rmMtct != null) {
                rmMtctDiff.addAll(requestHolder.rmMtct);
            }

            if (requestHolder.pmMtct != null) {
                pmMtctDiff.addAll(requestHolder.pmMtct);
            }

            if (requestHolder.unknownMtct != null) {
                rmMtctDiff.addAll(requestHolder.unknownMtct);
                pmMtctDiff.addAll(requestHolder.unknownMtct);
            }

            if (requestHolder.rmSngJp != null) {
                rmSngJpDiff.addAll(requestHolder.rmSngJp);
            }
        }

        // stategia: salva tutto in mtctResult/sngJpResult durante l'attesa
        timerRef = TimerUtils.delayMS(10 * 1000, false, this);
        mtctResultForRequest = new HashMap<Integer, PGMtctLobbyEntry>();
        sngJpResultForRequest = new HashMap<Integer, PGSngJpLobbyEntry>();

        // One MTCT map serves both domains, so an id asked on Real and Play shares one slot and
        // the later reply overwrites the earlier one.
        for (Integer id : rmMtctDiff) {
            mtctResultForRequest.put(id, null);
        }
        for (Integer id : pmMtctDiff) {
            mtctResultForRequest.put(id, null);
        }
        for (Integer id : rmSngJpDiff) {
            sngJpResultForRequest.put(id, null);
        }

        if (log.isLoggableI()) {
            if (!rmMtctDiff.isEmpty()) {
                log.i("requesting MTCT on RM : " + rmMtctDiff.toString());
            }

            if (!pmMtctDiff.isEmpty()) {
                log.i("requesting MTCT on PM : " + pmMtctDiff.toString());
            }

            if (!rmSngJpDiff.isEmpty()) {
                log.i("requesting SNG JP on RM : " + rmSngJpDiff.toString());
            }
        }

        numberOfMtctResponsesExpected = 0;
        if (!rmMtctDiff.isEmpty()) {
            numberOfMtctResponsesExpected++;
            RequestMTCTLobbyData mtctRequest = new RequestMTCTLobbyData();
            List<Integer> mtcts = new ArrayList<Integer>(rmMtctDiff);
            mtctRequest.setMtctIds(mtcts);
            send(mtctRequest, IPGPokerBackend.Domain.Real);
        }

        if (!pmMtctDiff.isEmpty()) {
            numberOfMtctResponsesExpected++;
            RequestMTCTLobbyData mtctRequest = new RequestMTCTLobbyData();
            List<Integer> mtcts = new ArrayList<Integer>(pmMtctDiff);
            mtctRequest.setMtctIds(mtcts);
            send(mtctRequest, IPGPokerBackend.Domain.Play);
        }

        numberOfSngJpResponsesExpected = 0;
        if (!rmSngJpDiff.isEmpty()) {
            numberOfSngJpResponsesExpected++;
            RequestSNGJPLobbyData sngJpRequest = new RequestSNGJPLobbyData();
            List<Integer> sngJps = new ArrayList<Integer>(rmSngJpDiff);
            sngJpRequest.setTournamentIDs(sngJps);
            send(sngJpRequest, IPGPokerBackend.Domain.Real);
        }
    }

    @MessageHandlerTag
    protected void onResponseMTCTLobbyData(ResponseMTCTLobbyData response) {
        synchronized (lock) {
            // No round in progress (cancelled or timed out), or the round asked no MTCT data, so the
            // late response is dropped.
            if (timerRef == null || numberOfMtctResponsesExpected == 0) {
                return;
            }

            if (response.getDynaDetails() != null) {
                mtctNameResolver.updateWithMap(response.getDynaDetails().getLiteralsMap());
            }

            List<LSMTCTLobbyData> mtcts = response.getMtctDetails();
            if (mtcts != null && mtcts.size() > 0) {
                for (LSMTCTLobbyData mtctData : mtcts) {
                    if (!mtctResultForRequest.containsKey(mtctData.getMtctId())) {
                        continue;
                    }
                    int tabId = -1;
                    if (mtctData.getTabIds().size() > 0) {
                        tabId = (Integer) mtctData.getTabIds().get(0);
                    }
                    PGMtctLobbyEntry mLobbyEntry = LobbyConverterUtils.toMtctEntry(tabId,
                            mtctData,
                            mtctsWithTickets.contains(mtctData.getMtctId()),
                            mtctNameResolver,
                            this
                    );
                    if (mLobbyEntry == null) { continue; }
                    mtctResultForRequest.put(mLobbyEntry.getMtctId(), mLobbyEntry);
                }
            }

            // decrementa contatore e deliverare al completamento
            --numberOfMtctResponsesExpected;
            // When this was the last outstanding reply of either kind, the timer is stopped and
            // results go out now rather than after the full 10 seconds. The next queued round then
            // starts.
            if (numberOfMtctResponsesExpected == 0 && numberOfSngJpResponsesExpected == 0) {
                timerRef.cancel();
                timerRef = null;
                deliverResult();
                performRequestIfIdle();
            }
        }
    }

    @MessageHandlerTag
    protected void onResponseSNGJPLobbyData(ResponseSNGJPLobbyData response) {
        synchronized (lock) {
            if (timerRef == null || numberOfSngJpResponsesExpected == 0) {
                return;
            }

            if (response.getDynaDetails() != null) {
                mtctNameResolver.updateWithMap(response.getDynaDetails().getLiteralsMap());
            }

            List<SNGJPInstanceCard> sngs = response.getSngJPInstanceDetails();
            if (sngs != null && sngs.size() > 0) {
                for (SNGJPInstanceCard sngData : sngs) {
                    int tid = sngData.getTournamentID();
                    if (!sngJpResultForRequest.containsKey(tid)) {
                        continue;
                    }
                    PGSngJpLobbyEntry sngJpLobbyEntry = LobbyConverterUtils.toSngJpEntry(sngData, PokerGameMoneyType.REAL, mtctNameResolver, this);
                    if (sngJpLobbyEntry == null) { continue; }
                    sngJpResultForRequest.put(tid, sngJpLobbyEntry);
                }
            }

            // decrementa contatore e deliverare al completamento
            --numberOfSngJpResponsesExpected;
            if (numberOfSngJpResponsesExpected == 0 && numberOfMtctResponsesExpected == 0) {
                timerRef.cancel();
                timerRef = null;
                deliverResult();
                performRequestIfIdle();
            }
        }
    }

    // replies to request holders, check if they should wait
    private void deliverResult() {
        if (holdersInRequest.size() == 1 && holdersInRequest.get(0).resultMtct == null) {
            RequestHolderEntry holder = holdersInRequest.get(0);
            holder.listener.onTournamentInfoFetched(holder, mtctResultForRequest, sngJpResultForRequest);
            return;
        }

        for (RequestHolderEntry holder : holdersInRequest) {
            Map<Integer,PGMtctLobbyEntry> holderResultMtct = holder.resultMtct;
            if (holderResultMtct == null) {
                holderResultMtct = new HashMap<Integer,PGMtctLobbyEntry>();
            }
            Map<Integer,PGSngJpLobbyEntry> holderResultSngJp = holder.resultSngJp;
            if (holderResultSngJp == null) {
                holderResultSngJp = new HashMap<Integer,PGSngJpLobbyEntry>();
            }

            copyBetweenMapByList(mtctResultForRequest, holderResultMtct, holder.rmMtct, holder.partial);
            copyBetweenMapByList(mtctResultForRequest, holderResultMtct, holder.pmMtct, holder.partial);
            copyBetweenMapByList(mtctResultForRequest, holderResultMtct, holder.unknownMtct, holder.partial);
            copyBetweenMapByList(sngJpResultForRequest, holderResultSngJp, holder.rmSngJp, holder.partial);

            if (holder.partial) {
                holder.partial = false;
                holder.resultMtct = holderResultMtct;
                holder.resultSngJp = holderResultSngJp;
                requestsQueue.add(holder);
                continue;
            }
            holder.listener.onTournamentInfoFetched(holder, holderResultMtct, holderResultSngJp);
        }

        holdersInRequest = null;
        mtctResultForRequest = null;
    }

    @Override
	public void onTimer(TimerUtils.Cancelable ref) {
        synchronized (lock) {
            if (timerRef != ref) {
                return;
            }
            timerRef = null;
            deliverResult();
            performRequestIfIdle();
        }
    }

    /**
     * Copies entries for listed ids that the source contains, including null values. With consume,
     * each copied id is removed through the iterator so the loop continues; ids absent from src
     * stay in the set.
     */
    private <T> void copyBetweenMapByList(final Map<Integer,T> src,
                                          final Map<Integer,T> dest,
                                           Set<Integer> listOfIds,
                                           boolean consume) {
        if (listOfIds == null) return;
        if (src == null) return;

        for (Iterator<Integer> i = listOfIds.iterator(); i.hasNext(); ) {
            Integer id = i.next();
            if (!src.containsKey(id)) { continue; }
            dest.put(id, src.get(id));
            if (consume) {
                i.remove();
            }
        }
    }
}
