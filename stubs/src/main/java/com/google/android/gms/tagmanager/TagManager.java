// Stand-in for Google Tag Manager (com.google.android.gms.tagmanager), not served by Maven Central.
// Written from the app's calls (trackers/DroidGoogleTagManagerTracker). It has no container source,
// so every load reports failure; data-layer pushes are kept in memory (see DataLayer).
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public class TagManager {
    /** Status code of a container load that found no container. */
    static final int CONTAINER_NOT_LOADED = 8;

    private static TagManager instance;

    private final DataLayer dataLayer = new DataLayer();
    private volatile boolean verboseLoggingEnabled;
    private volatile int dispatchCount;

    private TagManager() {
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    public void setVerboseLoggingEnabled(boolean enabled) {
        this.verboseLoggingEnabled = enabled;
    }

    /** Loads a container; the result (a failed holder here) reaches the callback on the main thread. */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(final String containerId, int defaultContainerResourceId) {
        final ContainerHolder holder = new ContainerHolder(containerId,
                new Status(CONTAINER_NOT_LOADED, "No container source for " + containerId));
        return new PendingResult<ContainerHolder>() {
            @Override
            public void setResultCallback(final ResultCallback<? super ContainerHolder> callback, long maxTime, TimeUnit unit) {
                setResultCallback(callback);
            }

            @Override
            public void setResultCallback(final ResultCallback<? super ContainerHolder> callback) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(holder));
            }

            @Override
            public ContainerHolder await() {
                return holder;
            }

            @Override
            public ContainerHolder await(long time, TimeUnit unit) {
                return holder;
            }

            @Override
            public void cancel() {
            }

            @Override
            public boolean isCanceled() {
                return false;
            }
        };
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    /** Sends queued hits; the stand-in sends nothing and only counts the calls. */
    public void dispatch() {
        dispatchCount++;
    }

    /** Stand-in only: how often dispatch() was called. */
    public int getDispatchCount() {
        return dispatchCount;
    }
}
