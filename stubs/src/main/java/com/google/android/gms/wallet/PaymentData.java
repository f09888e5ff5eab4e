// Stand-in for Google Pay (com.google.android.gms.wallet), not served by Maven Central.
// Written from the app's calls (GpayUrlHandler).
package com.google.android.gms.wallet;

import android.content.Intent;

/** Payment data in JSON form, as carried by a resolution's result intent. */
public class PaymentData {
    /** The intent extra holding the JSON. */
    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** The payment data the intent carries, or null when it carries none. */
    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
