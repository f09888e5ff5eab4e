package com.velrivel.poker.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.velrivel.poker.AppHost;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.lobby.mtct.ui.state.LobbySngActivityState;
import com.zenrino.mainlobby.ui.LobbyLegacyMainMenuActivityContainer;
import com.zenrino.ui.container.CustomUrlSchemeContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/**
 * A bwinex:// link that arrives before the login (CustomUrlSchemeContainer → UrlSchemeManager) is kept, and once
 * the player is logged in the main menu opens the page it names in the internal browser. After a logout, a
 * lobby link of the app's scheme (custom_url_scheme, DeepLinkingUrlHandler) is held until the login, which opens its
 * lobby; logged in, a tournament link opens its details, and a promotions link the page it names on the app's own domains.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeepLinkTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/web-deeplink-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    @Config(qualifiers = "w360dp-h640dp")
    public void linkBeforeLoginOpensItsPageAfterLogin() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("login screen", host.until(() -> host.find("login_name_field") != null, 60_000));
        String page = stubs.posApi.url() + "/portal/en/help";
        open("bwinex://?openInInternalBrowser=" + URLEncoder.encode(page, StandardCharsets.UTF_8.name()));
        host.step();
        assertTrue("no page before the login", WebHelper.webView(host) == null);
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("the linked page shown", host.until(() -> WebHelper.webView(host) != null
                && page.equals(shadowOf(WebHelper.webView(host)).getLastLoadedUrl()), 20_000));

        // Logged out, a lobby link of the app's scheme is held until the login, which opens the lobby it names
        host.back();
        assertTrue("main menu again", host.untilTop(LobbyLegacyMainMenuActivityContainer.class, 10_000));
        assertTrue("logout", WebHelper.tapDrawerItem(host, BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT.getId()));
        assertTrue("confirm dialog", host.until(() -> host.find("dialog_yes_button") != null, 10_000));
        assertTrue(host.tap("dialog_yes_button"));
        assertTrue("login screen again", host.until(() -> host.find("login_name_field") != null, 30_000));
        open("bwinex://Lobby?GameMode=SNG&MoneyType=RM");
        host.step();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("the Sit & Go lobby", host.until(() -> FragmentStateStack.getTopState() instanceof LobbySngActivityState, 20_000));
        assertTrue("its list shown", host.until(() -> host.find("ptm_common_lobby_grid_rv") != null, 10_000));
        // logged in, a tournament link opens the tournament's details (stubs/data/pokerserver.json)
        open("bwinex://Lobby/Details?GameMode=MTT&MoneyType=RM&GameId=40002");
        assertTrue("the tournament's details", host.until(() -> "Turbo Freezeout".equals(host.text("lobby_details_sng_overview_game_name")), 20_000));
        // a promotions link may name its page (purl): one on the app's own domains opens in the internal browser
        String promotions = stubs.posApi.url() + "/portal/en/promotions";
        open("bwinex://Lobby?GameMode=PROMOTIONS&MoneyType=RM&purl=" + URLEncoder.encode(promotions, StandardCharsets.UTF_8.name()));
        assertTrue("the promotions page shown", host.until(() -> WebHelper.webView(host) != null
                && promotions.equals(shadowOf(WebHelper.webView(host)).getLastLoadedUrl()), 20_000));
        host.back();
        assertTrue("the promotions page closed", host.until(() -> WebHelper.webView(host) == null, 10_000));
        // one on another site is not opened in the app
        open("bwinex://Lobby?GameMode=PROMOTIONS&MoneyType=RM&purl=" + URLEncoder.encode("https://example.com/promo", StandardCharsets.UTF_8.name()));
        assertFalse("no page from another site", host.until(() -> WebHelper.webView(host) != null, 5_000));
        host.closeAll();
    }

    /** A link the system hands to the activity that takes the app's schemes (the manifest's VIEW filter). */
    private static void open(String link) {
        RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClass(RuntimeEnvironment.getApplication(), CustomUrlSchemeContainer.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
