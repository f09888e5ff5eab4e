// Stand-in for Google Play services location (com.google.android.gms.location), not served by Maven Central.
// Written from the app's calls (ui/container/AppActivityContainer).
package com.google.android.gms.location;

import android.app.Activity;

/** Entry point of the location APIs. */
public final class LocationServices {
    private LocationServices() {
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
