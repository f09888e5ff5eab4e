// Stand-in for Google Pay (com.google.android.gms.wallet), not served by Maven Central.
package com.google.android.gms.wallet;

/** A readiness question, in the JSON form the caller builds. */
public class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
