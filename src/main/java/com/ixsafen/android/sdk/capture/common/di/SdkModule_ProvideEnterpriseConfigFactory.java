/*
 * Supplies EnterpriseConfig by calling provideEnterpriseConfig() on the SdkModule given at
 * construction. Each get() calls the module again, and the result goes through
 * Preconditions.checkNotNull.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.config.EnterpriseConfig;
import com.ixsafen.android.sdk.Factory;
import com.ixsafen.android.sdk.Preconditions;

public final class SdkModule_ProvideEnterpriseConfigFactory implements Factory<EnterpriseConfig> {
  private final SdkModule module;

  public SdkModule_ProvideEnterpriseConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseConfig get() {
    return provideEnterpriseConfig(module);
  }

  public static SdkModule_ProvideEnterpriseConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideEnterpriseConfigFactory(module);
  }

  /**
   * Static entry point for a caller that holds a module but no factory; get() also goes through
   * it.
   */
  public static EnterpriseConfig provideEnterpriseConfig(SdkModule instance) {
    return Preconditions.checkNotNull(instance.provideEnterpriseConfig());
  }
}
