// Stand-in for the player-metrics SDK (com.gvc.playermetrics.android.sdk), which no registry serves.
package com.gvc.playermetrics.android.sdk.beans;

/** The app an event comes from. */
public class AppInfo {
    private String appName;
    private String appVersion;
    private String appVersionInt;

    public void setAppName(String appName) { this.appName = appName; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
    public void setAppVersionInt(String appVersionInt) { this.appVersionInt = appVersionInt; }

    @Override
    public String toString() {
        return "AppInfo{" + appName + ", " + appVersion + ", " + appVersionInt + "}";
    }
}
