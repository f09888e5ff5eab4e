package com.velrivel.poker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.velrivel.poker.AppHost;
import com.zenrino.mainlobby.ui.LobbyLegacyMainMenuActivityContainer;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.File;
import java.nio.file.Paths;

/**
 * On a device with an enrolled fingerprint and a secure lock screen, "Touch ID at next login" is on; a password
 * login saves the credentials encrypted with the key store; after logout the fingerprint button logs in again without
 * the password being typed (the sensor and the lock screen are Robolectric's shadows, the key store DeviceKeyStore).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TouchIdLoginTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/touch-id-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 200_000)
    public void theFingerprintLogsInWithTheSavedCredentials() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = FingerprintDevice.enrolled();

        AppHost host = AppHost.launch();
        assertTrue("touch id row", host.until(() -> host.find("settings_dialog_item_switcher") != null, 60_000));
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_use_touchid_at_next_login),
                host.text("settings_dialog_item_title"));
        assertTrue("touch id at next login", ((CompoundButton) host.find("settings_dialog_item_switcher")).isChecked());
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        String saved = PreferenceManager.getDefaultSharedPreferences(app).getString("UserCredentials", "");
        assertFalse("credentials saved", saved.isEmpty());
        assertFalse("encrypted", saved.contains("alice"));

        Drawer.logout(host);
        assertTrue("fingerprint button", host.until(() -> host.find("fingerPrintButton") != null, 30_000));
        assertTrue("logged out", host.until(() -> stubs.posApi.sessionsOf("alice").isEmpty(), 10_000));
        assertEquals("", host.text("login_password_field"));

        assertTrue(host.tap("fingerPrintButton"));
        assertTrue("fingerprint dialog", host.until(() -> host.find("fingerprint_icon") != null, 10_000));
        sensor.authenticationSucceeds();
        assertTrue("main menu", host.untilTop(LobbyLegacyMainMenuActivityContainer.class, 60_000));
        assertEquals("PosAPI session", 1, stubs.posApi.sessionsOf("alice").size());
        assertTrue("poker server", host.until(() -> stubs.poker.loggedIn().contains("alice"), 20_000));
        host.closeAll();
    }
}
