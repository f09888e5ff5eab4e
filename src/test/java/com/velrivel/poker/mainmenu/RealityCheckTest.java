package com.velrivel.poker.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;
import java.util.Collections;

/**
 * The poker server's reality-check summary (dave: every 15 s in stubs/data/pokerserver.json) shows as a popup;
 * continuing answers the server, whose acknowledgement closes the popup.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RealityCheckTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/mainmenu-reality-check-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void realityCheckPopupIsAnsweredAndClosed() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("dave", "dave-pw-4", 60_000));
        assertTrue("reality check shown", host.until(() -> AppHost.topDialog() != null
                && String.valueOf(host.text("dialog_body_text")).contains("USD"), 40_000));
        assertTrue("continue", host.tap("dialog_yes_button"));
        assertTrue("server got the answer", host.until(() -> !stubs.poker.realityCheckAnswers("dave").isEmpty(), 10_000));
        assertEquals(Collections.singletonList(1), stubs.poker.realityCheckAnswers("dave"));
        assertTrue("popup closed", host.until(() -> host.find("dialog_body_text") == null, 10_000));
        host.closeAll();
    }
}
