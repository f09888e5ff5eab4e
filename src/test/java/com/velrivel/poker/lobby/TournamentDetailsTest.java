package com.velrivel.poker.lobby;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.velrivel.poker.AppHost;
import com.velrivel.poker.table.TableHost;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.lobby.mtct_details.port_view.PtmLobbyDetailsSngViewPagerAdapter;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTabConfigVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Path;

/**
 * A tournament of the lobby opens its details; the server's details lobby fills them: the players tab lists
 * the screen names of the players registered in stubs/data/pokerserver.json (bob for the Turbo Freezeout).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class TournamentDetailsTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        // here the Evening Deepstack ($10) is a progressive bounty tournament ($1 bounty) without entry fee
        Path data = TableHost.serverData("tournament-details-test", root -> {
            for (JsonElement t : root.getAsJsonArray("tournaments")) {
                if (!"Evening Deepstack".equals(t.getAsJsonObject().get("name").getAsString())) continue;
                t.getAsJsonObject().addProperty("entryFee", 0);
                t.getAsJsonObject().addProperty("bountyType", 2);
                t.getAsJsonObject().addProperty("bounty", 100);
            }
        });
        stubs = AppHost.Stubs.start(data, new File("target/tournament-details-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void detailsShowTheRegisteredPlayers() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("details", Lobbies.openDetails(host, PokerAppConfig.GAME_TYPE_ID.TOURNAMENT, "Turbo Freezeout"));
        // the overview's titles stand beside their values, none with an unfilled format specifier ("Tournament starts %s")
        assertTrue("start title", host.until(() -> host.text("top_left_tv") != null && !host.text("top_left_tv").isEmpty(), 20_000));
        for (String id : new String[] {"top_left_tv", "top_left_tv2", "top_left_tv4", "top_left_tv6", "top_right_tv", "top_right_tv2", "top_right_tv4", "top_right_tv6"})
            assertFalse(id + ": " + host.text(id), String.valueOf(host.text(id)).contains("%"));
        assertTrue("players tab", host.until(() -> selectTab(host, LobbyDetailsTabConfigVo.TabType.PLAYERS), 20_000));
        boolean shown = host.until(() -> Lobbies.textsIn(host.find("lobby_details_mtt_summary_view_pager"), "player_name_text").contains("BobBluff"), 20_000);
        assertTrue(String.valueOf(Lobbies.textsIn(host.find("lobby_details_mtt_summary_view_pager"), "player_name_text")), shown);

        // back in the lobby, the bounty tournament without entry fee shows its buy-in with the bounty: $10 + $1
        host.back();
        boolean listed = host.until(() -> Lobbies.tapRow(host, "recyclerView", "lobby_mtt_cell_tablename", "Evening Deepstack"), 40_000);
        assertTrue(String.valueOf(Lobbies.rowTexts(host, "recyclerView", "lobby_mtt_cell_tablename")), listed);
        assertTrue("bounty details", host.until(() -> "Evening Deepstack".equals(host.text("lobby_details_sng_overview_game_name")), 20_000));
        assertTrue("summary tab", host.until(() -> selectTab(host, LobbyDetailsTabConfigVo.TabType.SUMMARY), 20_000));
        boolean priced = host.until(() -> Lobbies.textsIn(host.find("lobby_details_mtt_summary_view_pager"), "text2").contains("$11"), 20_000);
        assertTrue("the buy-in with the bounty: " + Lobbies.textsIn(host.find("lobby_details_mtt_summary_view_pager"), "text2"), priced);
        host.closeAll();
    }

    /** Touches the details' tab of the given type, as the user does. */
    private static boolean selectTab(AppHost host, LobbyDetailsTabConfigVo.TabType type) {
        View tabs = host.find("lobby_details_mtt_summary_tabs"), pager = host.find("lobby_details_mtt_summary_view_pager");
        if (!(tabs instanceof TabLayout) || !(pager instanceof ViewPager) || ((ViewPager) pager).getAdapter() == null) return false;
        PtmLobbyDetailsSngViewPagerAdapter adapter = (PtmLobbyDetailsSngViewPagerAdapter) ((ViewPager) pager).getAdapter();
        for (int i = 0; i < ((TabLayout) tabs).getTabCount(); i++) {
            if (adapter.getTabTag(i) != type) continue;
            View tab = ((TabLayout) tabs).getTabAt(i).view;
            // a tab scrolled out of the tab row is first swiped into it
            if (tab.getLeft() < tabs.getScrollX() || tab.getRight() > tabs.getScrollX() + tabs.getWidth()) {
                tabs.scrollTo(tab.getLeft(), 0);
                return false;
            }
            return AppHost.touch(tab);
        }
        return false;
    }
}
