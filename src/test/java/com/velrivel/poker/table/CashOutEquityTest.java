package com.velrivel.poker.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.util.function.BooleanSupplier;

/**
 * Cash-out equity: at Passaic (stubs/data: cash-out offered 10 s at a 2.5% fee; this test's data gives HouseHugo one
 * big blind, so he is all in at once) alice checks or calls; the board waits while she is offered her equity (the raise
 * button turns into the cash-out, the table says for how much); pressed, the server pays her that from the pot: the
 * table says she cashed out that much, and after the hand her stack holds it whatever the board.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CashOutEquityTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-cash-out");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(TableHost.serverData("table-cash-out", root -> TableHost.table(root, "Passaic")
                .getAsJsonArray("seated").get(0).getAsJsonObject().addProperty("chips", 100)), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void anAllInPlayerCashesOutHisEquity() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Passaic", TableHost.sitDown(host, OUT, "Passaic", "AliceAce"));
        int presses = checkUntilOffered(host);
        TableHost.shot(host, OUT, "cash-out-offer");
        System.out.println("[table] offer after " + presses + " turns " + TableHost.allTexts(host));
        assertTrue("cash-out offered", presses >= 0);
        // her stack behind: what she had at the hand's start less the big blind she matched (on the first hand, her
        // $100 buy-in, Passaic's maximum, less $1)
        long behind = stubs.poker.tableStack("Passaic", "alice");
        if (presses == 1) assertEquals("buy-in less her big blind", 10_000 - 100, behind);
        assertTrue("cash-out button within reach", TableHost.reachable(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_bet")));
        assertTrue("cash-out pressed", TableHost.press(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_bet")));
        String[] paid = new String[1];
        assertTrue("cashed out on the server", host.until(() -> (paid[0] = stubs.poker.turnLog().stream()
                .filter(l -> l.startsWith("Passaic AliceAce cashed out ")).findFirst().orElse(null)) != null, 10_000));
        long cents = Long.parseLong(paid[0].split(" ")[4]);
        String shown = String.format("$%d.%02d", cents / 100, cents % 100);
        boolean told = host.until(() -> TableHost.texts(host, "cash_out_info_textview_1").stream().anyMatch(t -> t.contains(shown)), 10_000);
        TableHost.shot(host, OUT, "cashed-out");
        assertTrue("the table says she cashed out " + shown + ": " + TableHost.texts(host, "cash_out_info_textview_1"), told);
        // her stack behind plus what she was paid, whatever the board
        long stack = behind + cents;
        boolean kept = host.until(() -> stubs.poker.turnLog().contains("Passaic AliceAce keeps " + stack + " after the hand"), 30_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("paid whatever the board", kept);
        host.closeAll();
    }

    /** Alice checks or calls until she is offered her equity; the turns she took, or -1 with no offer. */
    static int checkUntilOffered(AppHost host) throws Exception {
        // both all in for one big blind: after the flop she is offered her equity of the $2 pot, less the fee. The client
        // shows no offer when she is drawing dead or both sit at 50% (BaseTableController.getCashOutInfoValue): then she
        // checks or calls on, through the next hands if need be, until HouseHugo is all in again with one big blind
        BooleanSupplier offer = () -> TableHost.texts(host, "cash_out_info_textview_1").stream().anyMatch(t -> t.contains("$"))
                && TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_bet") != null;
        BooleanSupplier turn = () -> TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_check") != null;
        int presses = 0;
        for (long end = System.currentTimeMillis() + 150_000; !offer.getAsBoolean() && System.currentTimeMillis() < end; ) {
            if (!host.until(() -> offer.getAsBoolean() || turn.getAsBoolean(), 60_000) || offer.getAsBoolean()) break;
            assertTrue("check/call within reach", host.until(() -> TableHost.reachable(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_check")), 5_000));
            assertTrue("check/call pressed", TableHost.press(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_check")));
            presses++;
            host.until(() -> !turn.getAsBoolean(), 5_000);
        }
        return offer.getAsBoolean() ? presses : -1;
    }
}
