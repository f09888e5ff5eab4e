/*
 * Pushes tracking events into the Google Tag Manager data layer and copies each one to Firebase
 * Analytics when the config enables it. onConfigUpdated loads the container once, for the first
 * non-empty id. If that load fails, the asynchronous callback clears the id and disables the
 * tracker. Events are built in HashMap-backed wrappers from getDataContainer and pushed as data,
 * then as the "event" key. Each push is then dispatched and sent to Firebase with dots in names
 * and keys turned into underscores. A login also sets the Firebase and Crashlytics user ids.
 */
package com.zenrino.trackers;

import android.content.Context;
import android.os.Bundle;

import com.zenrino.config.IGoogleTagManagerConfig;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DroidGoogleTagManagerTracker extends GoogleTagManagerTracker<HashMap<String, Object>> {

    /**
     * The logger is named after the runtime class's simple name.
     */
    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private final Context context;
    /**
     * Set only in onConfigUpdated. Both pushEvent overloads and dispatch use it, so a container
     * load must have started before any event is pushed.
     */
    private TagManager tagManager;
    /**
     * This is a boxed Boolean that pushFirebaseAnalytics unboxes, so onConfigUpdated must run
     * before the first event.
     */
    private Boolean firebaseAnalyticsEnabled;

    public DroidGoogleTagManagerTracker(Context context, AppContext appContext) {
        super(appContext);
        this.context = context;
    }

    @Override
    public void onConfigUpdated(AppContext appContext) {
        final IGoogleTagManagerConfig appConfig = (IGoogleTagManagerConfig) appContext.appConfig();
        // The Firebase flag is refreshed on every update, independent of the container id.
        firebaseAnalyticsEnabled = appConfig.isFirebaseAnalyticsEnabled();

        final String googleTagManagerId = appConfig.getGoogleTagManagerId();
        // The container is loaded only when no id is stored and the new id is non-empty, so
        // repeated updates do not reload it.
        if (this.googleTagManagerId == null && !StringUtils.isNullOrEmpty(googleTagManagerId)) {
            try {
                tagManager = TagManager.getInstance(context);
                if (appContext.inTesting()) {
                    tagManager.setVerboseLoggingEnabled(true);
                }
                PendingResult<ContainerHolder> pending = tagManager.loadContainerPreferNonDefault(googleTagManagerId,
                        -1);
                // The callback waits up to 2 seconds. It runs after the id has been stored below,
                // so a failure resets the id and enabled after they were set.
                pending.setResultCallback(new ResultCallback<ContainerHolder>() {
                    @Override
                    public void onResult(ContainerHolder containerHolder) {
                        if (!containerHolder.getStatus().isSuccess()) {
                            if (LoggerD.isLoggableE()) {
                                LoggerD.e("Failure loading container");
                            }

                            // container could not be loaded: forget the id and disable the tracker
                            DroidGoogleTagManagerTracker.this.googleTagManagerId = null;
                            // With the id cleared, the next config update that carries an id goes
                            // through the load branch again.
                            enabled = false;
                        } else {
                            if (LoggerD.isLoggableD()) {
                                // Refreshes the loaded container only when debug logging is on.
                                containerHolder.refresh();
                            }
                        }
                    }
                }, 2L, TimeUnit.SECONDS);
                // The id is stored as soon as the load is scheduled, before its result is known,
                // so the tracker is enabled right away.
                this.googleTagManagerId = googleTagManagerId;
            } catch (Throwable e) {
                if (LoggerD.isLoggableW()) {
                    e.printStackTrace();
                }
            }
        } else {
            // Either a container is already loaded or the new id is empty. The stored id takes the
            // new value as given.
            this.googleTagManagerId = googleTagManagerId;
        }

        enabled = this.googleTagManagerId != null;
    }

    /**
     * Pushes an Event.SelectTable event with fixed table values through the normal pushEvent path.
     */
    @SuppressWarnings("unused")
    private void pushDummyEvent() {
        DataContainerWrapper<HashMap<String, Object>> wrapper = getDataContainer();
        wrapper.put("Table.id", -1);
        wrapper.put("Table.name", "dummy");
        pushEvent("Event.SelectTable", wrapper);
    }

    @Override
    protected void pushEvent(final String eventName, final DataContainerWrapper<HashMap<String, Object>> wrapper) {
        if (LoggerD.isLoggableD()) {
            log.d("pushEvent: " + eventName + " with data: " + wrapper.getData().toString());
        }

        // The data map is pushed before the "event" key so that its values are already in the data
        // layer when the event fires.
        tagManager.getDataLayer().push(wrapper.getData());
        tagManager.getDataLayer().push("event", eventName);
        // dispatch forces delivery only when debug logging is on.
        dispatch();
        pushFirebaseAnalytics(eventName, wrapper);
    }

    @Override
    protected void pushEvent(String eventName) {
        if (LoggerD.isLoggableD()) {
            log.d("pushEvent: " + eventName);
        }
        tagManager.getDataLayer().push("event", eventName);
        dispatch();
        // A null wrapper gives Firebase an event with an empty bundle.
        pushFirebaseAnalytics(eventName, null);
    }

    private void pushFirebaseAnalytics(String eventName, DataContainerWrapper<HashMap<String, Object>> wrapper) {
        // Unboxes the flag, so it must have been set by onConfigUpdated.
        if (firebaseAnalyticsEnabled) {
            final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            // Dots are replaced because the event name goes to Firebase, so "Event.pageView" is
            // sent as "Event_pageView".
            final String fixedEventName = eventName.replace('.', '_');
            if (analytics != null) {
                Bundle bundle = new Bundle();
                if (wrapper != null && wrapper.getData() != null) {
                    for (Map.Entry<String, Object> item : wrapper.getData().entrySet()) {
                        String fixedKey = item.getKey().replace('.', '_');
                        // Integers and Longs keep their types and Strings are copied as is. Any
                        // other value becomes the string "IncompitibleValue". For example,
                        // {"Table.id": -1, "Table.name": "dummy"} becomes Table_id = -1 as an int
                        // and Table_name = "dummy".
                        if (item.getValue() instanceof Integer) {
                            bundle.putInt(fixedKey, (Integer) item.getValue());
                        } else if (item.getValue() instanceof Long) {
                            bundle.putLong(fixedKey, (Long) item.getValue());
                        } else if (item.getValue() instanceof String) {
                            bundle.putString(fixedKey, item.getValue().toString());
                        } else {
                            bundle.putString(fixedKey, "IncompitibleValue");
                        }
                    }
                }
                analytics.logEvent(fixedEventName, bundle);
            }
        }
    }

    @Override
    protected void pushPageViewEvent(String name) {
        // A null or empty page name sends nothing to either the data layer or Firebase.
        if (StringUtils.isNullOrEmpty(name)) {
            return;
        }
        if (LoggerD.isLoggableD()) {
            log.d("pushPageViewEvent: " + name);
        }
        DataContainerWrapper<HashMap<String, Object>> wrapper = getDataContainer();
        // Firebase receives this key as "Page_name".
        wrapper.put("Page.name", name);
        pushEvent("Event.pageView", wrapper);
    }

    @Override
    protected void dispatch() {
        if (LoggerD.isLoggableD()) {
            tagManager.dispatch();
        }
    }

    @Override
    protected DataContainerWrapper<HashMap<String, Object>> getDataContainer() {
        // Each call creates a new map, so wrappers are never shared between events.
        return new DataContainerWrapper<HashMap<String, Object>>() {

            HashMap<String, Object> container = new HashMap<>();

            @Override
            public void put(String key, int value) {
                container.put(key, value);
            }

            @Override
            public void put(String key, long value) {
                container.put(key, value);
            }

            @Override
            public void put(String key, String value) {
                // A null string is stored as "", which keeps it in the String branch of the
                // Firebase copy.
                value = value == null ? "" : value;
                container.put(key, value);
            }

            @Override
            public HashMap<String, Object> getData() {
                return container;
            }
        };
    }

    @Override
    public void trackLoginSuccess(String name, String fullname, String firstName, String lastName, String openId) {
        // The base tracker pushes the login first. Firebase Analytics then gets the second
        // argument as its user id, and Crashlytics gets the fifth.
        super.trackLoginSuccess(name, fullname, firstName, lastName, openId);
        FirebaseAnalytics.getInstance(context).setUserId(fullname);
        FirebaseCrashlytics.getInstance().setUserId(openId);
    }

    @Override
    public void trackSelectSpins(PGSngJpLobbyEntry selectedSNG, int index) {

    }

    @Override
    public void trackSelectFreePlay(PGMtctLobbyEntry selectedSNG, int index) {

    }

    @Override
    public void trackSelectSNG(PGMtctLobbyEntry selectedSNG, int index) {
    }

    @Override
    public void trackCountryCodeReceived() {
    }

    @Override
    public void trackDanskespilLogin(String systemId, boolean success) {
    }

    @Override
    public void trackAccessFreePlayLobby(boolean success) {
    }

    /**
     * Pool, play-now, buy-in and sit-here actions are not pushed to the data layer by this
     * tracker.
     */
    @Override
    public void trackPoolBuyInSuccess(PoolGameTableEntry pgPoolLobbyEntry, long buyInAmount) {
    }

    @Override
    public void trackPoolSitHereClicked(PGPoolLobbyEntry poolLobbyEntry) {
    }

    @Override
    public void trackSngJpPlayNowClicked(PGSngJpLobbyEntry selectedSNG) {
    }

    @Override
    public void trackMtctBuyInClicked(PGMtctLobbyEntry selectedSNG, boolean fromLobbyList) {
    }

    @Override
    public void logRegistrationEvent(String eventType) {
    }

    @Override
    public void trackNotificationClicked(String notificationId) {
    }

    @Override
    public void trackCashSitHereClicked(CashTableInfo cashTableInfo) {

    }

    @Override
    public void trackCashGameBuyInSuccess(CashTableInfo tableEntry, long buyInAmount) {
    }
}
