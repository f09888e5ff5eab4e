package com.velrivel.poker.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** With no PosAPI stand-in running the config download fails and the splash offers a retry under a plain "Error" title. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartConfigFailureTest {
    @Test(timeout = 90_000)
    public void failedConfigDownloadShowsRetryPopup() throws Exception {
        StartChain.startSplash();
        assertTrue(StartChain.until(() -> "Retry".equals(StartChain.popupOkTitle()), 60_000));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Error", String.valueOf(((TextView) d.findViewById(com.zenrino.poker.droid.lib.R.id.dialog_header_text)).getText()));
    }
}
