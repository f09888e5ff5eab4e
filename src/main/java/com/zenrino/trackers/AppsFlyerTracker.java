/*
 * Base for a tracker that takes attribution and deep-link conversion data through its callbacks
 * and stores what it finds in the white-label app settings. onDataReceived reads the install
 * status, campaign and media source, splits the adset or campaign text into parts, and saves wmid,
 * btag and tdpeh only where nothing is cached yet. It then records the refer-a-friend sub-values
 * and hands the af_dp deep link to the URL scheme manager once. Each getter and saver reads the
 * trackers data object from appSettings, and each saver writes it back through
 * replaceTrackersDataVo.
 */
package com.zenrino.trackers;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.WhiteLabelAppSettings;
import com.zenrino.context.settings.vo.app.WhiteLabelTrackersDataVo;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.trackers.events.IAppLifecycleEvents;
import com.zenrino.trackers.events.IGamePlayEvents;
import com.zenrino.trackers.events.ILoginLogoutEvents;
import com.zenrino.trackers.events.IMoneyFlowEvents;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;

import java.util.Map;

public abstract class AppsFlyerTracker implements IAppUsageTracker, ILoginLogoutEvents, IMoneyFlowEvents, IAppLifecycleEvents, IGamePlayEvents {

    /**
     * Boxed so it can stay unset; isEnabled treats null as false.
     */
    protected Boolean enabled;
    /**
     * getClass() gives the runtime subclass, so the logger is named after the concrete tracker.
     */
    protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    protected final AppContext appContext;

    public AppsFlyerTracker(AppContext appContext) {
        this.appContext = appContext;
    }


    /**
     * These login hooks are final and empty, so subclasses cannot attach tracking to the login
     * workflow, logout or either login failure.
     */
    @Override
    public final void trackLoginWorkflow(int resultCode) {

    }

    @Override
    public final void trackLogout() {
    }

    @Override
    public final void trackLoginFailed(String method, String error, String instantDeposit) {
    }

    /**
     * Not final, unlike the login hooks, so subclasses may override it.
     */
    @Override
    public void trackRegistrationStart() {

    }

    @Override
    public final void trackBackendLoginFailed(String error, String instantDeposit) {
    }

    @Override
    public void trackTouchIdLoginSuccess() {

    }

    @Override
    public boolean isEnabled() {
        return (enabled != null) ? enabled : false;
    }

    protected abstract void trackApplicationLaunch(String applicationData);

    /**
     * The lifecycle hooks do nothing here and are left for subclasses to override.
     */
    @Override
    public void onResume(PokerActivityState pokerActivityState) {
    }

    @Override
    public void onPause(PokerActivityState pokerActivityState) {
    }

    /** AF callbacks */
    protected void onAppOpenAttributionDataFailure(String dataFetchError) {
        // Failures are only logged at debug level; nothing is stored.
        if (LoggerD.isLoggableD()) {
            log.d("onAppOpenAttributionDataFailure: " + dataFetchError);
        }
    }

    protected void onAppOpenAttributionDataReceived(Map<String, ?> attributionData) {
        if (LoggerD.isLoggableD()) {
            log.d("onAppOpenAttributionDataReceived: " + attributionData);
        }
    }

    protected void onDataReceived(Map<String, ?> appsFlyerDeepLinkConversionData) {
        String dp = null;
        if (appsFlyerDeepLinkConversionData.containsKey("af_dp")) {
            dp = String.valueOf(appsFlyerDeepLinkConversionData.get("af_dp"));
        }
        if (LoggerD.isLoggableD()) {
            log.d("AppsFlyer onDataReceived: " + appsFlyerDeepLinkConversionData);
        }
        // String.valueOf turns a missing status into "null", which matches neither branch, so only
        // the refer-a-friend values and the deep link are handled.
        String afStatus = String.valueOf(appsFlyerDeepLinkConversionData.get("af_status"));
        if (afStatus.equalsIgnoreCase("Non-organic")) {
            Object mediaObject = appsFlyerDeepLinkConversionData.get("media_source");
            Object campaignObject = appsFlyerDeepLinkConversionData.get("campaign");
            // The campaign is lowercased and cached only when none is cached yet, so the first
            // non-organic campaign is kept.
            String campaign = campaignObject != null ? campaignObject.toString().toLowerCase() : "";
            if (!campaign.isEmpty() && StringUtils.isNullOrEmpty(getCampaigName())) {
                saveCampaignToCache(campaign);
            }
            String mediaSource = mediaObject != null ? mediaObject.toString().toLowerCase() : "";
            // Empty by default, so media sources not listed below fall through to the af_sub keys
            // further down.
            String[] afSubs = new String[0];
            // Facebook installs carry the parts in adset, while the other listed sources carry
            // them in campaign. If that key is missing the method returns early, which also skips
            // refer-a-friend and deep-link handling.
            if (mediaSource.contains("facebook")) {
                if (appsFlyerDeepLinkConversionData.containsKey("adset"))
                    afSubs = appsFlyerDeepLinkConversionData.get("adset").toString().split("@@@");
                else
                    return;
            } else if (mediaSource.contains("twitter") || mediaSource.contains("snapchat") || mediaSource.contains("googleadwords")) {
                if (appsFlyerDeepLinkConversionData.containsKey("campaign"))
                    afSubs = appsFlyerDeepLinkConversionData.get("campaign").toString().split("@@@");
                else
                    return;
            }
            // Example: "a@@@b@@@c@@@d@@@e" splits into five parts and saves a, b and c. A part
            // equal to its brace placeholder, in any letter case, is skipped. Trailing empty parts
            // are dropped by split, and one to four parts save nothing.
            if (afSubs.length >= 5) {
                if (!afSubs[0].equalsIgnoreCase("{WMID}")) {
                    if (StringUtils.isNullOrEmpty(getCachedWmId())) {
                        saveWmIdToCash(afSubs[0]); // 1st place is wmid
                    }
                }
                if (!afSubs[1].equalsIgnoreCase("{BTAG}")) {
                    if (StringUtils.isNullOrEmpty(getCachedBtag())) {
                        saveBtagToCache(afSubs[1]); // 2nd place is btag
                    }
                }
                if (!afSubs[2].equalsIgnoreCase("{TDPEH}")) {
                    if (StringUtils.isNullOrEmpty(getCachedTdpeh())) {
                        saveTdpehToCache(afSubs[2]); // 3rd place is Tdpeh
                    }
                }
            } else if (afSubs.length == 0) {
                if (LoggerD.isLoggableD()) {
                    log.d("This is a none organic install. Media source: " + mediaObject + " and Campaing: " + campaignObject);
                }
                // Only while no wmid is cached are af_sub1, af_sub2 and af_sub4 read, so a cached
                // wmid also blocks new btag and tdpeh values here.
                if (StringUtils.isNullOrEmpty(getCachedWmId())) {
                    String wmid = String.valueOf(appsFlyerDeepLinkConversionData.get("af_sub1"));
                    // A missing key becomes the text "null" through String.valueOf, hence the
                    // extra check against "null".
                    if (!StringUtils.isNullOrEmpty(wmid) && !wmid.equalsIgnoreCase("null")) {
                        saveWmIdToCash(wmid); // 1st place is wmid
                    }
                    String btag = String.valueOf(appsFlyerDeepLinkConversionData.get("af_sub2"));
                    if (!StringUtils.isNullOrEmpty(btag) && !btag.equalsIgnoreCase("null")) {
                        saveBtagToCache(btag); // 2nd place is btag
                    }
                    String eh = String.valueOf(appsFlyerDeepLinkConversionData.get("af_sub4"));
                    if (!StringUtils.isNullOrEmpty(eh) && !eh.equalsIgnoreCase("null")) {
                        saveTdpehToCache(eh); // 4th place is eh
                    }
                } else if (LoggerD.isLoggableD()) {
                    log.d("wmid is already exist: " + getCachedWmId());
                }
            }
        } else if (afStatus.equalsIgnoreCase("Organic")) {
            if (LoggerD.isLoggableD()) {
                log.d("This is an organic install.");
            }
        }
        // Runs whatever the status is, unless an early return above was taken.
        handleReferAFriend(appsFlyerDeepLinkConversionData);

        // The handled flag is stored only after the URL scheme manager gets the link, so later
        // conversion callbacks skip it. The link goes to the top activity state, cast to
        // PokerActivityState.
        if (!isAmlUserDataHandled() && appsFlyerDeepLinkConversionData.containsKey("af_dp")) {
            String deeplink = String.valueOf(appsFlyerDeepLinkConversionData.get("af_dp"));
            appContext.factoryClub()
                    .primitiveFactory()
                    .getUrlSchemeManager()
                    .handle((PokerActivityState) ActivityStateStack.getTopState(), UrlSchemeBaseSourceTags.DEEP_LINK, deeplink);
            setAmlUserDataHandled(true);
        }
    }

    /**
     * Unlike the wmid fields, af_sub5 to af_sub7 overwrite any cached value whenever their key is
     * present, and a null value is stored as an empty string.
     */
    private void handleReferAFriend(Map<String, ?> map) {
        if (LoggerD.isLoggableD()) {
            log.d("Existing AF_SUB_5 = " + getAfSub5());
            log.d("Existing AF_SUB_6 = " + getAfSub6());
            log.d("Existing AF_SUB_7 = " + getAfSub7());
        }
        if (map.containsKey("af_sub5")) {
            String af_sub5 = map.get("af_sub5") == null ? "" : String.valueOf(map.get("af_sub5"));
            saveAfSub5(af_sub5);

            System.out.println("APPSFLYER_AF 5 " + af_sub5 );
            if (LoggerD.isLoggableD()) {
                log.d("New AF_SUB_5 = " + af_sub5);
            }
        }
        if (map.containsKey("af_sub6")) {
            String af_sub6 = map.get("af_sub6") == null ? "" : String.valueOf(map.get("af_sub6"));
            saveAfSub6(af_sub6);

            System.out.println("APPSFLYER_AF 6 " + af_sub6 );
            if (LoggerD.isLoggableD()) {
                log.d("New AF_SUB_6 = " + af_sub6);
            }
        }
        if (map.containsKey("af_sub7")) {
            String af_sub7 = map.get("af_sub7") == null ? "" : String.valueOf(map.get("af_sub7"));
            saveAfSub7(af_sub7);

            System.out.println("APPSFLYER_AF 7 " + af_sub7 );
            if (LoggerD.isLoggableD()) {
                log.d("New AF_SUB_7 = " + af_sub7);
            }
        }

    }

    /**
     * Like the other failure callbacks, this only logs at debug level.
     */
    protected void onDataRequestFailure(String errorMessage) {
        if (LoggerD.isLoggableD()) {
            log.d("onDataRequestFailure with error: " + errorMessage);
        }
    }

    /**
     * Get user WMID from the cached trackers data in the app settings.
     */
    protected String getCachedWmId() {
        // Each getter casts appSettings to WhiteLabelAppSettings, so the settings object must be
        // of that type.
        WhiteLabelAppSettings appSettings = ((WhiteLabelAppSettings) appContext.appSettings());
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        return whiteLabelTrackersDataVo.getWmId();
    }

    protected void saveWmIdToCash(String wmid) {
        if (LoggerD.isLoggableD()) {
            log.d("AppsFlyer wmId is: " + wmid);
        }

        // Fetch the trackers object, set one field, then store it with replaceTrackersDataVo;
        // every saver below follows the same order.
        WhiteLabelAppSettings appSettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        whiteLabelTrackersDataVo.setWmId(wmid);
        appSettings.replaceTrackersDataVo(whiteLabelTrackersDataVo);
    }

    protected void saveBtagToCache(String btag) {
        if (LoggerD.isLoggableD()) {
            log.d("AppsFlyer bTag is: " + btag);
        }

        WhiteLabelAppSettings appSettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        whiteLabelTrackersDataVo.setbTag(btag);
        appSettings.replaceTrackersDataVo(whiteLabelTrackersDataVo);
    }

    protected void saveTdpehToCache(String tdpeh) {
        if (LoggerD.isLoggableD()) {
            log.d("AppsFlyer tDpeh is: " + tdpeh);
        }

        WhiteLabelAppSettings appSettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        whiteLabelTrackersDataVo.settDpeh(tdpeh);
        appSettings.replaceTrackersDataVo(whiteLabelTrackersDataVo);
    }

    protected void saveCampaignToCache(String campaign) {
        if (LoggerD.isLoggableD()) {
            log.d("AppsFlyer bTag is: " + campaign);
        }

        WhiteLabelAppSettings appSettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        whiteLabelTrackersDataVo.setCampaign(campaign);
        appSettings.replaceTrackersDataVo(whiteLabelTrackersDataVo);
    }

    /**
     * Get user BTAG from the cached trackers data in the app settings.
     */
    protected String getCachedBtag() {
        WhiteLabelAppSettings appSettings = ((WhiteLabelAppSettings) appContext.appSettings());
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        return whiteLabelTrackersDataVo.getbTag();
    }

    /**
     * Get user TDPEH from the cached trackers data in the app settings.
     */
    protected String getCachedTdpeh() {
        WhiteLabelAppSettings appSettings = ((WhiteLabelAppSettings) appContext.appSettings());
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        return whiteLabelTrackersDataVo.gettDpeh();
    }

    /**
     * Get user campaign from the cached trackers data in the app settings.
     */
    protected String getCampaigName() {
        WhiteLabelAppSettings appSettings = ((WhiteLabelAppSettings) appContext.appSettings());
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        return whiteLabelTrackersDataVo.getCampaign();
    }

    /**
     * Within this class it is read only for the debug log in handleReferAFriend.
     */
    private String getAfSub5() {
        WhiteLabelAppSettings appSettings = ((WhiteLabelAppSettings) appContext.appSettings());
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        return whiteLabelTrackersDataVo.getAfSub5();
    }

    private void saveAfSub5(String afSub5) {
        WhiteLabelAppSettings appSettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        whiteLabelTrackersDataVo.setAfSub5(afSub5);
        appSettings.replaceTrackersDataVo(whiteLabelTrackersDataVo);
    }

    private String getAfSub6() {
        WhiteLabelAppSettings appSettings = ((WhiteLabelAppSettings) appContext.appSettings());
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        return whiteLabelTrackersDataVo.getAfSub6();
    }

    private void saveAfSub6(String afSub6) {
        WhiteLabelAppSettings appSettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        whiteLabelTrackersDataVo.setAfSub6(afSub6);
        appSettings.replaceTrackersDataVo(whiteLabelTrackersDataVo);
    }

    private String getAfSub7() {
        WhiteLabelAppSettings appSettings = ((WhiteLabelAppSettings) appContext.appSettings());
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        return whiteLabelTrackersDataVo.getAfSub7();
    }

    private void saveAfSub7(String afSub7) {
        WhiteLabelAppSettings appSettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        whiteLabelTrackersDataVo.setAfSub7(afSub7);
        appSettings.replaceTrackersDataVo(whiteLabelTrackersDataVo);
    }

    /**
     * Whether the deep link user data has already been handled.
     */
    public boolean isAmlUserDataHandled() {
        // Read from the trackers data on each call rather than held in a field of this object.
        WhiteLabelAppSettings appSettings = ((WhiteLabelAppSettings) appContext.appSettings());
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        return whiteLabelTrackersDataVo.isAmlUserDataHandled();
    }

    /**
     * Public, so code outside onDataReceived can set or clear the flag that gates deep-link
     * handling there.
     */
    public void setAmlUserDataHandled(boolean amlUserDataHandled) {
        WhiteLabelAppSettings appSettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = appSettings.getWhiteLabelTrackersDataVo();
        whiteLabelTrackersDataVo.setAmlUserDataHandled(amlUserDataHandled);
        appSettings.replaceTrackersDataVo(whiteLabelTrackersDataVo);
    }

}
