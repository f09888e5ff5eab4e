package com.velrivel.poker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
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
 * "forgot password" on the login screen → the portal's page → the user sends its form with a new password →
 * the page hands the session back through the app's scheme → session login → the main menu.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForgotPasswordTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/forgot-password-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test(timeout = 120_000)
    public void aNewPasswordFromThePortalLogsTheUserIn() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("login screen", host.until(() -> host.find("fogot_password") != null, 60_000));
        assertTrue(host.tap("fogot_password"));
        assertTrue("portal page", host.until(() -> host.top() instanceof GeneralWebActivityContainer
                && webView(host.top().getWindow().getDecorView()) != null
                && String.valueOf(shadowOf(webView(host.top().getWindow().getDecorView())).getLastLoadedUrl()).contains("/forgot-password"), 20_000));
        WebView page = webView(host.top().getWindow().getDecorView());
        String url = shadowOf(page).getLastLoadedUrl();
        assertNotNull(url);
        // the user fills in the page's form and sends it (a GET form: its fields go into the query)
        page.loadUrl(url + (url.contains("?") ? "&" : "?") + "loginId=alice&password=alice-new-pw");

        assertTrue("main menu", host.untilTop(com.zenrino.mainlobby.ui.LobbyLegacyMainMenuActivityContainer.class, 60_000));
        SessionState session = BaseApplicationController.instance().appContext().sessionState();
        assertTrue("logged in to the poker server", host.until(() -> session.serverUserProfile() != null, 20_000));
        assertEquals("AliceAce", session.serverUserProfile().getScreenName());
        host.closeAll();
    }
}
