package com.velrivel.poker.lobby;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;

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
 * Alice registers for "Evening Deepstack" from its details and stays there; the tournament starts, the server
 * moves her to her table (MoveToTable), the client adds the tournament's table and the details screen opens the
 * table screen for it in its place.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class OpenTableFromDetailsTest {
    private static final int MTT_ID = 40001;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/open-table-from-details-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 200_000)
    public void detailsOpenMyTableWhenTheTournamentStarts() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("details", Lobbies.openDetails(host, PokerAppConfig.GAME_TYPE_ID.TOURNAMENT, "Evening Deepstack"));
        assertTrue("register button", host.until(() -> host.tap("lobby_details_sng_overview_action_button_register"), 20_000));
        assertTrue("buy-in dialog", host.until(() -> host.find("lobby_mtt_buyin_register_button") != null, 20_000));
        assertTrue("register", host.until(() -> host.tap("lobby_mtt_buyin_register_button"), 10_000));   // once the dialog has had its first frame
        assertTrue("registered", host.until(() -> stubs.poker.registered(MTT_ID).contains("alice"), 20_000));
        assertTrue("the details offer to unregister", host.until(() -> host.find("lobby_details_sng_overview_action_button_unregister") != null, 20_000));

        stubs.poker.tournaments().startNow(MTT_ID);
        assertTrue("the details open the table screen", host.untilTop(PortTableActivityContainer.class, 30_000));
        assertNotNull("it shows the tournament's table",
                BaseApplicationController.instance().appContext().sessionState().gameManager().getMtctTournamentGameEntry(MTT_ID));
        host.closeAll();
    }
}
