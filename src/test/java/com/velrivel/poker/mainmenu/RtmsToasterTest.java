package com.velrivel.poker.mainmenu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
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

import stubs.rtms.RtmsServer;

/**
 * With RTMS on (enable_rtms, rtms_host_url = the loopback RTMS stand-in) the main menu connects as the logged-in
 * user; a notification pushed to the user shows as a toaster with the portal's rtms page, a big win as an alert with
 * the portal's big-win page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RtmsToasterTest {
    private static AppHost.Stubs stubs;
    private static RtmsServer rtms;

    @BeforeClass public static void stubs() throws Exception {
        rtms = new RtmsServer(0);
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "mainmenu-rtms-test",
                "enable_rtms", true, "rtms_host_url", rtms.url(), "rtms_message_delay", 1, "rtms_toaster_dismiss", 60),
                new File("target/mainmenu-rtms-test"));
    }
    @AfterClass public static void stop() {
        if (stubs != null) stubs.close();
        if (rtms != null) rtms.close();
    }

    @Test(timeout = 120_000)
    public void rtmsPushShowsAToaster() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("connected to RTMS", host.until(() -> rtms.handshakes() > 0, 20_000));
        // a big win first (the alerts' holder is made for the first message): its alert shows the portal's big-win page
        // (portal:bigwin-url) over the menu, and its close button closes it
        rtms.pushTo("alice", "BIG_WIN_ALERT", "{\"notificationType\":\"BIG_WIN_ALERT\"}", false);
        assertTrue("big-win alert shown", host.until(() -> host.find("btn_close") != null, 20_000));
        assertTrue("big-win page", host.find("web_view") instanceof WebView && stubs.posApi.pagesServed().contains("bigwin"));
        assertTrue(host.tap("btn_close"));
        assertTrue("big-win alert closed", host.until(() -> host.find("btn_close") == null, 20_000));
        rtms.pushTo("alice", "TOASTER", "{\"notificationType\":\"TOASTER\",\"baseTempletId\":\"welcome\"}", false);
        assertTrue("toaster shown", host.until(() -> host.find("close_btn") != null, 20_000));
        WebView page = toasterPage(host.find("close_btn").getParent());
        String url = page == null ? null : shadowOf(page).getLastLoadedUrl();
        assertTrue("toaster page: " + url, (stubs.posApi.url() + "/portal/en/rtms").equals(url));
        // its close button closes it, and a later toaster in the same cell can be closed too
        assertTrue(host.tap("close_btn"));
        assertTrue("toaster closed", host.until(() -> host.find("close_btn") == null, 20_000));
        rtms.pushTo("alice", "TOASTER", "{\"notificationType\":\"TOASTER\",\"baseTempletId\":\"second\"}", false);
        assertTrue("second toaster's close button", host.until(() -> host.find("close_btn") != null, 20_000));
        assertTrue(host.tap("close_btn"));
        assertTrue("second toaster closed", host.until(() -> host.find("close_btn") == null, 20_000));
        host.closeAll();
    }

    private static WebView toasterPage(Object cell) {
        if (!(cell instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) cell;
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof WebView) return (WebView) v;
        }
        return null;
    }
}
