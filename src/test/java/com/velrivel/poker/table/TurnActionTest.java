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
 * F5: when the player's turn comes, the action buttons show the poker server's options; the check/call button sends
 * the choice, the server plays it and the hand moves on (the buttons go).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TurnActionTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-turn");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void f5_aCheckOrCallFromTheActionButtonsIsPlayed() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        boolean turn = host.until(() -> TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_check") != null, 90_000);
        TableHost.shot(host, OUT, "f5-turn");
        assertTrue("turn options shown", turn);
        System.out.println("[table] turn " + TableHost.allTexts(host));
        TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_check").performClick();
        // SelectOption with CALL (2) or CHECK (3) reached the server (the turn log of stubs/pokerserver StandInTurnOptions)
        boolean played = host.until(() -> stubs.poker.turnLog().stream().anyMatch(l -> l.matches("Hudson AliceAce selects option [23] .*")), 10_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("call or check played", played);
        assertTrue("the hand moved on", host.until(() -> host.find("ptm_table_bet_action_panel") == null, 10_000));
        host.closeAll();
    }
}
