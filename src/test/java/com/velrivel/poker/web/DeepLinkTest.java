package com.velrivel.poker.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.velrivel.poker.AppHost;
import com.zenrino.ui.container.CustomUrlSchemeContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/**
 * A9: a bwinex:// link that arrives before the login (CustomUrlSchemeContainer → UrlSchemeManager) is kept, and once
 * the player is logged in the main menu opens the page it names in the internal browser.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeepLinkTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/web-deeplink-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void a9_linkBeforeLoginOpensItsPageAfterLogin() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("login screen", host.until(() -> host.find("login_name_field") != null, 60_000));
        String page = stubs.posApi.url() + "/portal/en/help";
        Uri link = Uri.parse("bwinex://?openInInternalBrowser=" + URLEncoder.encode(page, StandardCharsets.UTF_8.name()));
        RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, link)
                .setClass(RuntimeEnvironment.getApplication(), CustomUrlSchemeContainer.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.step();
        assertTrue("no page before the login", WebHelper.webView(host) == null);
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("the linked page shown", host.until(() -> WebHelper.webView(host) != null
                && page.equals(shadowOf(WebHelper.webView(host)).getLastLoadedUrl()), 20_000));
        host.closeAll();
    }
}
