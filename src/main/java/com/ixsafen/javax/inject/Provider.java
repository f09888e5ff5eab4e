package com.ixsafen.javax.inject;

/**
 * The SDK's repackaged javax.inject Provider; it is the real one under the SDK's own name.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
