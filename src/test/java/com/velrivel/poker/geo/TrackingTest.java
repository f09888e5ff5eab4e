package com.velrivel.poker.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velrivel.poker.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * With a tag-manager id and Firebase analytics in the config, a refused login goes Tracker → login composite →
 * the GTM tracker, which pushes the event to the data layer and mirrors it to Firebase analytics.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TrackingTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(GeoData.withConfig("geo-tracking-test",
                "google_tag_manager_id", "GTM-VELRIVEL", "firebase_analytics_enabled", true), new File("target/geo-tracking-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void refusedLoginIsTrackedInTagManagerAndFirebase() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("login screen", host.until(() -> host.find("login_name_field") != null, 60_000));
        host.type("login_name_field", "alice");
        host.type("login_password_field", "wrong-password");
        assertTrue("log in", host.tap("login_login_button"));

        TagManager gtm = TagManager.getInstance(RuntimeEnvironment.getApplication());
        assertTrue("event pushed to the data layer", host.until(() -> gtm.getDataLayer().getPushes().stream()
                .anyMatch(p -> "Event.loginFailedPosApi".equals(p.get("event"))), 30_000));
        Map<String, Object> data = null;
        List<Map<String, Object>> pushes = gtm.getDataLayer().getPushes();
        for (int i = 1; i < pushes.size(); i++) {
            if ("Event.loginFailedPosApi".equals(pushes.get(i).get("event"))) data = pushes.get(i - 1);
        }
        Object code = data.get("LoginFailed.errorCode");      // the PosAPI stand-in's refusal (HTTP 403, code 600)
        assertTrue("error code " + code, "600".equals(code) || "403".equals(code));

        Bundle mirrored = null;
        for (Object[] e : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents()) {
            if ("Event_loginFailedPosApi".equals(e[0])) mirrored = (Bundle) e[1];
        }
        assertTrue("mirrored to Firebase analytics", mirrored != null);
        assertEquals(code, mirrored.getString("LoginFailed_errorCode"));
        host.closeAll();
    }
}
