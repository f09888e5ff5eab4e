package com.velrivel.poker.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.mainlobby.ui.LobbyLegacyMainMenuActivityContainer;
import com.zenrino.poker.common.proposals.state.TableActionPlayAnotherTableProposalState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

/**
 * A seated player leaves the table from the seat's profile dialog (Leave, then yes to the confirmation): the
 * server frees the seat and puts the stack back on the account, and the app goes back to the lobby; the closed table's
 * play-another-table state no longer listens to the session's games manager.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeaveTableTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-leave");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void leaveFreesTheSeatAndReturnsTheStack() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.sitDown(host, OUT, "Hudson", "AliceAce"));
        assertEquals("$50 bought in", 250000L - 5000L, stubs.poker.realBalance("alice"));
        assertTrue("own plate opens the profile", TableHost.tapOwnPlateWithinReach(host));
        assertTrue("leave", host.until(() -> host.tap("port_player_profile_dialog_leave_btn"), 10_000));
        boolean asked = host.until(() -> TableHost.reachable(host.find("dialog_yes_button")), 10_000);
        TableHost.shot(host, OUT, "confirm");
        System.out.println("[table] confirm " + TableHost.clickables(host) + " all " + TableHost.allTexts(host));
        assertTrue("leave confirmation", asked);
        assertTrue("yes", host.tap("dialog_yes_button"));
        assertTrue("back to the lobby", host.untilTop(LobbyLegacyMainMenuActivityContainer.class, 20_000));
        assertTrue("seat freed on the server", host.until(() -> stubs.poker.tableStack("Hudson", "alice") < 0, 10_000));
        // the stack (the $50 less what the hands took) went back to the account
        assertTrue("stack back on the account", stubs.poker.realBalance("alice") > 250000L - 5000L);
        assertEquals("closed table's play-another-table listeners", 0, playAnotherTableListeners());
        host.closeAll();
    }

    /** How many play-another-table states the session's games manager still notifies. */
    private static int playAnotherTableListeners() {
        Object dispatcher = ReflectionHelpers.getField(BaseApplicationController.instance().appContext().sessionState().gameManager(), "notifyDispatcher");
        Map<?, ?> listeners = ReflectionHelpers.getField(dispatcher, "listeners");
        int n = 0;
        for (Object list : listeners.values())
            for (Object l : (List<?>) ReflectionHelpers.getField(list, "entries")) if (l instanceof TableActionPlayAnotherTableProposalState) n++;
        return n;
    }
}
