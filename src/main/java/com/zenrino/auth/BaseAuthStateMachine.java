/*
 * Drives an authentication flow as a chain of states. It downloads or reuses the app config, may
 * hand off to a maintenance screen, and checks the device's country against the configured list.
 * It then lets a subclass authenticate the user, and provides states that open a backend
 * connection and log in to it. Each state's enter() starts work or shows a dialog, and its
 * callbacks pick the next state through protected getStateTo... factories that subclasses can
 * override to reroute the flow. Failure paths end in error dialogs that record FAILED in the
 * shared intermediateResult before StateDeliverResult reports to the listener on the main thread.
 */
package com.zenrino.auth;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.AppUtils;
import com.zenrino.auth.pg.PGBackendAuthHelper;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.utils.AppConfigDownloader;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.PGConnectionOpener;
import com.zenrino.pgbackend.impl.PGPokerBackend;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.geolocation.PosApiGeoLocationRequest;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.ui.dialog.shelf.BasicMessageSEPopupPresenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.MaintenanceActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.BasicStateMachine.State;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subclasses supply the user-authentication state and may override any getStateTo... factory to
 * change where a step leads. All states are inner classes, so they share appContext, activity,
 * listerner and intermediateResult with this machine.
 */
public abstract class BaseAuthStateMachine extends BasicStateMachine.Machine<BasicStateMachine.State> {
    public interface Listener {
        void onAuthFinished(BaseAuthStateMachine sender, AuthResult result);
    }

    /**
     * Final outcome handed to the listener; isSuccessful() is true only for LOGIN and
     * REGISTRATION, and false for FAILED and CANCELED.
     */
    public enum AuthResult {
        LOGIN (true),
        REGISTRATION (true),
        FAILED (false),
        CANCELED (false);

        AuthResult(boolean successResult) {
            successfulResult = successResult;
        }

        private boolean successfulResult;
        public boolean isSuccessful() { return successfulResult; }
    }

    protected final AppContext appContext;
    protected final PokerActivityState activity;
    /**
     * Receives onAuthFinished at most once, because StateDeliverResult clears this field after the
     * first call and later deliveries skip the callback.
     */
    protected Listener listerner;
    /**
     * Result that the next StateDeliverResult carries. Within this class it is set to FAILED by
     * every error-dialog state except the QA one, and to CANCELED by the maintenance hand-off;
     * this class never assigns LOGIN or REGISTRATION.
     */
    protected AuthResult intermediateResult;
    /**
     * Created lazily by getPosApiClient and then reused.
     */
    protected PosApiClient posApiClient;

    public BaseAuthStateMachine(PokerActivityState activity, Listener listerner) {
        this.appContext = activity.appContext();
        this.activity = activity;
        this.listerner = listerner;
    }

    /**
     * Enters the first state with null as the previous state. The cast to T is unchecked, so if
     * the caller's expected type does not match the runtime subclass, a ClassCastException occurs
     * at the caller's assignment.
     */
    protected <T extends BaseAuthStateMachine> T start() {
        switchToState(null, getStateToStart());
        return (T)this;
    }

    protected PosApiClient getPosApiClient() {
        // Built from the config on first use only, so the URL, access id and A/B flag are read
        // once; later config downloads do not change a client that already exists.
        if (posApiClient == null) {
            PokerAppConfig config = this.appContext.appConfig();
            posApiClient = new PosApiClient(config.getValidPosApiUrl(), config.getPosApiAccessId(), config.isAbEnabled());
        }
        return posApiClient;
    }

    protected void showActivityIndicator() {
        activity.showProgressDialog("", "");
    }

    protected void hideActivityIndicator() {
        activity.hideProgressDialog();
    }


    ///////////////////////////////////////////////////////////////////////////////
    // Overridable States

    protected State getStateToStart() {
        // By default the flow begins with the config step, which then leads to the maintenance and
        // geolocation checks before user authentication.
        return getStateToDownloadConfig();
    }

    protected abstract State getStateToAuthUser();

    protected State getStateToDownloadConfig() { return new StateDownloadConfig(); }
    protected State getStateToShowMaintenance() { return new StateShowMaintenance(); }
    protected State getStateToCheckGeoLocation() { return new StateCheckGeoLocation(); }
    protected State getStateToConnectBackend(String loginId, String ssoToken, String ucid) { return new StateConnectToBackend(loginId, ssoToken, ucid); }
    protected State getStateToLoginToBackend(String loginId, String ssoToken) { return new StateLoginToBackend(loginId, ssoToken); }
    protected State getStateToHandleBackendInterceptor(int gate, String handshakeSessionKey) { return new StateHandleBackendInterceptor(gate, handshakeSessionKey); }
    /**
     * Reads intermediateResult when called, which is at backend login success, not when the
     * machine is built; if nothing has set it, the delivered result is null.
     */
    protected State getStateToHandleBackendSuccessLogin() { return getStateToDeliverResult(intermediateResult); }

    protected State getStateToShowErrorMessage(String title, String message) { return new StateShowErrorMessage(title, message); }
    protected State getStateToShowErrorMessage(String title, String message, String extraText, Map<String, String> extraTextSection) { return new StateShowErrorMessage(title, message, extraText, extraTextSection); }
    protected State getStateToShowLoginFailSelfExclusionErrorMessage(String title, String message, LinkedHashMap<String, String> pendingSelfExclusions) { return new StateShowLoginFailSelfExclusionErrorMessage(title, message, pendingSelfExclusions); }
    protected State getStateToShowContactUsErrorMessage(String title, String message, String contactUsUrl) { return new StateShowContactUsErrorMessage(title, message, contactUsUrl); }
    /**
     * Callers build normalState and ignoreState before the dialog appears, so both objects exist
     * even though only one is entered.
     */
    protected State getStateToShowQaIgnorableErrorMessage(String title, String message, State normalState, State ignoreState) { return new StateShowQaIgnorableErrorMessage(title, message, normalState, ignoreState); }
    protected State getStateToDeliverResult(AuthResult result) { return new StateDeliverResult(result); }

    ///////////////////////////////////////////////////////////////////////////////
    // States

    protected class StateDownloadConfig extends State implements AppConfigDownloader.Listener {

        /**
         * Non-null only while a download is in flight; it lets the callbacks tell the current
         * downloader from any other.
         */
        AppConfigDownloader configDownloader;

        @Override
        public void enter() {
            // The indicator is posted to the main thread and stays up through the following states
            // until an error dialog or StateDeliverResult hides it.
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    showActivityIndicator();
                }
            });

            // A config that needs no refresh is used at once, so the switch to the next state
            // happens synchronously inside enter.
            if (!AppConfigDownloader.shouldRefreshConfig(appContext.appConfig())) {
                proceedWithConfig();
                return;
            }

            configDownloader = AppConfigDownloader.Download(appContext, this);
        }

        @Override
        public void onConfigDownloaded(AppConfigDownloader sender,
                PokerAppConfig appConfig) {
            // Stale-callback guard: a sender other than the current downloader is ignored, and
            // clearing the field makes a repeated callback from the same downloader a no-op too.
            if (configDownloader != sender) return;
            configDownloader = null;

            proceedWithConfig();
        }

        @Override
        public void onConfigDownloadError(AppConfigDownloader sender, int errorCode) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
            String message;

            // Only error code -102 gets the connection-failed text, and every other code gets the
            // generic problem text. Either way the error dialog leads to a FAILED result once
            // closed.
            if (errorCode == -102) {
                message = ResourcesManager.getString(RR_basepokerapp.string.maintenance_error_connection_failed);
            } else {
                message =  ResourcesManager.getString(RR_basepokerapp.string.join_mtt_some_problem);
            }

            switchToState(this, getStateToShowErrorMessage(title, message));
        }

        private void proceedWithConfig() {
            // Check if we need to show maintenance screen
            if (MaintenanceActivityState.shouldShowMaintenance(appContext) && !appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled() ) {
                switchToState(this, getStateToShowMaintenance());
                return;
            }

            // Go to the geolocation check
            switchToState(this, getStateToCheckGeoLocation());
        }
    }

    protected class StateShowMaintenance extends State {

        @Override
        public void enter() {
            // Maintenance opens on top of whatever activity state is on the stack, which need not
            // be this machine's activity. An empty stack throws a RuntimeException instead of
            // delivering any result.
            @SuppressWarnings("unchecked") BaseActivityState currentState = (BaseActivityState) ActivityStateStack.getTopState();
            if (currentState == null) {
                throw new RuntimeException("There is no top activity in the stack, no way no show maintenance screen");
            }
            currentState.startActivityState(BaseActivityStateFactory.stateForBaseClass(MaintenanceActivityState.class));

            // The flow ends as CANCELED rather than FAILED, so the listener gets an unsuccessful
            // result without an error dialog.
            intermediateResult = AuthResult.CANCELED;
            switchToState(this, getStateToDeliverResult(intermediateResult));
        }
    }

    protected class StateCheckGeoLocation extends State implements PosApiGeoLocationRequest.Listener {

        PosApiGeoLocationRequest request;

        @Override
        public void enter() {
            // A missing or empty country list turns the check off, whether the config marks the
            // list as a whitelist or a blacklist.
            ArrayList<String> allowedCountries = appContext.appConfig().getAllowedCountries();
            if (allowedCountries == null || allowedCountries.size() == 0) {
                allowed();
                return;
            }

            // A country code already held in the app state is reused. Otherwise a geolocation
            // request goes out through the shared PosApiClient, and its callback continues the
            // flow.
            if (appContext.appState().isLocationValid()) {
                String countryCode = appContext.appState().getLocationCountryCode();
                applyGeoLocation(countryCode);
            } else {
                request = new PosApiGeoLocationRequest(this);
                getPosApiClient().execute(request);
            }
        }

        @Override
        public void posApiGeoLocationFailed(PosApiGeoLocationRequest sender, int errorCode) {
            // Same stale-callback guard as the config step.
            if (sender != request) return;
            request = null;

            // After a failed lookup the stored country is cleared, and the error never carries a
            // contact-us link because blockedOrError receives a null URL.
            appContext.appState().setLocationCountryCode(null);

            if (log.isLoggableE()) {
                log.e("posApiGeoLocationFailed :" + errorCode);
            }

            String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String message = ResourcesManager.getString(RR_basepokerapp.string.authbackend_location_request_failed);

            blockedOrError(title, message, null);
        }

        @Override
        public void posApiGeoLocationSuccess(PosApiGeoLocationRequest sender, PosApiGeoLocationRequest.Response response) {
            if (sender != request) return;
            request = null;

            if (log.isLoggableD()) {
                log.d("posApiGeoLocationSuccess, countryCode: " + response.countryCode);
            }

            // The code is stored before it is checked, whether or not it turns out to be allowed.
            appContext.appState().setLocationCountryCode(response.countryCode);
            applyGeoLocation(response.countryCode);
        }

        private void applyGeoLocation(String countryCode) {
            PokerAppConfig appConfig = appContext.appConfig();
            ArrayList<String> countries = appConfig.getAllowedCountries();
            boolean isWhitelist = appConfig.isAllowedCountriesWhiteList();
            boolean is_in_list = countries.contains(countryCode);
            // Allowed when list membership matches the list mode. For example, a whitelist
            // containing code AA gives true == true and is allowed, a blacklist containing AA
            // gives false != true and is blocked, and a blacklist without AA gives false == false
            // and is allowed. A whitelist without AA is blocked.
            if (isWhitelist == is_in_list) {
                allowed();
            } else {
                // A location refusal passes contactUsURL(), so a subclass that returns a URL turns
                // this into the contact-us dialog.
                blockedOrError(
                        ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed),
                        ResourcesManager.getString(RR_basepokerapp.string.authbackend_location_invalid),
                        contactUsURL());
            }
        }

        private void allowed() {
            switchToState(this, getStateToAuthUser());
        }

        private void blockedOrError(String title, String message, String contactUsURL) {
            State blockingState;

            // A null URL falls back to the plain error dialog.
            if (contactUsURL != null) {
                blockingState = getStateToShowContactUsErrorMessage(title, message, contactUsURL);
            } else {
                blockingState = getStateToShowErrorMessage(title, message);
            }

            // When appContext.inTesting() is true, the blocking dialog is wrapped so a tester can
            // choose QA: ignore and continue to user authentication. Otherwise the blocking dialog
            // alone ends the flow as FAILED.
            if (!appContext.inTesting()) {
                switchToState(this, blockingState);
            } else {
                // Both candidate states are created here, so getStateToAuthUser() runs even if the
                // tester keeps the block.
                State nextToSwitch = getStateToShowQaIgnorableErrorMessage("Geolocation: " + title, message, blockingState, getStateToAuthUser());
                switchToState(this, nextToSwitch);
            }
        }
    }

    protected class StateConnectToBackend extends State implements PGConnectionOpener.Listener {

        PGConnectionOpener opener;
        /**
         * Only ucid goes to the connection opener. loginId and ssoToken are carried until the
         * handshake succeeds and are then handed to the login state.
         */
        final String loginId;
        final String ssoToken;
        final String ucid;

        public StateConnectToBackend(String loginId, String ssoToken, String ucid) {
            this.loginId = loginId;
            this.ssoToken = ssoToken;
            this.ucid = ucid;
        }

        @Override
        public void enter() {
            PokerAppConfig appConfig = appContext.appConfig();
            // The opener reference is kept so that handshake callbacks from any other opener are
            // dropped.
            opener = PGConnectionOpener.connect(appContext, appConfig, ucid, AppUtils.getAppLanguageId(), this);
        }

        @Override
        public void handshakeCompleted(PGConnectionOpener sender, PGPokerBackend backend) {
            LoggerD.d("CCB EVENT RECEIVED - handshakeCompleted");

            if (opener != sender) return;
            opener = null;

            // Runs before the switch, so the app has been told about the new backend before
            // StateLoginToBackend.enter reads sessionState().backend().
            appContext.app().notifyBackendConnected(backend);
            switchToState(this, getStateToLoginToBackend(loginId, ssoToken));
        }

        @Override
        public void handshakeFailed(PGConnectionOpener sender) {
            LoggerD.d("CCB EVENT RECEIVED - handshakeFailed");

            if (opener != sender) return;
            opener = null;

            String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String message = ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed);
            switchToState(this, getStateToShowErrorMessage(title, message));
        }
    }

    protected class StateLoginToBackend extends State implements PGBackendAuthHelper.Listener {

        PGBackendAuthHelper helper;
        final String loginId;
        final String loginToken;

        public StateLoginToBackend(String loginId, String loginToken) {
            this.loginId = loginId;
            this.loginToken = loginToken;
        }

        @Override
        public void enter() {
            // Takes the backend from the session state at entry rather than from the previous
            // state; the helper's callbacks below choose the next state.
            IPGPokerBackend backend = appContext.sessionState().backend();
            helper = new PGBackendAuthHelper(backend, loginId, loginToken, this);
        }

        @Override
        public void backendLoginFailed(PGBackendAuthHelper sender) {
            LoggerD.d("CCB EVENT RECEIVED - backendLoginFailed");
            Tracker.trackBackendLoginFailed("by LoginFailed message", "");
            String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String message = ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed);

            // The error state is chosen before the backend is shut down, and closing its dialog
            // then gives a FAILED result.
            switchToState(this, getStateToShowErrorMessage(title, message));
            appContext.sessionState().backend().shutdown();
        }

        @Override
        public void backendLoginSuccess(PGBackendAuthHelper sender, String loginToken, ServerUserProfile userProfile) {
            LoggerD.d("CCB EVENT RECEIVED - backendLoginSuccess");
            appContext.app().notifyBackendLoggedIn(loginToken, userProfile);
            Tracker.trackDanskespilLogin(userProfile.getLoginId(), true);

            // The default routing delivers intermediateResult as it stands now. A subclass that
            // needs LOGIN or REGISTRATION must set that field or override
            // getStateToHandleBackendSuccessLogin.
            switchToState(this, getStateToHandleBackendSuccessLogin());
        }

        @Override
        public void backendLoginIncomplete(PGBackendAuthHelper sender, Integer gate, String handshakeSessionKey) {
            // gate arrives boxed and is unboxed to int when passed to the factory, so a null gate
            // would throw a NullPointerException.
            switchToState(this, getStateToHandleBackendInterceptor(gate, handshakeSessionKey));
        }
    }

    protected class StateHandleBackendInterceptor extends State {

        private final int gate;
        private final String handshakeSessionKey;

        public StateHandleBackendInterceptor(int gate, String handshakeSessionKey) {
            this.gate = gate;
            this.handshakeSessionKey = handshakeSessionKey;
        }

        @Override
        public void enter() {
            // An incomplete login is handled as a failure: the backend is shut down, the gate
            // number is tracked as text, and the generic authentication-failed dialog follows.
            appContext.sessionState().backend().shutdown();

            Tracker.trackBackendLoginFailed("by LoginIncompleteLaunchUrl", String.valueOf(gate));

            String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String message = ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed);

            switchToState(this, getStateToShowErrorMessage(title, message));
        }
    }

    protected class StateShowErrorMessage extends State implements BasicMessagePopupPresenter.Listener, BasicMessageSEPopupPresenter.Listener {

        private DialogPresenter presenter;

        /**
         * The presenter is built when the state object is created, that is, when the getStateTo...
         * factory is called, and is only shown on enter.
         */
        StateShowErrorMessage(String title, String message) {
            presenter = BasicMessagePopupPresenter.okDialog(title, message, this);
        }

        StateShowErrorMessage(String title, String message, String extraTextSection, Map<String, String> extraText) {
            presenter = BasicMessageSEPopupPresenter.okDialog(title, message, this, extraTextSection, extraText);
        }

        @Override
        public void enter() {
            // Hides the indicator left from earlier steps and shows the dialog, both on the main
            // thread.
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    hideActivityIndicator();
                    activity.showDialog(presenter);
                }
            });
        }

        /**
         * Either button ends the flow as FAILED; the button choice is not looked at.
         */
        @Override
        public void onBasicMessagePopupResult(BasicMessagePopupPresenter sender, boolean yesButton) {
            intermediateResult = AuthResult.FAILED;
            switchToState(this, getStateToDeliverResult(intermediateResult));
        }

        /**
         * Dismisses the dialog on leaving the state and clears the field, so a second exit does
         * nothing.
         */
        @Override
        public void exit() {
            if (presenter != null) {
                presenter.dismiss();
                presenter = null;
            }
        }

        /**
         * The self-exclusion popup variant leads to the same FAILED outcome.
         */
        @Override
        public void onBasicMessagePopupResult(BasicMessageSEPopupPresenter sender, boolean yesButton) {
            intermediateResult = AuthResult.FAILED;
            switchToState(this, getStateToDeliverResult(intermediateResult));
        }
    }

    protected class StateShowLoginFailSelfExclusionErrorMessage extends State implements BasicMessagePopupPresenter.Listener {

        private DialogPresenter presenter;

        StateShowLoginFailSelfExclusionErrorMessage(String title, String message, LinkedHashMap<String, String> selfExclusions){
            // Puts the pending self-exclusions map into the dialog and passes null where the
            // contact-us variant passes the OK button title.
            presenter = BasicMessagePopupV2Presenter.okDialogV2(title, message, null, selfExclusions, this);
        }

        @Override
        public void enter() {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    hideActivityIndicator();
                    activity.showDialog(presenter);
                }
            });
        }

        /**
         * Any button gives FAILED.
         */
        @Override
        public void onBasicMessagePopupResult(BasicMessagePopupPresenter sender, boolean yesButton) {
            intermediateResult = AuthResult.FAILED;
            switchToState(this, getStateToDeliverResult(intermediateResult));
        }

        @Override
        public void exit() {
            if (presenter != null) {
                presenter.dismiss();
                presenter = null;
            }
        }
    }

    protected class StateShowContactUsErrorMessage extends State implements BasicMessagePopupPresenter.Listener {

        private final String contactUsUrl;
        private DialogPresenter presenter;

        StateShowContactUsErrorMessage(String title, String message, String contactUsUrl) {
            this.contactUsUrl = contactUsUrl;

            final String okButton = ResourcesManager.getString(RR_basepokerapp.string.common_ok);
            final String contactUsButton = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_contact_us);
            String leftButtonTitle;
            String rightButtonTitle;

            // Reads the config through the application singleton rather than this machine's
            // appContext. When contact-us is disabled, only an OK button is shown, so contactUsUrl
            // is never opened.
            boolean isContactUsEnabled = BaseApplicationController.instance().appContext().appConfig().isContactUsEnabled();
            if (isContactUsEnabled) {
                leftButtonTitle = okButton;
                rightButtonTitle = contactUsButton;
                presenter = BasicMessagePopupV2Presenter.yesNoDialogWithBoldSupport(title, message, leftButtonTitle, rightButtonTitle, false, this);
            } else {
                presenter = BasicMessagePopupV2Presenter.okDialogV2(title, message, okButton, null, this);
            }

        }

        @Override
        public void enter() {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    hideActivityIndicator();
                    activity.showDialog(presenter);
                }
            });
        }

        @Override
        public void onBasicMessagePopupResult(BasicMessagePopupPresenter sender, boolean yesButton) {
            // The "no" button is the contact-us button
            if (!yesButton) {
                // The URL is opened and the access tracked, yet the result is still FAILED, so the
                // flow ends either way.
                NativeUtilityFactory.instance().openExternalUrl(contactUsUrl);
                Tracker.trackAccessContactUs();
            }

            intermediateResult = AuthResult.FAILED;
            switchToState(this, getStateToDeliverResult(intermediateResult));
        }

        @Override
        public void exit() {
            if (presenter != null) {
                presenter.dismiss();
                presenter = null;
            }
        }
    }

    protected class StateShowQaIgnorableErrorMessage extends State implements BasicMessagePopupPresenter.Listener {

        private final State normalState;
        private final State ignoreState;
        private DialogPresenter presenter;

        StateShowQaIgnorableErrorMessage(String title, String message, State normalState, State ignoreState) {
            // The OK (yes) button leads to normalState, and the QA: ignore button leads to
            // ignoreState.
            presenter = BasicMessagePopupPresenter.yesNoDialog(title, message, ResourcesManager.getString(RR_basepokerapp.string.common_ok), "QA: ignore", this);
            this.normalState = normalState;
            this.ignoreState = ignoreState;
        }

        @Override
        public void enter() {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    hideActivityIndicator();
                    activity.showDialog(presenter);
                }
            });
        }

        @Override
        public void onBasicMessagePopupResult(BasicMessagePopupPresenter sender, boolean yesButton) {
            // Ignoring continues into further work, so the indicator hidden on enter is shown
            // again. Keeping the block leads to another dialog state that hides the indicator
            // itself.
            if (!yesButton) {
                showActivityIndicator();
            }
            switchToState(this, yesButton ? normalState : ignoreState);
        }

        @Override
        public void exit() {
            if (presenter != null) {
                presenter.dismiss();
                presenter = null;
            }
        }
    }

    protected class StateDeliverResult extends State {

        private final AuthResult authResult;

        public StateDeliverResult(AuthResult authResult) {
            this.authResult = authResult;
        }

        @Override
        public void enter() {
            LoggerD.d("CCB EVENT RECEIVED - StateDeliverResult#enter");
            // The listener call and the final switch run together on the main thread after the
            // indicator is hidden. The listener is cleared after its call, so any later delivery
            // on this machine reaches no one.
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    hideActivityIndicator();
                    if (listerner != null) {
                        listerner.onAuthFinished(BaseAuthStateMachine.this, authResult);
                        listerner = null;
                    }
                    // Passes null as the next state once the result has been handed over.
                    switchToState(StateDeliverResult.this, null);
                }
            });
        }
    }

    // Subclasses may override to offer a contact-us link on location errors
    protected String contactUsURL() {
        return null;
    }

}
