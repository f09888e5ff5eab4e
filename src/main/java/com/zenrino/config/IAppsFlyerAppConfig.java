package com.zenrino.config;

/**
 * Interface to allow access to app config parameters required by AppsFlyer
 */
public interface IAppsFlyerAppConfig {
    /**
     * Boxed Boolean; unboxing a null result throws NullPointerException.
     */
    Boolean getAppsFlyerEnabled();
    String getAppsFlyerDevKey();
}
