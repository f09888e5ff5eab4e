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
 * At a table that limits sitting out, a player who sits out is warned on the table (the server's SitOutWarningOn
 * → the info-on-table line); when he is back the server withdraws the warning (SitOutWarningOff) and the line goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SitOutWarningTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-sitout-warning");
    private static final String LINE = "table_container_info_on_table_message";

    @BeforeClass public static void stubs() throws Exception {
        // Hudson gives a sitting-out player 120 seconds before his seat goes
        stubs = AppHost.Stubs.start(TableHost.serverData("table-sitout-warning",
                root -> TableHost.table(root, "Hudson").addProperty("sitOutSeconds", 120)), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void sittingOutIsWarnedOnTheTable() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        String warning = ResourcesManager.getString(RR_basepokerapp.string.table_msg_sit_out_warning);
        assertTrue("no warning yet", !TableHost.texts(host, LINE).contains(warning));
        assertTrue("own plate opens the profile", TableHost.tapOwnPlateWithinReach(host));
        assertTrue("sit out", host.until(() -> host.tap("port_player_profile_dialog_sit_out_btn"), 15_000));
        TableHost.foldWhenAsked(host, 30_000);
        assertTrue("sitting out on the server", host.until(() -> stubs.poker.sitsOut("Hudson", "alice"), 40_000));
        boolean warned = host.until(() -> TableHost.texts(host, LINE).stream().anyMatch(t -> t.startsWith(warning)), 15_000);
        TableHost.shot(host, OUT, "warning");
        if (!warned) System.out.println("[table] no warning: " + TableHost.texts(host, LINE) + " " + TableHost.describe(host, LINE) + " " + TableHost.allTexts(host));
        assertTrue("the warning shows on the table", warned);
        assertTrue("I'm back", host.until(() -> host.tap("ptm_table_iamback_btn"), 15_000));
        assertTrue("dealt in again", host.until(() -> !stubs.poker.sitsOut("Hudson", "alice"), 15_000));
        boolean gone = host.until(() -> TableHost.texts(host, LINE).stream().noneMatch(t -> t.startsWith(warning)), 15_000);
        if (!gone) System.out.println("[table] warning stays: " + TableHost.texts(host, LINE));
        assertTrue("the warning is withdrawn", gone);
        host.closeAll();
    }
}
