package com.velrivel.poker.table;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/** The cash lobby's row click opens the table screen, which joins the table on the poker server and shows who sits there. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JoinCashTableTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-join");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void lobbyRowOpensTheTableAndWatchesIt() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        PGRingLobbyTableEntry row = TableHost.lobbyRow(host, "Hudson");
        assertNotNull("Hudson in the cash lobby", row);
        assertNotNull("table started", TableHost.openFromLobbyRow(row));
        assertTrue("table screen", host.untilTop(PortTableActivityContainer.class, 20_000));
        // the house players of Hudson in stubs/data/pokerserver.json show on their plates
        boolean shown = host.until(() -> TableHost.texts(host, "ptm_player_name_tv").containsAll(java.util.Arrays.asList("HouseHank", "HouseHelen")), 20_000);
        TableHost.shot(host, OUT, "table");
        System.out.println("[table] names " + TableHost.texts(host, "ptm_player_name_tv") + " all " + TableHost.allTexts(host));
        assertTrue("house players shown", shown);
        host.closeAll();
    }
}
