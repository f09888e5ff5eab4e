/*
 * Sends player-metric events for a poker app to a remote endpoint through a metrics library. Each
 * AppEvent carries the device ID, a Firebase messaging token and a frontend_brand product ID.
 * Configuration arrives through onConfigUpdated, which stores the contexts, reads the endpoint and
 * channel settings, starts the library, and sends an INIT event followed by an OPEN event. Later,
 * login, logout, registration, deposit, tournament registration and notification clicks each build
 * one event keyed by the account name and post it, and a received country code resends INIT. Every
 * other tracking callback is an empty implementation.
 */
package com.zenrino.trackers;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.zenrino.app.BaseApplication;
import com.zenrino.context.AppContext;
import com.zenrino.factory.impl.DroidNativeUtilityFactory;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.trackers.events.IAppLifecycleEvents;
import com.zenrino.trackers.events.IGamePlayEvents;
import com.zenrino.trackers.events.ILoginLogoutEvents;
import com.zenrino.trackers.events.IMoneyFlowEvents;
import com.zenrino.trackers.events.INavigationEvents;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gvc.playermetrics.android.sdk.GVCAndroidLibrary;
import com.gvc.playermetrics.android.sdk.beans.AppEvent;
import com.gvc.playermetrics.android.sdk.beans.AppInfo;
import com.gvc.playermetrics.android.sdk.beans.DeviceInfo;
import com.gvc.playermetrics.android.sdk.utils.Constants;
import com.gvc.playermetrics.android.sdk.utils.Utils;

import java.util.Locale;
import java.util.Map;

public class DroidPlayerMetricTracker implements IAppUsageTracker, IAppLifecycleEvents, ILoginLogoutEvents, IMoneyFlowEvents, IGamePlayEvents , INavigationEvents {

    /**
     * Null until the first config update; isEnabled treats null as enabled, so the tracker reports
     * itself on before any configuration is read.
     */
    protected Boolean enabled;
    /**
     * Cached messaging token; it stays empty until the asynchronous fetch in getGcmToken succeeds,
     * and it is passed as-is into every event built before then.
     */
    private String GCM_KEY = "";
    /**
     * Product ID sent with every event, built as the frontend ID, an underscore and the brand ID;
     * it stays empty until config enables tracking.
     */
    private String mProductFlavourId = "";
    /**
     * Default endpoint, replaced by the configured player-metric URL only when tracking is
     * enabled.
     */
    private String mEndPointUrl = "http://metrics-dev.example/api/rest/mcsgateway/v1/eventListener";
    /**
     * Set from BaseApplication on every config update; event methods use it to reach the library
     * instance, the package manager and system services, so they need onConfigUpdated to have run
     * first.
     */
    private Application mAppContext;
    /**
     * Supplies session and app state, such as the account name and country code, when events are
     * built.
     */
    private AppContext context;

    /**
     * Channel ID from config, attached only to registration events.
     */
    protected String pgChannelId;
    /**
     * ID of the Android notification channel registered in createNotificationChannel.
     */
    public static final String NOTIFICATION_CHANNEL_ID  = "notification";

    @Override
    public boolean isEnabled() {
        return enabled != null ? enabled : true;
    }

    @Override
    public final void onConfigUpdated(AppContext appContext) {
        // enabled and context are stored even when tracking is off; only the enabled branch sets
        // the endpoint, the IDs and the library.
        this.enabled = appContext.appConfig().IsPlayerMetricEnabled();
        this.context = appContext;
        mAppContext = BaseApplication.instance();
        if (enabled) {
            this.pgChannelId = appContext.appConfig().getPgChannelId();
            this.mEndPointUrl = appContext.appConfig().getPlayerMetricUrl();
            // Example: frontend ID "fe" and brand ID "7" give the product ID "fe_7".
            this.mProductFlavourId = appContext.appConfig().getPgFrontendId()+"_"+appContext.appConfig().getPgBrandId();
            // The library must be initialised with the application before the events below fetch
            // its instance and register with it.
            GVCAndroidLibrary.init(mAppContext);
            // Called only to start the asynchronous token fetch early; the result is discarded,
            // and because the fetch completes later, the INIT and OPEN events sent right after may
            // still carry an empty token.
            getGcmToken();
            // INIT is sent before OPEN, so the device and app description reaches the endpoint
            // ahead of the launch event.
            initializeApp();
            trackAppLaunch();
        }
    }

    /**
     * Returns the cached token at once; when the cache is empty, it also starts a token request
     * whose callback fills GCM_KEY on success and only logs on failure. Because the callback runs
     * later, the first call returns an empty string, and each later call requests again until one
     * succeeds.
     */
    private String getGcmToken(){
        if (GCM_KEY == null || GCM_KEY.isEmpty()) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.d("GPM", "Fetching FCM registration token failed", task.getException());
                                return;
                            }
                            GCM_KEY = task.getResult();
                        }
                    });
        }
        // Turns a null result stored by the callback back into an empty string, so callers never
        // receive null.
        if(GCM_KEY == null)
            GCM_KEY = "";
        return GCM_KEY;
    }

    /**
     * Sends the OPEN event with a single-space user name in place of an account name, plus the
     * platform name from the native utility factory.
     */
    private void trackAppLaunch() {
        AppEvent appEvent = new AppEvent(" ",Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.OPEN.name(), DroidNativeUtilityFactory.instance().getDeviceId(),getGcmToken(),mProductFlavourId);
        appEvent.setPlatform(DroidNativeUtilityFactory.instance().getPlatform().name());
        GVCAndroidLibrary gvcAndroidLibrary = GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext());
        gvcAndroidLibrary.registerAppEvent(appEvent,mEndPointUrl);
    }


    /**
     * Builds and sends the INIT event with install date, language, time-zone offset, country,
     * device details and app details, then makes sure the notification channel exists. It runs on
     * config update and again from trackCountryCodeReceived.
     */
    private void initializeApp() {
        AppEvent appEvent = new AppEvent(" ",Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.INIT.name(),DroidNativeUtilityFactory.instance().getDeviceId(),getGcmToken(),mProductFlavourId);
       try {
            // firstInstallTime is milliseconds since the epoch, sent as a decimal string; if the
            // package is not found, the install date is left unset and the event is still sent.
            appEvent.setInstallDate(String.valueOf(mAppContext.getPackageManager().getPackageInfo(mAppContext.getPackageName(), 0).firstInstallTime));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Keeps the first two letters of the default locale's language code in lower case, for
        // example "en" for English.
        appEvent.setLanguage(Locale.getDefault().getLanguage().substring(0, 2).toLowerCase());
        appEvent.setPlatform(DroidNativeUtilityFactory.instance().getPlatform().name());
        Utils.getInstance(mAppContext);
        appEvent.setTimeZone(String.valueOf(Utils.getTimeZoneOffset()));
        // Country is left unset when there is no app state yet; trackCountryCodeReceived sends the
        // whole event again later.
        if (context.appState() != null)
           appEvent.setCountry(context.appState().getLocationCountryCode());

        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceType(Utils.getInstance(mAppContext).getDeviceType());
        deviceInfo.setDeviceVersion(Utils.getInstance(mAppContext).getDeviceVersion());
        deviceInfo.setManufacturer(Utils.getInstance(mAppContext).getManufacturer());
        deviceInfo.setOsName(Utils.getInstance(mAppContext).getOsName());
        deviceInfo.setOsVersion(Utils.getInstance(mAppContext).getOsVersion());
        appEvent.setDeviceInfo(deviceInfo);

        AppInfo appInfo = new AppInfo();
        appInfo.setAppName(Utils.getInstance(mAppContext).getAppName());
        appInfo.setAppVersion(Utils.getInstance(mAppContext).getAppVersion());
        // Integer app version from the native utility factory, sent alongside the library's own
        // app name and version strings.
        appInfo.setAppVersionInt(String.valueOf(DroidNativeUtilityFactory.instance().getAppVersion()));
        appEvent.setAppInfo(appInfo);
        GVCAndroidLibrary gvcAndroidLibrary = GVCAndroidLibrary.getInstance(mAppContext);
        gvcAndroidLibrary.registerAppEvent(appEvent,mEndPointUrl);
        createNotificationChannel();

    }

    /**
     * Registers a default-importance channel on Android 8.0 and above, where notifications must
     * belong to a channel; older versions skip this. Creating a channel whose ID already exists
     * does not add a second one, so repeated INIT calls leave a single channel.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "Notification",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = mAppContext.getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Lifecycle callbacks send nothing for this tracker.
     */
    @Override
    public void onResume(PokerActivityState pokerActivityState) {

    }

    @Override
    public void onPause(PokerActivityState pokerActivityState) {

    }

    @Override
    public void trackLoginWorkflow(int step) {


    }

    @Override
    public void trackRegistrationStart() {

    }

    @Override
    public void logRegistrationEvent(String eventName) {

    }

    @Override
    public void postLoginEvent(String eventName) {

    }

    @Override
    public void trackLoginSuccess(String email, String displayName, String userType, String pokerUserId, String token) {
        // Without a session there is no account name, so no event is sent.
        if (context.sessionState() == null)
            return;
        String userName = context.sessionState().serverUserProfile().getAccountName();
        AppEvent appEvent = new AppEvent(userName,Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.LOG_IN.name(),DroidNativeUtilityFactory.instance().getDeviceId(),getGcmToken(),mProductFlavourId);
            // pokerLogin "true" marks this LOG_IN event as a login; trackLogout sends the same
            // event type with "false".
            appEvent.setPokerLogin("true");
        GVCAndroidLibrary gvcAndroidLibrary = GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext());
        gvcAndroidLibrary.registerAppEvent(appEvent,mEndPointUrl);
    }

    @Override
    public void trackBackendLoginFailed(String errorMsg, String pokerUserId) {

    }

    @Override
    public void trackDanskespilLogin(String danskeSpilLoginId, boolean isSuccess) {

    }

    @Override
    public void trackRegistrationComplete(String userNameWithId) {
        // Uses the caller-supplied user name as given rather than reading it from the session, and
        // attaches the configured channel ID.
        AppEvent appEvent = new AppEvent(userNameWithId,Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.REGISTRATION.name(),DroidNativeUtilityFactory.instance().getDeviceId(),getGcmToken(),mProductFlavourId);
        appEvent.setPokerRegUserChannel(pgChannelId);
        GVCAndroidLibrary gvcAndroidLibrary = GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext());
        gvcAndroidLibrary.registerAppEvent(appEvent,mEndPointUrl);
    }

    @Override
    public void trackLoginFailed(String cause, String eventObject, String eventLabel) {

    }

    @Override
    public void trackLogout() {
        // Returns without sending when the context, session or profile is missing, so a logout
        // before login or before config produces no event.
        if(context==null || context.sessionState()==null || context.sessionState().serverUserProfile()==null)
            return;
        String userName = context.sessionState().serverUserProfile().getAccountName();
        // Logout reuses the LOG_IN event type; only the pokerLogin value "false" set below tells
        // it apart from a login.
        AppEvent appEvent = new AppEvent(userName,Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.LOG_IN.name(),DroidNativeUtilityFactory.instance().getDeviceId(),getGcmToken(),mProductFlavourId);
        appEvent.setPokerLogin("false");
        GVCAndroidLibrary gvcAndroidLibrary = GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext());
        gvcAndroidLibrary.registerAppEvent(appEvent,mEndPointUrl);
    }

    @Override
    public void trackTouchIdLoginSuccess() {

    }

    @Override
    public void uninstall() {

    }

    @Override
    public void track18PlusPage() {

    }

    @Override
    public void track21PlusPage() {

    }

    @Override
    public void trackArjelPage() {

    }

    @Override
    public void trackCrestPage() {

    }

    @Override
    public void trackMdhhsPage() {

    }

    @Override
    public void trackPanicButtonPage() {

    }

    /**
     * Jackpot sit-and-go clicks and the navigation page callbacks below send nothing.
     */
    @Override
    public void trackSngJpPlayNowClicked(final PGSngJpLobbyEntry entry) {
    }

    @Override
    public void trackAccessAccountPage() {

    }

    @Override
    public void trackAccessAccountSettingsPage() {

    }

    @Override
    public void trackAccessBonusesPage() {

    }

    @Override
    public void trackAccessCashbackPage() {

    }

    @Override
    public void trackAccessCashierPage(TrackingEventSource eventSource) {

    }

    @Override
    public void trackAccessCasinoPage(TrackingEventSource eventSource) {

    }

    @Override
    public void trackAccessCompanyPage() {

    }

    @Override
    public void trackAccessContactUs() {

    }

    @Override
    public void trackAccessForcedUpdatePage() {



    }

    @Override
    public void trackAccessForgotPasswordPage() {

    }

    @Override
    public void trackAccessFranceBlacklist() {

    }

    @Override
    public void trackAccessGameCarePage() {

    }

    @Override
    public void trackAccessGovernmentPage() {

    }

    @Override
    public void trackAccessHelpPage() {

    }

    @Override
    public void trackAccessImprintPage() {

    }

    @Override
    public void trackAccessInGameMenuSettingsPage() {

    }

    @Override
    public void trackAccessLoginPage() {

    }

    @Override
    public void trackAccessMainMenu() {

    }

    @Override
    public void trackAccessMaintenance() {

    }

    @Override
    public void trackAccessMyPokerPage() {

    }

    @Override
    public void trackAccessMyTournaments() {

    }

    @Override
    public void trackAccessPromotion() {

    }

    @Override
    public void trackAccessRegistrationPage() {

    }

    @Override
    public void trackAccessResponsibleGamingPage() {

    }

    @Override
    public void trackAccessGameRulesPage() {

    }

    @Override
    public void trackAccessSettingsPage() {

    }

    @Override
    public void trackAccessTermsAndConditionsPage() {

    }

    @Override
    public void trackAccessTransactionHistoryPage() {

    }

    @Override
    public void trackAccessUpdateURLPage() {

    }


    @Override
    public void trackAccessFreePlayLobby(boolean isFromDeepLink) {

    }

    @Override
    public void trackAccessTournamentLiveLobby(boolean isFromDeepLink) {

    }

    @Override
    public void trackAccessTournamentLobby(boolean isFromDeepLink) {

    }

    @Override
    public void trackAccessSNGJPLobby(boolean isFromDeepLink) {

    }

    @Override
    public void trackAccessSNGLobby(boolean isFromDeepLink) {

    }

    @Override
    public void trackAccessFFLobby(boolean isFromDeepLink) {

    }

    @Override
    public void trackAccessCGLobby(boolean isFromDeepLink) {

    }

    @Override
    public void trackAccessTournamentDetailsPage(int tournamentId){

    }

    @Override
    public void trackAccessSNGDetailsPage(int tournamentId){

    }

    @Override
    public void trackAccessSngJpInfoPage(){

    }

    @Override
    public void trackDeposit(String depositedAmount, String currency, String depositState, boolean trackAppsflyer) {
        // Reads the account name from the session profile, which must already exist. Amount,
        // currency and state are forwarded exactly as passed, and the trackAppsflyer flag is not
        // read here.
        String userName = context.sessionState().serverUserProfile().getAccountName();
        AppEvent appEvent = new AppEvent(userName,Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.DEPOSIT.name(),DroidNativeUtilityFactory.instance().getDeviceId(),getGcmToken(),mProductFlavourId);
        appEvent.setPokerDepositAmount(depositedAmount);
        appEvent.setPokerDepositCurrency(currency);
        appEvent.setPokerDepositState(depositState);
        GVCAndroidLibrary gvcAndroidLibrary = GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext());
        gvcAndroidLibrary.registerAppEvent(appEvent,mEndPointUrl);
    }

    @Override
    public void trackTournamentRegistered(PGMtctLobbyEntry tournamentData) {
        String userName = context.sessionState().serverUserProfile().getAccountName();
        AppEvent appEvent = new AppEvent(userName,Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.TOURNAMENT.name(),DroidNativeUtilityFactory.instance().getDeviceId(),getGcmToken(),mProductFlavourId);
        // Tournament ID and buy-in are sent as decimal strings; for example, ID 42 becomes "42".
        appEvent.setPokerTourneyId(String.valueOf(tournamentData.getMtctId()));
        appEvent.setPokerTourneyBuyInAmount(String.valueOf(tournamentData.getBuyIn()));
        GVCAndroidLibrary gvcAndroidLibrary = GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext());
        gvcAndroidLibrary.registerAppEvent(appEvent,mEndPointUrl);
    }

    /**
     * Jackpot, unregistration, finish, table and settings callbacks from here on send nothing; of
     * the tournament events, only registration above posts one.
     */
    @Override
    public void trackSngJpRegistered(final PGSngJpLobbyEntry sngJpLobbyEntry) {

    }

    @Override
    public void trackSngJpReplayConfirm(final PGSngJpLobbyEntry sngJpLobbyEntry) {

    }

    @Override
    public void trackTournamentUnRegistered(int tournamentId, MtctCategory category) {

    }

    @Override
    public void trackSngJpUnRegistered(int id) {

    }

    @Override
    public void trackTournamentFinished(MtctCategory category, int pgLobbyTournamentId, int winAmountInCents) {

    }

    @Override
    public void trackSngJpReplayDeclime() {

    }

    @Override
    public void trackFailedToJoinTable(long tableId, String tableName, String reason) {

    }

    @Override
    public void trackFailedToJoinPool(long poolId, String reason) {

    }

    @Override
    public void trackBet(ActionType betType, String currency, long amount, PokerGameMoneyType moneyType) {

    }

    @Override
    public void trackSitFailed(String errorMessage, String errorTitleKey, Map<String, String> params, int tableId, int seatNum) {

    }

    @Override
    public void trackCashSitHereClicked(CashTableInfo tableInfo) {

    }

    @Override
    public void trackPoolSitHereClicked(PGPoolLobbyEntry poolLobbyEntry) {

    }

    @Override
    public void trackMtctBuyInClicked(PGMtctLobbyEntry mtctLobbyEntry, boolean isRegistered) {

    }


    @Override
    public void trackCashGameBuyInSuccess(CashTableInfo cashTableInfo, long amount) {

    }

    @Override
    public void trackPoolBuyInSuccess(PoolGameTableEntry poolTableInfo, long amount) {

    }

    @Override
    public void trackReplayConfirm(MtctBuyInType buyInType, long tournamentId, int buyInAmount, PokerGameMoneyType buyInType1) {

    }

    @Override
    public void trackReplayDecline() {

    }

    @Override
    public void trackBuyInSuccess(long tableId, String tableName, PokerGameMoneyType buyInType) {

    }

    @Override
    public void trackPreSelectionButtonsSelected(PokerAutoOption autoOption) {

    }

    @Override
    public void trackRematchConfirm(int tournamentId, long tournamentBuyIn, PokerGameMoneyType moneyType, String category) {

    }

    @Override
    public void trackRematchDecline() {

    }

    @Override
    public void trackReentryConfirm(int tournamentId) {

    }

    @Override
    public void trackReentryDecline() {

    }

    @Override
    public void trackSeatedAtTable(AppConsts.GameMode tableId) {

    }

    @Override
    public void trackLobbyMoneyTypeChanged(PokerGameMoneyType newMoneyType) {

    }

    @Override
    public void trackSetVibrate(boolean enable) {

    }

    @Override
    public void trackSetSound(boolean enable) {

    }

    @Override
    public void trackSetFourColorDeck(boolean enable) {

    }

    @Override
    public void trackSetTableAutoFocus(boolean enable) {

    }

    @Override
    public void trackSetAutoMuck(boolean enable) {

    }

    @Override
    public void trackSetAutopostblinds(boolean enable) {

    }

    @Override
    public void trackSetBetSliderTapToIncrement(boolean enable) {

    }

    @Override
    public void trackOpenInGameMenu() {

    }

    @Override
    public void trackOpenGameSettings() {

    }

    @Override
    public void trackNotificationClicked(String actionValue) {
        // A single-space user name is the fallback when there is no session or profile, so clicks
        // are reported even before login; actionValue is sent as the campaign ID.
        String userName = " ";
        if(context.sessionState()!=null && context.sessionState().serverUserProfile()!=null) {
            userName = context.sessionState().serverUserProfile().getAccountName();
        }
        AppEvent appEvent = new AppEvent(userName,Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.CLICKED.name(),DroidNativeUtilityFactory.instance().getDeviceId(),getGcmToken(),mProductFlavourId);
        appEvent.setCampaignId(actionValue);
        GVCAndroidLibrary gvcAndroidLibrary = GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext());
        gvcAndroidLibrary.registerAppEvent(appEvent,mEndPointUrl);
    }

    @Override
    public void trackPopupEvent(String popupName, String event) {

    }

    @Override
    public void trackCountryCodeReceived() {
        // Resends the full INIT event so the country code can now be filled from app state; this
        // needs onConfigUpdated to have set mAppContext and context.
        initializeApp();
    }

    @Override
    public void trackOptionalUpdateSkipped() {

    }
}
