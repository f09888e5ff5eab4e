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
 * While others act, the auto options show; the one picked (fold or check/fold) goes to the poker server, which
 * plays it when the player's turn comes, without asking.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoOptionTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-auto");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void anAutoOptionPickedBeforeTheTurnIsPlayed() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        // the house players act after a moment: pick whenever the auto options show, until the server has played a pick
        boolean played = host.until(() -> {
            android.view.View fold = TableHost.inPanel(host, "ptm_stub_table_auto_options_panel", "ptm_table_action_btn_fold");
            if (fold != null && !fold.isSelected()) TableHost.press(fold);
            return stubs.poker.turnLog().stream().anyMatch(l -> l.matches("Hudson AliceAce auto option [12] plays .*"));
        }, 120_000);
        TableHost.shot(host, OUT, "auto");
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("picked auto option played by the server", played);
        host.closeAll();
    }
}
