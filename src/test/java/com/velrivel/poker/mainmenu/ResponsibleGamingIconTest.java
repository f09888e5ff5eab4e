package com.velrivel.poker.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velrivel.poker.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/** The NJ responsible-gaming icon in the main menu's top panel opens rg:responsible-gaming-url in the browser. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ResponsibleGamingIconTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/mainmenu-rg-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void responsibleGamingIconOpensTheRgPage() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("rg icon", host.until(() -> host.find("ptm_top_panel_responsible_gaming") != null, 10_000));
        assertTrue("tapped", host.tap("ptm_top_panel_responsible_gaming"));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertNotNull("browser opened", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(stubs.posApi.url() + "/portal/en/responsible-gaming", String.valueOf(browser.getData()));
        host.closeAll();
    }
}
