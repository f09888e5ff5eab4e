/*
 * Supplies a SignalExtractor by passing a Context and a UuidProvider to SdkModule's
 * providesSignalExtractor method. The constructor and create() only store the module and both
 * providers. Each get() resolves the context provider, then the UuidProvider provider, and passes
 * both to the static method. That method calls the module and passes the result through
 * Preconditions.checkNotNull.
 */
package com.ixsafen.android.sdk.capture.common.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.antifraud.SignalExtractor;
import com.ixsafen.android.sdk.capture.utils.UuidProvider;
import com.ixsafen.android.sdk.Factory;
import com.ixsafen.android.sdk.Preconditions;
import com.ixsafen.javax.inject.Provider;

public final class SdkModule_ProvidesSignalExtractor$ixsafen_capture_sdk_core_releaseFactory
    implements Factory<SignalExtractor> {
  private final SdkModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is a provider of a UuidProvider, not of a UUID value, so the extractor receives the
   * UuidProvider object itself.
   */
  private final Provider<UuidProvider> uuidProvider;

  public SdkModule_ProvidesSignalExtractor$ixsafen_capture_sdk_core_releaseFactory(SdkModule module,
      Provider<Context> contextProvider, Provider<UuidProvider> uuidProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public SignalExtractor get() {
    return providesSignalExtractor$ixsafen_capture_sdk_core_release(module, contextProvider.get(), uuidProvider.get());
  }

  public static SdkModule_ProvidesSignalExtractor$ixsafen_capture_sdk_core_releaseFactory create(
      SdkModule module, Provider<Context> contextProvider, Provider<UuidProvider> uuidProvider) {
    return new SdkModule_ProvidesSignalExtractor$ixsafen_capture_sdk_core_releaseFactory(module, contextProvider, uuidProvider);
  }

  public static SignalExtractor providesSignalExtractor$ixsafen_capture_sdk_core_release(
      SdkModule instance, Context context, UuidProvider uuid) {
    return Preconditions.checkNotNull(instance.providesSignalExtractor$ixsafen_capture_sdk_core_release(context, uuid));
  }
}
