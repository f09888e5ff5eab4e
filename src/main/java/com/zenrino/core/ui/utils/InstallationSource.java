/*
 * Wraps the name of the installer package and answers whether it is the Play Store; a missing name
 * becomes "unknown".
 */
package com.zenrino.core.ui.utils;

import com.zenrino.utils.StringUtils;

public final class InstallationSource {
    private static final String PLAY_STORE_PKG_NAME = "com.android.vending";
    private static final String UNKNOWN_SOURCE_NAME = "unknown";

    private final String installationSourceName;

    public InstallationSource(String installationSourceName) {
        // Any input that StringUtils.isNullOrEmpty accepts is stored as "unknown". The name is
        // then never null, so isPlayStore never throws.
        if (StringUtils.isNullOrEmpty(installationSourceName)) {
            this.installationSourceName = UNKNOWN_SOURCE_NAME;
        } else {
            this.installationSourceName = installationSourceName;
        }
    }

    public String installationSourceName() {
        return installationSourceName;
    }

    public boolean isPlayStore() {
        // Case-insensitive, so "COM.ANDROID.VENDING" also counts.
        return installationSourceName.equalsIgnoreCase(PLAY_STORE_PKG_NAME);
    }

    public boolean isAppleStore() {
        // Fixed false in this Android code.
        return false;
    }
}
