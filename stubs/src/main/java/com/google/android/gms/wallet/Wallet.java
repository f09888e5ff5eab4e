// Stand-in for Google Pay (com.google.android.gms.wallet), not served by Maven Central.
// Written from the app's calls (GpayUrlHandler).
package com.google.android.gms.wallet;

import android.content.Context;

/** Entry point of Google Pay. */
public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(options);
    }

    /** Client options: the payments environment (an app-chosen code). */
    public static final class WalletOptions {
        final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
