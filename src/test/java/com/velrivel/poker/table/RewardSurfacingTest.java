package com.velrivel.poker.table;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * Reward surfacing: with rewards on (as RewardsDeckTest), alice's open challenge (stubs/data/pokerserver.json), which
 * the NonGaming connection brought after login, shows as a card at the table (RewardSurfacingContainer); its start button
 * opts her in on the server (RequestOptinChallenge) and the card then shows her progress instead of the button.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardSurfacingTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "table-reward-surfacing-test",
                "rewards_surfacing_state", 1, "non_gaming_disabled", false), new File("target/table-reward-surfacing-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void theChallengeShowsAtTheTableAndOptingInReachesTheServer() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("at Hudson, challenges registered: " + stubs.poker.rewardsLog(), TableHost.aliceAtHudsonWithChallenges(host, stubs));
        assertTrue("challenge card: " + TableHost.allTexts(host),
                host.until(() -> TableHost.texts(host, "challenge_tv1").contains("Play 50 hands"), 20_000));
        assertTrue("start pressed, opted in on the server: " + stubs.poker.rewardsLog(), TableHost.pressChallengeButton(host, stubs, "alice optin weekly-hands-50 100"));
        assertTrue("progress shown: " + TableHost.allTexts(host), host.until(() -> TableHost.texts(host, "rs_progress_per").contains("20%"), 10_000));
        assertTrue("start button gone", host.find("challenge_start_img") == null);
        host.closeAll();
    }
}
