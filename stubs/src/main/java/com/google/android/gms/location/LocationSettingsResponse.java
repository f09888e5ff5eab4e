// Stand-in for Google Play services location (com.google.android.gms.location), not served by Maven Central.
package com.google.android.gms.location;

/** The answer of a successful settings check: the device settings meet the request. */
public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
