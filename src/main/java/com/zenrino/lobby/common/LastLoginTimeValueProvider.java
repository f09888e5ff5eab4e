/*
 * Lazily created single instance that turns a last-login timestamp in milliseconds into display
 * text, using DateFormat's default-locale short date-time format.
 */
package com.zenrino.lobby.common;

import com.zenrino.customization.delegates.ILastLoginTimeValueProvider;

import java.text.DateFormat;

public class LastLoginTimeValueProvider implements ILastLoginTimeValueProvider {

    public static LastLoginTimeValueProvider instance() {
        if (instance == null) {
            instance = new LastLoginTimeValueProvider();
        }
        return instance;
    }

    @Override
    public String format(long lastLoginTime) {
        // Zero means no recorded login and yields an empty string instead of a formatted epoch
        // date.
        if (lastLoginTime == 0) {
            return "";
        }
        return DateFormat.getInstance().format(lastLoginTime);
    }

    private static LastLoginTimeValueProvider instance;
}
