package com.velrivel.poker.lobby;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** The Sit & Go tile opens the Sit & Go lobby, which lists the server's Sit & Go tournaments. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class SngLobbyTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/sng-lobby-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void sitAndGoTileOpensTheLobbyWithTheSitAndGosOfTheData() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.SIT_AND_GO));
        // stubs/data/pokerserver.json: the real-money Sit & Gos on tab 11; the list holds both and shows rows of them
        List<String> expected = Arrays.asList("Sit & Go 6-max", "Sit & Go 3-max Turbo");
        boolean rows = host.until(() -> {
            List<String> shown = Lobbies.rowTexts(host, "ptm_common_lobby_grid_rv", "lobby_mtt_cell_tablename");
            View list = host.find("ptm_common_lobby_grid_rv");
            return !shown.isEmpty() && expected.containsAll(shown) && list instanceof RecyclerView
                    && ((RecyclerView) list).getAdapter() != null && ((RecyclerView) list).getAdapter().getItemCount() == expected.size();
        }, 40_000);
        assertTrue(Lobbies.describe(host, "ptm_common_lobby_grid_rv") + " " + Lobbies.rowTexts(host, "ptm_common_lobby_grid_rv", "lobby_mtt_cell_tablename"), rows);
        host.closeAll();
    }
}
