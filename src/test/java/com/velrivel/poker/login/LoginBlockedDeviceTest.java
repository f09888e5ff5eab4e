package com.velrivel.poker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.iid.InstanceID;
import com.velrivel.poker.AppHost;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * With device checks on (dynacon two_fa_enabled) the login screen asks PosAPI about this device
 * (Authentication.svc/Devices/Verify); the operator has blocked it, so the login is refused with the app's
 * blocked-device message and no PosAPI login happens. The stand-ins run on a copy of stubs/data with device checks on.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginBlockedDeviceTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        File work = new File("target/login-blocked-device-test");
        Path data = StubData.copy(Paths.get("stubs/data"), work.toPath().resolve("data"));
        StubData.config(data, c -> c.addProperty("two_fa_enabled", true));
        stubs = AppHost.Stubs.start(data, work);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void aBlockedDeviceIsRefusedBeforeTheLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        stubs.posApi.blockDevice(InstanceID.getInstance(app).getId()); // the operator has blocked this device

        AppHost host = AppHost.launch();
        assertTrue("login screen", host.until(() -> host.find("login_name_field") != null, 60_000));
        host.until(() -> false, 1_500); // the device check answers while the user types
        host.type("login_name_field", "alice");
        host.type("login_password_field", "alice-pw-1");
        assertTrue("log in", host.tap("login_login_button"));
        assertTrue("refused", host.until(() -> host.find("dialog_body_text") != null, 20_000));
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed), host.text("dialog_header_text"));
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.party_poker_common_loginerror_blockeddevice), host.text("dialog_body_text"));
        assertTrue("no PosAPI session", stubs.posApi.sessionsOf("alice").isEmpty());
        host.closeAll();
    }
}
