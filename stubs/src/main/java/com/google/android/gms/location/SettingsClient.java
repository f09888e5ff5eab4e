// Stand-in for Google Play services location (com.google.android.gms.location), not served by Maven Central.
// Written from the app's calls (ui/container/AppActivityContainer). The check reads the device's
// own location settings through android.location.LocationManager.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Checks whether the device location settings meet a request. */
public class SettingsClient {
    /** Status code of a check whose settings the user has to change. */
    static final int RESOLUTION_REQUIRED = 6;

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    /**
     * Succeeds when location is on (and, for a high-accuracy request, the GPS provider too);
     * otherwise fails with a ResolvableApiException whose resolution opens the location settings.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean needsGps = false;
        for (LocationRequest r : request.requests) {
            needsGps |= r.priority == LocationRequest.PRIORITY_HIGH_ACCURACY;
        }
        boolean satisfied = manager != null && manager.isLocationEnabled()
                && (!needsGps || manager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        if (satisfied) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        PendingIntent resolution = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(RESOLUTION_REQUIRED, "Location settings do not meet the request", resolution)));
    }
}
