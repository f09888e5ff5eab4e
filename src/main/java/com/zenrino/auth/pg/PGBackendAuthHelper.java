/*
 * Runs one login attempt against the poker backend. The constructor registers this handler, starts
 * a 30-second timer and sends a LoginRequest with the login id and SSO key. Handshake and
 * login-success messages only store the session key and the SSO key. The user-profile message
 * reports success using the stored SSO key, so it needs the success message to arrive first. Login
 * failure, service-unavailable, an incomplete launch and the timer each end the attempt. Every
 * ending path takes the listener under the lock, clears it and calls shutdown, so the listener
 * gets at most one callback, made outside the lock.
 */
package com.zenrino.auth.pg;

import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import common.messages.LoginRequest;
import common.messages.LoginSuccessResponse;
import common.messages.LoginSuccessUserProfile;

import messages.HandShakeResponse;
import messages.LoginFailureResponse;
import messages.LoginIncompleteLaunchURL;
import messages.LoginServiceUnavailable;

public class PGBackendAuthHelper extends BaseMessagesHandler implements TimerUtils.Callback{

    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Thirty seconds, expressed in milliseconds for delayMS.
     */
    private static final int TIMEOUT = 30 * 1000;

    protected TimerUtils.Cancelable timerRef;
    private Listener listener;
    private String handshakeSessionKey;
    private String loginSso;

    public PGBackendAuthHelper(IPGPokerBackend pgBackend,
            String loginId,
            String backendSsoKey,
            Listener listener) {
        super(IPGPokerBackend.Domain.Real, 0);

        // Registration comes before the send below, so replies to the request can reach this
        // handler.
        pgBackend.registerMessageHandler(this);
        this.listener = listener;

        // The timer starts before the request goes out, so the deadline also covers a request that
        // gets no reply at all.
        timerRef = TimerUtils.delayMS(TIMEOUT, false, this);

        {
            LoginRequest request = new LoginRequest();
            request.setSsoKey(backendSsoKey);
            request.setLoginId(loginId);
            send(request, IPGPokerBackend.Domain.Real);
        }
    }

    @MessageHandlerTag
    protected void onHandshakeResponse(HandShakeResponse response) {
        // Kept only for backendLoginIncomplete; if no handshake arrives first, that callback
        // receives null.
        handshakeSessionKey = response.getSessionKey();
    }

    @MessageHandlerTag
    protected void onLoginFailureResponse(LoginFailureResponse response) {
        commonFailure();
    }

    @MessageHandlerTag
    protected void onLoginIncompleteLaunchURL(LoginIncompleteLaunchURL message) {
        int errorCode = message.getErrorCode();

        Listener helperListener = null;
        synchronized (this) {
            // A null listener means another path has already finished the attempt, so this message
            // is dropped.
            if (listener == null) return;
            shutdown();
            helperListener = listener;
            listener = null;
        }
        // Called outside the synchronized block, so the listener does not run while holding this
        // helper's monitor.
        helperListener.backendLoginIncomplete(this, errorCode, handshakeSessionKey);
    }

    @MessageHandlerTag
    protected void onLoginServiceUnavailable(LoginServiceUnavailable message) {
        commonFailure();
    }

    @MessageHandlerTag
    protected void onLoginSuccessResponse(LoginSuccessResponse message) {
    	if (log.isLoggableD()) log.d("onLoginSuccessResponse message "+message);
        // Only stored here; the profile message is what reports success and passes this key on.
        loginSso = message.getSsoKey();
    }
 
    @MessageHandlerTag
    protected void onLoginSuccessUserProfile(LoginSuccessUserProfile message) {
        Listener helperListener = null;
        ServerUserProfile user = null;
        synchronized (this) {
            if (listener == null) return;

            user = new ServerUserProfile();
            user.setScreenName(message.getUserProfile().getScreenName());
            user.setFirstName(message.getUserProfile().getFirstName());
            user.setLastName(message.getUserProfile().getLastName());
            user.setAccountName(message.getUserProfile().getAccountName());
            user.setUserCurrencyCode(message.getUserProfile().getAccountCurrencyCode());
            user.setUserCountry(message.getUserProfile().getUserInfo().getCountry());
            // An account status of 1 maps to REAL; any other value, for example 0 or 2, maps to
            // PLAY.
            PokerGameMoneyType accountType = message.getUserProfile().getAccountStatus() == 1 ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
            user.setAccountType(accountType);
            user.setLoginId(message.getUserProfile().getLoginId());
            user.setGender(message.getUserProfile().getSex());

            shutdown();
            helperListener = listener;
            listener = null;
        }
        helperListener.backendLoginSuccess(this, loginSso, user);
    }

    @Override
    public void onTimer(TimerUtils.Cancelable timer) {
    	if (log.isLoggableD()) log.d("onTimer");
        Listener helperListener = null;
        synchronized (this) {
            // Ignores any timer other than the current one; after shutdown timerRef is null, so a
            // late firing returns here.
            if (this.timerRef != timer) return;
            if (listener == null) return;
            shutdown();
            helperListener = listener;
            listener = null;
        }

        helperListener.backendLoginFailed(this);
    }

    /**
     * Shared by the login-failure and service-unavailable handlers; both report a plain failure.
     */
    private void commonFailure() {
        Listener helperListener = null;
        synchronized (this) {
            if (listener == null) return;
            shutdown();
            helperListener = listener;
            listener = null;
        }
        helperListener.backendLoginFailed(this);
    }

    /**
     * Callers hold the lock; the null check means a second call does not cancel the timer again.
     */
    private void shutdown() {
        if (timerRef != null) {
            timerRef.cancel();
            timerRef = null;
        }
        disconnect();
    }

    /**
     * Exactly one of these methods is called per helper, and only if the attempt ends by one of
     * the handled paths.
     */
    public static interface Listener {
        public void backendLoginSuccess(PGBackendAuthHelper helper, String loginSsoKey, ServerUserProfile userDetails);
        public void backendLoginFailed(PGBackendAuthHelper helper);
        public void backendLoginIncomplete(PGBackendAuthHelper helper, Integer errorCode, String sessionKey);
    }
}
