package com.velrivel.poker.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velrivel.poker.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/**
 * A bet outside the limits: at a Hudson whose buy-in is $1.00-$1.10 alice sits with $1.10, so preflop she may
 * raise to between $1.00 (2 BB) and $1.10 (all in). The turn's bet presets outside these limits
 * (TableActionGameplayTurnOptionProposalState.cookSliderOptions, PokerActionTurnOptionHandler) show no amount and are
 * off: pressing 2.5 BB ($1.25) sends nothing; pressing 2 BB raises to $1.00 on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BetLimitsTest {
    private static final String PANEL = "ptm_table_bet_action_panel";
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-bet-limits");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(TableHost.serverData("table-bet-limits", root -> {
            TableHost.table(root, "Hudson").addProperty("minBuyIn", 100);
            TableHost.table(root, "Hudson").addProperty("maxBuyIn", 110);
        }), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void presetsOutsideTheLimitsAreOffAndSendNothing() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        boolean turn = host.until(() -> TableHost.inPanel(host, PANEL, "ptm_table_bet_action_panel_bet_rl_0") != null, 90_000);
        TableHost.shot(host, OUT, "limits");
        System.out.println("[table] limits " + TableHost.allTexts(host) + " log " + stubs.poker.turnLog());
        assertTrue("bet presets shown", turn);
        View over = TableHost.inPanel(host, PANEL, "ptm_table_bet_action_panel_bet_rl_1");
        assertNotNull("2.5 BB preset", over);
        assertFalse("2.5 BB ($1.25) is above the limit: off", over.isEnabled());
        assertTrue("2.5 BB within reach", TableHost.reachable(over));
        assertEquals(" ", String.valueOf(TableHost.inPanelText(host, PANEL, "ptm_table_bet_action_panel_amount1")));
        assertTrue("2.5 BB pressed (and taken, though off)", TableHost.press(over));
        host.until(() -> false, 2_000);
        assertFalse("nothing sent: " + stubs.poker.turnLog(), stubs.poker.turnLog().stream().anyMatch(l -> l.startsWith("Hudson AliceAce selects")));
        View least = TableHost.inPanel(host, PANEL, "ptm_table_bet_action_panel_bet_rl_0");
        assertTrue("2 BB ($1.00) is within the limits: on", least.isEnabled());
        assertTrue("2 BB within reach", TableHost.reachable(least));
        assertTrue("2 BB pressed", TableHost.press(least));
        boolean raised = host.until(() -> stubs.poker.turnLog().contains("Hudson AliceAce selects option 10 100"), 10_000);
        assertTrue("raise to $1.00 reached the server: " + stubs.poker.turnLog(), raised);
        host.closeAll();
    }
}
