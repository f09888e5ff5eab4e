/*
 * Throttles UI refresh requests so that the listener runs on the main thread at most about once
 * per 500 ms window. prepareUiUpdate either posts a delivery with a 200 ms delay when enough time
 * has passed, or arms a single timer for the rest of the window, and onTimer then posts the
 * delivery. The timer reference and last-update time are shared under lock. cancel drops both the
 * timer and the listener.
 */
package com.zenrino.lobby.common;

import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

public class LobbyPeriodicalUpdateHelper implements TimerUtils.Callback
{
    /**
     * The smallest gap between deliveries. The immediate path accepts any gap above 0.9 times this
     * value, which is 450.
     */
    private static final long CALM_DOWN_UPDATE_TIME = 500;

    public interface Listener
    {
        void deliverUiUpdate();
    }

    private final Object lock = new Object();

    /**
     * This field is volatile because deliverUiUpdate reads it on the main thread without taking
     * the lock, while cancel clears it under the lock.
     */
    private volatile Listener listener;
    private long lastUiUpdateTs;
    private TimerUtils.Cancelable timerRef;

    public LobbyPeriodicalUpdateHelper(Listener listener)
    {
        this.listener = listener;
    }

    public void prepareUiUpdate()
    {
        synchronized (lock)
        {
            // While a timer is armed, further requests merge into the delivery it will make.
            if (timerRef != null)
            {
                return;
            }

            long now = TimerUtils.timeStamp();
            long sinceLastUpdate = now - lastUiUpdateTs;
            // Example: last update at 1000 and now 1300 gives a gap of 300, which is not above
            // 450, so a timer is armed for 200. At 1500 the gap of 500 posts right away. The first
            // call sees a large gap because the stored time starts at 0. A negative gap counts as
            // elapsed.
            if (sinceLastUpdate < 0 || sinceLastUpdate > CALM_DOWN_UPDATE_TIME * 0.9)
            {
                // The time is recorded when the delivery is posted, not when it runs, so the
                // window starts before the 200 ms delay.
                lastUiUpdateTs = TimerUtils.timeStamp();
                ThreadUtils.performOnMainThreadWithDelay(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            deliverUiUpdate();
                        }
                    }, 200);
            }
            else
            {
                long waitFor = CALM_DOWN_UPDATE_TIME - sinceLastUpdate;
                timerRef = TimerUtils.delayMS(waitFor, false, this);
            }
        }
    }

    public void cancel()
    {
        synchronized (lock)
        {
            if (timerRef != null)
            {
                timerRef.cancel();
                timerRef = null;
            }
            // Clearing the listener makes any deliveries already queued on the main thread do
            // nothing.
            this.listener = null;
        }
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable)
    {
        synchronized (lock)
        {
            // Ignores firings from a timer that has been cancelled or replaced, since only the
            // currently armed reference matches.
            if (timerRef != cancelable)
            {
                return;
            }
            timerRef = null;
            lastUiUpdateTs = TimerUtils.timeStamp();
            ThreadUtils.performOnMainThread(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            deliverUiUpdate();
                        }
                    });
        }
    }

    private void deliverUiUpdate()
    {
        if (listener != null)
        {
            listener.deliverUiUpdate();
        }
    }
}
