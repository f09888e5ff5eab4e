/*
 * Wraps the default SharedPreferences in one lazily created helper that stores a spin game count
 * and a long time value. The first context passed to getInstance chooses the preferences, and the
 * getters return fixed defaults whenever no value is stored or the preferences are null.
 */
package com.zenrino.utlis;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferencesHelper {
    private static SharedPreferencesHelper sharedPreferencesHelper;
    private static SharedPreferences sharedPreferences;
    private static String EXPO_SPINS_BUYIN_COUNT = "EXPO_SPINS_BUYIN_COUNT";

    private static final String USER_TOUCHID_RESET_TIME = "USER_TOUCH_ID_RESET_TIME";

    private SharedPreferencesHelper() {
    }

    /**
     * The context is only used on the first call, and each later call returns the same helper
     * whatever context it is given.
     */
    public static SharedPreferencesHelper getInstance(Context context) {
        if (sharedPreferencesHelper == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            sharedPreferencesHelper = new SharedPreferencesHelper();
        }
        return sharedPreferencesHelper;
    }

    public int getExpoSpinsGameCount() {
        if (sharedPreferences != null) {
            // Returns 1 when no count is stored, and raises stored values below 1 to 1; for
            // example, a stored 0 reads back as 1.
            return Math.max(sharedPreferences.getInt(EXPO_SPINS_BUYIN_COUNT, 1), 1);
        }
        return 1;
    }

    public void setExpoSpinsGameCount(int count) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt(EXPO_SPINS_BUYIN_COUNT, count);
            // apply commits to disk in the background, but the next read already sees the new
            // value in memory.
            edit.apply();
        }
    }

    public long getUserLoginTime() {
        if (sharedPreferences != null) {
            // The time is stored under the USER_TOUCH_ID_RESET_TIME key, and -1 means that nothing
            // has been stored yet.
            return sharedPreferences.getLong(USER_TOUCHID_RESET_TIME, -1);
        }
        return -1;
    }

    public void setUserLoginTime(long time) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong(USER_TOUCHID_RESET_TIME, time);
            edit.apply();
        }
    }
}
