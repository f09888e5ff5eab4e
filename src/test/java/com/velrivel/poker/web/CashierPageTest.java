package com.velrivel.poker.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velrivel.poker.AppHost;
import com.zenrino.drawermenu.BaseDrawerMenuItems;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/** C5: the main menu's cashier opens the portal's cashier page (portal:cashier-url-new) in a web page over the menu. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CashierPageTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/web-cashier-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void c5_cashierOpensTheCashierPage() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("drawer has Cashier", WebHelper.tapDrawerItem(host, BaseDrawerMenuItems.DRAWER_MENU_CASHIER.getId()));
        assertTrue("cashier page shown", host.until(() -> WebHelper.webView(host) != null
                && (stubs.posApi.url() + "/portal/en/cashier").equals(shadowOf(WebHelper.webView(host)).getLastLoadedUrl()), 20_000));
        assertEquals("Cashier", host.text("title"));
        assertTrue(WebHelper.page(WebHelper.webView(host)).contains("<h1>Cashier</h1>"));
        host.closeAll();
    }
}
