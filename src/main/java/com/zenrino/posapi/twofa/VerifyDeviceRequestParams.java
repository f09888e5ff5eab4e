/*
 * Holds the device details for a verification request as an ordered list of Key/Value pairs plus a
 * superCookie string, in the shape Gson writes for PosApiVerifyDeviceRequest. The full constructor
 * stores the eight given values under short keys and then appends further keys with empty values.
 * toString prints every pair, then the cookie.
 */
package com.zenrino.posapi.twofa;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VerifyDeviceRequestParams {
    /**
     * These constants are static, so Gson leaves them out of the JSON; only deviceDetails and
     * superCookie are serialized, and SUPER_COOKIE is used only by toString.
     */
    private static final String MAC_ID = "mac";
    private static final String SCREEN_RESOLUTION = "sr";
    private static final String OS_V = "osv";
    private static final String TIME_ZONE = "tz";
    private static final String LANGUAGE = "bl";
    private static final String DEVICE_ID = "uid";
    private static final String DEVICE_TYPE = "dt";
    private static final String OS = "os";
    private static final String SUPER_COOKIE = "superCookie";

    /**
     * Gson writes the list in insertion order, so the JSON array starts {"Key":"dt","Value":...}
     * and follows the constructor's order.
     */
    private ArrayList<KeyValuePair> deviceDetails = new ArrayList<KeyValuePair>();
    private String superCookie;


    /**
     * This form leaves the list empty and superCookie null, so Gson by default writes an empty
     * array and omits superCookie.
     */
    public VerifyDeviceRequestParams() { }

    public VerifyDeviceRequestParams(String superCookie, String deviceType, String os, String osV, String screenResolution, String timeZone, String language, String deviceId, String macId) {
        // A null cookie becomes an empty string, so the superCookie key is always serialized by
        // this constructor.
        this.superCookie = superCookie != null ? superCookie : "";
        // Given values are stored as they come; a null one makes Gson omit that pair's Value.
        deviceDetails.add(new KeyValuePair(DEVICE_TYPE, deviceType));
        deviceDetails.add(new KeyValuePair(OS, os));
        deviceDetails.add(new KeyValuePair(SCREEN_RESOLUTION, screenResolution));
        deviceDetails.add(new KeyValuePair(OS_V, osV));
        deviceDetails.add(new KeyValuePair(TIME_ZONE, timeZone));
        deviceDetails.add(new KeyValuePair(LANGUAGE, language));
        deviceDetails.add(new KeyValuePair(DEVICE_ID, deviceId));
        deviceDetails.add(new KeyValuePair(MAC_ID, macId));
        // The remaining sixteen keys always carry empty strings, so every request built here sends
        // 24 pairs.
        deviceDetails.add(new KeyValuePair("sse", ""));
        deviceDetails.add(new KeyValuePair("lse", ""));
        deviceDetails.add(new KeyValuePair("idbe", ""));
        deviceDetails.add(new KeyValuePair("bnv", ""));
        deviceDetails.add(new KeyValuePair("hc", ""));
        deviceDetails.add(new KeyValuePair("ct", ""));
        deviceDetails.add(new KeyValuePair("host", ""));
        deviceDetails.add(new KeyValuePair("via", ""));
        deviceDetails.add(new KeyValuePair("xff", ""));
        deviceDetails.add(new KeyValuePair("ua", ""));
        deviceDetails.add(new KeyValuePair("dnt", ""));
        deviceDetails.add(new KeyValuePair("ac", ""));
        deviceDetails.add(new KeyValuePair("acc", ""));
        deviceDetails.add(new KeyValuePair("acl", ""));
        deviceDetails.add(new KeyValuePair("ace", ""));
        deviceDetails.add(new KeyValuePair("ip", ""));
    }

    public void setSuperCookie(String superCookie) {
        this.superCookie = superCookie != null ? superCookie : "";
    }

    @Override
    public String toString() {
        // super.toString() is Object's class-name-and-hash text, so output looks like "...@1a2b
        // dt=phone || os=x || ... superCookie=abc || ".
        StringBuilder b = new StringBuilder(super.toString());

        for (KeyValuePair pair : deviceDetails) {
            b.append(pair.key)
                    .append("=")
                    .append(pair.value)
                    .append(" || ");
        }

        b.append(SUPER_COOKIE)
        .append("=")
        .append(superCookie)
        .append(" || ");

        return b.toString();
    }

    //*** helper classes ***
    private static class KeyValuePair {
        @SerializedName("Key")
        private String key;

        @SerializedName("Value")
        private String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
