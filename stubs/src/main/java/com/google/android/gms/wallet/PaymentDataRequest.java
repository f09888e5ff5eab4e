// Stand-in for Google Pay (com.google.android.gms.wallet), not served by Maven Central.
package com.google.android.gms.wallet;

/** A payment request, in the JSON form the caller builds. */
public class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
