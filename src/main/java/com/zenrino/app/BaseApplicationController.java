/*
 * Central controller that wires the app's factories, builds the AppContext and then moves the
 * session through authentication, backend connect, backend login and disconnect. initialize must
 * run first: it stores the static instance, registers each factory from the IFactoryClub with its
 * global registry, reads the start-up config and builds the AppContext, then calls the subclass's
 * internalInitialize and startApplication in that order. The notify methods update the
 * SessionState held by the AppContext, broadcast a matching IComponent notification to the
 * session's and/or app state's ComponentManager, and then call an empty protected hook that
 * subclasses may override. performDisconnect tears down the login and ends in
 * notifyBackendDisconnected, which chooses between reverting to the main lobby and the welcome
 * screen.
 */
package com.zenrino.app;

import com.zenrino.app.utils.AppUtils;
import com.zenrino.components.CashBackComponent;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.IComponent;
import com.zenrino.components.PGRewardSurfacingComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.StartUpConfig;
import com.zenrino.config.antiblocking.AntiBlockingDnsConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.context.state.AppState;
import com.zenrino.context.state.AuthUserProfile;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.context.state.SessionState;
import com.zenrino.context.state.data.GeoComplyDomainConfigSettings;
import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.factory.BaseActivityOptionsFactory;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.theater.ActivityTheater;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.factories.AnimationFactory;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.factories.ResourceIdFactory;
import com.zenrino.factories.impl.BaseDialogContainerFactory;
import com.zenrino.logging.LogsHandler;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.posapi.auth.PosApiLogoutRequest;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.licence.PosApiLicenceHelper;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.container.RtmsMessageManger;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

public abstract class BaseApplicationController implements PosApiLogoutRequest.PosApiLogoutResponsListener {

    /**
     * Read in initialize from the config type that the factory club names; null before that.
     */
    protected StartUpConfig startUpConfig;
    protected AppContext appContext;
    protected IFactoryClub factoryClub;

    /**
     * Set at the start of initialize, so appContext(), getAppConfig and every other method that
     * reads through instance() need initialize to have started.
     */
    protected static BaseApplicationController instance;

    /**
     * Returns null until initialize has run.
     */
    public static BaseApplicationController instance() {
        return instance;
    }

    /**
     * Called by initialize once the AppContext, language, embedded DNS config and variable
     * resolver are in place, and before startApplication.
     */
    protected abstract void internalInitialize();

    protected abstract void startApplication();

    /**
     * Chosen by notifyBackendDisconnected for EXIT, or for any reason when the new lobby is off;
     * the session state is set to null right after it returns.
     */
    protected abstract void revertToWelcomeScreen(AppConsts.DisconnectReason reason, String backendDisconnectReason);

    /**
     * Chosen for every reason except EXIT when the new lobby is on; the session is kept, but its
     * server user profile is cleared first.
     */
    protected abstract void revertToMainLobby(AppConsts.DisconnectReason reason);

    /**
     * instance and factoryClub are set before anything else, so the code run later in this method,
     * including the subclass hooks, can reach them through instance().
     */
    public void initialize(IFactoryClub factoryClub) {
        BaseApplicationController.instance = this;
        this.factoryClub = factoryClub;

        BaseActivityContainerFactory.registerFactory(this.factoryClub.containerFactory());
        BaseActivityStateFactory.registerFactory(this.factoryClub.stateFactory());
        BaseActivityOptionsFactory.registerFactory(this.factoryClub.activityOptionsFactory());
        BaseViewFactory.registerFactory(this.factoryClub.viewFactory());
        NativeUtilityFactory.registerFactory(this.factoryClub.nativeUtilityFactory());
        BaseDialogContainerFactory.registerFactory(this.factoryClub.dialogContainerFactory());
        ActivityTheater.assignTheater(this.factoryClub.nativeUtilityFactory().activityTheater());
        ResourceIdFactory.registerFactory(this.factoryClub.resourceIdFactory());
        AnimationFactory.registerFactory(this.factoryClub.animationFactory());

        // The config is read after the factories are registered and before the AppContext, which
        // takes it as an argument together with a fresh AppState.
        this.startUpConfig = StartUpConfig.readConfig(this.factoryClub.configFactory().startUpConfigType());
        this.appContext = this.factoryClub.primitiveFactory().createAppContext(this, this.startUpConfig, this.factoryClub, new AppState());
        this.appContext.appState().setUserLanguage(AppUtils.getAppLanguage());

        // set the embedded DNS config
        this.appContext.appState().replaceEmbeddedAbDnsConfig(AntiBlockingDnsConfig.readEmbeddedConfig());

        // The resolver is built from the finished AppContext, so this step must come after
        // createAppContext.
        this.appContext.appState().registerVariableResolver(this.factoryClub.primitiveFactory().createVariableResolver(this.appContext));

        // Logger testing mode is switched on before the subclass hooks run, so it already applies
        // to their logging.
        if(appContext.inTesting()){
            LoggerD.enableTestingMode();
        }

        // This is where the subclass can initialise additional dependencies
        this.internalInitialize();

        // Runs only after internalInitialize has returned.
        this.startApplication();
    }

    /**
     * Hook called last by replaceAppConfig, after the components and the stack-fix flag already
     * see the new config.
     */
    protected void onConfigUpdated() {

    }

    /**
     * The config is swapped in first so that components receiving CONFIG_UPDATED read the new
     * values; only the app-state component manager is notified, not the session's.
     */
    public final void replaceAppConfig(PokerAppConfig pokerAppConfig) {
        appContext.replaceAppConfig(pokerAppConfig);
        appContext().appState().getComponentManager().notifyComponents(IComponent.Notification.CONFIG_UPDATED, AppConsts.DisconnectReason.NO_ACTION, "");
        // Copied into a static on BaseActivityState, so the change applies to all activity states
        // at once.
        BaseActivityState.isStackFixEnabled = appContext.appConfig().IsStackFixEnabled();

        onConfigUpdated();
    }

    protected void onUserAuthenticated() {

    }

    /**
     * Builds a fresh SessionState for the user and installs it. Settings are read by user id, and
     * any backend data state of the current session (such as the pre-login one from preLogin) is
     * passed into the new session.
     */
    public void notifyUserAuthenticated(AuthUserProfile authUserProfile, boolean isPlayMoneyNeedsToSet) {
        BaseUserSettings userSettings = factoryClub.primitiveFactory().readUserSettings(authUserProfile.getUserId());
        if(userSettings != null && userSettings.gameSettings() != null) {
            // The first-login reset runs only when stored game settings exist;
            // resetMuckVibrateSettings also clears the first-login flag, so it happens once.
            if(NativeUtilityFactory.instance().isFirstLogin())
                resetMuckVibrateSettings(userSettings);
        }
        BackendDataState backendDataState = null;
        if (this.appContext.sessionState() != null && this.appContext.sessionState().backendDataState() != null) {
            backendDataState = this.appContext.sessionState().backendDataState();
        }
        SessionState sessionState = this.factoryClub.primitiveFactory().createSessionState(this.appContext, authUserProfile, userSettings, backendDataState);
        // With the new lobby, the new session takes the backend and the same component objects
        // from the session currently held in the AppContext, instead of starting with none of
        // them.
        if(appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled()) {

            sessionState.onConnectedToBackend(appContext.app().appContext().sessionState().backend());
            ComponentManager componentManager = this.appContext.app().appContext().sessionState().componentManager();
            // This is to create common component manager between Session and Prelogin
            sessionState.componentManager().registerComponent("PreLoginSessionComponent", componentManager.getComponent("PreLoginSessionComponent"));
            sessionState.componentManager().registerComponent("PGLobbyMtctMessageComponent", componentManager.getComponent("PGLobbyMtctMessageComponent"));
            sessionState.componentManager().registerComponent("PGLobbyDetailsMessageComponent", componentManager.getComponent("PGLobbyDetailsMessageComponent"));
            // The inactivity-popup component is shared only when that popup is enabled and
            // isNJBrand() is false.
            if(appContext.appConfig().isEnabledInactivityPopup() && !appContext.appConfig().isNJBrand()){
                sessionState.componentManager().registerComponent("PGUserInteractionMessagesHandlerComponent", componentManager.getComponent("PGUserInteractionMessagesHandlerComponent"));
            }

            sessionState.backendDataState().replaceCurrencyCodeMap(this.appContext.app().appContext().sessionState().backendDataState().currencyCodeMap());
            sessionState.backendDataState().replaceNumberFormatterMap(this.appContext.app().appContext().sessionState().backendDataState().numberFormatterMap());
        }
        // Forces the main menu out of real-money mode when the caller asks; otherwise the stored
        // setting stays.
        if (isPlayMoneyNeedsToSet) {
            sessionState.userSettings().setMainMenuInRealMoneyMode(false);
        }
        // The new session is installed before SESSION_UPDATED goes out, so components see it;
        // onUserAuthenticated runs last.
        this.appContext.replaceSessionState(sessionState);
        appContext().appState().getComponentManager().notifyComponents(IComponent.Notification.SESSION_UPDATED, AppConsts.DisconnectReason.NO_ACTION, "");

        onUserAuthenticated();
    }

    /**
     * Pre-login settings are read under the fixed id "guest" rather than a real user id.
     */
    public BaseUserSettings createUserSettings() {
        return this.factoryClub.primitiveFactory().readUserSettings("guest");
    }

    protected void onBackendConnected() {

    }

    /**
     * Needs a non-null session state, as set by preLogin or notifyUserAuthenticated; session
     * components are notified before app-level ones.
     */
    public final void notifyBackendConnected(IPGPokerBackend backend) {
        this.appContext.sessionState().onConnectedToBackend(backend);
        this.appContext.sessionState().componentManager().notifyComponents(IComponent.Notification.BACKEND_CONNECTED, AppConsts.DisconnectReason.NO_ACTION, "");
        this.appContext.appState().getComponentManager().notifyComponents(IComponent.Notification.BACKEND_CONNECTED, AppConsts.DisconnectReason.NO_ACTION, "");

        onBackendConnected();
    }

    protected void onBackendLoggedIn() {

    }

    /**
     * The SSO is stored in the connection settings before the session records the login; then
     * session and app components are notified in that order.
     */
    public void notifyBackendLoggedIn(String backendSso, ServerUserProfile serverUserProfile) {
        this.appContext.appSettings().connectionSettings().setBackendLoginSso(backendSso);
        this.appContext.sessionState().onLoggedInToBackend(serverUserProfile);
        this.appContext.sessionState().componentManager().notifyComponents(IComponent.Notification.BACKEND_LOGGED_IN, AppConsts.DisconnectReason.NO_ACTION, "");
        this.appContext.appState().getComponentManager().notifyComponents(IComponent.Notification.BACKEND_LOGGED_IN, AppConsts.DisconnectReason.NO_ACTION, "");

        onBackendLoggedIn();
    }

    /**
     * Replaces any session with a pre-login one built from guest settings and attaches the
     * backend; with the new lobby, notifyUserAuthenticated later takes the backend, components and
     * data from this session.
     */
    public void preLogin(IPGPokerBackend backend) {
        BaseUserSettings user_settings = BaseApplicationController.instance().createUserSettings();
        SessionState preLoginSession = this.factoryClub.primitiveFactory().createPreLoginSessionState(this.appContext, user_settings);
        this.appContext.replaceSessionState(preLoginSession);
        this.appContext.sessionState().onConnectedToBackend(backend);
    }

    /**
     * Only re-attaches the backend to the current session; no component is notified.
     */
    public void refreshPGBackend(IPGPokerBackend backend) {
        this.appContext.sessionState().onConnectedToBackend(backend);
    }

    public final void performDisconnect(AppConsts.DisconnectReason disconnectReason, String backendDisconnectReason) {
        PokerAppConfig appConfig = appContext.appConfig();

        // Reward and cashback components hear of the logout only in portrait mode and when a
        // session with a component manager exists; the cashback details in app settings are
        // cleared as well.
        if (appConfig != null && appContext.appConfig().isPortraitEnabled() && appContext.sessionState() != null && appContext.sessionState().componentManager() != null) {

            PGRewardSurfacingComponent component = (PGRewardSurfacingComponent) appContext.sessionState().componentManager().getComponent("PGRewardSurfacingComponent");
            if (component != null) {
                component.logoutToServer();
            }
            CashBackComponent cashBackComponent = (CashBackComponent) appContext.sessionState().componentManager().getComponent("CashBackComponent");
            if (cashBackComponent != null) {
                cashBackComponent.logoutNotificationMessage();
                if (appContext.appSettings() != null)
                    appContext.appSettings().setCashbackDetails(null);
            }
        }

        // LOGOUT, EXIT, IDLELOGOUT, ABOUTTOLOGOUT and USER_KICKED get the server-side logout,
        // tracking and token clearing; USER_SWITCH and the other reasons skip this block.
        if(disconnectReason == AppConsts.DisconnectReason.LOGOUT || disconnectReason == AppConsts.DisconnectReason.EXIT || disconnectReason == AppConsts.DisconnectReason.IDLELOGOUT ||
                disconnectReason == AppConsts.DisconnectReason.ABOUTTOLOGOUT ||
                    disconnectReason == AppConsts.DisconnectReason.USER_KICKED){
            // Falls back to "no_screen_name" when there is no session or server profile, so
            // tracking always gets a name.
            String screenName = appContext.sessionState() != null
                    && appContext.sessionState().serverUserProfile() != null
                    ? appContext.sessionState().serverUserProfile().getScreenName() : "no_screen_name";

            // The POS API logout is sent only when both tokens are set and an app config exists;
            // this controller is the listener, and its callbacks ignore the result.
            if(appContext != null && appContext.appSettings()!= null && appContext.appSettings().connectionSettings()!= null &&
                    appContext.appSettings().connectionSettings().getSessionToken() != null && appContext.appSettings().connectionSettings().getUserToken() != null){
                String posApuSessionToken = appContext.appSettings().connectionSettings().getSessionToken();
                String posApuUserToken = appContext.appSettings().connectionSettings().getUserToken();
                PosApiLogoutRequest request = new PosApiLogoutRequest(posApuSessionToken, posApuUserToken,this);
                PokerAppConfig pokerAppConfig = appContext.appConfig();
                if (pokerAppConfig != null) {
                    new PosApiClient(pokerAppConfig.getValidPosApiUrl(), pokerAppConfig.getPosApiAccessId(), pokerAppConfig.isAbEnabled()).execute(request);
                }
            }

            Tracker.trackLoggedOut(screenName, TimerUtils.getCurrentTimestampString());
            Tracker.trackLogout();
            SavedConnectionSettingsVo savedConnectionSettingsVo = appContext.appSettings().connectionSettings();
            // The password and remember flag are read before the settings object is rebuilt below,
            // so they can be put back into it.
            String password = savedConnectionSettingsVo.getPassword();
            boolean rememberMyPassword = savedConnectionSettingsVo.isRememberMyPassword();

            if(savedConnectionSettingsVo != null)
            {
                // The rebuilt settings keep only the user name, password and remember flag; both
                // tokens are set to null explicitly.
                savedConnectionSettingsVo = SavedConnectionSettingsVo.Build(savedConnectionSettingsVo.getUserName(), null);
                savedConnectionSettingsVo.setSessionToken(null);
                savedConnectionSettingsVo.setUserToken(null);
                savedConnectionSettingsVo.setPassword(password);
                savedConnectionSettingsVo.setRememberMyPassword(rememberMyPassword);
                appContext.appSettings().replaceConnectionSettingsVo(savedConnectionSettingsVo);
            }
            PosApiLicenceHelper.INSTANCE.fetchLicenceData(null);
        }

        // Biometric credentials are erased only on a plain LOGOUT, and only when the config asks
        // for the password to be cleared.
        if(disconnectReason == AppConsts.DisconnectReason.LOGOUT && appContext.appConfig() != null && appContext.appConfig().shouldClearPassword()) {
            clearBiometricCredentials();
        }

        if (this.appContext == null || this.appContext.sessionState() == null) {
            /////nothing to do
        } else {
            // With the new lobby the backend is always logged out; without it, logout is used for
            // the reasons listed below (which include USER_SWITCH), and any other reason, such as
            // NO_ACTION, shuts the backend down.
            if (appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled()) {
                this.appContext.sessionState().backend().logout();
            } else {
                if (disconnectReason == AppConsts.DisconnectReason.LOGOUT || disconnectReason == AppConsts.DisconnectReason.EXIT || disconnectReason == AppConsts.DisconnectReason.USER_SWITCH || disconnectReason == AppConsts.DisconnectReason.ABOUTTOLOGOUT || disconnectReason == AppConsts.DisconnectReason.IDLELOGOUT || disconnectReason == AppConsts.DisconnectReason.USER_KICKED) {
                    this.appContext.sessionState().backend().logout();
                } else {
                    this.appContext.sessionState().backend().shutdown();
                }
            }
        }

        // PAM and RTMS data are cleared whatever the reason, just before the disconnect
        // notification.
        PAMApplicationHelper pamApplicationHelper = appContext != null ? appContext.factoryClub().primitiveFactory().getPAMApplicationHelper() : null;
        if (pamApplicationHelper != null) {
            pamApplicationHelper.clearData();
        }
        //rtms manager clearing
        RtmsMessageManger.clearRtmsData();
        this.notifyBackendDisconnected(disconnectReason, backendDisconnectReason);
    }

    protected void onBackendDisconnected() {

    }

    /**
     * Session components are notified only if a session exists, app components regardless; then
     * the subclass hook runs and the global dialog presenters are removed before the screen
     * changes.
     */
    public final void notifyBackendDisconnected(final AppConsts.DisconnectReason disconnectReason, String backendDisconnectReason) {
        final SessionState sessionState = this.appContext.sessionState();

        if (sessionState != null) {
            sessionState.componentManager().notifyComponents(IComponent.Notification.BACKEND_DISCONNECTED, disconnectReason, backendDisconnectReason);
        }
        this.appContext.appState().getComponentManager().notifyComponents(IComponent.Notification.BACKEND_DISCONNECTED, disconnectReason, backendDisconnectReason);

        onBackendDisconnected();
        DialogManager.removeAllGlobalPresenters();

        // Example: LOGOUT with the new lobby on keeps the session, clears its server profile and
        // goes to the main lobby; EXIT, or any reason with the new lobby off, goes to the welcome
        // screen and drops the session.
        if(disconnectReason != AppConsts.DisconnectReason.EXIT && appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled()) {
            appContext.sessionState().clearServerUserProfile();
            revertToMainLobby(disconnectReason);
        } else {
            revertToWelcomeScreen(disconnectReason, backendDisconnectReason);

            // Nulled only after revertToWelcomeScreen returns, so that method can still read the
            // session.
            this.appContext.replaceSessionState(null);
        }
    }

    /**
     * Reads through the static instance rather than this, so it returns the AppContext of the
     * controller that last ran initialize.
     */
    public AppContext appContext() {
        return instance.appContext;
    }

    public LogsHandler LogHandler() {
        return LogsHandler.getInstance();
    }

    /**
     * Works on a copy of the game settings: whatever the old values, auto-muck ends up on and
     * vibration off; the copy is stored back and the first-login flag is cleared.
     */
    private void resetMuckVibrateSettings(BaseUserSettings userSettings) {
        GameSettingsVo gameSettingsVo = new GameSettingsVo(userSettings.gameSettings());
        if(!userSettings.gameSettings().isAutoMuck()) {
            gameSettingsVo.setAutoMuck(true);
        }
        if(userSettings.gameSettings().isVibrateEnabled()) {
            gameSettingsVo.setVibrateEnabled(false);
        }
        userSettings.setGameSettings(gameSettingsVo);
        NativeUtilityFactory.instance().firstLogin(false);
    }

    /**
     * Each link in the chain is checked, so a missing AppContext, factory club or primitive
     * factory gives null instead of an exception.
     */
    public BaseBrandCustomizationConfig getBrandCustomizationConfig(){

        BaseBrandCustomizationConfig brandCustomizationConfig = null;
        if(instance().appContext() != null && instance().appContext().factoryClub() != null &&
                instance().appContext().factoryClub().primitiveFactory() != null){
            brandCustomizationConfig = instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
        }

        return brandCustomizationConfig;
    }

    /**
     * Null when the AppContext or its app settings are missing.
     */
    public GeoComplyDomainConfigSettings getGeoComplyDomainSettings(){
        GeoComplyDomainConfigSettings geoComplyDomainConfigSettings = null;
        if(instance().appContext() != null && instance().appContext().appSettings() != null){
            geoComplyDomainConfigSettings = instance().appContext().appSettings().getGeoComplyDomainConfigSettings();
        }
        return geoComplyDomainConfigSettings;
    }
    /**
     * Does nothing when the primitive factory supplies no biometric helper.
     */
    private void clearBiometricCredentials() {
       TouchIdAuthHelper touchIdAuthHelper =  appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
       if(touchIdAuthHelper != null){
           touchIdAuthHelper.eraseSavedCredentials();
       }
    }

    /**
     * Result of the POS API logout sent by performDisconnect; neither outcome changes state, since
     * the local tokens were already cleared there.
     */
    @Override
    public void posApiLogoutSuccess(PosApiLogoutRequest posApiLogoutRequest) {

    }

    @Override
    public void posApiLogoutFailed(PosApiLogoutRequest posApiLogoutRequest, int statusCode) {

    }

    /**
     * Static shortcut that returns null while the AppContext is not yet built.
     */
    public static PokerAppConfig getAppConfig() {
        AppContext appContext = instance.appContext();
        return appContext == null ? null : appContext.appConfig();
    }
}
