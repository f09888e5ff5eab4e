// Stand-in for the player-metrics SDK (com.gvc.playermetrics.android.sdk), which no registry serves.
package com.gvc.playermetrics.android.sdk.beans;

/** The device an event comes from. */
public class DeviceInfo {
    private String deviceType;
    private String deviceVersion;
    private String manufacturer;
    private String osName;
    private String osVersion;

    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    public void setDeviceVersion(String deviceVersion) { this.deviceVersion = deviceVersion; }
    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
    public void setOsName(String osName) { this.osName = osName; }
    public void setOsVersion(String osVersion) { this.osVersion = osVersion; }

    @Override
    public String toString() {
        return "DeviceInfo{" + deviceType + ", " + deviceVersion + ", " + manufacturer + ", " + osName + " " + osVersion + "}";
    }
}
