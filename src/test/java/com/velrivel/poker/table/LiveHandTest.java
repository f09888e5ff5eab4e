package com.velrivel.poker.table;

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
 * Once seated, the hand the poker server deals shows: the player's own pocket cards, the pot and, from the flop on, the community cards.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveHandTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-hand");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void theDealtHandShowsOnTheTable() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        // the own plate's pocket cards (DealCards), the pot, then the flop (AddCommunityCards)
        boolean pocket = host.until(() -> shownCards(host.find("ptm_table_own_player_plate_id"), "ptm_stub_table_seat_pocket_card_container") == 2, 30_000);
        boolean pot = host.until(() -> String.valueOf(host.text("ptm_round_table_pot_value")).startsWith("$"), 10_000);
        // without an answer the player is checked or folded when his time runs out, and the house players see the flop
        boolean flop = host.until(() -> shownCards(host.top().getWindow().getDecorView(), "ptm_stub_table_community_cards") >= 3, 60_000);
        TableHost.shot(host, OUT, "hand");
        System.out.println("[table] hand " + TableHost.allTexts(host));
        assertTrue("own pocket cards", pocket);
        assertTrue("pot shown", pot);
        assertTrue("flop shown", flop);
        // the five-card row is centred on the table, its cards at a readable size (the atlas scaled to the screen's density)
        android.view.View board = host.find("ptm_stub_table_community_cards");
        int[] at = new int[2];
        board.getLocationOnScreen(at);
        assertTrue("community cards centred", Math.abs(at[0] + board.getWidth() / 2 - board.getRootView().getWidth() / 2) <= 1);
        assertTrue("community cards readable", host.find("poker_card_1").getWidth() >= 36 * board.getResources().getDisplayMetrics().density);
        host.closeAll();
    }

    /** Shown card images (with a picture) inside the container with this id name under root. */
    static int shownCards(android.view.View root, String containerIdName) {
        if (root == null) return 0;
        android.app.Application a = org.robolectric.RuntimeEnvironment.getApplication();
        android.view.View c = root.findViewById(a.getResources().getIdentifier(containerIdName, "id", a.getPackageName()));
        if (!(c instanceof android.view.ViewGroup) || !c.isShown()) return 0;
        int n = 0;
        android.view.ViewGroup g = (android.view.ViewGroup) c;
        for (int i = 0; i < g.getChildCount(); i++) {
            android.view.View v = g.getChildAt(i);
            if (v.isShown() && v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) n++;
        }
        return n;
    }
}
