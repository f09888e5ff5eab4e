// Stand-in for the player-metrics SDK (com.gvc.playermetrics.android.sdk), which no registry serves.
// Written from the app's calls (trackers/DroidPlayerMetricTracker).
package com.gvc.playermetrics.android.sdk.beans;

import java.util.LinkedHashMap;
import java.util.Map;

/** One app event: who, which product and event, from which device, and optional details. */
public class AppEvent {
    private final Map<String, String> fields = new LinkedHashMap<>();
    private DeviceInfo deviceInfo;
    private AppInfo appInfo;

    public AppEvent(String userName, String product, String event, String deviceId, String pushToken, String productFlavourId) {
        fields.put("userName", userName);
        fields.put("product", product);
        fields.put("event", event);
        fields.put("deviceId", deviceId);
        fields.put("pushToken", pushToken);
        fields.put("productFlavourId", productFlavourId);
    }

    public void setPlatform(String value) { fields.put("platform", value); }
    public void setInstallDate(String value) { fields.put("installDate", value); }
    public void setLanguage(String value) { fields.put("language", value); }
    public void setTimeZone(String value) { fields.put("timeZone", value); }
    public void setCountry(String value) { fields.put("country", value); }
    public void setPokerLogin(String value) { fields.put("pokerLogin", value); }
    public void setPokerRegUserChannel(String value) { fields.put("pokerRegUserChannel", value); }
    public void setPokerDepositAmount(String value) { fields.put("pokerDepositAmount", value); }
    public void setPokerDepositCurrency(String value) { fields.put("pokerDepositCurrency", value); }
    public void setPokerDepositState(String value) { fields.put("pokerDepositState", value); }
    public void setPokerTourneyId(String value) { fields.put("pokerTourneyId", value); }
    public void setPokerTourneyBuyInAmount(String value) { fields.put("pokerTourneyBuyInAmount", value); }
    public void setCampaignId(String value) { fields.put("campaignId", value); }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /** Stand-in only: the fields set, by name. */
    public Map<String, String> getFields() {
        return new LinkedHashMap<>(fields);
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    @Override
    public String toString() {
        return "AppEvent" + fields + " device=" + deviceInfo + " app=" + appInfo;
    }
}
