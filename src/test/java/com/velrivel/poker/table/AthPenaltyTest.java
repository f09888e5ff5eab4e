package com.velrivel.poker.table;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.mainlobby.ui.LobbyLegacyMainMenuActivityContainer;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Anti-table-hopping: Hudson blocks a player who leaves from its stakes for ten minutes (this test's data); alice
 * leaves and opens Hudson again from the lobby: the server refuses the quick seat and the table shows the penalty
 * popup with the time left.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AthPenaltyTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-ath");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(TableHost.dataWithHudson("table-ath", "\"athBlockSeconds\": 600"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void aPlayerWhoLeftIsHeldOffTheSameStakes() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        assertTrue("own plate opens the profile", TableHost.tapOwnPlateWithinReach(host));
        assertTrue("leave", host.until(() -> host.tap("port_player_profile_dialog_leave_btn"), 10_000));
        assertTrue("yes", host.until(() -> host.tap("dialog_yes_button"), 10_000));
        assertTrue("back to the lobby", host.untilTop(LobbyLegacyMainMenuActivityContainer.class, 20_000));
        assertTrue("seat freed", host.until(() -> stubs.poker.tableStack("Hudson", "alice") < 0, 10_000));
        assertTrue("Hudson again", TableHost.openFromLobbyRow(TableHost.lobbyRow(host, "Hudson")) != null);
        String title = ResourcesManager.getString(RR_basepokerapp.string.ath_addSimilar_penalty_title);
        boolean popup = host.until(() -> shown(host).contains(title), 20_000);
        TableHost.shot(host, OUT, "ath");
        System.out.println("[table] ath " + shown(host) + " log " + stubs.poker.turnLog());
        assertTrue("penalty popup: " + title, popup);
        assertTrue("server refused the seat", stubs.poker.turnLog().stream().anyMatch(l -> l.startsWith("AliceAce quick seat refused: anti-table-hopping")));
        host.closeAll();
    }

    /** The shown texts of the top activity and its top dialog. */
    private static List<String> shown(AppHost host) {
        List<String> out = new ArrayList<>(TableHost.allTexts(host));
        android.app.Dialog d = AppHost.topDialog();
        if (d != null && d.getWindow() != null) TableHost.collect(d.getWindow().getDecorView(), -1, out);
        return out;
    }
}
