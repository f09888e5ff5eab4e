package com.ixsafen.android.sdk.capture.common.di;

import android.content.Context;

import com.google.gson.Gson;
import com.ixsafen.android.sdk.capture.antifraud.SignalExtractor;
import com.ixsafen.android.sdk.capture.config.EnterpriseConfig;
import com.ixsafen.android.sdk.capture.internal.validation.RetainableValidationsResult;
import com.ixsafen.android.sdk.capture.network.SardineExecutor;
import com.ixsafen.android.sdk.capture.network.SardineExecutorInterface;
import com.ixsafen.android.sdk.capture.utils.UuidProvider;
import com.ixsafen.api.client.token.Token;

/**
 * The SDK's main module: the configuration it was made with, and one validations result kept for
 * the whole session.
 */
public class SdkModule {
  private final EnterpriseConfig enterpriseConfig;

  private final RetainableValidationsResult retainableValidationsResult = new RetainableValidationsResult();

  public SdkModule(EnterpriseConfig enterpriseConfig) {
    this.enterpriseConfig = enterpriseConfig;
  }

  public Gson provideGson() {
    return new Gson();
  }

  public EnterpriseConfig provideEnterpriseConfig() {
    return enterpriseConfig;
  }

  public RetainableValidationsResult provideRetainableValidationsResult() {
    return retainableValidationsResult;
  }

  public SignalExtractor providesSignalExtractor$ixsafen_capture_sdk_core_release(Context context,
      UuidProvider uuidProvider) {
    return new SignalExtractor(context, uuidProvider);
  }

  public SardineExecutorInterface provideSardineExecutor(Context context, Token token) {
    return new SardineExecutor(context, token);
  }
}
