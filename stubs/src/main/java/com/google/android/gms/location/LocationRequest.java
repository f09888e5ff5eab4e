// Stand-in for Google Play services location (com.google.android.gms.location), not served by Maven Central.
// Written from the app's calls (ui/container/AppActivityContainer).
package com.google.android.gms.location;

/** What accuracy and update rate a location use needs. */
public class LocationRequest {
    /** The most accurate locations available (satellite fixes). */
    public static final int PRIORITY_HIGH_ACCURACY = 1;

    long intervalMillis;
    long fastestIntervalMillis;
    int priority;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        this.intervalMillis = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestIntervalMillis = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
