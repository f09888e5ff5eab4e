package com.velrivel.poker.table;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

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
 * Anti-table-hopping close: at Hudson (this test's data) a player who sits out two deals is closed out of the table
 * with a ten-minute block; alice sits out and the table shows the auto-sit-out penalty popup while the server frees her
 * seat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AthCloseTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-ath-close");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(TableHost.dataWithHudson("table-ath-close", "\"athBlockSeconds\": 600, \"athSitOutHands\": 2"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void aPlayerWhoSitsOutTooLongIsClosedOut() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        assertTrue("own plate opens the profile", TableHost.tapOwnPlateWithinReach(host));
        assertTrue("sit out", host.until(() -> host.tap("port_player_profile_dialog_sit_out_btn"), 15_000));
        TableHost.foldWhenAsked(host, 30_000);
        String title = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_warning_title);
        boolean popup = host.until(() -> host.find("ath_warning_popup") != null && TableHost.allTexts(host).contains(title), 90_000);
        TableHost.shot(host, OUT, "ath-close");
        System.out.println("[table] ath close " + TableHost.allTexts(host) + " log " + stubs.poker.turnLog());
        assertTrue("auto-sit-out penalty popup: " + title, popup);
        assertTrue("closed out on the server", stubs.poker.turnLog().stream().anyMatch(l -> l.startsWith("Hudson AliceAce closed out")));
        assertTrue("seat freed", stubs.poker.tableStack("Hudson", "alice") < 0);
        host.closeAll();
    }
}
