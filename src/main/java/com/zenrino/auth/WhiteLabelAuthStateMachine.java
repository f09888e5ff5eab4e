/*
 * Runs the white-label poker login, registration, password-recovery, Yahoo, BankID and
 * session-restore flows as a chain of State objects. Each state opens a web page or sends a POS
 * API request in enter() and switches to the next state from its callbacks. The static factory
 * methods create a private subclass whose getStateToAuthUser picks the first real step, and
 * start() wipes cookies before the base machine runs. StatePosApiAuth saves each POS API login
 * result into the connection settings and routes it by workflow type and brand to interceptor,
 * pending-action, offline-message or backend-connection states. States share the inherited
 * intermediateResult plus userRegistrationDone and currentLoginRequest, and the request callbacks
 * compare the reporting request with the one they hold.
 */
package com.zenrino.auth;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.AppUtils;
import com.zenrino.auth.utils.WhiteLabelAuthErrorMessageBuilder;
import com.zenrino.components.IComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.context.state.WhiteLabelAuthUserProfile;
import com.zenrino.context.state.vars.WhiteLabelLoginWorkflowVariableResolver;
import com.zenrino.context.state.vars.WhiteLabelPendingLimitVariableResolver;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.factories.impl.WhiteLabelPrimitiveFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.posapi.auth.PosApiAutoLoginRequest;
import com.zenrino.posapi.auth.PosApiBankIDLoginRequest;
import com.zenrino.posapi.auth.PosApiLoginRequest;
import com.zenrino.posapi.auth.PosApiLoginResponse;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.posapi.kyc.KycVerificationStatus;
import com.zenrino.posapi.kyc.PosApiKYCDataRequest;
import com.zenrino.posapi.kyc.PosApiKYCDataResponse;
import com.zenrino.posapi.twofa.DeviceVerificationResponse;
import com.zenrino.posapi.twofa.PosApiVerifyDeviceRequest;
import com.zenrino.posapi.twofa.VerifyDeviceRequestParams;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.ForgotPasswordWebActivityState;
import com.zenrino.ui.state.M2InterceptorWebActivityState;
import com.zenrino.ui.state.OfflineMessagesWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.VanillaRegisterWebActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.BasicStateMachine.State;
import com.zenrino.utils.BwinexData;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Abstract base for every white-label flow: a concrete subclass only has to supply
 * getStateToAuthUser, and may also override getStateToStart. The nested states are inner classes,
 * so they read and write this machine's fields and call its switchToState and factory methods.
 */
public abstract class WhiteLabelAuthStateMachine extends BaseAuthStateMachine {
    /**
     * Set by the first registration callback that reaches proceedToLogin and not reset in this
     * class, so one machine instance tracks registration completion and starts the POS API login
     * at most once.
     */
    private boolean userRegistrationDone;

    /**
     * Opened by StatePosApiAuth when the login response carries a non-zero workflow type. It
     * reuses the registration web activity and its cancel, failure and BankID handlers, but
     * finishes by connecting straight to the backend instead of sending a second POS API login.
     */
    protected class StateShowInterceptorPage extends StateShowRegistrationPage {

        /**
         * Non-zero workflowType from the login response, handed to the URL variable resolver.
         */
        private final int interceptorCode;
        private final WhiteLabelAuthUserProfile userProfile;
        /**
         * Guards initConnectionToBackend so that whichever of the two success callbacks arrives
         * first wins and any later one does nothing.
         */
        private boolean isHandled = false;
        private final String userName;

        public StateShowInterceptorPage(int interceptorCode,
                WhiteLabelAuthUserProfile userProfile, String userName) {
            super();
            this.interceptorCode = interceptorCode;
            this.userProfile = userProfile;
            this.userName = userName;
        }

        @Override
        public void enter() {

            // Layers the user token, session token and interceptor code on top of the app's
            // variable resolver so that the "portal:login-workflow-url" template can be filled in.
            WhiteLabelLoginWorkflowVariableResolver interceptorDataVarResolver = new WhiteLabelLoginWorkflowVariableResolver(
                    appContext.appState().getVariableResolver(), userProfile.getUserToken(),
                    userProfile.getSessionToken(), interceptorCode);
            openRegisterActivity(ToolBox.resolveUrl(appContext, "portal:login-workflow-url",
                    interceptorDataVarResolver));

        }

        /**
         * Unlike the inherited version, this passes an empty title and the POS API user profile in
         * the DataBundle, and it does not call the registration-page tracker.
         */
        @Override
        protected void openRegisterActivity(final String url) {
            final VanillaRegisterWebActivityState.DataBundle data = new VanillaRegisterWebActivityState.DataBundle(
                    url, "", this, userProfile);

            final Class<? extends IActivityState> registerActivityClz = BaseActivityStateFactory
                    .stateForBaseClass(VanillaRegisterWebActivityState.class);

            // The activity start is handed to the main thread; data and the class are final locals
            // so the anonymous Runnable can capture them.
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    activity.startActivityState(registerActivityClz, data);
                }
            });

        }

        /**
         * Passes a null email, so the saved connection is always keyed by the page's user name on
         * this path.
         */
        @Override
        public void vanillaRegisterWebActivityDidRegisterUser(VanillaRegisterWebActivityState state,
                BwinexData bwinexData) {
            initConnectionToBackend(bwinexData.getUserName(), bwinexData.getSso(), null);
        }

        /**
         * Saves the connection settings, reports the user as authenticated and switches to a
         * backend connection. The SSO comes from the page, while the user token, session token,
         * account id and last login time come from the profile that StatePosApiAuth built.
         */
        private void initConnectionToBackend(String userId, String sso, String email) {
            // The lock is this state object, which both success callbacks share; together with
            // isHandled it turns a second or concurrent callback into a no-op.
            synchronized (this) {
                if (!isHandled) {
                    isHandled = true;
                    SavedConnectionSettingsVo savedConnection;
                    if (appContext.appConfig().getLoginUsernameType() == PokerAppConfig.LoginUsernameType.EMAIL &&
                            !StringUtils.isNullOrEmpty(email)) {
                        savedConnection = SavedConnectionSettingsVo.Build(email, sso);
                    } else {
                        savedConnection = SavedConnectionSettingsVo.Build(userId, sso);
                    }
                    if (userProfile != null) {
                        savedConnection.setSessionToken(userProfile.getSessionToken());
                        savedConnection.setUserToken(userProfile.getUserToken());

                    }
                    // The settings are replaced before notifying and connecting, so the new user
                    // name and SSO are already stored when later states read them.
                    appContext.appSettings().replaceConnectionSettingsVo(savedConnection);

                    WhiteLabelAuthUserProfile authUserProfile = new WhiteLabelAuthUserProfile(userId, sso,
                            userProfile.getUserToken(), userProfile.getSessionToken(),
                            userProfile.getAccountId(), userProfile.getLastLoginTime());
                    appContext.app().notifyUserAuthenticated(authUserProfile, false);
                    // The last assigned UCID is only passed on by connectToBackendServer when the
                    // new lobby is disabled.
                    String lastUcid = appContext.appSettings().deviceSettings().getLastAssignedUCID();

                    State connectToBackendServer = connectToBackendServer(userId, sso, lastUcid);
                    switchToState(this, connectToBackendServer);
                }
            }
        }

        /**
         * Only userId, sso and email are used; tkn and amount are ignored by this state.
         */
        @Override
        public void messageToNative(String userId, String sso, String tkn, String email,
                String amount) {
            initConnectionToBackend(userId, sso, email);
        }
    }

    /**
     * Shows a web page that reports success either as a user id and SSO pair or as a full profile.
     * Both are finished by an SSO auto-login through StatePosApiAuth, while cancel delivers
     * CANCELED and failure shows an error.
     */
    protected class StateShowM2InterceptorPage extends State implements
            M2InterceptorWebActivityState.Listener {

        @Override
        public void enter() {
            // Uses the same URL key as the plain registration page; subclasses override enter() to
            // open other pages through openM2InterceptorActivity.
            openM2InterceptorActivity(ToolBox.resolveUrl(appContext, "portal:user-registration-url"));
        }

        protected void openM2InterceptorActivity(final String url) {
            System.out.println(
                    "WhiteLabelAuthStateMachine - launch register web activity with URL : " + url);
            // Every page opened through this method, including pending-action and Yahoo pages, is
            // tracked as a registration page access.
            Tracker.trackAccessRegistrationPage();
            final M2InterceptorWebActivityState.DataBundle data = new M2InterceptorWebActivityState.DataBundle(url, this);
            final Class<? extends IActivityState> registerActivityClz = BaseActivityStateFactory
                    .stateForBaseClass(M2InterceptorWebActivityState.class);

            ThreadUtils.performOnMainThread(new Runnable() {

                @Override
                public void run() {
                    activity.startActivityState(registerActivityClz, data);
                }
            });
        }

        @Override
        public void WebActivityDidCancel(M2InterceptorWebActivityState state) {
            intermediateResult = AuthResult.CANCELED;
            switchToState(this, getStateToDeliverResult(intermediateResult));
        }

        /**
         * The reported userId is ignored; only the SSO is carried into an auto-login request.
         */
        @Override
        public void WebActivitySuccess(M2InterceptorWebActivityState state, String userId,
                String sso) {
            intermediateResult = AuthResult.LOGIN;
            switchToState(this, new StatePosApiAuth(sso));
        }

        @Override
        public void WebActivityDidFail(M2InterceptorWebActivityState state) {
            String errorTitle = ResourcesManager
                    .getString(RR_basepokerapp.string.authbackend_login_failed);
            String errorMessage = ResourcesManager
                    .getString(RR_basepokerapp.string.authbackend_authentication_failed);
            // The "[1004]" suffix is appended to the localized text; the forgot-password failure
            // appends the same suffix.
            switchToState(this, getStateToShowErrorMessage(errorTitle,
                    errorMessage + "[1004]"));
        }

        /**
         * Same outcome as WebActivitySuccess, taking the SSO from the profile the page sent.
         */
        @Override
        public void onMessageToNative(M2InterceptorWebActivityState state, WhiteLabelAuthUserProfile userAuthData) {
            intermediateResult = AuthResult.LOGIN;
            switchToState(this, new StatePosApiAuth(userAuthData.getSso()));
        }
    }

    /**
     * Shows a post-login page for M2 or NJ brands, with urlKey set by
     * getStateToShowMGMPostLoginPendingActions or getStateToShowNJPostLoginPendingActions. Success
     * skips a second POS API login and goes straight to the backend with the tokens of the earlier
     * login.
     */
    protected class StateShowPendingActionsPage extends StateShowM2InterceptorPage {
        private final WhiteLabelAuthUserProfile userProfile;
        private final String urlKey;

        public StateShowPendingActionsPage(WhiteLabelAuthUserProfile userProfile, String urlKey) {
            super();
            this.userProfile = userProfile;
            this.urlKey = urlKey;
        }

        @Override
        public void enter() {
            // Fills the URL template with the user token and SSO of the profile from the earlier
            // POS API login.
            WhiteLabelPendingLimitVariableResolver variableResolver = new WhiteLabelPendingLimitVariableResolver(
                    appContext.appState().getVariableResolver(), userProfile.getUserToken(),
                    userProfile.getSso());

            openM2InterceptorActivity(
                    ToolBox.resolveUrl(appContext, urlKey, variableResolver));
        }

        @Override
        public void WebActivitySuccess(M2InterceptorWebActivityState state, String userId,
                String sso) {
            // When appContext or its settings are null, nothing is saved and no state switch
            // happens.
            if (appContext != null && appContext.appSettings() != null) {
                SavedConnectionSettingsVo savedConnection = appContext.appSettings()
                        .connectionSettings();

                // An already stored user name is kept; example: stored "alice" with a page
                // reporting "bob" keeps "alice" and only swaps the SSO. With no stored settings,
                // new ones are built from the page's userId and sso.
                String username = null;
                if (savedConnection != null) {
                    username = savedConnection.getUserName();

                }
                if (username != null) {
                    savedConnection.setUserName(username);
                } else {
                    savedConnection = SavedConnectionSettingsVo.Build(userId, sso);

                }
                // The SSO is always overwritten with the one from the page, so a later
                // restoreSession uses it.
                savedConnection.setSsoToken(sso);
                appContext.appSettings().replaceConnectionSettingsVo(savedConnection);
                // The reported userId and sso replace the old identity, while tokens, account id
                // and last login time are taken from the original profile.
                WhiteLabelAuthUserProfile authUserProfile = new WhiteLabelAuthUserProfile(userId,
                        sso,
                        userProfile.getUserToken(), userProfile.getSessionToken(),
                        userProfile.getAccountId(), userProfile.getLastLoginTime());
                appContext.app().notifyUserAuthenticated(authUserProfile, false);
                String lastUcid = appContext.appSettings().deviceSettings().getLastAssignedUCID();
                State connectToBackendServer = connectToBackendServer(userId, sso, lastUcid);
                switchToState(this, connectToBackendServer);
            }

        }

        /**
         * Routes the profile message through the same success path, keeping one place that saves
         * settings and connects.
         */
        @Override
        public void onMessageToNative(M2InterceptorWebActivityState state,
                WhiteLabelAuthUserProfile userAuthData) {
            WebActivitySuccess(state, userAuthData.getUserId(), userAuthData.getSso());
        }
    }

    /**
     * Opens the registration web page. A completed registration leads to an SSO auto-login through
     * StatePosApiAuth with the result REGISTRATION, a BankID message leads to a BankID login, and
     * cancel and failure end the flow.
     */
    protected class StateShowRegistrationPage extends State implements
            VanillaRegisterWebActivityState.Listener {

        @Override
        public void enter() {
            String url = ToolBox.resolveUrl(appContext, "portal:user-registration-url");
            System.out.println("Registration = " + url);
            openRegisterActivity(url);
        }

        protected void openRegisterActivity(final String url) {
            Tracker.trackAccessRegistrationPage();

            // A localized title is shown only when the new lobby is enabled; otherwise the title
            // is empty.
            String titleStr = GlobalUtilsKt.isNewLobbyEnabled() ? ResourcesManager
                    .getString(RR_basepokerapp.string.lobby_sng_buy_in_register) : "";
            final VanillaRegisterWebActivityState.DataBundle data = new VanillaRegisterWebActivityState.DataBundle(
                    url, titleStr, this);
            final Class<? extends IActivityState> registerActivityClz = BaseActivityStateFactory
                    .stateForBaseClass(VanillaRegisterWebActivityState.class);

            ThreadUtils.performOnMainThread(new Runnable() {

                @Override
                public void run() {
                    activity.startActivityState(registerActivityClz, data);
                }
            });
        }

        @Override
        public void vanillaRegisterWebActivityDidCancel(VanillaRegisterWebActivityState state) {
            // Records CANCELED before delivering it, so the listener receives the cancel result.
            intermediateResult = AuthResult.CANCELED;
            switchToState(this, getStateToDeliverResult(intermediateResult));
        }

        @Override
        public void vanillaRegisterWebActivityDidRegisterUser(VanillaRegisterWebActivityState state,
                BwinexData bwinexData) {
            // Both registration callbacks go through proceedToLogin, which lets only the first one
            // through.
            proceedToLogin(bwinexData.getUserName(), bwinexData.getSso());
        }

        @Override
        public void vanillaRegisterWebActivityDidFail(VanillaRegisterWebActivityState state) {
            String errorTitle = ResourcesManager
                    .getString(RR_basepokerapp.string.authbackend_login_failed);
            String errorMessage = ResourcesManager
                    .getString(RR_basepokerapp.string.authbackend_authentication_failed);
            // The "[1005]" suffix is appended so this failure can be told apart from the other
            // web-page failures.
            switchToState(this, getStateToShowErrorMessage(errorTitle,
                    errorMessage + "[1005]"));
        }

        /**
         * Starts a BankID login request with the id reported by the page, in place of the SSO
         * auto-login.
         */
        @Override
        public void vanillaRegisterWebActivityBankID(VanillaRegisterWebActivityState state,
                String bankID) {
            switchToState(this, new StatePosApiAuth(bankID, 12));
        }

        @Override
        public void messageToNative(String userId, String sso, String tkn, String email, String amount) {
            proceedToLogin(userId, sso);
        }

        /**
         * The REGISTRATION result set here survives the following login, because StatePosApiAuth
         * only overwrites intermediateResult when it is not REGISTRATION.
         */
        private void proceedToLogin(String userId, String sso) {
            if (!userRegistrationDone) {
                userRegistrationDone = true;
                Tracker.trackRegistrationComplete(userId);
                intermediateResult = AuthResult.REGISTRATION;
                switchToState(this, new StatePosApiAuth(sso));
            }
        }
    }

    /**
     * Opens the forgot-password web page; on success it stores the reported user id and SSO and
     * performs an SSO auto-login.
     */
    protected class StateShowForgotPasswordPage extends State implements
            ForgotPasswordWebActivityState.Listener {

        @Override
        public void enter() {

            String urlStr = ToolBox.resolveUrl(appContext, "portal:forgot-password-url");
            if (log.isLoggableD()) {
                log.d("Forgot Password = " + urlStr);
            }

            openForgotPasswordActivity(urlStr);
        }

        protected void openForgotPasswordActivity(final String url) {
            Tracker.trackAccessForgotPasswordPage();

            // With the new lobby the title is the fixed English text below rather than a localized
            // resource.
            String titleStr = GlobalUtilsKt.isNewLobbyEnabled() ? "Forgot Password" : "";
            final ForgotPasswordWebActivityState.DataBundle data = new ForgotPasswordWebActivityState.DataBundle(
                    url, titleStr, this);

            final Class<? extends IActivityState> forgotPasswordActivityClz = BaseActivityStateFactory
                    .stateForBaseClass(ForgotPasswordWebActivityState.class);

            ThreadUtils.performOnMainThread(new Runnable() {

                @Override
                public void run() {
                    activity.startActivityState(forgotPasswordActivityClz, data);
                }
            });
        }

        @Override
        public void WebActivityDidCancel(ForgotPasswordWebActivityState state) {
            intermediateResult = AuthResult.CANCELED;
            switchToState(this, getStateToDeliverResult(intermediateResult));
        }

        @Override
        public void WebActivitySuccess(ForgotPasswordWebActivityState state, String userId,
                String sso) {
            // Settings are saved before the auto-login. StatePosApiAuth(sso) leaves its userName
            // null, so on success the stored name is replaced by the user name from the login
            // response.
            SavedConnectionSettingsVo savedConnection = SavedConnectionSettingsVo.Build(userId, sso);
            appContext.appSettings().replaceConnectionSettingsVo(savedConnection);

            intermediateResult = AuthResult.LOGIN;
            switchToState(this, new StatePosApiAuth(sso));
        }

        @Override
        public void WebActivityDidFail(ForgotPasswordWebActivityState state) {
            String errorTitle = ResourcesManager
                    .getString(RR_basepokerapp.string.authbackend_login_failed);
            String errorMessage = ResourcesManager
                    .getString(RR_basepokerapp.string.authbackend_authentication_failed);
            // Shares the "[1004]" suffix with the M2 interceptor failure.
            switchToState(this, getStateToShowErrorMessage(errorTitle,
                    errorMessage + "[1004]"));
        }
    }

    /**
     * Yahoo login page. The profile message bypasses the POS API and connects to the backend
     * directly, while the inherited WebActivitySuccess still performs an SSO auto-login.
     */
    protected class StateYahooLoginActionPage extends StateShowM2InterceptorPage {
        protected StateYahooLoginActionPage() {
        }

        @Override
        public void enter() {
            // The URL comes straight from app config and is not resolved through ToolBox like the
            // portal keys.
            openM2InterceptorActivity(appContext.appConfig().getYahooLoginUrl());
        }

        @Override
        public void onMessageToNative(M2InterceptorWebActivityState state, WhiteLabelAuthUserProfile userAuthData) {
            doPostLoginStuff(userAuthData);
        }

        /**
         * Marks the result LOGIN, stores only user id and SSO (no session or user token), reports
         * the user as authenticated and switches to the backend connection state.
         */
        private void doPostLoginStuff(WhiteLabelAuthUserProfile userAuthData) {
            intermediateResult = AuthResult.LOGIN;
            SavedConnectionSettingsVo savedConnection = SavedConnectionSettingsVo.Build
                    (userAuthData.getUserId(),
                            userAuthData.getSso());
            appContext.appSettings().replaceConnectionSettingsVo(savedConnection);
            appContext.app().notifyUserAuthenticated(userAuthData, false);
            String lastUcid = appContext.appSettings().deviceSettings().getLastAssignedUCID();
            State connectToBackendServer = connectToBackendServer(userAuthData.getUserId(),
                    userAuthData.getSso(), lastUcid);
            switchToState(this, connectToBackendServer);

        }
    }

    /**
     * Maximum age of the saved connection settings checked by canRestoreSession against their
     * timestamp.
     */
    public static final long TTL_BACKEND_LOGIN_DATA = TimerUtils.hoursToMs(1);

    /**
     * Username and password login. It builds a credential POS API request and, when device
     * verification parameters are given, checks the device before the normal start.
     */
    public static class LoginImpl extends WhiteLabelAuthStateMachine {

        final String userName;
        final String password;
        final Map<String, String> optionalParams;
        /**
         * Left null by the six-argument constructor, which makes getStateToStart fall back to the
         * base start state.
         */
        VerifyDeviceRequestParams verifyDeviceRequestParams;
        boolean rememberPass;

        public LoginImpl(PokerActivityState activity, String userName, String password,
                Map<String, String> optionalParams, Listener listener, boolean rememberPass) {
            super(activity, listener);
            this.userName = userName;
            this.password = password;
            this.optionalParams = optionalParams;
            this.rememberPass = rememberPass;
        }

        public LoginImpl(PokerActivityState activity, String userName, String password,
                Map<String, String> optionalParams, Listener listener,
                VerifyDeviceRequestParams verifyDeviceRequestParams, boolean rememberPass) {
            this(activity, userName, password, optionalParams, listener, rememberPass);
            this.verifyDeviceRequestParams = verifyDeviceRequestParams;
            this.rememberPass = rememberPass;
        }

        @Override
        protected State getStateToAuthUser() {
            // The device params go into the login request too, where StatePosApiAuth stamps them
            // with the stored super cookie.
            return new StatePosApiAuth(userName, password, optionalParams,
                    verifyDeviceRequestParams, rememberPass);
        }

        @Override
        protected State getStateToStart() {
            // The activity indicator is shown before the first state is chosen, on both branches.
            showActivityIndicator();
            if (verifyDeviceRequestParams == null) {
                return super.getStateToStart();
            }
            // StateCheckDeviceStatus moves on to getStateToDownloadConfig unless the device is
            // reported as blocked.
            return getStateToCheckDeviceStatus(verifyDeviceRequestParams);
        }

    }

    /**
     * Registration flow: the first auth step is the registration web page instead of a POS API
     * request.
     */
    private static class RegistrationImpl extends WhiteLabelAuthStateMachine {

        public RegistrationImpl(PokerActivityState activity, Listener listener) {
            super(activity, listener);
        }

        @Override
        protected State getStateToAuthUser() {
            return getStateToShowRegistrationPage();
        }
    }

    /**
     * BankID login: the first auth step sends a BankID login request built from the stored id.
     */
    private static class BankIDLoginImpl extends WhiteLabelAuthStateMachine {
        final String bankID;
        VerifyDeviceRequestParams verifyDeviceRequestParams;

        public BankIDLoginImpl(PokerActivityState activity, String bankID, Listener listerner) {
            super(activity, listerner);
            this.bankID = bankID;
            this.listerner = listerner;

        }

        @Override
        protected State getStateToAuthUser() {
            return new StatePosApiAuth(bankID, 12);
        }

        @Override
        protected State getStateToStart() {
            // Same start logic as LoginImpl: indicator first, then the device check only when
            // verification params are set.
            showActivityIndicator();
            if (verifyDeviceRequestParams == null) {
                return super.getStateToStart();
            }
            return getStateToCheckDeviceStatus(verifyDeviceRequestParams);
        }

    }

    /**
     * Forgot-password flow: the first auth step is the forgot-password web page.
     */
    private static class ForgotPasswordImpl extends WhiteLabelAuthStateMachine {

        public ForgotPasswordImpl(PokerActivityState activity, Listener listener) {
            super(activity, listener);
        }

        @Override
        protected State getStateToAuthUser() {
            return getStateToShowForgotPasswordPage();
        }
    }

    /**
     * Restores a session by sending an auto-login request with the SSO captured from the saved
     * connection settings.
     */
    private static class RestoreSessionImpl extends WhiteLabelAuthStateMachine {
        private final String sso;

        public RestoreSessionImpl(PokerActivityState activity, String sso, Listener listener) {
            super(activity, listener);
            this.sso = sso;
        }

        @Override
        protected State getStateToAuthUser() {
            return new StatePosApiAuth(sso);
        }
    }

    /**
     * Yahoo flow: the first auth step is the Yahoo web page state.
     */
    private static class YahooLoginImpl extends WhiteLabelAuthStateMachine {

        protected YahooLoginImpl(PokerActivityState activity, Listener listener) {
            super(activity, listener);

        }

        @Override
        protected State getStateToAuthUser() {
            return new StateYahooLoginActionPage();
        }
    }

    /**
     * NJ post-login step: asks the POS API for pending actions and either connects to the backend
     * or shows the pending-actions page.
     */
    protected class StatePosApiPendingAuth extends State implements
            PosApiPendingActionsRequest.PosApiLoginResponseListener {

        PosApiPendingActionsRequest posApiPendingActionsRequest;
        WhiteLabelAuthUserProfile authUserProfile;

        public StatePosApiPendingAuth(WhiteLabelAuthUserProfile authUserProfile) {
            this.authUserProfile = authUserProfile;
            if (log.isLoggableD()) {
                log.d("performing pending actions");
            }
            System.out
                    .println("WhiteLabelAuthStateMachine code is for pending actionsStatePosApiPendingAuth");
            // The request is built here and sent in enter(); callbacks compare against this field
            // and drop responses for any other request.
            posApiPendingActionsRequest = new PosApiPendingActionsRequest(
                    authUserProfile.getSessionToken(), authUserProfile.getUserToken(), this);
        }

        @Override
        public void enter() {
            System.out
                    .println(
                            "WhiteLabelAuthStateMachine code is for pending actionsStatePosApiPendingAuth enter");
            getPosApiClient().execute(posApiPendingActionsRequest);
        }

        @Override
        public void posApiLoginRequestFailed(PosApiPendingActionsRequest request, int errorCode) {
            System.out
                    .println(
                            "WhiteLabelAuthStateMachine code is for pending actionsStatePosApiPendingAuth posApiLoginRequestFailed");

            if (posApiPendingActionsRequest != request) {
                return;
            }
            // Clearing the field makes a repeated failure callback for the same request fail the
            // identity check.
            posApiPendingActionsRequest = null;
            String errorTitle = ResourcesManager
                    .getString(RR_basepokerapp.string.authbackend_login_failed);
            String errorMessage = ResourcesManager
                    .getString(RR_basepokerapp.string.authbackend_authentication_failed);
            // The suffix carries the request's own error code, e.g. errorCode 42 gives "...[42]".
            switchToState(this, getStateToShowErrorMessage(errorTitle,
                    errorMessage + "[" + errorCode + "]"));
        }

        @Override
        public void posApiLoginRequestComplete(PosApiPendingActionsRequest request,
                String pendingResponse) {
            System.out
                    .println(
                            "WhiteLabelAuthStateMachine code is for pending actionsStatePosApiPendingAuth posApiLoginRequestComplete"
                                    + pendingResponse);

            if (posApiPendingActionsRequest != request) {
                System.out
                        .println("WhiteLabelAuthStateMachine Pending posApiPendingActionsRequest is wrong");
                return;
            }
            // The raw response string is parsed here; a null Actions field is read as nothing
            // pending.
            PosApiPendingActionsResponse posApiPendingActionsResponse = PosApiPendingActionsResponse
                    .build(pendingResponse);

            if (posApiPendingActionsResponse.Actions == null) {
                System.out.println("WhiteLabelAuthStateMachine Pending actions data is null");
                // With nothing pending, the user is reported as authenticated and the backend
                // connection uses the profile's user id and SSO.
                appContext.app().notifyUserAuthenticated(authUserProfile, false);
                String lastUcid = appContext.appSettings().deviceSettings().getLastAssignedUCID();
                State connectToBackendServer = connectToBackendServer(authUserProfile.getUserId(),
                        authUserProfile.getSso(), lastUcid);
                switchToState(this, connectToBackendServer);
            } else {
                System.out.println("WhiteLabelAuthStateMachine Pending actions data is "
                        + posApiPendingActionsResponse.Actions + "Now we ne3ed to call link");
                System.out.println(
                        "WhiteLabelAuthStateMachine - pos api success and work flow none: ");
                // Pending actions exist, so the NJ page keyed by "portal:pending-actions-url" is
                // opened with the same profile.
                switchToState(this, getStateToShowNJPostLoginPendingActions(authUserProfile));
            }

        }

    }

    /**
     * Shows the post-login messages page for brands whose configuration asks for it, then connects
     * to the backend with the ids the page reports.
     */
    protected class StateDisplayOfflineMessages extends State implements
            OfflineMessagesWebActivityState.Listener {

        public StateDisplayOfflineMessages() {
        }

        @Override
        public void enter() {
            String urlStr = ToolBox.resolveUrl(appContext, "portal:postlogin-url");
            openOfflineMessagesActivity(urlStr);
        }

        protected void openOfflineMessagesActivity(final String url) {
            final OfflineMessagesWebActivityState.DataBundle data = new OfflineMessagesWebActivityState.DataBundle(
                    url, this);
            final Class<? extends IActivityState> offlineMessagesActivityClz = BaseActivityStateFactory
                    .stateForBaseClass(OfflineMessagesWebActivityState.class);

            ThreadUtils.performOnMainThread(new Runnable() {

                @Override
                public void run() {
                    activity.startActivityState(offlineMessagesActivityClz, data);
                }
            });
        }

        @Override
        public void offlineMessagesLoadDidCancel(OfflineMessagesWebActivityState state) {
            intermediateResult = AuthResult.CANCELED;
            switchToState(this, getStateToDeliverResult(intermediateResult));
        }

        @Override
        public void offlineMessagesLoadDidSuccess(OfflineMessagesWebActivityState state,
                String userId, String sso) {
            // No authentication notice is sent here, because StatePosApiAuth sends it before
            // switching to this state.
            String lastUcid = appContext.appSettings().deviceSettings().getLastAssignedUCID();

            State connectToBackendServer = connectToBackendServer(userId, sso, lastUcid);
            switchToState(this, connectToBackendServer);

        }

        @Override
        public void offlineMessagesLoadDidFail(OfflineMessagesWebActivityState state) {
            String errorTitle = ResourcesManager
                    .getString(RR_basepokerapp.string.authbackend_login_failed);
            String errorMessage = ResourcesManager
                    .getString(RR_basepokerapp.string.authbackend_authentication_failed);
            // The "[1006]" suffix marks a failure of the messages page.
            switchToState(this, getStateToShowErrorMessage(errorTitle,
                    errorMessage + "[1006]"));
        }
    }

    /**
     * Sends one POS API login (credentials, SSO auto-login or BankID, chosen by constructor) and
     * routes the response. Success saves settings and goes to an interceptor, pending-action,
     * offline-message or backend state; failure goes to an error state through
     * handlePOSApiFailureCase.
     */
    protected class StatePosApiAuth extends State implements
            PosApiLoginRequest.PosApiLoginResponseListener {

        /**
         * The request still awaited; it is set to null once a successful response is accepted.
         */
        PosApiRequest loginRequest;
        /**
         * Only the credential constructor sets this; for SSO and BankID logins it stays null and
         * the response's user name is saved instead.
         */
        String userName;
        VerifyDeviceRequestParams verifyDeviceRequestParams;

        public StatePosApiAuth(String userName, String password,
                Map<String, String> optionalParams,
                VerifyDeviceRequestParams verifyDeviceRequestParams, boolean rememberPass) {

            if (log.isLoggableD()) {
                // The password is not written to the log; a fixed mask appears in its place.
                log.d("login " + userName + " XXXXXX " + AppUtils.getAppLanguage());
            }
            this.userName = userName;
            this.verifyDeviceRequestParams = verifyDeviceRequestParams;
            // The stored super cookie is attached to the device parameters before they go into the
            // login request.
            if (verifyDeviceRequestParams != null) {
                verifyDeviceRequestParams.setSuperCookie(
                        BaseApplicationController.instance().appContext().appSettings()
                                .getSuperCookie());
            }
            loginRequest = new PosApiLoginRequest(userName, password, optionalParams,
                    AppUtils.getAppLanguage(), verifyDeviceRequestParams, this, rememberPass);
        }

        /**
         * SSO auto-login, used by session restore and after registration, forgot password and M2
         * interceptor pages.
         */
        public StatePosApiAuth(String sso) {

            if (log.isLoggableD()) {
                log.d("performing auto login");
            }
            loginRequest = new PosApiAutoLoginRequest(sso, AppUtils.getAppLanguage(), this);
        }

        /**
         * BankID login; loginType does not affect which request is built.
         */
        public StatePosApiAuth(String bankId, int loginType) {

            if (log.isLoggableD()) {
                log.d("performing auto login");
            }
            loginRequest = new PosApiBankIDLoginRequest(bankId, this);
        }

        @Override
        public void enter() {
            Tracker.trackCountryCodeReceived();
            // Publishes the request so getCurrentLoginRequest returns it from now on.
            currentLoginRequest = loginRequest;
            getPosApiClient().execute(loginRequest);
        }

        @Override
        public void posApiLoginRequestComplete(PosApiRequest request,
                PosApiLoginResponse loginResponse) {
            final boolean isAutoLogin;
            // The auto-login flag is set from this state's pending request before the identity
            // check, so a stale response still updates it.
            if (loginRequest != null) {
                isAutoLogin = loginRequest instanceof PosApiAutoLoginRequest;
                NativeUtilityFactory.instance().setAutoLogin(isAutoLogin);
            }
            if (loginRequest != request) {
                return;
            }
            // Remember flag and password are read before loginRequest is cleared; only a
            // credential request carries them, other logins give false and "".
            boolean remember = false;
            String password = "";
            if (loginRequest instanceof PosApiLoginRequest) {
                remember = ((PosApiLoginRequest) loginRequest).rememberPassword;
                password = ((PosApiLoginRequest) loginRequest).password;
            }
            loginRequest = null;

            TouchIdAuthHelper touchIdAuth = BaseApplicationController.instance().appContext()
                    .factoryClub()
                    .primitiveFactory().getTouchIdAuthHelper();
            // Error code 0 is success; any other value goes to handlePOSApiFailureCase.
            if (loginResponse.errorCode == 0) {
                // The new super cookie replaces the stored one and is copied into the device
                // params for later requests.
                appContext.appSettings().replaceSuperCookie(loginResponse.superCookie);
                NativeUtilityFactory.instance().setPlpEventEnabled(true);
                if (verifyDeviceRequestParams != null) {
                    verifyDeviceRequestParams.setSuperCookie(loginResponse.superCookie);
                }
                if (log.isLoggableI()) {
                    log.i("POS API login request SUCCESS, response: " + loginResponse);
                }

                long lastLoginTime = 0;
                // Example: "x(1234)y" gives 1234; "(abc)" gives 0 after the caught
                // NumberFormatException; "a)b(" or a missing parenthesis gives 0 because the check
                // fails.
                String lastLoginUTC = loginResponse.lastLoginUTC;
                // the timestamp is the text between the parentheses
                if (lastLoginUTC != null && lastLoginUTC.indexOf("(") >= 0
                        && lastLoginUTC.indexOf(")") > lastLoginUTC.indexOf("(")) {
                    String lastLoginDate = lastLoginUTC
                            .substring(lastLoginUTC.indexOf("(") + 1, lastLoginUTC.indexOf(")"));
                    try {
                        lastLoginTime = Long.valueOf(lastLoginDate);
                    } catch (NumberFormatException exception) {
                        // keep 0 when the timestamp is not a number
                    }
                }

                WhiteLabelAuthUserProfile userAuthData = new WhiteLabelAuthUserProfile(
                        loginResponse.userName, loginResponse.ssoToken, loginResponse.userToken,
                        loginResponse.sessionToken, loginResponse.accountId, lastLoginTime);

                // A registration flow keeps REGISTRATION; every other successful login becomes
                // LOGIN.
                if (intermediateResult != AuthResult.REGISTRATION) {
                    intermediateResult = AuthResult.LOGIN;
                }

                // Workflow type 0 means no interceptor; any other value opens the interceptor page
                // with that type as its code.
                if (loginResponse.workflowType == 0) {
                    appContext.appState()
                            .setRegistrationCompleted(loginResponse.registrationCompleted);
                    appContext.appState()
                            .setGamingDeclarationFlag(
                                    loginResponse.gamingDeclarationFlag);
                    SavedConnectionSettingsVo savedConnection;
                    // Example: typed login "alice" is stored even if the response names the
                    // account differently; SSO and BankID logins store the response's user name.
                    if (userName != null) {
                        savedConnection = SavedConnectionSettingsVo.Build(userName,
                                loginResponse.ssoToken);
                    } else {
                        savedConnection = SavedConnectionSettingsVo
                                .Build(loginResponse.userName, loginResponse.ssoToken);
                    }

                    savedConnection.setSessionToken(loginResponse.sessionToken);
                    savedConnection.setUserToken(loginResponse.userToken);
                    savedConnection.setRememberMyPassword(remember);
                    // The password is stored only when remember-password was chosen; otherwise an
                    // empty string is stored.
                    savedConnection.setPassword(remember ? password : "");
                    appContext.appSettings().replaceConnectionSettingsVo(savedConnection);
                    BaseBrandCustomizationConfig brandCustomizationConfig = BaseApplicationController
                            .instance()
                            .appContext().factoryClub().primitiveFactory()
                            .getBrandCustomizationConfig();
                    // Brand routing: M2 shows the MGM post-login page, NJ checks pending actions
                    // first, and any other brand is authenticated here.
                    if (brandCustomizationConfig.isM2Brand()) {
                        System.out
                                .println(
                                        "WhiteLabelAuthStateMachine - pos api success and work flow none: ");
                        switchToState(this, getStateToShowMGMPostLoginPendingActions(userAuthData));
                    } else if (brandCustomizationConfig.isNJBrand()
                            && !brandCustomizationConfig.isM2Brand()) {
                        switchToState(this, new StatePosApiPendingAuth(userAuthData));

                    } else {
                        // Reported before choosing between the offline messages page and a direct
                        // backend connection.
                        appContext.app().notifyUserAuthenticated(userAuthData, false);

                        WhiteLabelPrimitiveFactory primitiveFactory = (WhiteLabelPrimitiveFactory) BaseApplicationController
                                .instance()
                                .appContext().factoryClub().primitiveFactory();
                        boolean shouldDisplayOfflineMessagesAfterLogin = primitiveFactory
                                .getWhiteLabelBrandConfiguration()
                                .shouldDisplayOfflineMessagesAfterLogin();
                        if (shouldDisplayOfflineMessagesAfterLogin) {
                            switchToState(this, getStateToDisplayOfflineMessages());
                        } else {
                            String lastUcid = appContext.appSettings().deviceSettings()
                                    .getLastAssignedUCID();
                            // Uses the stored settings, so the typed user name wins over the
                            // response's user name when one was given.
                            State connectToBackendServer = connectToBackendServer(
                                    savedConnection.getUserName(),
                                    savedConnection.getSso(), lastUcid);
                            switchToState(this, connectToBackendServer);
                        }
                    }

                } else {
                    if (log.isLoggableD()) {
                        log.d("POS API login pending workflow: " + loginResponse.workflowType);
                    }
                    Tracker.trackLoginWorkflow(loginResponse.workflowType);
                    // Unlike the workflowType 0 branch, the remember flag and password are not
                    // written to these settings.
                    SavedConnectionSettingsVo savedConnection;
                    if (userName != null) {
                        savedConnection = SavedConnectionSettingsVo.Build(userName,
                                loginResponse.ssoToken);
                    } else {
                        savedConnection = SavedConnectionSettingsVo
                                .Build(loginResponse.userName, loginResponse.ssoToken);
                    }
                    savedConnection.setSessionToken(loginResponse.sessionToken);
                    savedConnection.setUserToken(loginResponse.userToken);
                    appContext.appSettings().replaceConnectionSettingsVo(savedConnection);

                    switchToState(this, getStateToShowInterceptorPage(
                            loginResponse.workflowType, userAuthData, userName));
                }

                // Cached Touch ID credentials are kept on every successful login, whichever branch
                // was taken.
                if (touchIdAuth != null) {
                    touchIdAuth.saveCachedCredentials();
                }
                // Components are told about the POS login only when the component manager is
                // reachable; otherwise the notice is skipped.
                if (appContext != null && appContext.appState() != null
                        && appContext.appState().getComponentManager() != null) {
                    appContext.appState().getComponentManager()
                            .notifyComponents(IComponent.Notification.POS_LOGIN_SUCCESS,
                                    AppConsts.DisconnectReason.NO_ACTION, "");
                }
            } else {
                handlePOSApiFailureCase(loginResponse, touchIdAuth);
            }
        }

        @Override
        public void posApiLoginRequestFailed(PosApiRequest request, Integer errorCode,
                PosApiLoginResponse errorResponse) {
            // A callback for any request other than the one awaited is ignored.
            if (loginRequest != request) {
                return;
            }

            // When the server sent an error body, it is handled like a failed login response, so
            // both paths show the same brand-specific messages.
            if (errorResponse != null) {
                TouchIdAuthHelper touchIdAuth = BaseApplicationController.instance().appContext()
                        .factoryClub()
                        .primitiveFactory().getTouchIdAuthHelper();
                handlePOSApiFailureCase(errorResponse, touchIdAuth);
            } else {
                if (log.isLoggableE()) {
                    log.e("POS API login request FAILED, status code: " + errorCode);
                }
                String errorMessage;
                String errorTitle = ResourcesManager
                        .getString(RR_basepokerapp.string.authbackend_login_failed);

                // A transport failure gets the connection-failed text; any other code gets the
                // generic authentication text. Example: errorCode 42 gives "...[1002/42]".
                if (errorCode == PosApiClient.REQUEST_FAILED) {
                    errorMessage = ResourcesManager.getString(
                            RR_basepokerapp.string.authbackend_disconnect_error_connect_failed);
                } else {
                    errorMessage = ResourcesManager
                            .getString(RR_basepokerapp.string.authbackend_authentication_failed);
                }
                Tracker.trackLoginFailed("", errorMessage, String.valueOf(errorCode));

                switchToState(this,
                        getStateToShowErrorMessage(errorTitle,
                                errorMessage + "[1002/" + errorCode
                                        + "]"));
            }
        }

        /**
         * Tracks the failure, picks an error state from the first matching check below, then
         * clears cached Touch ID credentials. Example: 699 on an NJ brand with a contact URL shows
         * the self-exclusion text, unless the message bundle already asked for a contact-us
         * button, which the first branch handles.
         */
        private void handlePOSApiFailureCase(PosApiLoginResponse loginResponse,
                TouchIdAuthHelper touchIdAuth) {
            if (log.isLoggableE()) {
                log.e("POS API login FAILURE, errorCode = " + loginResponse.errorCode
                        + ", errorMessage: " + loginResponse.errorMessage);
            }

            WhiteLabelAuthErrorMessageBuilder.MessageBundle messageBundle = WhiteLabelAuthErrorMessageBuilder.getErrorMessage(
                    loginResponse);

            BaseBrandCustomizationConfig brandCustomizationConfig = BaseApplicationController
                    .instance()
                    .appContext().factoryClub().primitiveFactory()
                    .getBrandCustomizationConfig();

            Tracker.trackLoginFailed("", messageBundle.errorMessage,
                    String.valueOf(loginResponse.errorCode));

            // Resolved once; when it is null, every contact-us branch is skipped and the later
            // checks decide.
            String contactUsUrl = ToolBox.resolveUrl(appContext, "app:blocked-contact-us-url");
            if (messageBundle.showContactUsButton && contactUsUrl != null) {
                switchToState(this,
                        getStateToShowContactUsErrorMessage(messageBundle.title,
                                messageBundle.errorMessage,
                                contactUsUrl));
            } else if (loginResponse.errorCode == 699 && brandCustomizationConfig.isNJBrand()
                    && contactUsUrl != null) {
                // NJ brands with error 699 replace the bundle's text with the localized
                // self-exclusion title and message.
                String exclusionErrorTitle = ResourcesManager
                        .getString(RR_basepokerapp.string.self_exclusion_title);
                String exclusionErrorMessage = ResourcesManager.getString(
                        RR_basepokerapp.string.usnj_login_self_excusion_message_error_message);
                switchToState(this,
                        getStateToShowContactUsErrorMessage(exclusionErrorTitle, exclusionErrorMessage,
                                contactUsUrl));

            } else if ((loginResponse.errorCode == 171 || loginResponse.errorCode == 172)
                    && brandCustomizationConfig.isNJBrand() && contactUsUrl != null) {
                // Errors 171 and 172 on NJ brands get a contact-us button with the bundle's own
                // title and text.
                switchToState(this,
                        getStateToShowContactUsErrorMessage(messageBundle.title,
                                messageBundle.errorMessage,
                                contactUsUrl));
            } else if (loginResponse.errorCode == 101 || loginResponse.errorCode == 3500) {
                // Errors 101 and 3500 keep the bundle's subtitle and clickable links, and no
                // numeric suffix is added.
                switchToState(this, getStateToShowErrorMessage(messageBundle.title,
                        messageBundle.errorMessage,
                        messageBundle.subTitle, messageBundle.spannableLinks));
            }
            else if (loginResponse.errorCode == 1720 && appContext != null && appContext.appConfig() != null &&
                    appContext.appConfig().isDEBrand() && appContext.appConfig().getSelfExclusionPlayerEmailData().size() > 0) {
                // Only the first configured e-mail entry is offered as a link.
                String linkTitle = appContext.appConfig().getSelfExclusionPlayerEmailData().get(0).getTitle();
                String linkUrl = appContext.appConfig().getSelfExclusionPlayerEmailData().get(0).getUrl();
                LinkedHashMap<String, String> emailLinks = new LinkedHashMap<>();
                if (linkTitle != null) {
                    emailLinks.put(linkTitle, linkUrl);
                    switchToState(this, getStateToShowLoginFailSelfExclusionErrorMessage(messageBundle.title,
                            messageBundle.errorMessage + "[1001]", emailLinks));
                }
            } else {
                // The fallback shows the bundle's title and message with the "[1001]" suffix.
                switchToState(this, getStateToShowErrorMessage(messageBundle.title,
                        messageBundle.errorMessage + "[1001]"));
            }

            // Runs after any branch so that stale Touch ID credentials are not offered for the
            // next login.
            if (touchIdAuth != null) {
                touchIdAuth.clearCachedCredentials();
            }
        }
    }

    /**
     * Checks the device with the POS API before login when two-factor auth is enabled. Only a
     * "blocked" status stops the flow; every other outcome continues to the config download.
     */
    protected class StateCheckDeviceStatus extends State implements PosApiVerifyDeviceRequest.Listener {

        private PosApiVerifyDeviceRequest verifyDeviceRequest;

        StateCheckDeviceStatus(VerifyDeviceRequestParams verifyDeviceRequestParams) {
            // The request is built at construction and only sent if two-factor auth is enabled
            // when the state is entered.
            verifyDeviceRequest = new PosApiVerifyDeviceRequest(verifyDeviceRequestParams, this);
        }

        @Override
        public void requestFailed(PosApiVerifyDeviceRequest request, int errorCode) {
            // Responses for any request other than the one awaited are ignored.
            if (verifyDeviceRequest != request) {
                return;
            }

            if (log.isLoggableE()) {
                log.e("POS API verify device FAILED, status code: " + errorCode);
            }
            // A failed verification does not block the login; the flow continues to the config
            // download.
            switchToState(this, getStateToDownloadConfig());
        }

        @Override
        public void requestCompleted(PosApiVerifyDeviceRequest request,
                DeviceVerificationResponse response) {
            // The status is compared in lower case, so "Blocked" and "BLOCKED" both stop the
            // login.
            if (response != null && response.getStatus() != null && response
                    .getStatus().toLowerCase().equals("blocked")) {
                if (log.isLoggableE()) {
                    log.e("POS API VerifyDevice FAILURE, status = " + response.getStatus());
                }

                String errorTitle = ResourcesManager
                        .getString(RR_basepokerapp.string.authbackend_login_failed);

                // This fixed English text, unlike the other errors, does not come from the
                // resource manager.
                String errorMessage = "You have been blocked.";
                switchToState(this, getStateToShowErrorMessage(errorTitle,
                        errorMessage + "[1003]"));

            } else {
                switchToState(this, getStateToDownloadConfig());
            }
        }

        @Override
        public void enter() {
            // With two-factor auth disabled no request is sent and the state moves on at once.
            if(appContext.appConfig().isTwoFaEnabled()) {
                getPosApiClient().execute(verifyDeviceRequest);
            }
            else{
                switchToState(this, getStateToDownloadConfig());
            }
        }
    }

    /**
     * Protected, so machines are created only through the static factories or subclasses.
     */
    protected WhiteLabelAuthStateMachine(PokerActivityState activity, Listener listener) {
        super(activity, listener);
    }

    @Override
    protected <T extends BaseAuthStateMachine> T start() {
        // Cookies are wiped before the base start runs, ahead of any state of this flow.
        NativeUtilityFactory.instance().wipeCookies();
        return super.start();
    }

    public static WhiteLabelAuthStateMachine loginUser(PokerActivityState activity, String userId,
            String password, Map<String, String> optionalParams, Listener listener,
            boolean rememberPass) {
        // Credentials are cached for Touch ID before the login starts; StatePosApiAuth clears them
        // if the login fails.
        saveCredentialsInKeyChain(userId, password, optionalParams);
        return new WhiteLabelAuthStateMachine.LoginImpl(activity, userId, password, optionalParams,
                listener, rememberPass).start();
    }

    public static WhiteLabelAuthStateMachine loginWithBankID(PokerActivityState activity,
            String bankId, Listener listener) {
        return new BankIDLoginImpl(activity, bankId, listener).start();
    }

    public static WhiteLabelAuthStateMachine loginWithYahoo(PokerActivityState activity,
            Listener listerner) {
        return new YahooLoginImpl(activity, listerner).start();
    }

    /**
     * Does nothing when the app provides no Touch ID helper.
     */
    public static void saveCredentialsInKeyChain(String userId, String password,
            Map<String, String> optionalParams) {
        TouchIdAuthHelper touchIdAuth = BaseApplicationController.instance().appContext()
                .factoryClub().primitiveFactory()
                .getTouchIdAuthHelper();

        if (touchIdAuth != null) {
            touchIdAuth.cacheCredentials(userId, password, optionalParams);
        }
    }

    public static WhiteLabelAuthStateMachine loginUser(PokerActivityState activity, String userId,
            String password, Map<String, String> optionalParams, Listener listener,
            VerifyDeviceRequestParams verifyDeviceRequestParams, boolean rememberPass) {
        // Same as the other loginUser, but LoginImpl checks the device first when the params are
        // non-null.
        saveCredentialsInKeyChain(userId, password, optionalParams);
        return new WhiteLabelAuthStateMachine.LoginImpl(activity, userId, password, optionalParams,
                listener, verifyDeviceRequestParams, rememberPass).start();
    }

    public static WhiteLabelAuthStateMachine registration(PokerActivityState activity,
            Listener listener) {
        return new RegistrationImpl(activity, listener).start();
    }

    public static WhiteLabelAuthStateMachine forgotPassword(PokerActivityState activity,
            Listener listener) {
        return new ForgotPasswordImpl(activity, listener).start();
    }

    public static WhiteLabelAuthStateMachine restoreSession(PokerActivityState activity,
            AppContext appContext, Listener listener) {
        // Reads the saved settings without a null check, so it needs settings with an SSO, which
        // canRestoreSession tests.
        SavedConnectionSettingsVo connectionData = appContext.appSettings().connectionSettings();
        return new RestoreSessionImpl(activity, connectionData.getSso(), listener).start();
    }

    /**
     * Returns true only when saved settings exist, user name and SSO are non-empty and the
     * timestamp is within TTL_BACKEND_LOGIN_DATA; any missing value or expired timestamp gives
     * false.
     */
    public static boolean canRestoreSession(AppContext appContext) {
        SavedConnectionSettingsVo connectionData = appContext.appSettings().connectionSettings();
        if (connectionData == null || StringUtils.isNullOrEmpty(connectionData.getUserName()) ||
                StringUtils.isNullOrEmpty(connectionData.getSso())) {
            return false;
        }

        if (TimerUtils.isExpired(connectionData.getTimeStamp(), TTL_BACKEND_LOGIN_DATA)) {
            return false;
        }

        return true;
    }

    protected State getStateToShowRegistrationPage() {
        return new StateShowRegistrationPage();
    }

    protected State getStateToShowForgotPasswordPage() {
        return new StateShowForgotPasswordPage();
    }

    protected State getStateToShowInterceptorPage(int workflowType,
            WhiteLabelAuthUserProfile userAuthData, String userId) {
        return new StateShowInterceptorPage(workflowType, userAuthData, userId);
    }

    /**
     * M2 brands get the pending-actions page keyed by "portal:postlogin-url".
     */
    protected State getStateToShowMGMPostLoginPendingActions(
            WhiteLabelAuthUserProfile userAuthData) {
        return new StateShowPendingActionsPage(userAuthData,
                "portal:postlogin-url");
    }

    /**
     * NJ brands get the same page class keyed by "portal:pending-actions-url".
     */
    protected State getStateToShowNJPostLoginPendingActions(
            WhiteLabelAuthUserProfile userAuthData) {
        return new StateShowPendingActionsPage(userAuthData,
                "portal:pending-actions-url");
    }

    @Override
    protected String contactUsURL() {
        // Same key that handlePOSApiFailureCase resolves for its contact-us buttons.
        return ToolBox.resolveUrl(appContext, "app:blocked-contact-us-url");
    }

    @Override
    protected State getStateToShowContactUsErrorMessage(String title, String errorDetails,
            String contactUsURL) {
        return new StateShowContactUsErrorMessage(title, errorDetails, contactUsURL);
    }

    protected State getStateToGetKYCData(WhiteLabelAuthUserProfile userAuthData) {
        return new StateGetKYCData(userAuthData);
    }

    /**
     * Fetches KYC data with the profile's tokens, reports the user as authenticated (with the KYC
     * status when available) and connects to the backend.
     */
    protected class StateGetKYCData extends State implements
            PosApiKYCDataRequest.PosApiKYCDataResponseListener {

        PosApiKYCDataRequest kycDataRequest;
        private final WhiteLabelAuthUserProfile loginAuthProfile;

        public StateGetKYCData(WhiteLabelAuthUserProfile loginAuthProfile) {
            this.loginAuthProfile = loginAuthProfile;
            this.kycDataRequest = new PosApiKYCDataRequest(loginAuthProfile.getUserToken(),
                    loginAuthProfile.getSessionToken(), this);
        }

        @Override
        public void enter() {
            getPosApiClient().execute(kycDataRequest);
        }

        @Override
        public void posApiKYCDataRequestComplete(PosApiKYCDataRequest request,
                PosApiKYCDataResponse kycData) {
            if (kycDataRequest != request) {
                return;
            }

            // Cleared so that a second callback for the same request is ignored.
            kycDataRequest = null;

            deliverKycStatus(new KycVerificationStatus(kycData.verificationType,
                    kycData.verificationStatus,
                    kycData.verificationDaysLeft));
        }

        @Override
        public void posApiKYCDataRequestFailed(PosApiKYCDataRequest request, Integer errorCode) {
            if (kycDataRequest != request) {
                return;
            }

            kycDataRequest = null;

            // A failed KYC request still completes the login; the profile is reported without KYC
            // status.
            deliverKycStatus(null);
        }

        void deliverKycStatus(KycVerificationStatus kycStatus) {
            String lastUcid = appContext.appSettings().deviceSettings().getLastAssignedUCID();
            // On success a new profile combining the login profile and the KYC status is reported;
            // on failure the original profile is.
            appContext.app().notifyUserAuthenticated(
                    (kycStatus != null) ? new WhiteLabelAuthUserProfile(loginAuthProfile, kycStatus)
                            : loginAuthProfile,
                    false);

            SavedConnectionSettingsVo connectionData = appContext.appSettings()
                    .connectionSettings();
            // User name and SSO come from the saved connection settings, not from the profile.
            State connectToBackendServer = connectToBackendServer(connectionData.getUserName(),
                    connectionData.getSso(), lastUcid);
            switchToState(this, connectToBackendServer);
        }
    }

    protected State getStateToDisplayOfflineMessages() {
        return new StateDisplayOfflineMessages();
    }

    protected State getStateToCheckDeviceStatus(VerifyDeviceRequestParams params) {
        return new StateCheckDeviceStatus(params);
    }

    /**
     * Picks the backend step: the new lobby logs in with user name and token only, otherwise the
     * last assigned UCID is passed as well.
     */
    public State connectToBackendServer(String userName, String tkn, String lastAssignedUCID) {
        if (BaseApplicationController.instance().appContext().factoryClub()
                .primitiveFactory().getBrandCustomizationConfig()
                .isNewLobbyEnabled()) {
            return new StateLoginToBackend(userName, tkn);
        }

        return new StateConnectToBackend(userName, tkn, lastAssignedUCID);
    }

    /**
     * Assigned only in StatePosApiAuth.enter and not cleared in this class, so it holds the most
     * recently sent login request.
     */
    private PosApiRequest currentLoginRequest;

    public PosApiRequest getCurrentLoginRequest() {
        return currentLoginRequest;
    }

}
