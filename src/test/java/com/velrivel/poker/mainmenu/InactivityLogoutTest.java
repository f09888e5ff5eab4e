package com.velrivel.poker.mainmenu;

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

/**
 * I6: for a brand other than NJ (brand_id of this test's config) with the inactivity popup on (inactivity_popup_enabled,
 * inactivity_max_time 6 minutes), the main menu watches the user: after 5 idle minutes (the component's fixed threshold)
 * it reports him idle to the poker server (IdleInfo) every half minute, and past 6 minutes it logs him out.
 * The test waits those minutes in real time.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InactivityLogoutTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "mainmenu-inactivity-test",
                "brand_id", "VELRIVEL", "inactivity_popup_enabled", true, "inactivity_max_time", 6), new File("target/mainmenu-inactivity-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 600_000)
    public void i6_idleUserIsReportedThenLoggedOut() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("idle reported: " + stubs.poker.idleReports(),
                host.until(() -> stubs.poker.idleReports().stream().anyMatch(r -> r.matches("alice idle 3\\d\\d")), 360_000));
        assertTrue("login screen", host.until(() -> host.find("login_name_field") != null, 120_000));
        assertTrue("poker server session closed", host.until(() -> !stubs.poker.loggedIn().contains("alice"), 20_000));
        host.closeAll();
    }
}
