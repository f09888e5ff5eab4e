/*
 * Tracks pending heads-up sit-and-go rematch proposals, at most one per tournament id, and ends
 * each one exactly once. startFlow stores a ref in huFlowMap and starts a local timer, and the
 * caller answers through the ref's accept or reject, which send requests to the backend. The
 * constructor registers this object with the backend, so the tagged handlers receive server
 * responses; each handler removes the matching entry, cancels its timer and notifies the listener.
 * If the local timer fires first, the entry is dropped with a timeout message, and a local reject
 * drops it without any callback. All map access is guarded by lock, and listener callbacks run
 * while it is held.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import java.util.HashMap;
import java.util.Map;

import messages.RequestHUSNGRematchAccepted;
import messages.RequestHUSNGRematchRejected;
import messages.ResponseHUSNGRematchAccepted;
import messages.ResponseHUSNGRematchBuyInFailed;
import messages.ResponseHUSNGRematchRejected;
import messages.ResponseHUSNGRematchTimeout;

public class PGMtctSngHuRematchFlowHelper extends BaseMessagesHandler {

    /**
     * Guards huFlowMap and each ref's timer state across the backend handlers, the timer callback
     * and calls made through a ref.
     */
    private final Object lock = new Object();

    /**
     * Callbacks run while the helper's lock is held, so an implementation must not wait on another
     * thread that needs this helper.
     */
    public interface Listener {
        public abstract void onSngHuAccepted(SngHuRequestRef requestRef, int newSNGId,  MtctRegisterProposalVo registerProposalVo, MtctBuyInType buyInType, long buyInAmount);
        public abstract void onSngHuFlowFailed(SngHuRequestRef requestRef, String displayMessage);
    }

    /**
     * Handle for one pending proposal; as an inner class it reaches the owning helper's map and
     * backend send. Identity matters: accept and reject do nothing once this ref is no longer the
     * map entry for its mtctId.
     */
    public class SngHuRequestRef {
        private final int mtctId;
        private final PokerGameMoneyType moneyType;
        /**
         * Null until accept stores the chosen type; onSngHuAccepted passes whatever is held here,
         * so it is null if the server accepts before any local accept.
         */
        private MtctBuyInType buyInType;
        private final Listener listener;
        /**
         * Local timeout started by startFlow; onFlowTimedOut compares its callback's cancelable
         * with this field to ignore a timer from an older flow, and shutdown sets it to null.
         */
        private TimerUtils.Cancelable timerRef;

        private SngHuRequestRef(int mtctId, PokerGameMoneyType moneyType, TimerUtils.Cancelable timerRef, Listener listener) {
            this.mtctId = mtctId;
            this.moneyType = moneyType;
            this.timerRef = timerRef;
            this.listener = listener;
        }

        public void reject() {
            doRejectHuProposal(this);
        }

        /**
         * The type is stored before sending so the later accepted response can report it; the flow
         * stays registered until the server answers or the local timer fires.
         */
        public void accept(MtctBuyInType buyInType) {
            this.buyInType = buyInType;
            doAcceptHuProposal(this);
        }

        /**
         * Cancels the timer at most once; after the field is nulled, further calls do nothing.
         */
        private void shutdown() {
            if(timerRef != null) {
                timerRef.cancel();
                timerRef = null;
            }
        }
    }

    private final AppContext appContext;
    /**
     * Keyed by mtctId, holding at most one pending ref per tournament because startFlow refuses a
     * second one.
     */
    private final Map<Integer, SngHuRequestRef> huFlowMap;

    public PGMtctSngHuRematchFlowHelper(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);

        this.appContext = appContext;
        this.huFlowMap = new HashMap<Integer, SngHuRequestRef>();

        // Registering here is what routes the @MessageHandlerTag methods below to this instance.
        this.appContext.sessionState().backend().registerMessageHandler(this);
    }


    /**
     * Returns null when a flow for mtctId is already pending, so callers must handle a null ref.
     */
    public SngHuRequestRef startFlow(final int mtctId, PokerGameMoneyType moneyType, int timeoutSecs, Listener listener) {
        synchronized(lock) {
            if(huFlowMap.containsKey(mtctId)) {
                return null;
            }


            // The local deadline is five seconds past the server timeout: timeoutSecs 30 starts a
            // 35 second timer, so a server timeout response inside that window ends the flow
            // first.
            TimerUtils.Cancelable timerRef = TimerUtils.delayMS((5 + timeoutSecs) * TimerUtils.SECOND, false, new TimerUtils.Callback() {
                @Override
                public void onTimer(TimerUtils.Cancelable cancelable) {
                    onFlowTimedOut(mtctId, cancelable);
                }
            });

            SngHuRequestRef requestRef = new SngHuRequestRef(mtctId, moneyType, timerRef, listener);
            huFlowMap.put(mtctId, requestRef);

            return requestRef;
        }
    }

    private void onFlowTimedOut(int mtctId, TimerUtils.Cancelable cancelable) {
        synchronized(lock) {
            SngHuRequestRef callbackInfo = huFlowMap.get(mtctId);
            // A null entry means the flow already ended; a different timerRef means the entry now
            // belongs to a newer flow for the same id, which this stale timer must not end.
            if(callbackInfo == null || callbackInfo.timerRef != cancelable) {
                return;
            }

            huFlowMap.remove(mtctId);
            String displayMessage = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_timeout);
            callbackInfo.listener.onSngHuFlowFailed(callbackInfo, displayMessage);
        }
    }

    @MessageHandlerTag
    private void onResponseHUSNGRematchAccepted(ResponseHUSNGRematchAccepted response) {
        synchronized(lock) {
            final int mtctId = response.getTargetSNGId();
            // Removing before the callback means a duplicate or late response, or the local timer,
            // finds nothing for this id and is ignored.
            SngHuRequestRef callbackInfo = huFlowMap.remove(mtctId);
            if(callbackInfo == null) {
                return;
            }

            // Cancels the local timer so it cannot report a timeout after the acceptance.
            callbackInfo.shutdown();

            // The new tournament id comes from getRematchMTCTId, separate from the target id used
            // as the map key.
            MtctRegisterProposalVo proposal = new MtctRegisterProposalVo(response.getFxSnapshotId());
            callbackInfo.listener.onSngHuAccepted(callbackInfo, response.getRematchMTCTId(), proposal, callbackInfo.buyInType, response.getBuyIn());
        }
    }

    @MessageHandlerTag
    private void onResponseHUSNGRematchRejected(ResponseHUSNGRematchRejected response) {
        synchronized(lock) {
            final int targetId = response.getTargetSNGId();
            SngHuRequestRef callbackInfo = huFlowMap.remove(targetId);
            if(callbackInfo == null) {
                return;
            }

            callbackInfo.shutdown();

            String displayMessage = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_rejected);
            callbackInfo.listener.onSngHuFlowFailed(callbackInfo, displayMessage);
        }
    }

    @MessageHandlerTag
    private void onResponseHUSNGRematchTimeout(ResponseHUSNGRematchTimeout response) {
        synchronized(lock) {
            final int targetId = response.getTargetSNGId();
            SngHuRequestRef callbackInfo = huFlowMap.remove(targetId);
            if(callbackInfo == null) {
                return;
            }

            callbackInfo.shutdown();

            String displayMessage = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_timeout);
            callbackInfo.listener.onSngHuFlowFailed(callbackInfo, displayMessage);
        }
    }

    @MessageHandlerTag
    private void onResponseHUSNGRematchBuyInFailed(ResponseHUSNGRematchBuyInFailed response) {
        synchronized(lock) {
            final int targetId = response.getTargetSNGId();
            SngHuRequestRef callbackInfo = huFlowMap.remove(targetId);
            // Unlike the other handlers, this failure still reaches the user when no flow is
            // pending, as a global error popup.
            String displayMessage = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_opponent_buyin_failed);
            if(callbackInfo == null) {
                displayGlobalNotification(displayMessage);
                return;
            }

            callbackInfo.shutdown();

            callbackInfo.listener.onSngHuFlowFailed(callbackInfo, displayMessage);
        }
    }

    private void displayGlobalNotification(String message) {

        // The presenter is built on the calling thread; only showing it is posted to the main
        // thread.
        final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(
                ResourcesManager.getString(RR_basepokerapp.string.common_error),
                message);

        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }

    /**
     * The identity check runs under lock but the send happens after the lock is released; the
     * entry stays in the map so a server response or the local timer still ends the flow.
     */
    private void doAcceptHuProposal(SngHuRequestRef requestRef) {
        synchronized(lock) {
            if(requestRef != huFlowMap.get(requestRef.mtctId)) {
                return;
            }
        }

        RequestHUSNGRematchAccepted request = new RequestHUSNGRematchAccepted();
        request.setTargetSNGId(requestRef.mtctId);
        request.setReqServerPeerId(requestRef.mtctId);
        // The ticket flag is 1 only for a TICKET buy-in; any other type, including null, sends 0.
        request.setUseTourneyTicket((byte)(requestRef.buyInType == MtctBuyInType.TICKET ? 1 : 0));
        send(request, ToolBox.toDomain(requestRef.moneyType));
    }

    /**
     * Removes the flow and cancels its timer before sending, and notifies no listener; a later
     * rejected response for this id then finds no entry and is ignored.
     */
    private void doRejectHuProposal(SngHuRequestRef requestRef) {
        synchronized(lock) {
            if(requestRef != huFlowMap.get(requestRef.mtctId)) {
                return;
            }
            huFlowMap.remove(requestRef.mtctId);

            requestRef.shutdown();

            RequestHUSNGRematchRejected request = new RequestHUSNGRematchRejected();
            request.setTargetSNGId(requestRef.mtctId);
            request.setReqServerPeerId(requestRef.mtctId);
            send(request, ToolBox.toDomain(requestRef.moneyType));
        }
    }
}
