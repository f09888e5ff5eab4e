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
import java.util.List;

/** The fast-forward tile opens the pool lobby, which lists the real-money pools of the server's data. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class PoolLobbyTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/pool-lobby-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void fastForwardTileOpensTheLobbyWithThePoolsOfTheData() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("fast-forward tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.FF));
        // stubs/data/pokerserver.json: one real-money pool on tab 2 (blinds 0.25/0.50)
        boolean rows = host.until(
                () -> Lobbies.rowTexts(host, "ptm_common_lobby_grid_rv", "lobby_ff_cell_game_name").size() == 1, 40_000);
        assertTrue(Lobbies.describe(host, "ptm_common_lobby_grid_rv"), rows);
        List<String> blinds = Lobbies.rowTexts(host, "ptm_common_lobby_grid_rv", "lobby_ff_cell_game_name");
        assertTrue(String.valueOf(blinds), blinds.stream().anyMatch(s -> s.contains("0.25") && s.contains("0.50")));
        assertEquals(1, blinds.size());
        host.closeAll();
    }
}
