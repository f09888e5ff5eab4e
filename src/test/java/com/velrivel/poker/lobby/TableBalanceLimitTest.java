package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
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

/**
 * With table_bal_reduce_chips_enabled the main menu asks the server for the user's table balance limit
 * (RequestTableLimitBalance: alice's is 500 in stubs/data/pokerserver.json), and the cash lobby opens with the
 * limit popup telling it; OK closes it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class TableBalanceLimitTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "table-balance-limit-test",
                "table_bal_reduce_chips_enabled", true), new File("target/table-balance-limit-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void cashLobbyShowsTheServersTableBalanceLimit() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("the server's limit", host.until(() ->
                BaseApplicationController.instance().appContext().sessionState().backendDataState().getTableReduceBalanceLimit() != null, 20_000));
        assertTrue("cash tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.CASH));
        assertTrue("limit popup", host.until(() -> host.find("table_balance_limit_description") != null, 20_000));
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_COMMON_TABLEBALANCELIMIT), host.text("table_balance_limit_header"));
        assertEquals(String.format(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_COMMON_BALANCE_REDUCE_CHIPS_NEW), 500),
                host.text("table_balance_limit_description"));
        assertTrue(host.tap("table_balance_limit_ok_btn"));
        assertTrue("closed", host.until(() -> host.find("table_balance_limit_description") == null, 10_000));
        host.closeAll();
    }
}
