// Stand-in for the GeoComply client SDK (com.geocomply.client), which no registry serves.
// Written from the app's calls (app/WhiteLabelUSApplication, geolocation/GeoLocationComponent,
// geolocation/gdsapi/GDSGeoLocationComponent). It has no geolocation engine of its own: a request
// reports the result that was handed to it through handGeolocationResult/handGeolocationFailure,
// and fails when nothing was handed. It never checks or passes a licence; a request without one is
// refused.
package com.geocomply.client;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class GeoComplyClient {

    /** Code of the failure reported when a request finds no handed result. */
    public static final int ERROR_NO_RESULT = -1;

    private static Context appContext;
    private static GeoComplyClient instance;

    private final Map<String, String> customFields = new HashMap<>();
    /** Handed results, oldest first: a String (available) or an Error (failed) with its message. */
    private final ArrayDeque<Object[]> handedResults = new ArrayDeque<>();

    private GeoComplyClientListener eventListener;
    private GeoComplyClientDeviceConfigListener deviceConfigListener;
    private GeoComplyClientIpChangeListener ipChangeListener;
    private boolean myIpServiceRunning;

    private String userId;
    private String userSessionId;
    private String geolocationReason;
    private String license;

    private GeoComplyClient() {
    }

    /** Must run before {@link #getInstance(Context)}. */
    public static synchronized void init(Application application) {
        appContext = application.getApplicationContext();
    }

    public static synchronized GeoComplyClient getInstance(Context context) {
        if (appContext == null) {
            throw new IllegalStateException("GeoComplyClient.init was not called");
        }
        if (instance == null) {
            instance = new GeoComplyClient();
        }
        return instance;
    }

    public synchronized void setEventListener(GeoComplyClientListener listener) {
        this.eventListener = listener;
    }

    public synchronized void setDeviceConfigEventListener(GeoComplyClientDeviceConfigListener listener) {
        this.deviceConfigListener = listener;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized void setUserSessionID(String userSessionId) {
        this.userSessionId = userSessionId;
    }

    public synchronized void setGeolocationReason(String reason) {
        this.geolocationReason = reason;
    }

    /** Stores the licence; an empty one is refused. */
    public synchronized void setLicense(String license) throws GeoComplyClientException {
        if (license == null || license.isEmpty()) {
            throw new GeoComplyClientException("No licence given");
        }
        this.license = license;
    }

    /** The custom fields sent with the next request; the caller changes the map itself. */
    public Map<String, String> getCustomFields() {
        return customFields;
    }

    /**
     * Reports the oldest handed result to the event listener, later on the main thread: as
     * onGeolocationAvailable, as onGeolocationFailed, or, with nothing handed, as
     * onGeolocationFailed with {@link #ERROR_NO_RESULT}.
     */
    public synchronized void requestGeolocation() throws GeoComplyClientException {
        if (license == null) {
            throw new GeoComplyClientException("No licence set");
        }
        final GeoComplyClientListener listener = eventListener;
        if (listener == null) {
            throw new GeoComplyClientException("No event listener set");
        }
        final Object[] handed = handedResults.poll();
        postToMain(() -> {
            if (handed == null) {
                listener.onGeolocationFailed(new Error(ERROR_NO_RESULT, "no geolocation result"),
                        "No geolocation result was handed to the GeoComply stand-in");
            } else if (handed[0] instanceof String) {
                listener.onGeolocationAvailable((String) handed[0]);
            } else {
                listener.onGeolocationFailed((Error) handed[0], (String) handed[1]);
            }
        });
    }

    /** Clears the user session id set by {@link #setUserSessionID(String)}. */
    public synchronized void invalidateUserSession() {
        userSessionId = null;
    }

    public synchronized boolean isMyIpServiceRunning() {
        return myIpServiceRunning;
    }

    /** Starts watching for IP changes; the stand-in never sees one, so the listener is not called. */
    public synchronized void startMyIpService(GeoComplyClientIpChangeListener listener) {
        this.ipChangeListener = listener;
        this.myIpServiceRunning = true;
    }

    public synchronized void stopMyIpService() {
        this.ipChangeListener = null;
        this.myIpServiceRunning = false;
    }

    /** Acknowledges an IP change reported through onMyIpSuccess. */
    public synchronized void ackMyIpSuccess() {
    }

    // ---- stand-in only: how a harness hands the results the requests report ----

    /** Queues the data the next request reports through onGeolocationAvailable. */
    public synchronized void handGeolocationResult(String data) {
        handedResults.add(new Object[] {data, null});
    }

    /** Queues a failure the next request reports through onGeolocationFailed. */
    public synchronized void handGeolocationFailure(int code, String message) {
        handedResults.add(new Object[] {new Error(code, message), message});
    }

    /** What the app set for the requests: user id, session id, reason and licence. */
    public synchronized Map<String, String> getRequestParameters() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("userId", userId);
        parameters.put("userSessionId", userSessionId);
        parameters.put("geolocationReason", geolocationReason);
        parameters.put("license", license);
        return parameters;
    }

    private static void postToMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
