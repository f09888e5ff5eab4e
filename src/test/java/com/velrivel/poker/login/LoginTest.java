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

/** User name and password → PosAPI login → post-login page → poker server login (the user's profile) → the main menu. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/login-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void loginShowsTheMainMenuWithTheUsersName() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        SessionState session = BaseApplicationController.instance().appContext().sessionState();
        assertTrue("logged in to the poker server", host.until(() -> session.serverUserProfile() != null, 20_000));
        assertEquals("AliceAce", session.serverUserProfile().getScreenName()); // alice's screen name in stubs/data/pokerserver.json
        host.closeAll();
    }
}
