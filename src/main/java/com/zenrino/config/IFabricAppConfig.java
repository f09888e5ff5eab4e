package com.zenrino.config;

/**
 * Interface to allow access to app config parameters required by Fabric
 */
public interface IFabricAppConfig {
    /**
     * Boxed Boolean; unboxing a null result throws NullPointerException.
     */
    public Boolean getFabricEnabled();
}
