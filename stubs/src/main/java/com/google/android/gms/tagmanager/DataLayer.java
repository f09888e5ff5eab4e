// Stand-in for Google Tag Manager (com.google.android.gms.tagmanager), not served by Maven Central.
// Written from the app's calls (trackers/DroidGoogleTagManagerTracker).
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps every push, in order, in memory. */
public class DataLayer {
    private final List<Map<String, Object>> pushes = Collections.synchronizedList(new ArrayList<>());

    DataLayer() {
    }

    public void push(Map<String, Object> update) {
        pushes.add(new HashMap<>(update));
    }

    public void push(String key, Object value) {
        Map<String, Object> update = new HashMap<>();
        update.put(key, value);
        pushes.add(update);
    }

    /** Stand-in only: the pushes so far, oldest first. */
    public List<Map<String, Object>> getPushes() {
        synchronized (pushes) {
            return new ArrayList<>(pushes);
        }
    }
}
