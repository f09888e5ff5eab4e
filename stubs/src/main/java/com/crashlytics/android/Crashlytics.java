// Stand-in for Fabric Crashlytics (com.crashlytics.android), which no registry serves.
// Written from the app's calls (trackers/DroidFabricTracker). It reports nothing; what it is
// given is kept in memory.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final Map<String, String> keys = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private static final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());
    private static volatile String userName;

    public static void setString(String key, String value) {
        keys.put(key, value);
    }

    public static void logException(Throwable t) {
        exceptions.add(t);
    }

    public static void log(String message) {
        logs.add(message);
    }

    public static void log(int priority, String tag, String message) {
        logs.add(priority + "/" + tag + ": " + message);
    }

    public static void setUserName(String name) {
        userName = name;
    }

    /** Stand-in only: the keys set so far. */
    public static Map<String, String> getKeys() {
        synchronized (keys) {
            return new LinkedHashMap<>(keys);
        }
    }

    /** Stand-in only: the log lines, oldest first. */
    public static List<String> getLogs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    /** Stand-in only: the logged exceptions, oldest first. */
    public static List<Throwable> getLoggedExceptions() {
        synchronized (exceptions) {
            return new ArrayList<>(exceptions);
        }
    }

    /** Stand-in only: the user name last set. */
    public static String getUserName() {
        return userName;
    }
}
