/*
 * Keeps a connection to the non-gaming backend domain for reward challenges and passes what
 * arrives on it to the game manager. connect() asks the backend for the connection and moves to
 * CONNECTING, and the handshake response moves to CONNECTED and sends the register request. A
 * challenge-details response sets the menu flag, updates the reward list and, while connected,
 * arms a 30 second ping timer; each ping re-arms it until cancelTimer or a logout stops it. Claim,
 * opt-in and milestone replies are wrapped in status objects and posted to the main thread, and a
 * reconnect reply closes and reopens the connection.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingChallengeVo;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingVo;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.ui.rewardsurfacing.ClaimRewardStatus;
import com.zenrino.poker.ui.rewardsurfacing.MileStoneNudgeDetails;
import com.zenrino.poker.ui.rewardsurfacing.OptinChallengeStatus;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ObjectUtils;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import common.Message;
import common.messages.MessageDeliveryFailure;

import messages.HandShakeResponse;
import messages.PCLClientLogoutMessage;
import messages.ReqRegisterChallengeDetails;
import messages.ReqRewardsPing;
import messages.ReqUnregisterChallengeDetails;
import messages.RequestClaimReward;
import messages.RequestOptinChallenge;
import messages.ResRewardsPingReconnect;
import messages.ResponeClaimReward;
import messages.ResponseMileStoneNudgeDetails;
import messages.ResponseOpenChallengeDetails;
import messages.ResponseOptinChallenge;

/**
 * Registers itself with the backend in the constructor to receive messages, and is its own timer
 * callback for the ping cycle.
 */
public class PGRewardSurfacingComponent extends BaseMessageHandlerList implements
        IComponent, TimerUtils.Callback {

    public static final String NAME = "PGRewardSurfacingComponent";

    private final long SECONDS_5 = 5 * 1000;

    /**
     * Ping interval in milliseconds: 30 * 1000 = 30000, used by both the challenge-details handler
     * and sendPing.
     */
    private final long SECONDS_30 = 30 * 1000;

    /**
     * connectionState moves NOT_CONNECTED to CONNECTING in connect(), to CONNECTED on the
     * handshake, and back to NOT_CONNECTED in closeSocketConnection or on a reconnect reply.
     */
    interface IConnectionState {
        int NOT_CONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
    }

    private final AppContext context;

    private LoggerD.Log log = LoggerD.getLogger("PGRewardSurfacingComponent");
    private int connectionState = IConnectionState.NOT_CONNECTED;
    /**
     * Stays false until the first challenge-details response has been handled; only while it is
     * false does an empty challenge list close the connection.
     */
    private boolean isFirstUpdate;

    /**
     * The ping timer that onTimer will act on; null when none is armed or after cancelTimer.
     */
    private TimerUtils.Cancelable timerRef;


    public PGRewardSurfacingComponent(AppContext context) {
        super(IPGPokerBackend.Domain.NonGaming, 0);
        this.context = context;
        context.sessionState().backend().registerMessageHandler(this);
    }

    public void connect() {
        // Only a NOT_CONNECTED component opens a connection, so repeated calls while connecting or
        // connected do nothing.
        if (connectionState != IConnectionState.NOT_CONNECTED) return;

        log.d("init opening connection to NG");
        context.sessionState().backend().connectToNonGamingDomain();

        connectionState = IConnectionState.CONNECTING;
    }

    @MessageHandlerTag
    public void onMessageDeliveryFailure(MessageDeliveryFailure msg) {
        log.d("NonGaming onMessageDeliveryFailure " + msg);
    }

    @MessageHandlerTag
    protected void onHandshakeResponse(HandShakeResponse msg) {
        if (LoggerD.isLoggableD()) {
            log.d("NonGaming onHandshakeResponse handshakeSessionKey = " + msg.getSessionKey() + " " + getPeerDomain());
        }
        // The state must be CONNECTED before requestChallengeDetails, which sends nothing in any
        // other state.
        connectionState = IConnectionState.CONNECTED;
        requestChallengeDetails();
    }

    @MessageHandlerTag
    protected void onResponseOpenChallengeDetails(ResponseOpenChallengeDetails msg) {
        log.d("PGNonGamingTestComponent " + msg);
        // A null result and an empty array are handled the same way below.
        RewardSurfacingChallengeVo[] rewardlist = ObjectUtils.fromJson(msg.getChallengeDetails(), RewardSurfacingChallengeVo[].class);
        // An empty or missing list on the first response logs out and closes the connection; since
        // the state is then NOT_CONNECTED, no ping timer is armed at the end.
        if ((rewardlist == null || rewardlist.length == 0) && !isFirstUpdate)
            closeSocketConnection();
        // The menu setting is true only when at least one challenge came back.
        if (rewardlist != null && rewardlist.length != 0) {
            context.sessionState().setRewardSurfacingMenuSettings(true);
        } else {
            context.sessionState().setRewardSurfacingMenuSettings(false);
        }
        // Set after the check above, so empty lists in later responses leave the connection open.
        isFirstUpdate = true;
        RewardSurfacingVo rewardSurfacingVo = new RewardSurfacingVo();
        rewardSurfacingVo.setRewardSurfacingChallengeVos(rewardlist);
        RewardSurfacingChallengeVo elmVo = ObjectUtils.fromJson(msg.getNudgeDetails(), RewardSurfacingChallengeVo.class);
        if (elmVo != null) {
            // The nudge time is set five seconds ahead, e.g. a response handled at 1000 ms gets
            // 6000 ms; the milestone handler uses the same offset.
            elmVo.setCurrentTimeMillis(System.currentTimeMillis() + 5000);
            LoggerD.d("1234 reward updated the nudge timer" + elmVo.getCurrentTimeMillis());
        }
        rewardSurfacingVo.setNudgeDetails(elmVo);
        GamesManager gameManager = context.sessionState().gameManager();
        // Unlike the claim, opt-in and milestone handlers, this update runs on the calling thread
        // rather than being posted to the main thread, and it is skipped when there is no game
        // manager.
        if (gameManager != null) {
            gameManager.updateRewardList(rewardSurfacingVo);
        }
        // Each response received while connected replaces timerRef with a new one-shot timer.
        // onTimer ignores callbacks from any earlier reference.
        if (connectionState == IConnectionState.CONNECTED) {
            timerRef = TimerUtils.delayMS(SECONDS_30, false, this);
        }
    }

    private void closeSocketConnection() {
        // The logout message is sent, and the timer cancelled, while the connection is still open,
        // before it is closed.
        logoutToServer();
        getBackend().closeNonGamingConnection();
        connectionState = IConnectionState.NOT_CONNECTED;
    }

    @MessageHandlerTag
    protected void onResponeClaimReward(ResponeClaimReward msg) {
        LoggerD.d("reward component claim responseCode :" + msg.getResponseCode() + "binding name : " + msg.getChallengeBindingName());
        // Fields are copied into a final local so the Runnable can read them later on the main
        // thread.
        final ClaimRewardStatus claimRewardStatus = new ClaimRewardStatus();
        claimRewardStatus.setBindingName(msg.getChallengeBindingName());
        claimRewardStatus.setResponseCode(msg.getResponseCode());
        claimRewardStatus.setRewardType(msg.getRewardType());
        claimRewardStatus.setRewardMessage(msg.getRewardMessage());
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                context.sessionState().gameManager().updateRewardList(claimRewardStatus);
            }
        });
    }

    @MessageHandlerTag
    protected void onResponseOptinChallenge(ResponseOptinChallenge msg) {
        final OptinChallengeStatus optinChallengestatus = new OptinChallengeStatus();
        optinChallengestatus.setBindingName(msg.getChallengeBindingName());
        optinChallengestatus.setResponseCode(msg.getResponseCode());
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                context.sessionState().gameManager().updateRewardList(optinChallengestatus);
            }
        });
    }

    @MessageHandlerTag
    protected void onResponseMileStoneNudgeDetails(ResponseMileStoneNudgeDetails msg) {
        final MileStoneNudgeDetails mileStoneNudgeDetails = new MileStoneNudgeDetails();
        mileStoneNudgeDetails.setChallengeBindingName(msg.getChallengeBindingName());
        mileStoneNudgeDetails.setMissionBindingName(msg.getMissionBindingName());
        mileStoneNudgeDetails.setNudgeDetails(msg.getNudgeDetails());
        mileStoneNudgeDetails.setCurrentTimeMillis(System.currentTimeMillis() + 5000);

        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                context.sessionState().gameManager().updateRewardList(mileStoneNudgeDetails);
            }
        });
    }

    @MessageHandlerTag
    protected void onResRewardsPingReconnect(ResRewardsPingReconnect msg) {
        // The state has to be reset to NOT_CONNECTED first, or the guard in connect() would return
        // without reconnecting.
        getBackend().closeNonGamingConnection();
        connectionState = IConnectionState.NOT_CONNECTED;
        connect();
    }

    public void requestChallengeDetails() {
        // Outside the CONNECTED state the request is dropped without notice.
        if (connectionState == IConnectionState.CONNECTED) {
            ReqRegisterChallengeDetails msg = new ReqRegisterChallengeDetails();
            msg.setAccountName(context.sessionState().serverUserProfile().getAccountName());
            msg.setBrandId(context.appConfig().getPgBrandId());
            send(msg);
        }
    }

    public void requestUnregisterChallengeDetails() {
        if (connectionState == IConnectionState.CONNECTED) {
            ReqUnregisterChallengeDetails msg = new ReqUnregisterChallengeDetails();
            msg.setAccountName(context.sessionState().serverUserProfile().getAccountName());
            msg.setBrandId(context.appConfig().getPgBrandId());
            send(msg);
        }
        // The timer is cancelled even when not connected, so pings stop in every case.
        cancelTimer();
    }

    public void requestOptInMessage(String bindingName) {
        LoggerD.d("reward component optIn bindingName :" + bindingName);
        // Opt-in and claim requests are sent without checking connectionState.
        RequestOptinChallenge msg = new RequestOptinChallenge();
        msg.setChallengeBindingName(bindingName);
        msg.setAccountName(context.sessionState().serverUserProfile().getAccountName());
        msg.setBrandId(context.appConfig().getPgBrandId());
        send(msg);
    }

    public void requestClaimRewardMessage(String bindingName) {
        LoggerD.d("reward component claim bindingName :" + bindingName);
        RequestClaimReward msg = new RequestClaimReward();
        msg.setChallengeBindingName(bindingName);
        msg.setAccountName(context.sessionState().serverUserProfile().getAccountName());
        msg.setBrandId(context.appConfig().getPgBrandId());
        send(msg);

    }

    public void logoutToServer() {
        PCLClientLogoutMessage msg = new PCLClientLogoutMessage();
        send(msg);
        cancelTimer();
    }

    @Override
    public boolean handleMessage(Message msg, int domain) {
        // Only NonGaming messages are handled, and every one of them returns true, even a class
        // with no branch below; all other domains return false.
        if (domain == IPGPokerBackend.Domain.NonGaming.getId()) {
            LoggerD.d("NonGaming handleMessage domain: " + domain + " Message: " + msg.getClass().toString());
            Class msgClass = msg.getClass();
            // Classes are compared by equality, so a subclass of a listed message matches no
            // branch.
            if (msgClass == HandShakeResponse.class) {
                onHandshakeResponse((HandShakeResponse) msg);
            } else if (msgClass == MessageDeliveryFailure.class) {
                onMessageDeliveryFailure((MessageDeliveryFailure) msg);
            } else if (msgClass == ResponseOpenChallengeDetails.class) {
                onResponseOpenChallengeDetails((ResponseOpenChallengeDetails) msg);
            } else if (msgClass == ResponeClaimReward.class) {
                onResponeClaimReward((ResponeClaimReward) msg);
            } else if (msgClass == ResponseOptinChallenge.class) {
                onResponseOptinChallenge((ResponseOptinChallenge) msg);
            } else if (msgClass == ResponseMileStoneNudgeDetails.class) {
                onResponseMileStoneNudgeDetails((ResponseMileStoneNudgeDetails) msg);
            } else if (msgClass == ResRewardsPingReconnect.class) {
                onResRewardsPingReconnect((ResRewardsPingReconnect) msg);
            }
            return true;
        }

        return false;
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason disconnectReason, String message) {

    }

    @Override
    public void onTimer(TimerUtils.Cancelable ref) {
        // A callback from an older or cancelled timer does not match timerRef and is ignored; the
        // null check also drops a callback that arrives after cancelTimer.
        if (timerRef != ref) {
            return;
        }
        if (null == timerRef) {
            return;
        }
        if (ref == this.timerRef) {
            sendPing();
        }

    }


    private void sendPing() {
        LoggerD.d("Timer ping called");
        ReqRewardsPing msg = new ReqRewardsPing();
        msg.setAccountName(context.sessionState().serverUserProfile().getAccountName());
        send(msg);
        timerRef = null;
        // Re-arming here makes pings repeat every 30 seconds until cancelTimer clears timerRef or
        // a new response replaces it.
        timerRef = TimerUtils.delayMS(SECONDS_30, false, this);
    }

    private void cancelTimer() {
        // Does nothing when no timer is armed.
        if (null != timerRef) {
            timerRef.cancel();
            timerRef = null;
        }
    }
}
