/*
 * Sends app launch, login, registration, deposit and real-money bet events to the AppsFlyer SDK,
 * and hands the SDK's conversion-data callbacks to the base tracker. onConfigUpdated starts the
 * SDK the first time a non-empty dev key arrives, logs the launch event, and sets enabled from
 * whether a key is stored. trackLoginSuccess caches the screen name and account id, and the
 * deposit and bet methods later attach them as "userid" and customer user id. Before any login
 * those methods send an empty userid and the customer id "undefined". Many tracker callbacks are
 * left empty and send nothing.
 */
package com.zenrino.trackers;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.zenrino.app.BaseApplication;
import com.zenrino.config.IAppsFlyerAppConfig;
import com.zenrino.config.WhiteLabelAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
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
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Passed to AppsFlyerLib.init as the conversion listener, so the SDK calls onConversionDataSuccess
 * and onConversionDataFail on this instance.
 */
public class DroidAppsFlyerTracker extends AppsFlyerTracker implements AppsFlyerConversionListener {

    /**
     * Used as the context for every logEvent call and for the InstanceID lookup in uninstall.
     */
    private final Context context;
    /**
     * Stays null until SDK init, start and the launch event have all succeeded, so it also acts as
     * the guard that keeps the SDK from being started twice.
     */
    private String appsFlyerDevKey;

    /**
     * Set only by trackLoginSuccess. The deposit and bet events read it and send "undefined" while
     * it is null or empty.
     */
    private String mAccountId;
    /**
     * Set only by trackLoginSuccess. It becomes the "userid" value of later deposit and bet
     * events, or "" before a login.
     */
    private String mScreenName;

    public DroidAppsFlyerTracker(Context context, AppContext appContext) {
        super(appContext);
        this.context = context;
    }

    @Override
    public void onConfigUpdated(AppContext appContext) {
        // The cast sits outside the try, so a config that does not implement IAppsFlyerAppConfig
        // throws ClassCastException to the caller.
        final String appsFlyerDevKey = ((IAppsFlyerAppConfig) appContext.appConfig()).getAppsFlyerDevKey();
        ((WhiteLabelAppConfig)appContext.appConfig()).getGcmSenderId();

        // The SDK is initialised only when no key is stored yet and the new key is non-empty, so
        // repeated config updates with a key do not start it again.
        if (this.appsFlyerDevKey == null && !StringUtils.isNullOrEmpty(appsFlyerDevKey)) {
            try {
                AppsFlyerLib.getInstance().init(appsFlyerDevKey, this, context.getApplicationContext());
                AppsFlyerLib.getInstance().start(BaseApplication.instance(), appsFlyerDevKey);

                if (appContext.appConfig().isAppsFyrProdLogEnabled()) {
                    AppsFlyerLib.getInstance().setDebugLog(true);
                }
                // The launch event is logged once per successful start, using the app version from
                // the native utility factory.
                trackApplicationLaunch(NativeUtilityFactory.instance().getAppVersion());
                // The key is stored only after every call above has returned. If any of them
                // throws, the field stays null and the next config update tries the start again.
                this.appsFlyerDevKey = appsFlyerDevKey;
            } catch (Throwable e) {
                if (LoggerD.isLoggableE()) {
                    e.printStackTrace();
                }
            }
        } else if (this.appsFlyerDevKey != null) {
            this.appsFlyerDevKey = appsFlyerDevKey;
        }

        // Events are sent only while a key is stored. For example, after a failed start the field
        // is null, so enabled is false.
        enabled = this.appsFlyerDevKey != null;

        // The subscription runs on every config update, whether or not the SDK was started. The
        // listener only writes log lines and does not act on the link.
        AppsFlyerLib.getInstance().subscribeForDeepLink(new DeepLinkListener() {
            @Override
            public void onDeepLinking(DeepLinkResult deepLinkResult) {
                DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();
                if (dlStatus == DeepLinkResult.Status.FOUND) {
                    if (LoggerD.isLoggableD()) {
                        log.d("Deep link found");
                    }
                    DeepLink deepLinkObj = deepLinkResult.getDeepLink();
                    // If getDeepLink() returns null and logging is on, toString() throws here and
                    // the catch returns. With logging off, the null check below returns instead.
                    try {
                        if (LoggerD.isLoggableD()) {
                            log.d("The DeepLink data is: " + deepLinkObj.toString());
                        }
                    } catch (Exception e) {
                        if (LoggerD.isLoggableD()) {
                            log.d("DeepLink data came back null");
                        }
                        return;
                    }

                    if (deepLinkObj == null) {
                        return;
                    }
                    // Deferred and direct links differ only in the log message written.
                    if (deepLinkObj.isDeferred()) {
                        if (LoggerD.isLoggableD()) {
                            log.d("This is a deferred deep link");
                        }
                    } else if (LoggerD.isLoggableD()) {
                        log.d("This is a direct deep link");
                    }
                } else if (dlStatus == DeepLinkResult.Status.NOT_FOUND) {
                    if (LoggerD.isLoggableD()) {
                        log.d("Deep link not found");
                    }
                } else {
                    // Any status other than FOUND or NOT_FOUND is treated as an error. The error
                    // is read but used only in a debug log line.
                    DeepLinkResult.Error dlError = deepLinkResult.getError();
                    if (LoggerD.isLoggableD()) {
                        log.d("There was an error getting Deep Link data: " + dlError.toString());
                    }
                }
            }
        });
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        // Conversion data goes unchanged to the base tracker's handler.
        onDataReceived(conversionData);
    }

    @Override
    public void onConversionDataFail(String errMsg) {
        // The SDK's failure message goes unchanged to the base tracker's failure handler.
        onDataRequestFailure(errMsg);
    }

    @Override
    protected void trackApplicationLaunch(String version) {
        // The event carries only the version string under "app_version".
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("app_version", version);
        AppsFlyerLib.getInstance().logEvent(context, "application_launch", eventValue);
    }

    @Override
    public void trackLoginSuccess(String screenName, String accountId, String userName, String email, String isPlayer) {
        // The cached ids must be set before the deposit and bet methods run, or those events go
        // out with an empty userid and "undefined".
        mAccountId = accountId;
        mScreenName = screenName;
        Map<String, Object> eventValue = new HashMap<String, Object>();
        // "userid" holds the screen name. The account id goes to the SDK separately as the
        // customer user id.
        eventValue.put("userid", screenName);

        // The customer user id is set before logEvent so the login event carries it. A null or
        // empty account id is sent as "undefined".
        AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(accountId) ? "undefined" : accountId);
        AppsFlyerLib.getInstance().logEvent(context, "af_login", eventValue);
    }

    @Override
    public void trackRegistrationComplete(String screenName) {
        // Registration uses the source account id from app settings rather than the cached
        // mAccountId, and it leaves both cached fields unchanged.
        String accountId = appContext.appSettings().getSourceAccountId();
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("userid", screenName);

        AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(accountId) ? "undefined" : accountId);

        AppsFlyerLib.getInstance().logEvent(context, "af_complete_registration", eventValue);
    }

    /**
     * No event is sent here. The AppsFlyer registration event comes only from
     * trackRegistrationComplete.
     */
    @Override
    public void logRegistrationEvent(String screenName) {
    }

    @Override
    public void postLoginEvent(String paragraphText) {
    }

    @Override
    public void trackDeposit(String depositAmountStr, String countryCode, String screenName, boolean firstTimeDeposit) {
        // The currency is set on the shared SDK instance before the event is logged, taken from
        // the countryCode argument.
        AppsFlyerLib.getInstance().setCurrencyCode(countryCode);


        // The flag picks the event name. For example, true gives "first_time_deposit" and false
        // gives "af_all_deposits".
        String event = firstTimeDeposit
                ? "first_time_deposit"
                : "af_all_deposits";

        Map<String, Object> eventValue = new HashMap<String, Object>();

        // The amount is attached only on a first deposit. For example, ("50", "EUR", name, true)
        // sends deposit_amount "50" and af_revenue "50", while the same call with false sends only
        // userid.
        if (firstTimeDeposit) {
            eventValue.put("deposit_amount", depositAmountStr);
            eventValue.put("af_revenue", depositAmountStr);
        }

        eventValue.put("userid", mScreenName != null ? mScreenName : "");

        AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);

        AppsFlyerLib.getInstance().logEvent(context, event , eventValue);
    }

    /**
     * These attribution callbacks from the conversion listener interface are ignored.
     */
    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
    }

    @Override
    public void onAttributionFailure(String s) {
    }

    @Override
    public void uninstall() {
        // The token is fetched on a new thread because InstanceID.getToken blocks on network I/O.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String gcmSenderId = ((WhiteLabelAppConfig)appContext.appConfig()).getGcmSenderId();

                InstanceID instanceID = InstanceID.getInstance(context);

                String token;
                try {
                    // The token is requested for the configured GCM sender id with scope "GCM".
                    token = instanceID.getToken(gcmSenderId, "GCM", null);

                    // A null token sends nothing to AppsFlyer.
                    if (token != null) {

                        AppsFlyerLib.getInstance().updateServerUninstallToken(context, token);
                    }
                } catch (IOException e) {
                    if (log.isLoggableE()) {
                        log.e("onTokenRefresh: Couldn't get the refreshed token.", e);
                    }
                }
            }
        }).start();
    }

    @Override
    public void trackFailedToJoinTable(long tableId, String tableName, String reason) {
    }

    @Override
    public void trackBuyInSuccess(long tableId, String tableName, PokerGameMoneyType moneyType) {
    }

    @Override
    public void trackSitFailed(String venueId, String tableId, Map<String, String> details, int seatNum, int errorCode) {
    }

    @Override
    public void trackRematchConfirm(int seatIndex, long amount, PokerGameMoneyType gameMoneyType, String tableId) {

    }

    @Override
    public void trackRematchDecline() {

    }

    @Override
    public void trackReentryConfirm(int reentryType) {

    }

    @Override
    public void trackReentryDecline() {

    }

    @Override
    public void trackTournamentUnRegistered(int buyInAmount, MtctCategory mtctCategory) {
    }

    @Override
    public void trackTournamentRegistered(PGMtctLobbyEntry entry) {
        // Only real-money registrations are reported, as "af_successful_bet". The same event name
        // is also used by the cash, pool and SNG bet methods below.
        if (entry.getMoneyType().isReal()) {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("userid", mScreenName != null ? mScreenName : "");

            AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);

            AppsFlyerLib.getInstance().logEvent(context, "af_successful_bet", eventValue);
        }
    }

    @Override
    public void trackCashGameBuyInSuccess(CashTableInfo tableEntry, long buyInAmount) {
        // The money type is read from the table spec. Only real-money buy-ins produce an event.
        if (tableEntry.spec.moneyType.isReal()) {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("userid", mScreenName != null ? mScreenName : "");

            AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);

            AppsFlyerLib.getInstance().logEvent(context, "af_successful_bet", eventValue);
        }
    }

    @Override
    public void trackCashSitHereClicked(CashTableInfo cashTableInfo) {
    }

    @Override
    public void trackSeatedAtTable(AppConsts.GameMode gameMode) {
    }

    @Override
    public void trackTournamentFinished(MtctCategory mtctCategory, int place, int prize) {
    }

    @Override
    public void trackDanskespilLogin(String name, boolean success) {
    }

    @Override
    public void trackPreSelectionButtonsSelected(PokerAutoOption pokerAutoOption) {
    }

    @Override
    public void trackReplayConfirm(MtctBuyInType buyInType, long buyInAmount, int placeIndex, PokerGameMoneyType gameMoneyType) {
    }

    @Override
    public void trackReplayDecline() {
    }

    @Override
    public void trackBet(ActionType actionType, String actionAmount, long handNumber, PokerGameMoneyType moneyType) {
    }

    @Override
    public void trackSetBetSliderTapToIncrement(boolean enabled) {
    }

    @Override
    public void trackPoolBuyInSuccess(PoolGameTableEntry entry, long buyInAmount) {
        // Real-money pool buy-ins are logged under the same "af_successful_bet" name, so AppsFlyer
        // cannot tell the game kinds apart.
        if(entry.getGameMoneyType().isReal()) {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("userid", mScreenName != null ? mScreenName : "");

            AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);
            AppsFlyerLib.getInstance().logEvent(context, "af_successful_bet", eventValue);
        }
    }

    @Override
    public void trackPoolSitHereClicked(PGPoolLobbyEntry pgPoolLobbyEntry) {
    }

    @Override
    public void trackFailedToJoinPool(long buyIn, String sinkFailStage) {
    }

    @Override
    public void trackLobbyMoneyTypeChanged(PokerGameMoneyType moneyType) {
    }

    @Override
    public void trackSetVibrate(boolean appSettingsVibrate) {
    }

    @Override
    public void trackSetSound(boolean appSettingsSoundEffects) {
    }

    @Override
    public void trackSngJpReplayDeclime() {
    }

    @Override
    public void trackSngJpReplayConfirm(PGSngJpLobbyEntry pgSngJpLobbyEntry) {
    }

    @Override
    public void trackSngJpPlayNowClicked(PGSngJpLobbyEntry pgSngJpLobbyEntry) {
        // A Play Now click on a real-money SNG entry counts as a bet here, before any registration
        // result is known.
        if(pgSngJpLobbyEntry.getMoneyType().isReal()) {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("userid", mScreenName != null ? mScreenName : "");

            AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);
            AppsFlyerLib.getInstance().logEvent(context, "af_successful_bet", eventValue);
        }
    }

    @Override
    public void trackSngJpUnRegistered(int currentSinkPlace) {
    }

    @Override
    public void trackSngJpRegistered(PGSngJpLobbyEntry pgSngJpLobbyEntry) {
        // This runs independently of trackSngJpPlayNowClicked, so one SNG entry can produce two
        // "af_successful_bet" events.
        if(pgSngJpLobbyEntry.getMoneyType().isReal()) {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("userid", mScreenName != null ? mScreenName : "");

            AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);
            AppsFlyerLib.getInstance().logEvent(context, "af_successful_bet", eventValue);
        }
    }

    @Override
    public void trackMtctBuyInClicked(PGMtctLobbyEntry pgMtctLobbyEntry, boolean fromLobby) {
        // A real-money buy-in click is reported as a bet whether or not it came from the lobby.
        if(pgMtctLobbyEntry.getMoneyType().isReal()) {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("userid", mScreenName != null ? mScreenName : "");

            AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);
            AppsFlyerLib.getInstance().logEvent(context, "af_successful_bet", eventValue);
        }
    }

    /**
     * Table preference changes are not sent to AppsFlyer.
     */
    @Override
    public void trackSetFourColorDeck(boolean fourColorDeck) {
    }

    @Override
    public void trackSetAutopostblinds(boolean autoPost) {
    }

    @Override
    public void trackSetAutoMuck(boolean autoMuck) {
    }

    @Override
    public void trackSetTableAutoFocus(boolean autoFocus) {
    }
}
