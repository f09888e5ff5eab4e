package com.velrivel.poker.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.velrivel.poker.AppHost;
import com.zenrino.poker.manager.IGameTableEntry;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Seated at Hudson, the player taps an empty slot of the mini-table strip and "add similar" in the add-table
 * options: quick seat finds another table with Hudson's stakes (this test's data adds one, Hackensack), the player
 * buys in there, and both tables are open side by side in the strip. The second table shows the table felt
 * downloaded when the first was opened.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddSameTableTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-add-same");

    @BeforeClass public static void stubs() throws Exception {
        // a second table with Hudson's game and stakes
        Path data = TableHost.dataWithTable("table-add-same", "{\"tableInfoId\": 504, \"tableId\": 70004, \"name\": \"Hackensack\", \"tabIds\": [1], \"domain\": 0,"
                + " \"gameTypeId\": 0, \"limitType\": 1, \"gamePlayType\": 0, \"maxSeats\": 6, \"smallBlind\": 25, \"bigBlind\": 50,"
                + " \"minBuyIn\": 2000, \"maxBuyIn\": 5000, \"currency\": \"USD\", \"seated\": [{\"screenName\": \"HouseHugo\", \"seat\": 1, \"chips\": 4000}]}");
        stubs = AppHost.Stubs.start(data, OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void anEmptyMiniTableSlotAddsASimilarTable() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        assertTrue("strip's menu button", host.until(() -> host.find("ptm_navigation_btn") != null, 10_000));
        // the second slot is empty: its add image asks for a table like the selected one
        assertTrue("empty slot", TableHost.press(TableHost.inPanel(host, "ptm_mini_table2", "ptm_mini_table_add_table_iv")));
        boolean options = host.until(() -> TableHost.reachable(host.find("ptm_add_table_add_similar_img_btn")), 10_000);
        TableHost.shot(host, OUT, "options");
        assertTrue("add-table options", options);
        String similar = String.valueOf(((android.widget.TextView) host.find("ptm_add_table_add_similar_img_btn")).getText());
        assertTrue("add similar names Hudson's buy-in: " + similar, similar.contains("50"));
        assertTrue("add similar", host.tap("ptm_add_table_add_similar_img_btn"));
        boolean offer = host.until(() -> TableHost.reachable(host.find("ptm_ff_buy_in_button")), 20_000);
        TableHost.shot(host, OUT, "offer");
        assertTrue("buy-in offer at the second table", offer);
        assertTrue("buy in", host.tap("ptm_ff_buy_in_button"));
        assertTrue("seated at Hackensack on the server", host.until(() -> stubs.poker.tableStack("Hackensack", "alice") > 0, 20_000));
        assertTrue("still at Hudson", stubs.poker.tableStack("Hudson", "alice") > 0);
        List<String> names = new ArrayList<>();
        boolean both = host.until(() -> {
            names.clear();
            for (IGameTableEntry e : TableHost.app().sessionState().gameManager().gameTables) names.add(e.getEntryName());
            return names.size() == 2;
        }, 20_000);
        assertTrue("both tables open: " + names, both);
        // the strip shows two tables: one mini table each in the first two slots
        assertEquals("mini tables in the strip", 2, miniTables(host));
        TableHost.shot(host, OUT, "two-tables");
        // Opening Hudson downloaded the served cash felt (the felt manager shows its built-in felt until the image is
        // cached); the table opened after it shows the downloaded one
        BitmapFactory.Options raw = new BitmapFactory.Options();
        raw.inScaled = false;
        Drawable felt = ((ImageView) host.find("logo_iv")).getDrawable();
        assertTrue("downloaded felt", felt instanceof BitmapDrawable
                && ((BitmapDrawable) felt).getBitmap().sameAs(BitmapFactory.decodeFile("stubs/data/posapi/dyna/felt-cash.png", raw)));
        host.closeAll();
    }

    /** The strip's slots holding a mini table (the slot's own add image and the inflated mini-table view). */
    private static int miniTables(AppHost host) {
        int n = 0;
        for (int i = 1; i <= 4; i++) {
            android.view.View slot = host.find("ptm_mini_table" + i);
            if (slot instanceof android.view.ViewGroup && ((android.view.ViewGroup) slot).getChildCount() > 1) n++;
        }
        return n;
    }
}
