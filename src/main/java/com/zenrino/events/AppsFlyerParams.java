/*
 * Holds AppsFlyer event names and extra keys as compile-time string constants, which the compiler
 * copies into each class that reads them, so a changed value needs those classes recompiled.
 */
package com.zenrino.events;

/**
 * This class contains AppsFlyer constants.
 */
public class AppsFlyerParams {

    public static final String USER_ID_EXTRA_KEY = "userid";
    public static final String DEPOSIT_AMOUNT_EXTRA_KEY = "deposit_amount";
    /**
     * af_revenue follows AppsFlyer's predefined af_ naming, unlike the three custom keys beside
     * it.
     */
    public static final String REVENUE_EXTRA_KEY = "af_revenue";
    public static final String APP_VERSION_EXTRA_KEY = "app_version";

    public static final String APPLICATION_LAUNCH_EVENT = "application_launch";
    public static final String UNDEFINED_EXTRA_VALUE = "undefined";
    public static final String LOGIN_SUCCESS_EVENT = "af_login";
    public static final String SUCCESSFUL_DEPOSIT_EVENT = "af_all_deposits";
    public static final String FIRST_DEPOSIT_EVENT = "first_time_deposit";
    public static final String SUCCESSFUL_REGISTRATION_EVENT = "af_complete_registration";
    public static final String BET_SUCCESSFULL_EVENT = "af_successful_bet";

}
