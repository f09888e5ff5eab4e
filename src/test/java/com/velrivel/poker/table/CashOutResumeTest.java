package com.velrivel.poker.table;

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

/**
 * Cash-out declined: at Passaic, as in CashOutEquityTest (HouseHugo all in for one big blind), alice is offered her
 * equity and presses "resume hand" (the call button's place): the server hears it and deals the rest of the board at
 * once, with no new offer on the turn, well before the offer's 10 s are up.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CashOutResumeTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-cash-out-resume");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(TableHost.serverData("table-cash-out-resume", root -> TableHost.table(root, "Passaic")
                .getAsJsonArray("seated").get(0).getAsJsonObject().addProperty("chips", 100)), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void resumeHandRunsTheBoardOutAtOnce() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Passaic", TableHost.sitDown(host, OUT, "Passaic", "AliceAce"));
        assertTrue("cash-out offered", CashOutEquityTest.checkUntilOffered(host) >= 0);
        assertTrue("resume hand within reach", host.until(() -> TableHost.reachable(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_check")), 5_000));
        assertTrue("resume hand pressed", TableHost.press(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_check")));
        assertTrue("resumed on the server", host.until(() -> stubs.poker.turnLog().contains("Passaic AliceAce resumes the hand"), 3_000));
        boolean ranOut = host.until(() -> LiveHandTest.shownCards(host.top().getWindow().getDecorView(), "ptm_stub_table_community_cards") == 5, 5_000);
        TableHost.shot(host, OUT, "resumed");
        assertTrue("the board runs out at once", ranOut);
        host.closeAll();
    }
}
