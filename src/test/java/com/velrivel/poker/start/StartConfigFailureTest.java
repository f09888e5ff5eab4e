package com.velrivel.poker.start;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A2: with no PosAPI stand-in running the config download fails and the splash offers a retry. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartConfigFailureTest {
    @Test(timeout = 90_000)
    public void a2_failedConfigDownloadShowsRetryPopup() throws Exception {
        StartChain.startSplash();
        assertTrue(StartChain.until(() -> "Retry".equals(StartChain.popupOkTitle()), 60_000));
    }
}
