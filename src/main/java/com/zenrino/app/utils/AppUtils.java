package com.zenrino.app.utils;

import java.util.Locale;

/**
 * The language the app runs in, taken from the platform locale.
 */
public class AppUtils {

    /**
     * Two-letter ISO 639 code of the app language, e.g. "de"; the key of per-language config
     * entries and the language sent to the game server.
     */
    public static String getAppLanguageId() {
        String language = Locale.getDefault().getLanguage();
        return (language == null || language.isEmpty()) ? "en" : language;
    }

    /**
     * Short language code passed to PosAPI requests and web pages, e.g. "en".
     */
    public static String getAppLanguage() {
        return getAppLanguageId();
    }
}
