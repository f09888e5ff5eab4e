/*
 * Exposes the Google Tag Manager container id and whether Firebase Analytics is enabled.
 */
package com.zenrino.config;

public interface IGoogleTagManagerConfig {
    public String getGoogleTagManagerId();
    public Boolean isFirebaseAnalyticsEnabled();
}
