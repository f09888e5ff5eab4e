package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrivel.poker.AppHost;
import com.velrivel.poker.table.TableHost;
import com.zenrino.context.AppContext;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.common.proposals.cooked.PokerTableActionInfoOnTableProposal;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * At her MTT table alice's client asks for the tournament tab's figures (RequestLSPlayerTourneyTabInfo); the
 * answer reaches her table through the tab-info component, whose info line shows her place among the players left.
 * On her table screen the tournament-info button opens the tournament's details, each tab titled in full, the players
 * page's buttons and the deposit button within reach, and the close button closes them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TourneyTabInfoTest {
    private static final int MTT_ID = 40090, MTT_TAB = 90;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/tourney-tabinfo-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void tableShowsThePlaceAmongThePlayersLeft() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);
        TourneyTable.listAndRegister(host, app, MTT_TAB, MTT_ID, false);
        stubs.poker.tournaments().startNow(MTT_ID);
        assertTrue("the MTT's table is opened", host.until(() -> app.sessionState().gameManager().getMtctTournamentGameEntry(MTT_ID) != null, 20_000));

        PokerTableActionInfoOnTableProposal info = TourneyTable.cooked(host, TourneyTable.center(app.sessionState().gameManager().getMtctTournamentGameEntry(MTT_ID)),
                PokerTableActionInfoOnTableProposal.class, p -> p.getEntry() != null && p.getEntry().getNumberOfPlayerRemaining() > 0, 30_000);
        assertNotNull("the table shows the tournament's figures", info);
        InfoOnTableEntryVo entry = info.getEntry();
        assertEquals("three players left", 3, entry.getNumberOfPlayerRemaining());
        assertTrue("alice's place", entry.getPlayerPosition() >= 1 && entry.getPlayerPosition() <= 3);
        assertEquals(entry.getPlayerPosition() + "/3", entry.getPlayers());

        // on her table screen the tournament-info button, pressed as a finger does, opens the tournament's details
        File out = new File("target/tourney-tabinfo-test");
        assertTrue("the table screen", TourneyTable.openTableScreen(host, app.sessionState().gameManager().getMtctTournamentGameEntry(MTT_ID)));
        // the table zooms in as it opens: the button is pressed once it is drawn whole at its full size
        assertTrue("the tournament-info button shows", host.until(() -> TourneyTable.drawnWhole(host.find("ptm_bottom_info_img_btn")), 20_000));
        TableHost.shot(host, out, "table-info-button");
        assertTrue("the tournament-info button is pressed", host.tap("ptm_bottom_info_img_btn"));
        assertTrue("the tournament's details show", host.until(() -> host.find("lobby_details_mtt_summary_tabs") != null, 10_000));
        TableHost.shot(host, out, "table-info-dialog");
        TabLayout tabs = (TabLayout) host.find("lobby_details_mtt_summary_tabs");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = textIn(tabs.getTabAt(i).view);
            assertTrue("tab " + i + " is titled", title != null && title.getText().length() > 0);
            assertTrue("tab " + i + "'s title is whole: " + title.getText(), title.getLayout() != null
                    && title.getLayout().getEllipsisCount(title.getLayout().getLineCount() - 1) == 0);
        }
        // the players page's page buttons and the deposit button lie on screen: the next-page button takes a finger's touch
        ViewPager pager = (ViewPager) host.find("lobby_details_mtt_summary_view_pager");
        assertTrue("the deposit button shows whole", TourneyTable.drawnWhole(host.find("lobby_details_sng_overview_action_button_deposit")));
        assertTrue("the players page's next button is pressed", AppHost.touch(shownPage(pager).findViewById(R.id.next_btn)));
        assertTrue("the details' close is pressed", host.tap("port_info_dialog_close_iv"));
        assertTrue("the details close", host.until(() -> host.find("lobby_details_mtt_summary_tabs") == null, 10_000));
        host.closeAll();
    }

    /** The pager's page in view, or null while it scrolls. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        return null;
    }

    /** The first TextView in v (a tab's title). */
    private static TextView textIn(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = textIn(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }
}
