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
import java.nio.file.Paths;

/**
 * A player seated at a cash table is dropped by the server; at his next login the server tells the tables he still
 * sits at (PrevPlayingGTs) and the app reopens them by itself (PGGameSessionRestoreComponent → GamesManager.restoreTables):
 * his seat is his again and he is dealt in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RestoreTablesTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-restore");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void tablesReopenAfterANewLogin() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        assertTrue("dropped", stubs.poker.dropUser("alice") > 0);
        assertTrue("login screen", host.until(() -> host.find("login_name_field") != null, 30_000));
        long stack = stubs.poker.tableStack("Hudson", "alice");
        assertEquals("the seat is kept with the $50", 5000L, stack);
        assertTrue("main menu again", host.login("alice", "alice-pw-1", 60_000));
        // no lobby row is clicked: the table comes back by itself, and the main menu's table radiator leads to it
        assertTrue("Hudson restored", host.until(() -> TableHost.app().sessionState().gameManager().getCurrentTableCount() == 1, 40_000));
        boolean radiator = host.until(() -> host.tap("common_footer_table_radiator") || host.tap("header_table_radiator"), 15_000);
        if (!radiator) System.out.println("[table] no radiator: " + TableHost.clickables(host) + " " + TableHost.describe(host, "common_footer_table_radiator"));
        assertTrue("table radiator", radiator);
        boolean restored = host.until(() -> TableHost.texts(host, "ptm_player_name_tv").contains("AliceAce"), 30_000);
        TableHost.shot(host, OUT, "restored");
        if (!restored) System.out.println("[table] not shown: top " + host.top() + " " + TableHost.allTexts(host));
        assertTrue("Hudson reopened with AliceAce seated", restored);
        // the seat has the new session: the player is dealt in and asked to act there
        assertTrue("dealt in and folds", TableHost.foldWhenAsked(host, 60_000));
        host.closeAll();
    }
}
