package com.velrivel.poker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/** Error path: an empty password field → the app's own check refuses before any request. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginEmptyFieldTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/login-empty-field-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void emptyPasswordShowsTheLoginFailedDialog() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("login screen", host.until(() -> host.find("login_name_field") != null, 60_000));
        host.type("login_name_field", "alice");
        host.type("login_password_field", "");
        assertTrue("log in", host.tap("login_login_button"));
        assertTrue("error dialog", host.until(() -> host.find("dialog_body_text") != null, 10_000));
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed), host.text("dialog_header_text"));
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed), host.text("dialog_body_text"));
        host.closeAll();
    }
}
