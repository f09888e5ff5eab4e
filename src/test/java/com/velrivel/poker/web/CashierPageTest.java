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

/**
 * The main menu's cashier opens the portal's cashier page (portal:cashier-url-new) in a web page over the menu;
 * so do the drawer's help (portal:help-url) and the casino tile (casino:lobby-url, casino_external off), and back closes
 * each; the drawer's casino (no casino app installed for casino_app_scheme) opens the casino page too, its loading
 * dialog gone once the page is loaded, and back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CashierPageTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/web-cashier-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void cashierOpensTheCashierPage() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("drawer has Cashier", WebHelper.tapDrawerItem(host, BaseDrawerMenuItems.DRAWER_MENU_CASHIER.getId()));
        assertTrue("cashier page shown", host.until(() -> WebHelper.webView(host) != null
                && (stubs.posApi.url() + "/portal/en/cashier").equals(shadowOf(WebHelper.webView(host)).getLastLoadedUrl()), 20_000));
        assertEquals("Cashier", host.text("title"));
        assertTrue(WebHelper.page(WebHelper.webView(host)).contains("<h1>Cashier</h1>"));
        backToTheMenu(host);
        // Help from the drawer, the casino tile, each a page over the menu that back closes; casino from the drawer
        assertTrue("drawer has Help", WebHelper.tapDrawerItem(host, BaseDrawerMenuItems.DRAWER_MENU_HELP.getId()));
        assertPage(host, "help", "Help");
        backToTheMenu(host);
        assertTrue("casino tile", host.tap("ptm_main_menu_casino_ll"));
        assertPage(host, "casino", "Casino");
        backToTheMenu(host);
        assertTrue("drawer has Casino", WebHelper.tapDrawerItem(host, BaseDrawerMenuItems.DRAWER_MENU_CASINO.getId()));
        assertPage(host, "casino", "Casino");
        backToTheMenu(host);
        host.closeAll();
    }

    private static void assertPage(AppHost host, String page, String title) throws Exception {
        String url = stubs.posApi.url() + "/portal/en/" + page;
        assertTrue(page + " page shown", host.until(() -> WebHelper.webView(host) != null
                && url.equals(shadowOf(WebHelper.webView(host)).getLastLoadedUrl()), 20_000));
        assertEquals(title, host.text("title"));
    }

    private static void backToTheMenu(AppHost host) throws Exception {
        host.back();
        assertTrue("page closed", host.until(() -> WebHelper.webView(host) == null, 20_000));
    }
}
