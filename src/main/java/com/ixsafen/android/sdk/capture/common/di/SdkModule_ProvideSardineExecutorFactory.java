/*
 * Supplies a SardineExecutorInterface that SdkModule.provideSardineExecutor builds from a Context
 * and a Token. The constructor and create() store the module and the two providers. On each get()
 * both providers are resolved, context first and then token. The values go to the static
 * provideSardineExecutor, which calls the module and passes the result through
 * Preconditions.checkNotNull.
 */
package com.ixsafen.android.sdk.capture.common.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.network.SardineExecutorInterface;
import com.ixsafen.android.sdk.Factory;
import com.ixsafen.android.sdk.Preconditions;
import com.ixsafen.api.client.token.Token;
import com.ixsafen.javax.inject.Provider;

public final class SdkModule_ProvideSardineExecutorFactory
    implements Factory<SardineExecutorInterface> {
  private final SdkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Token> tokenProvider;

  public SdkModule_ProvideSardineExecutorFactory(SdkModule module,
      Provider<Context> contextProvider, Provider<Token> tokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public SardineExecutorInterface get() {
    // Both values are resolved here, not in the constructor, so the factory can exist before a
    // Context or Token has been requested.
    return provideSardineExecutor(module, contextProvider.get(), tokenProvider.get());
  }

  public static SdkModule_ProvideSardineExecutorFactory create(SdkModule module,
      Provider<Context> contextProvider, Provider<Token> tokenProvider) {
    return new SdkModule_ProvideSardineExecutorFactory(module, contextProvider, tokenProvider);
  }

  public static SardineExecutorInterface provideSardineExecutor(SdkModule instance,
      Context context, Token token) {
    return Preconditions.checkNotNull(instance.provideSardineExecutor(context, token));
  }
}
