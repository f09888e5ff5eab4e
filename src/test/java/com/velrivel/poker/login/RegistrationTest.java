package com.velrivel.poker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.state.SessionState;
import com.zenrino.ui.container.GeneralWebActivityContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * "register" on the login screen → the portal's registration page → the user sends its form → the portal opens
 * the account and hands its session back through the app's scheme → the new user is logged in (main menu).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RegistrationTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/registration-test"));
        stubs.posApi.setRegistrationListener(stubs.poker::addUser);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void registeringOpensTheAccountAndLogsTheNewUserIn() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("login screen", host.until(() -> host.find("login_register_button") != null, 60_000));
        assertTrue(host.tap("login_register_button"));
        WebView[] page = new WebView[1];
        assertTrue("registration page", host.until(() -> host.top() instanceof GeneralWebActivityContainer
                && (page[0] = host.top().findViewById(com.zenrino.poker.droid.lib.R.id.webpagewebview)) != null
                && String.valueOf(shadowOf(page[0]).getLastLoadedUrl()).endsWith("/registration"), 20_000));
        // the user fills in the page's form and sends it (a GET form: its fields go into the query)
        page[0].loadUrl(shadowOf(page[0]).getLastLoadedUrl() + "?loginId=frank&password=frank-pw-6&screenName=FrankFold");

        assertTrue("main menu", host.untilTop(com.zenrino.mainlobby.ui.LobbyLegacyMainMenuActivityContainer.class, 60_000));
        SessionState session = BaseApplicationController.instance().appContext().sessionState();
        assertTrue("logged in to the poker server", host.until(() -> session.serverUserProfile() != null, 20_000));
        assertEquals("FrankFold", session.serverUserProfile().getScreenName());
        assertTrue(stubs.poker.loggedIn().contains("frank"));
        assertEquals(1, stubs.posApi.sessionsOf("frank").size());
        host.closeAll();
    }
}
