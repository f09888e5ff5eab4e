/*
 * Keeps one PGMtctDetailsLobbyImpl per tournament id and routes incoming backend messages to it by
 * the id each message carries. startUpdate creates the entry for a new id, or adds the listener to
 * an existing entry. stopUpdate removes a listener; once no listeners are left, it schedules the
 * entry's removal after a delay. The component registers as a backend message handler just before
 * the first entry is added and unregisters when the map becomes empty. A backend disconnect stops
 * every entry, cancels pending timers and unregisters.
 */
package com.zenrino.lobby.mtct_details.model;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import messages.ItaliaAuthorizationCodes;
import messages.LSItaliaAuthorizationCodes;
import messages.LSTourneyLobbyData;
import messages.ResponseLSHeadsUpTourenyPlayerSequence;
import messages.ResponseLSMTCTParticipantNames;
import messages.ResponseTourenyLobbyPlayersGrid;
import messages.ResponseTourenyLobbyTablesGrid;
import messages.ResponseTourneyLobbyDeltaChanges;
import messages.ResponseTourneyLobbyDetails;

/**
 * Message handler for subscribe lobby details
 */
public class PGLobbyDetailsMessageComponent extends BaseMessagesHandler implements IComponent {

    public static final String NAME = "PGLobbyDetailsMessageComponent";
    /**
     * Grace period of 15,000 ms after the last listener leaves; a listener that returns within it
     * keeps the same instance and its state.
     */
    private static final int DELAY_BEFORE_LOBBY_DETAILS_IMPL_DIE = 15 * 1000;
    private final AppContext appContext;
    /**
     * Keyed by tournament id. Whether this map is empty decides whether the component is
     * registered with the backend.
     */
    private final HashMap<Integer , PGMtctDetailsLobbyImpl> mtctIdsIntoDetailsLobbyImplMap = new HashMap<>();
    /**
     * Pending delayed-removal timers. A timer drops itself from the list when it fires, and
     * stopAll cancels the rest.
     */
    private List<TimerUtils.Cancelable> timers = new LinkedList<>();
    /**
     * True between registerMessageHandler and unregisterMessageHandler, which keeps the component
     * from unregistering twice.
     */
    private boolean isSubscribed = false;
    private NumberFormatter numberFormatter;

    public PGLobbyDetailsMessageComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
    }

    /**
     * Only BACKEND_DISCONNECTED is acted on; every other notification is ignored.
     */
    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
        if (IComponent.Notification.BACKEND_DISCONNECTED != notification) {
            return;
        }

        stopAll();
    }

    /**
     * A null listener makes the whole call a no-op. For a tournament that is already tracked, only
     * the listener is added, and this call's domain, sendPage and formatter are not used.
     */
    public synchronized void startUpdate(IPGPokerBackend.Domain domain,
                                         int mttId,
                                         int sendPage,
                                         PGMtctDetailsLobbyImpl.Listener listener,
                                         NumberFormatter numberFormatter) {
        if (listener == null) {
            return;
        }
        PGMtctDetailsLobbyImpl impl = mtctIdsIntoDetailsLobbyImplMap.get(mttId);
        // Must run before the put below, because it registers only while the map is still empty;
        // after the put, the first tournament would never subscribe.
        subscribeForDetailsUpdateIfNeeded();
        if (impl == null) {
            PGMtctDetailsLobbyImpl newImpl = new PGMtctDetailsLobbyImpl(appContext, domain, numberFormatter);
            mtctIdsIntoDetailsLobbyImplMap.put(mttId, newImpl);
            newImpl.startUpdate(mttId, sendPage, listener);
        } else {
            impl.addListener(listener);
        }
    }

    /**
     * The instance stays in the map, and keeps receiving messages, until the delayed check finds
     * it still without listeners.
     */
    public synchronized void stopUpdate(int mttId, PGMtctDetailsLobbyImpl.Listener listener) {
        if (listener == null) return;

        PGMtctDetailsLobbyImpl impl = mtctIdsIntoDetailsLobbyImplMap.get(mttId);
        if (impl == null) {
            return;
        }

        impl.removeListener(listener);
        detachDetailsLobbyImplIfNeeded(mttId, impl);
    }

    private void stopAll() {

        // Stops each instance before the clear, since after it nothing routes messages to the
        // instances or stops them.
        for (Map.Entry<Integer, PGMtctDetailsLobbyImpl> integerPGMtctDetailsLobbyImplEntry : mtctIdsIntoDetailsLobbyImplMap.entrySet()) {
            integerPGMtctDetailsLobbyImplEntry.getValue().stopUpdate(false);
        }
        mtctIdsIntoDetailsLobbyImplMap.clear();
        // Runs after the clear because unregistering is skipped while the map has entries.
        unSubscribeFromDetailsUpdateIfNeeded();
        if (timers != null && !timers.isEmpty()) {
            for (TimerUtils.Cancelable timer : timers) {
                timer.cancel();
            }
        }
        // A fresh list keeps timers created after this point tracked, so a later stopAll can
        // cancel them.
        timers = new LinkedList<>();
    }

    /**
     * Forwards a page request to this tournament's instance; a request for an untracked id is
     * dropped. The empty-map check gives the same result early.
     */
    public void sendMTCTLobbyGridOnPageNumber(int mttId, int pageNumber){
        if (mtctIdsIntoDetailsLobbyImplMap.isEmpty()) {
            return;
        }
        PGMtctDetailsLobbyImpl impl = mtctIdsIntoDetailsLobbyImplMap.get(mttId);
        if (impl == null) {
            return;
        }
        impl.sendMTCTLobbyGridOnPageNumber(pageNumber);
    }

    public void sendMTCTLobbyTablesGridOnPageNumber(int mttId, int pageNumber){
        if (mtctIdsIntoDetailsLobbyImplMap.isEmpty()) {
            return;
        }
        PGMtctDetailsLobbyImpl impl = mtctIdsIntoDetailsLobbyImplMap.get(mttId);
        if (impl == null) {
            return;
        }
        impl.sendMTCTLobbyTablesGridOnPageNumber(pageNumber);
    }

    /**
     * Returns while listeners remain; otherwise schedules a recheck 15 seconds later.
     */
    private void detachDetailsLobbyImplIfNeeded(final int mttId, final PGMtctDetailsLobbyImpl detailsLobbyImpl) {

        if (!detailsLobbyImpl.getUiListeners().isEmpty()) {
            return;
        }

        TimerUtils.Cancelable cancelable = TimerUtils.delayMS(DELAY_BEFORE_LOBBY_DETAILS_IMPL_DIE,
                new TimerUtils.Callback() {
                    @Override
                    public void onTimer(TimerUtils.Cancelable cancelable) {
                        if (timers != null) {
                            timers.remove(cancelable);
                        }
                        if (cancelable.isCanceled()) return;

                        // Looks the id up again rather than reusing the captured instance, since
                        // stopAll may have cleared the map or a new instance may sit under the
                        // same id.
                        PGMtctDetailsLobbyImpl detailsLobbyImpl = mtctIdsIntoDetailsLobbyImplMap.get(mttId);
                        if (detailsLobbyImpl == null) return;
                        // A listener added during the delay keeps the instance: a view that
                        // detaches and reattaches within 15 seconds reuses it.
                        if (detailsLobbyImpl.getUiListeners().isEmpty()) {
                            detailsLobbyImpl.stopUpdate();
                            mtctIdsIntoDetailsLobbyImplMap.remove(mttId);
                            unSubscribeFromDetailsUpdateIfNeeded();
                        }
                    }
                });

        if (timers != null) {
            timers.add(cancelable);
        }
    }

    /**
     * Called before a new entry is put, so an empty map means this is the first tournament and
     * registration is needed.
     */
    private void subscribeForDetailsUpdateIfNeeded() {
        if (!mtctIdsIntoDetailsLobbyImplMap.isEmpty()) {
            return;
        }
        appContext.sessionState().backend().registerMessageHandler(this);
        isSubscribed = true;
    }

    private void unSubscribeFromDetailsUpdateIfNeeded() {
        if (!isSubscribed || !mtctIdsIntoDetailsLobbyImplMap.isEmpty()) {
            return;
        }
        appContext.sessionState().backend().unregisterMessageHandler(this);
        isSubscribed = false;
    }

    /**
     * Routed by the mtct id inside the lobby data; a message without lobby data, or for an
     * untracked tournament, is dropped.
     */
    @MessageHandlerTag
    public synchronized void responseTourneyLobbyDeltaChanges(ResponseTourneyLobbyDetails message) {

        LSTourneyLobbyData tourneyLobbyData = message.getLsTourneyLobbyData();

        if (tourneyLobbyData == null) {
            return;
        }

        PGMtctDetailsLobbyImpl detailsLobbyImpl = mtctIdsIntoDetailsLobbyImplMap.get(tourneyLobbyData.getMtctId());
        if (detailsLobbyImpl != null) {
            detailsLobbyImpl.responseTourneyLobbyDeltaChanges(message);
        }
    }

    @MessageHandlerTag
    public synchronized void responseTourneyLobbyDeltaChanges(ResponseTourneyLobbyDeltaChanges message) {
        // A delta message with a null or empty event list has nothing to apply and is not
        // forwarded.
        if (message.getDeltaEvents() == null || message.getDeltaEvents().size() == 0) return;

        PGMtctDetailsLobbyImpl detailsLobbyImpl = mtctIdsIntoDetailsLobbyImplMap.get(message.getMtctId());
        if (detailsLobbyImpl != null) {
            detailsLobbyImpl.responseTourneyLobbyDeltaChanges(message);
        }
    }

    /**
     * Grid pages and participant names follow one pattern: look up by mtct id and forward, or drop
     * the message when no instance is tracked.
     */
    @MessageHandlerTag
    private synchronized void responseTourneyLobbyPlayersGrid(ResponseTourenyLobbyPlayersGrid message){
        PGMtctDetailsLobbyImpl detailsLobbyImpl = mtctIdsIntoDetailsLobbyImplMap.get(message.getMtctId());
        if (detailsLobbyImpl != null){
            detailsLobbyImpl.responseTourneyLobbyPlayersGrid(message);
        }
    }

    @MessageHandlerTag
    private synchronized void responseTourneyLobbyTablesGrid(ResponseTourenyLobbyTablesGrid message){
        PGMtctDetailsLobbyImpl detailsLobbyImpl = mtctIdsIntoDetailsLobbyImplMap.get(message.getMtctId());
        if (detailsLobbyImpl != null){
            detailsLobbyImpl.responseTourneyLobbyTablesGrid(message);
        }
    }

    @MessageHandlerTag
    private synchronized void responseLsmtParticipantNames(ResponseLSMTCTParticipantNames message){
        PGMtctDetailsLobbyImpl detailsLobbyImpl = mtctIdsIntoDetailsLobbyImplMap.get(message.getMtctId());
        if (detailsLobbyImpl != null){
            detailsLobbyImpl.responseLsmtParticipantNames(message);
        }
    }

    @MessageHandlerTag
    protected synchronized void responseLSHeadsUpTourneyPlayerSequence (ResponseLSHeadsUpTourenyPlayerSequence message) {
        // The tournament id comes from the nested sequence, so a message without one is dropped
        // before lookup.
        if (message.getLsHeadsUpTourenyPlayerSequence() == null) {
            return;
        }
        PGMtctDetailsLobbyImpl detailsLobbyImpl = mtctIdsIntoDetailsLobbyImplMap.get(message.getLsHeadsUpTourenyPlayerSequence().getMtctId());
        if (detailsLobbyImpl != null) {
            detailsLobbyImpl.responseLSHeadsUpTourneyPlayerSequence(message);
        }
    }

    /**
     * Both authorization-code forms are routed by mtct id to the same overloaded callback on the
     * instance.
     */
    @MessageHandlerTag
    private void onItaliaAuthorizationCodes(ItaliaAuthorizationCodes message) {
        TableExtraInfoDataVo.ItaliaVo extraInfoDataVo =
                new TableExtraInfoDataVo.ItaliaVo(
                        message.getSessionId(),
                        message.getParticipationId());
        PGMtctDetailsLobbyImpl details = mtctIdsIntoDetailsLobbyImplMap.get(message.getMtctId());
        if (details != null) {
            details.onItaliaAuthorizationCodes(message);
        }
    }

    @MessageHandlerTag
    private void onLSItaliaAuthorizationCodes(LSItaliaAuthorizationCodes message) {
        TableExtraInfoDataVo.ItaliaVo extraInfoDataVo = new TableExtraInfoDataVo.ItaliaVo(
                message.getSessionId(),
                message.getParticipationId());
        PGMtctDetailsLobbyImpl details = mtctIdsIntoDetailsLobbyImplMap.get(message.getMtctId());
        if (details != null) {
            details.onItaliaAuthorizationCodes(message);
        }
    }
}
