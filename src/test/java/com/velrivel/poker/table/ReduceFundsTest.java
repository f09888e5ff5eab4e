package com.velrivel.poker.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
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
 * At a short-deck table, with the server's client settings allowing reduce funds on this app's channel, the table
 * menu offers Reduce funds; the player slides the stack he keeps down and reduces: the server cuts the stack, the rest
 * goes back to the account, and the server's answer shows.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReduceFundsTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-reduce");

    @BeforeClass public static void stubs() throws Exception {
        // Hudson as a short-deck table with a $0.50 ante, reducible to 20 antes; reduce funds allowed on channel "AN"
        stubs = AppHost.Stubs.start(TableHost.serverData("table-reduce", root -> {
            JsonObject gra = new JsonObject();
            gra.addProperty("REDUCE_FUNDS_ALLOWED_CHANNELS", "AN");
            root.add("clientConfigGra", gra);
            JsonObject hudson = TableHost.table(root, "Hudson");
            hudson.addProperty("gameTypeId", 7);
            hudson.addProperty("ante", 50);
            hudson.addProperty("balanceThreshold", 20);
        }), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void reduceFundsTakesChipsOffTheStack() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson with $50", TableHost.seatAtHudson(host));
        // at one table the menu button is the mini-table strip's (the table's own menu_on_table shows in the tile view)
        assertTrue("table menu", host.until(() -> host.tap("ptm_navigation_btn"), 10_000));
        boolean offered = host.until(() -> TableHost.reachable(TableHost.inPanel(host, "reduce_funds_button", "menu_item_button")), 15_000);
        TableHost.shot(host, OUT, "menu");
        if (!offered) System.out.println("[table] no reduce funds: " + TableHost.allTexts(host) + " " + TableHost.describe(host, "reduce_funds_button"));
        assertTrue("reduce funds offered", offered);
        assertTrue("reduce funds", TableHost.press(TableHost.inPanel(host, "reduce_funds_button", "menu_item_button")));
        assertTrue("reduce funds dialog", host.until(() -> TableHost.reachable(host.find("table_buyin_reduce_funds_amount_seekbar")), 15_000));
        android.widget.Button reduce = (android.widget.Button) host.find("table_reduce_funds_now_btn");
        assertTrue("nothing to reduce at the full stack", !reduce.isEnabled());
        // the finger takes the slider from the full stack down to its start: the least stack, 20 antes ($10)
        android.widget.SeekBar bar = (android.widget.SeekBar) host.find("table_buyin_reduce_funds_amount_seekbar");
        drag(bar);
        host.until(() -> false, 300);
        TableHost.shot(host, OUT, "dialog");
        System.out.println("[table] reduce dialog " + TableHost.texts(host, "table_reduceing_balance_to_changer") + " progress " + bar.getProgress() + "/" + bar.getMax() + " width " + bar.getWidth());
        assertTrue("reduce enabled", reduce.isEnabled());
        assertTrue("20 antes shown", TableHost.texts(host, "table_reduceing_balance_to_changer").stream().anyMatch(t -> t.contains("20 Antes($10)")));
        long before = stubs.poker.realBalance("alice");
        assertTrue("reduce now", host.tap("table_reduce_funds_now_btn"));
        // cut before the next deal: fold the hand if the player is in one
        String[] done = new String[1];
        boolean cut = host.until(() -> {
            for (String l : stubs.poker.turnLog()) if (l.startsWith("Hudson AliceAce stack reduced to ")) done[0] = l;
            if (done[0] == null && TableHost.reachable(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_fold")))
                TableHost.press(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_fold"));
            return done[0] != null;
        }, 60_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("stack reduced on the server", cut);
        String[] parts = done[0].replace("Hudson AliceAce stack reduced to ", "").replace(" back to the account", "").split(", ");
        long keep = Long.parseLong(parts[0]), back = Long.parseLong(parts[1]);
        assertEquals("kept 20 antes", 1000L, keep);
        assertEquals("the rest back to the account", before + back, stubs.poker.realBalance("alice"));
        boolean told = host.until(() -> dialogTexts().stream().anyMatch(t -> t.contains("reduced to"))
                || TableHost.allTexts(host).stream().anyMatch(t -> t.contains("reduced to")), 15_000);
        TableHost.shot(host, OUT, "answer");
        System.out.println("[table] dialog " + dialogTexts() + " all " + TableHost.allTexts(host));
        assertTrue("the server's answer shows", told);
        host.closeAll();
    }

    /** Down at the bar's right end, then move and up at its left end, as a finger drags it (sent to its window's root view). */
    private static void drag(android.view.View bar) {
        long t = android.os.SystemClock.uptimeMillis();
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float y = at[1] + bar.getHeight() / 2f;
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        float[] xs = {at[0] + bar.getWidth() - 1, at[0], at[0]};
        for (int i = 0; i < actions.length; i++) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t += 20, actions[i], xs[i], y, 0);
            bar.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static java.util.List<String> dialogTexts() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.getWindow() != null) TableHost.collect(d.getWindow().getDecorView(), -1, out);
        return out;
    }
}
