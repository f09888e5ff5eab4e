/*
 * Supplies Gson by calling provideGson() on the SdkModule passed to the constructor or create().
 * It does this on every get() and passes the result through Preconditions.checkNotNull.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.google.gson.Gson;
import com.ixsafen.android.sdk.Factory;
import com.ixsafen.android.sdk.Preconditions;

public final class SdkModule_ProvideGsonFactory implements Factory<Gson> {
  private final SdkModule module;

  public SdkModule_ProvideGsonFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static SdkModule_ProvideGsonFactory create(SdkModule module) {
    return new SdkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(SdkModule instance) {
    return Preconditions.checkNotNull(instance.provideGson());
  }
}
