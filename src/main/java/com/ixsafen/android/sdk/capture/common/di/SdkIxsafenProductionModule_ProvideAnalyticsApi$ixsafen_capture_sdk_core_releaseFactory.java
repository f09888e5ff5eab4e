/*
 * Builds the AnalyticsApi for injection by passing two analytics providers and one resolved
 * EnterpriseConfig to provideAnalyticsApi on SdkIxsafenProductionModule.INSTANCE. The constructor
 * and create() only store the three providers, and nothing is resolved until get() runs. Each
 * get() resolves the config provider again. The EnterpriseAnalytics and SegmentAnalytics providers
 * are passed on unresolved, so the module decides which of them, if any, it asks for.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsApi;
import com.ixsafen.android.sdk.capture.analytics.EnterpriseAnalytics;
import com.ixsafen.android.sdk.capture.analytics.SegmentAnalytics;
import com.ixsafen.android.sdk.capture.config.EnterpriseConfig;
import com.ixsafen.android.sdk.Factory;
import com.ixsafen.android.sdk.Preconditions;
import com.ixsafen.javax.inject.Provider;

public final class SdkIxsafenProductionModule_ProvideAnalyticsApi$ixsafen_capture_sdk_core_releaseFactory
    implements Factory<AnalyticsApi> {
  private final Provider<EnterpriseAnalytics> enterpriseAnalyticsProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<EnterpriseConfig> enterpriseConfigProvider;

  public SdkIxsafenProductionModule_ProvideAnalyticsApi$ixsafen_capture_sdk_core_releaseFactory(
      Provider<EnterpriseAnalytics> enterpriseAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<EnterpriseConfig> enterpriseConfigProvider) {
    this.enterpriseAnalyticsProvider = enterpriseAnalyticsProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.enterpriseConfigProvider = enterpriseConfigProvider;
  }

  @Override
  public AnalyticsApi get() {
    // Only enterpriseConfigProvider.get() is called here. The other two go to the module as
    // Provider objects, so their get() runs only if the module calls it.
    return provideAnalyticsApi$ixsafen_capture_sdk_core_release(enterpriseAnalyticsProvider, segmentAnalyticsProvider, enterpriseConfigProvider.get());
  }

  public static SdkIxsafenProductionModule_ProvideAnalyticsApi$ixsafen_capture_sdk_core_releaseFactory create(
      Provider<EnterpriseAnalytics> enterpriseAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<EnterpriseConfig> enterpriseConfigProvider) {
    return new SdkIxsafenProductionModule_ProvideAnalyticsApi$ixsafen_capture_sdk_core_releaseFactory(enterpriseAnalyticsProvider, segmentAnalyticsProvider, enterpriseConfigProvider);
  }

  /**
   * This static form lets a caller pass a config it has already resolved. The module's return
   * value goes through Preconditions.checkNotNull before it is returned.
   */
  public static AnalyticsApi provideAnalyticsApi$ixsafen_capture_sdk_core_release(
      Provider<EnterpriseAnalytics> enterpriseAnalytics,
      Provider<SegmentAnalytics> segmentAnalytics, EnterpriseConfig enterpriseConfig) {
    return Preconditions.checkNotNull(SdkIxsafenProductionModule.INSTANCE.provideAnalyticsApi$ixsafen_capture_sdk_core_release(enterpriseAnalytics, segmentAnalytics, enterpriseConfig));
  }
}
