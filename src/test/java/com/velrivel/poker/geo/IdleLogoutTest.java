package com.velrivel.poker.geo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/**
 * Idle: with the idle intimation on, the game server asks an idle user to stay or log out; staying reports
 * the user active (IdleInfo), so the server's idle watch starts anew and asks again; logging out ends the session
 * and shows the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class IdleLogoutTest {
    private static final String ASK = "Idlesessiontimer abouttologgedout";
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(GeoData.withUser(GeoData.withConfig("geo-idle-logout-test",
                "enable_idletime_intimation", true), "alice", "idleTimeoutSeconds", 4), new File("target/geo-idle-logout-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void idleUserIsAskedToStayOrLogOut() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("stay or log out: " + GeoData.dialogTexts(), host.until(() -> GeoData.dialogTexts().contains(ASK), 30_000));
        assertTrue(GeoData.dialogTexts(), GeoData.dialogTexts().contains("1:00"));
        assertTrue(host.tap("dialog_no_button"));   // stay logged in
        assertTrue("dialog closed", host.until(() -> !GeoData.dialogTexts().contains(ASK), 10_000));
        assertTrue("asked again after the new idle time", host.until(() -> GeoData.dialogTexts().contains(ASK), 20_000));
        assertTrue(host.tap("dialog_yes_button"));  // log out
        assertTrue("login screen", host.until(() -> host.find("login_name_field") != null, 30_000));
        assertTrue("poker server session closed", host.until(() -> !stubs.poker.loggedIn().contains("alice"), 10_000));
        assertFalse(stubs.poker.loggedIn().contains("alice"));
        host.closeAll();
    }
}
