package com.velrivel.poker.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.ui.state.MainMenuActivityState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * The account page's script talks to the app through the JS bridge: SET_SUPER_COOKIE keeps the portal's super
 * cookie, GET_DEVICE_FINGERPRINT_DETAILS answers the page with it, closeContainer closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class JsBridgeTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/web-bridge-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void pageEventsReachTheApp() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("drawer has Account settings", WebHelper.tapDrawerItem(host, BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS.getId()));
        assertTrue("account page shown", host.until(() -> WebHelper.webView(host) != null
                && String.valueOf(shadowOf(WebHelper.webView(host)).getLastLoadedUrl()).contains("/portal/en/account"), 20_000));
        WebView w = WebHelper.webView(host);
        String html = WebHelper.page(w);
        String issued = stubs.posApi.portalSuperCookie("alice");
        assertNotNull("the portal issued a super cookie", issued);

        WebHelper.postFromPage(w, "JsNativeBridge", WebHelper.event(html, "SET_SUPER_COOKIE"));
        assertEquals(issued, BaseApplicationController.instance().appContext().appSettings().getSuperCookie());

        WebHelper.postFromPage(w, "JsNativeBridge", WebHelper.event(html, "GET_DEVICE_FINGERPRINT_DETAILS"));
        assertTrue("the app answers the page with the super cookie", host.until(() -> {
            String js = shadowOf(w).getLastLoadedUrl();
            return js.startsWith("javascript:window.vanillaApp.native.messageToWeb(") && js.contains("SET_DEVICE_FINGERPRINT_DETAILS")
                    && js.contains("\"superCookie\":\"" + issued + "\"");
        }, 5_000));

        WebHelper.postFromPage(w, "JsNativeBridge", WebHelper.event(html, "closeContainer"));
        assertTrue("page closed, main menu shown", host.until(() -> WebHelper.webView(host) == null
                && ActivityStateStack.getTopState() instanceof MainMenuActivityState, 10_000));
        host.closeAll();
    }
}
