/*
 * Reports handled exceptions, extra log lines, custom keys and the user name to Crashlytics
 * through the Fabric SDK. onConfigUpdated sets enabled from the config flag and starts Fabric when
 * the flag is on. Every other method does nothing while the tracker is disabled.
 */
package com.zenrino.trackers;

import android.content.Context;
import android.util.Log;

import com.zenrino.config.IFabricAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.trackers.impl.IAppExceptionTracker;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.util.Date;

public class DroidFabricTracker extends com.zenrino.trackers.FabricTracker implements IAppExceptionTracker {

    private final Context context;

    public DroidFabricTracker(Context context, AppContext appContext) {
        super(appContext);
        this.context = context;
    }

    @Override
    public void onConfigUpdated(AppContext appContext) {
        // The flag is re-read on each update, and Fabric.with runs again on every update where it
        // is on.
        enabled = ((IFabricAppConfig) appContext.appConfig()).getFabricEnabled();

        if (isEnabled()) {
            Fabric.with(context, new Crashlytics());
            // Records the device's local clock, formatted by Date.toString, at the moment
            // Crashlytics starts.
            Crashlytics.setString("device-time", new Date(System.currentTimeMillis()).toString());
        }
    }

    @Override
    public void trackHandledException(String marker, Throwable t) {
        if (isEnabled()) {
            // The exception is recorded first, then the marker is written to the Crashlytics log.
            Crashlytics.logException(t);
            Crashlytics.log(marker);
        }
    }

    @Override
    public void setUserIdentifier(String userid, String username) {
        if (isEnabled()) {
            // Only the user name is sent to Crashlytics.
            Crashlytics.setUserName(username);
        }
    }

    @Override
    public void addExtraLogs(String log) {
        if (isEnabled()) {
            // The one-argument form always uses the tag "CRASHLYTICS".
            Crashlytics.log(Log.DEBUG, "CRASHLYTICS", log);
        }
    }

    @Override
    public void addExtraLogs(String tag, String log) {
        if (isEnabled()) {
            Crashlytics.log(Log.DEBUG, tag, log);
        }
    }

    @Override
    public void addKeyValue(String key, String value) {
        if (isEnabled()) {
            Crashlytics.setString(key, value);
        }
    }
}
