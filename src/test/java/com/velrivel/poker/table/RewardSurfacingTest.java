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

/**
 * Reward surfacing: with rewards on (as RewardsDeckTest), alice's open challenge (stubs/data/pokerserver.json), which
 * the NonGaming connection brought after login, shows as a card at the table (RewardSurfacingContainer); its start button
 * opts her in on the server (RequestOptinChallenge) and the card then shows her progress instead of the button. The card
 * lies over the table's top (at Millburn, as OpponentProfileTest) until a touch on the table folds it to its thumb; then
 * the buy-in's close and the plates of seats 0 to 2 are reached, and the thumb opens the cards again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardSurfacingTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(OpponentProfileTest.millburn("table-reward-surfacing-millburn"), "table-reward-surfacing-test",
                "rewards_surfacing_state", 1, "non_gaming_disabled", false), new File("target/table-reward-surfacing-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void theChallengeShowsAtTheTableAndOptingInReachesTheServer() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("at Millburn, challenges registered: " + stubs.poker.rewardsLog(), host.login("alice", "alice-pw-1", 60_000)
                && host.until(() -> stubs.poker.rewardsLog().contains("alice register"), 30_000) && TableHost.openTable(host, "Millburn"));
        assertTrue("challenge card: " + TableHost.allTexts(host),
                host.until(() -> TableHost.texts(host, "challenge_tv1").contains("Play 50 hands"), 20_000));
        assertTrue("start pressed, opted in on the server: " + stubs.poker.rewardsLog(), TableHost.pressChallengeButton(host, stubs, "alice optin weekly-hands-50 100"));
        assertTrue("progress shown: " + TableHost.allTexts(host), host.until(() -> TableHost.texts(host, "rs_progress_per").contains("20%"), 10_000));
        assertTrue("start button gone", host.find("challenge_start_img") == null);
        assertTrue("table touched", TableHost.press(host.find("ptm_table_activity_big_table_holder")));
        assertTrue("card folded", host.until(() -> host.find("view_pager_root") == null, 5_000));
        assertTrue("buy-in closed", host.until(() -> TableHost.reachable(host.find("ptm_ff_buy_in_view_close_btn")), 10_000)
                && host.tap("ptm_ff_buy_in_view_close_btn") && host.until(() -> host.find("ptm_ff_buy_in_button") == null, 10_000));
        for (int seat = 0; seat <= 2; seat++) {
            // she watches: the table is turned to its middle seat, which puts seat n on place n + 1 (PortTableRotation.Layout)
            String name = OpponentProfileTest.NAMES[seat], plate = "ptm_table_opponent_plate_" + (seat + 1);
            assertTrue(name + "'s plate", host.until(() -> TableHost.reachable(host.find(plate)), 10_000) && host.tap(plate));
            assertTrue(name + "'s profile", host.until(() -> name.equals(host.text("port_player_profile_dialog_username_tv")), 10_000));
            assertTrue("profile closed", TableHost.press(TableHost.inPanel(host, "ptm_player_profile_dialog", "port_player_profile_dialog_close_iv"))
                    && host.until(() -> host.find("port_player_profile_dialog_username_tv") == null, 10_000));
        }
        assertTrue("thumb", host.until(() -> TableHost.reachable(host.find("thumb_button")), 5_000) && host.tap("thumb_button"));
        assertTrue("cards open, progress shown: " + TableHost.allTexts(host), host.until(() -> TableHost.texts(host, "rs_progress_per").contains("20%"), 10_000));
        host.closeAll();
    }
}
