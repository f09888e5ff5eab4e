package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsApi;
import com.ixsafen.android.sdk.capture.analytics.EnterpriseAnalytics;
import com.ixsafen.android.sdk.capture.analytics.SegmentAnalytics;
import com.ixsafen.android.sdk.capture.config.EnterpriseConfig;
import com.ixsafen.javax.inject.Provider;

/**
 * Production bindings, reached through INSTANCE.
 */
public final class SdkIxsafenProductionModule {
  public static final SdkIxsafenProductionModule INSTANCE = new SdkIxsafenProductionModule();

  private SdkIxsafenProductionModule() {
  }

  /**
   * Only the backend the config asks for is built.
   */
  public AnalyticsApi provideAnalyticsApi$ixsafen_capture_sdk_core_release(
      Provider<EnterpriseAnalytics> enterpriseAnalytics,
      Provider<SegmentAnalytics> segmentAnalytics, EnterpriseConfig enterpriseConfig) {
    if (enterpriseConfig.getEnterpriseAnalyticsEnabled()) {
      return enterpriseAnalytics.get();
    }
    return segmentAnalytics.get();
  }
}
