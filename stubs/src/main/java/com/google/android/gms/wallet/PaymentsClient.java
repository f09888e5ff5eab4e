// Stand-in for Google Pay (com.google.android.gms.wallet), not served by Maven Central.
// Written from the app's calls (GpayUrlHandler). Google Pay is not available here: isReadyToPay
// answers false, and loadPaymentData fails unpaid.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    /** Status code of a call that Google Pay cannot serve on this device. */
    static final int API_NOT_AVAILABLE = 17;

    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    /** Always false: Google Pay is not available. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** Always fails with an ApiException: nothing is paid. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(new Status(API_NOT_AVAILABLE, "Google Pay is not available")));
    }
}
