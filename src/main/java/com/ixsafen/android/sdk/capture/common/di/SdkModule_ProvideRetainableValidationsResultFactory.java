/*
 * Supplies RetainableValidationsResult from the SdkModule stored in module, which the constructor
 * and create() only keep. get() goes to the static provideRetainableValidationsResult, which calls
 * the module's own provider method and passes its return value through Preconditions.checkNotNull.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.internal.validation.RetainableValidationsResult;
import com.ixsafen.android.sdk.Factory;
import com.ixsafen.android.sdk.Preconditions;

public final class SdkModule_ProvideRetainableValidationsResultFactory
    implements Factory<RetainableValidationsResult> {
  private final SdkModule module;

  public SdkModule_ProvideRetainableValidationsResultFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RetainableValidationsResult get() {
    return provideRetainableValidationsResult(module);
  }

  public static SdkModule_ProvideRetainableValidationsResultFactory create(SdkModule module) {
    return new SdkModule_ProvideRetainableValidationsResultFactory(module);
  }

  public static RetainableValidationsResult provideRetainableValidationsResult(SdkModule instance) {
    return Preconditions.checkNotNull(instance.provideRetainableValidationsResult());
  }
}
