package com.ixsafen.android.sdk;

import com.ixsafen.javax.inject.Provider;

/**
 * The SDK's repackaged Dagger Factory: an unscoped provider of T, also usable where Dagger wants its own.
 */
public interface Factory<T> extends Provider<T>, dagger.internal.Factory<T> {
}
