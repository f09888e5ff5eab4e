/*
 * Delivers Google Pay outcomes from GpayUrlHandler to the web cashier: the isReadyToPay answer and
 * the JSON payment response string. Each call logs, then posts its work through
 * ThreadUtils.performOnMainThread, so the activity state is reached on the main thread and not on
 * the caller's thread.
 */
package com.zenrino;

import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.ThreadUtils;

public class DroidGpayImpl implements GpayUrlHandler.Native {
    @Override
    public void sendGpayAvailToCashier(final PokerActivityState activityState, final boolean isGpayAvailable) {
        System.out.println("GPAY sendGpayAvailToCashier "+isGpayAvailable);
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                ((GeneralWebActivityState) activityState).sendGpayAvailToCashier(isGpayAvailable);
            }
        });
    }

    @Override
    public void sendGpayBillToCashier(final PokerActivityState activityState, final String data) {
        System.out.println("GPAY sendGpayBillToCashier");
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Only a GeneralWebActivityState can take the response; for any other state the
                // bill data is dropped without notice.
                if (activityState instanceof GeneralWebActivityState) {
                    ((GeneralWebActivityState) activityState).sendGpayRespCashier(data);
                }
            }
        });
    }
}
