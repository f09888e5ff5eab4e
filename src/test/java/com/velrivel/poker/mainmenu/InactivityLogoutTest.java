package com.velrivel.poker.mainmenu;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.core.manager.UserInteractionManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Paths;

/**
 * For a brand other than NJ (brand_id of this test's config) with the inactivity popup on (inactivity_popup_enabled,
 * inactivity_max_time 6 minutes), the main menu watches the user: after 5 idle minutes (the component's fixed threshold)
 * it reports him idle to the poker server (IdleInfo) every half minute, and past 6 minutes it logs him out.
 * UserInteractionManager counts idle time by System.currentTimeMillis and wakes on a java.util.Timer, which
 * Robolectric's clock does not drive: instead of waiting those minutes the test moves the user's last action back and
 * runs what the timer's task runs.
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

    private static Object manager() throws Exception {
        Method instance = UserInteractionManager.class.getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        return instance.invoke(null);
    }

    private static Field field(String name) throws Exception {
        Field f = UserInteractionManager.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Whether the inactivity timer runs with the 5-minute threshold. */
    private static boolean armed() {
        try {
            return field("inactivityThresholdMs").getInt(manager()) == 300_000 && field("inactivityTimerTask").get(manager()) != null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The user's last action lies idleMs back when the inactivity timer's task runs (on the main thread). */
    private static void idleFor(long idleMs) throws Exception {
        field("inactivityLastActionsTs").setLong(manager(), System.currentTimeMillis() - idleMs);
        Method timeout = UserInteractionManager.class.getDeclaredMethod("impOnInactivityTimerTimeout");
        timeout.setAccessible(true);
        timeout.invoke(manager());
    }

    @Test(timeout = 180_000)
    public void idleUserIsReportedThenLoggedOut() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("the main menu starts the inactivity timer", host.until(InactivityLogoutTest::armed, 20_000));
        idleFor(330_000);
        assertTrue("idle reported: " + stubs.poker.idleReports(),
                host.until(() -> stubs.poker.idleReports().stream().anyMatch(r -> r.matches("alice idle 3\\d\\d")), 20_000));
        idleFor(370_000);
        assertTrue("login screen", host.until(() -> host.find("login_name_field") != null, 60_000));
        assertTrue("poker server session closed", host.until(() -> !stubs.poker.loggedIn().contains("alice"), 20_000));
        host.closeAll();
    }
}
