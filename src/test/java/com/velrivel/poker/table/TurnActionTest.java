package com.velrivel.poker.table;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.poker.table.ui.bigtable.portrait.CountDownTimerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * When the player's turn comes, the action buttons show the poker server's options and the own plate the time bank;
 * the time bank gives the turn more time; the check/call button sends the choice, the server plays it and the hand
 * moves on (the buttons go). At her next turn the raise button opens the raise bar, whose avatar confirms the amount.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TurnActionTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-turn");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void aCheckOrCallFromTheActionButtonsIsPlayed() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        boolean turn = host.until(() -> TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_check") != null, 90_000);
        TableHost.shot(host, OUT, "turn");
        assertTrue("turn options shown", turn);
        System.out.println("[table] turn " + TableHost.allTexts(host));
        // the time bank (Hudson's timeBankSeconds, 30): the own plate's clock offers it; pressed, the server gives the
        // turn 30 s more and the plate's timer runs that much longer
        String bank = host.text("ptm_timebank_time_tv");
        assertTrue("time bank offered: " + bank, bank != null && bank.startsWith("+") && bank.contains("30"));
        android.view.View clock = host.find("ptm_timebank_clock_iv");
        long timer = ownTurnTimerMs(clock);
        assertTrue("time bank pressed", AppHost.touch(clock));
        assertTrue("drawn on the server", host.until(() -> stubs.poker.turnLog().contains("Hudson AliceAce time bank 30 s"), 10_000));
        assertTrue("the turn's timer runs 30 s longer than " + timer + " ms: " + ownTurnTimerMs(clock), host.until(() -> ownTurnTimerMs(clock) == timer + 30_000, 10_000));
        TableHost.shot(host, OUT, "time-bank");
        for (String button : new String[] {"ptm_table_action_btn_fold", "ptm_table_action_btn_check", "ptm_table_action_btn_bet"})
            assertTrue(button + " within reach: " + TableHost.describe(host, button), TableHost.reachable(TableHost.inPanel(host, "ptm_table_bet_action_panel", button)));
        assertTrue("check/call pressed", TableHost.press(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_check")));
        // SelectOption with CALL (2) or CHECK (3) reached the server (the turn log of stubs/pokerserver StandInTurnOptions)
        boolean played = host.until(() -> stubs.poker.turnLog().stream().anyMatch(l -> l.matches("Hudson AliceAce selects option [23] .*")), 10_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("call or check played", played);
        assertTrue("the hand moved on", host.until(() -> host.find("ptm_table_bet_action_panel") == null, 10_000));
        // the next turn: the raise (or bet) button opens the raise bar over the table; its avatar sends the amount shown
        assertTrue("next turn", host.until(() -> TableHost.reachable(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_bet")), 90_000));
        assertTrue("raise pressed", TableHost.press(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_bet")));
        android.view.View raiseBar = host.find("popup_raise_bar");
        assertTrue("raise bar shows", raiseBar != null);
        TableHost.shot(host, OUT, "raise-bar");
        android.view.View confirm = raiseBar.findViewById(raiseBar.getResources().getIdentifier("player_avatar_img", "id", raiseBar.getContext().getPackageName()));
        assertTrue("raise confirmed", TableHost.press(confirm));
        boolean raised = host.until(() -> stubs.poker.turnLog().stream().anyMatch(l -> l.matches("Hudson AliceAce selects option (4|5|10|11) \\d+")), 10_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("bet or raise played", raised);
        assertTrue("the raise bar is gone", host.find("popup_raise_bar") == null);
        host.closeAll();
    }

    /** How long the timer ring on the player's own plate (the plate of the time bank clock) runs, in ms; -1: none. */
    private static long ownTurnTimerMs(android.view.View clock) {
        android.view.View v = clock;
        int ring = v == null ? 0 : v.getResources().getIdentifier("ptm_table_seat_time_to_act", "id", v.getContext().getPackageName());
        while (v != null && v.findViewById(ring) == null) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        try {
            java.lang.reflect.Field timer = CountDownTimerView.class.getDeclaredField("mTimerAnimator");
            timer.setAccessible(true);
            android.animation.ValueAnimator a = v == null ? null : (android.animation.ValueAnimator) timer.get(v.findViewById(ring));
            return a == null ? -1 : a.getDuration();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
