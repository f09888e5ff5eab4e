/*
 * App configuration that Gson fills from JSON keys named in @SerializedName. It adds tracking
 * settings for AppsFlyer, Google Tag Manager, Firebase and Snowplow, plus portal settings, to
 * PokerAppConfig. The Boolean flags stay null when their key is absent, and the getters turn null
 * into false.
 */
package com.zenrino.config;

import com.zenrino.snowplow.core.config.ISnowplowConfig;
import com.zenrino.snowplow.core.config.SnowplowTrackingEventsConfig;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class WhiteLabelAppConfig extends PokerAppConfig implements IAppsFlyerAppConfig, IGoogleTagManagerConfig, IFabricAppConfig, ISnowplowConfig {

    @SerializedName("appsflyer_dev_key")
    String appsflyerDevKey;

    @SerializedName("gcm_sender")
    String gcmSenderId;

    /**
     * Boxed so a missing key stays null instead of defaulting.
     */
    @SerializedName("appsflyer_enabled")
    Boolean appsflyerEnabled;

    @SerializedName("google_tag_manager_id")
    String googleTagManagerId;

    @SerializedName("firebase_analytics_enabled")
    Boolean firebaseAnalyticsEnabled;

    /**
     * Primitive, so a missing key leaves it false.
     */
    @SerializedName("snowplow_analytics_enabled")
    boolean snowplowAnalyticsEnabled = false;

    @SerializedName("snowplow_analytics_config")
    SnowplowTrackingEventsConfig snowplowAnalyticData;

    @SerializedName("portal_url")
    private String portalUrl;

    /**
     * Null when portal_ex is absent from the JSON.
     */
    @SerializedName("portal_ex")
    private HashMap<String, String> portalEx;

    @SerializedName("idnow_company_id")
    private String idNowCompanyId;

    public String getPortalUrl() {
        return portalUrl;
    }

    public HashMap<String, String> getPortalEx() {
        return portalEx;
    }

    public String getIdNowCompanyId() {
        return idNowCompanyId;
    }

    @Override
    public String getAppsFlyerDevKey() {
        return appsflyerDevKey;
    }

    @Override
    public Boolean getAppsFlyerEnabled() {
        // Null and false both give false; only an explicit true gives true.
        return appsflyerEnabled != null && appsflyerEnabled;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    @Override
    public String getGoogleTagManagerId() {
        return googleTagManagerId;
    }

    /**
     * When the field is null, the first call writes false into it, so later reads of the field see
     * false instead of null.
     */
    @Override
    public Boolean isFirebaseAnalyticsEnabled() {
        if (firebaseAnalyticsEnabled == null) {
            firebaseAnalyticsEnabled = false;
        }
        return firebaseAnalyticsEnabled;
    }

    @Override
    public boolean isSnowplowAnalyticsEnabled() {
        return snowplowAnalyticsEnabled;
    }

    @Override
    public SnowplowTrackingEventsConfig getSnowplowTrackingEventsConfig() {
        return snowplowAnalyticData;
    }

}
