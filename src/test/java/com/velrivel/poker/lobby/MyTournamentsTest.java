package com.velrivel.poker.lobby;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.poker.droid.lib.R;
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
import java.util.stream.IntStream;

/**
 * The drawer's My tournaments lists bob's registrations (stubs/data/pokerserver.json); his MTT, running since
 * before he logged in, opens at the table the server names for him (RequestTableForMTCTParticipant).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class MyTournamentsTest {
    private static final int MTT_ID = 40090;   // Rebuy Turbo: bob and carol registered
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/my-tournaments-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 200_000)
    public void myTournamentsOpensTheTableOfMyRunningTournament() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        stubs.poker.tournaments().startNow(MTT_ID);
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("bob", "bob-pw-2", 60_000));
        ListView drawer = host.top().findViewById(R.id.left_drawer);
        int row = IntStream.range(0, drawer.getCount()).filter(i -> drawer.getItemAtPosition(i) instanceof DrawerMenuItem
                && ((DrawerMenuItem) drawer.getItemAtPosition(i)).getItemResId() == BaseDrawerMenuItems.DRAWER_MENU_MY_TOURNAMENTS.getId()).findFirst().orElse(-1);
        assertTrue("drawer row", row >= 0);
        // the top panel's menu button slides the drawer open; the row is scrolled into it, then touched
        assertTrue("menu button", host.until(() -> host.tap("left_image_container"), 10_000));
        DrawerLayout layout = host.top().findViewById(R.id.drawer_layout);
        assertTrue("drawer open", host.until(() -> {
            layout.computeScroll();   // a frame: the slide goes on (Robolectric draws no frames itself)
            return layout.isDrawerOpen(host.top().findViewById(R.id.main_menu_drawer_cl));
        }, 10_000));
        drawer.setSelection(row);
        assertTrue("drawer row shown", host.until(() -> !drawer.isLayoutRequested() && row >= drawer.getFirstVisiblePosition() && row <= drawer.getLastVisiblePosition(), 5_000));
        assertTrue("drawer row touched", AppHost.touch(drawer.getChildAt(row - drawer.getFirstVisiblePosition())));
        assertTrue("drawer closed", host.until(() -> {
            boolean gone = !layout.isDrawerVisible(host.top().findViewById(R.id.main_menu_drawer_cl));
            layout.computeScroll();   // a frame: the slide goes on, and the scrim over the screen follows it a frame later
            return gone;
        }, 10_000));
        // the MTTs come last (after the Sit & Gos): the user scrolls down to them
        boolean listed = host.until(() -> {
            RecyclerView list = (RecyclerView) host.find("lobby_items_list");
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Lobbies.rowTexts(host, "lobby_items_list", "lobby_mtt_cell_tablename").contains("Rebuy Turbo");
        }, 40_000);
        assertTrue(Lobbies.describe(host, "lobby_items_list") + " " + Lobbies.rowTexts(host, "lobby_items_list", "lobby_mtt_cell_tablename"), listed);
        assertTrue("row tapped", Lobbies.tapRow(host, "lobby_items_list", "lobby_mtt_cell_tablename", "Rebuy Turbo"));
        // without the server's answer (his table) the helper opens the tournament's details instead
        assertTrue("the table screen", host.untilTop(PortTableActivityContainer.class, 30_000));
        assertNotNull("the tournament's table", BaseApplicationController.instance().appContext().sessionState().gameManager().getMtctTournamentGameEntry(MTT_ID));
        host.closeAll();
    }
}
