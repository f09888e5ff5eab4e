// Stand-in for Google Play services Instance ID (com.google.android.gms.iid), not served by Maven Central.
// Written from the app's calls (ui/container/WhiteLabelLoginActivityContainer,
// trackers/DroidAppsFlyerTracker). The id is made on the device (random, kept in the app's
// preferences); tokens need the registration server, so getToken fails.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private static final String PREFS = "com.google.android.gms.iid.stand-in";
    private static final String KEY_ID = "id";

    private static InstanceID instance;

    private final Context context;

    private InstanceID(Context context) {
        this.context = context;
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** This app install's id: made at the first call and kept until the app data is cleared. */
    public synchronized String getId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    /** Always throws: no registration server can be reached. */
    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE: no instance-id registration server");
    }
}
