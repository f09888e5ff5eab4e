package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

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

/**
 * The main menu's cash tile opens the cash lobby, which lists the real-money tables of the server's data; its top
 * panel's deposit button opens the deposit page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class CashLobbyTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/cash-lobby-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void cashTileOpensTheLobbyWithTheTablesOfTheData() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("cash tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.CASH));
        // stubs/data/pokerserver.json: three real-money tables on tab 1 (blinds 0.25/0.50, 0.50/1, 0.10/0.20)
        boolean rows = host.until(
                () -> Lobbies.rowTexts(host, "ptm_common_lobby_grid_rv", "lobby_cash_cell_game_name").size() == 3, 40_000);
        assertTrue(Lobbies.describe(host, "ptm_common_lobby_grid_rv"), rows);
        List<String> blinds = Lobbies.rowTexts(host, "ptm_common_lobby_grid_rv", "lobby_cash_cell_game_name");
        assertTrue(String.valueOf(blinds), blinds.stream().anyMatch(s -> s.contains("0.25") && s.contains("0.50")));
        assertEquals(3, blinds.size());
        // the top panel's deposit button shows (the lobby asks for it) and opens the deposit page
        assertTrue("deposit button", host.tap("deposit_btn"));
        String deposit = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        assertTrue("deposit page", host.until(() -> deposit.equals(host.text("title")), 20_000));
        host.closeAll();
    }
}
