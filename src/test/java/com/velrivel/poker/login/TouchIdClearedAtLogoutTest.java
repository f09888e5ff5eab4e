package com.velrivel.poker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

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

/**
 * With the config's clear_saved_password: the credentials a password login saved for the fingerprint are erased
 * at logout, so the login screen offers no fingerprint button.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TouchIdClearedAtLogoutTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "touch-id-cleared-test",
                "clear_saved_password", true), new File("target/touch-id-cleared-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 200_000)
    public void logoutErasesTheSavedCredentials() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FingerprintDevice.enrolled();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertFalse("credentials saved", prefs.getString("UserCredentials", "").isEmpty());

        Drawer.logout(host);
        assertTrue("login screen", host.until(() -> host.find("login_name_field") != null, 30_000));
        assertTrue("logged out", host.until(() -> stubs.posApi.sessionsOf("alice").isEmpty(), 10_000));
        assertEquals("credentials erased", "", prefs.getString("UserCredentials", ""));
        assertTrue("touch id row", host.find("settings_dialog_item_switcher") != null);
        assertNull("no fingerprint button", host.find("fingerPrintButton"));
        host.closeAll();
    }
}
