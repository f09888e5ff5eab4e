/*
 * Base for settings objects stored as JSON strings under a key through Gson. loadSettings reads
 * and parses the stored string, or falls back to a new instance, then runs the subclass hook and
 * sets the key. Later save() calls write the object back, normally debounced through a timer, and
 * notify UPDATED listeners. Transient fields such as the locks and the timer stay out of the JSON.
 */
package com.zenrino.context.settings;

import com.zenrino.core.notifications.NotificationDispatcher;
import com.zenrino.core.notifications.NotificationGeneric;
import com.zenrino.core.notifications.NotificationListener;
import com.zenrino.utils.DataUtils;
import com.zenrino.utils.TimerUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class BaseSettings implements TimerUtils.Callback {

    private transient String key;
    protected final transient Object writeLock = new Object();
    private final transient Object innerLock = new Object();
    private transient NotificationDispatcher<NotificationGeneric> notificationDispatcher;
    private transient TimerUtils.Cancelable timer;
    /**
     * With the default of 200 ms, several save() calls in quick succession collapse into one write
     * 200 ms after the last of them.
     */
    private transient long  delayBeforeSave = 200;
    
    protected void setKey(String key) {
        this.key = key;
    }
    public void save() {
        if (delayBeforeSave == 0) {
            performSave();
        } else { 
            scheduleSave();
        }
        if (notificationDispatcher != null) {
            // Listeners hear UPDATED right away, before a delayed write has reached storage.
            notificationDispatcher.dispatchNotification(NotificationGeneric.UPDATED, this);
        }
    }

    private void performSave() {
        synchronized (innerLock) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            String data;
            // Serialization holds writeLock, so no subclass assignment made under that lock can
            // change a field partway through toJson.
            synchronized (writeLock) {
                data = new Gson().toJson(this);
            }
            DataUtils.writeData(key, data);
        }
    }

    private void scheduleSave() {
        synchronized (innerLock) {
            if (timer != null) {
                timer.cancel();
            }
            timer = TimerUtils.delayMS(delayBeforeSave, this);
        }
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        synchronized (innerLock) {
            // A timer that fires after a newer scheduleSave has replaced it no longer matches the
            // field and is ignored, which leaves the write to the newer timer.
            if (cancelable != timer) {
                return;
            }
            performSave();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends BaseSettings> T loadSettings(String key, Type type) {
        BaseSettings settings;
        String data = DataUtils.readString(key);
        if (data != null) {
            try {
                settings = new Gson().fromJson(data, type);
            } catch (Exception e) {
                settings = null;
            }
        } else {
            settings = null;
        }
        // A missing key or unparseable data both lead here; the type must be a Class with an
        // accessible no-arg constructor, or the failure is rethrown unchecked.
        if (settings == null) {
            try {
                settings = ((Class<T>) type).newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        settings.validatePostCreated();
        settings.setKey(key);

        return (T) settings;
    }

    protected void validatePostCreated() {}

    public void addListener(NotificationListener<NotificationGeneric> listener) {
        if (notificationDispatcher == null) {
            notificationDispatcher = new NotificationDispatcher<NotificationGeneric>();
        }
        notificationDispatcher.addListener(NotificationGeneric.UPDATED, listener);
    }
    
    public void removeListener(NotificationListener<NotificationGeneric> listener) {
        notificationDispatcher.removeListener(listener);
    }
}
