package com.velrivel.poker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.state.SessionState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * PosAPI answers erin's login with a workflow (workflowType 3) → the app shows the portal's login-workflow
 * page → the page hands the session back through the app's scheme → poker server login → the main menu.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginInterceptorTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/login-interceptor-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void aLoginWorkflowPassesThroughItsPageToTheMainMenu() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("erin", "erin-pw-5", 60_000));
        SessionState session = BaseApplicationController.instance().appContext().sessionState();
        assertTrue("logged in to the poker server", host.until(() -> session.serverUserProfile() != null, 20_000));
        assertEquals("ErinEdge", session.serverUserProfile().getScreenName());
        assertTrue(stubs.poker.loggedIn().contains("erin"));
        host.closeAll();
    }
}
