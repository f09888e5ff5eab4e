package com.ixsafen.android.sdk;

/**
 * The SDK's repackaged Dagger Preconditions; hands on to Dagger's.
 */
public final class Preconditions {
  private Preconditions() {
  }

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }
}
