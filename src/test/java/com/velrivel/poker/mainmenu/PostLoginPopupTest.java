package com.velrivel.poker.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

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
 * With a post-login popup page in the config (portal:plp_url_with_token), the main menu after a login shows it
 * in the popup with the session's SSO key; the popup's close button takes it away.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PostLoginPopupTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "mainmenu-plp-test", "app_url_templates",
                Collections.singletonMap("portal:plp_url_with_token", "{portal-base}/{app:lang-id}/promotions?sso={session:sso}")),
                new File("target/mainmenu-plp-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void postLoginPopupShowsThePromotionPage() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("popup", host.until(() -> host.find("plp_framelayout") != null, 20_000));
        ViewGroup frame = (ViewGroup) host.find("plp_framelayout");
        WebView page = (WebView) frame.getChildAt(0);
        // alice's SSO key in stubs/data/pokerserver.json
        assertEquals(stubs.posApi.url() + "/portal/en/promotions?sso=sso-alice-7f3a", shadowOf(page).getLastLoadedUrl());
        assertTrue("close", host.tap("dialog_close"));
        assertTrue("closed", host.until(() -> host.find("plp_framelayout") == null, 10_000));
        host.closeAll();
    }
}
