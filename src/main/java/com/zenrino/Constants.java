/*
 * Fixed values for the Google Pay flow: the wallet environment codes, the card networks put into
 * every card payment method that GpayUrlHandler builds, and the event names matched against the
 * "eventName" of incoming cashier messages.
 */
package com.zenrino;

import java.util.Arrays;
import java.util.List;

public class Constants {

    public static final String CURRENCY_CODE = "USD";
    public static final String COUNTRY_CODE = "US";
    /**
     * Passed to WalletOptions.setEnvironment: PROD when the app config reports isGpaySetupProd,
     * otherwise TEST, including when the config is null.
     */
    public static final int PAYMENTS_ENVIRONMENT_PROD = 1;
    public static final int PAYMENTS_ENVIRONMENT_TEST = 3;
    public static final List<String> SUPPORTED_NETWORKS = Arrays.asList(
            "AMEX",
            "MASTERCARD",
            "VISA");
    public static final List<String> SUPPORTED_METHODS = Arrays.asList(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS");
    public static final List<String> SHIPPING_SUPPORTED_COUNTRIES = Arrays.asList(
            "US",
            "GB"); // Alpha-2 country code
    public static final String GPAY_EVENT_AVAILABILITY = "gPayAvailability";
    public static final String GPAY_EVENT_INITIALIZE = "initiategPay";
}
