package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.config.PokerAppConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** The tournaments tile opens the tournament lobby; its daily tab lists the real-money MTTs of the server's data. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class MttLobbyTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/mtt-lobby-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void tournamentTileOpensTheLobbyWithTheTournamentsOfTheData() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.TOURNAMENT));
        // stubs/data/pokerserver.json: the real-money MTTs on tab 10
        List<String> expected = Arrays.asList("Evening Deepstack", "Turbo Freezeout");
        boolean rows = host.until(() -> Lobbies.rowTexts(host, "recyclerView", "lobby_mtt_cell_tablename").containsAll(expected), 40_000);
        assertTrue(Lobbies.describe(host, "recyclerView") + " " + Lobbies.rowTexts(host, "recyclerView", "lobby_mtt_cell_tablename"), rows);
        assertEquals(expected.size(), Lobbies.rowTexts(host, "recyclerView", "lobby_mtt_cell_tablename").size());
        host.closeAll();
    }
}
