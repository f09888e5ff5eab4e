package com.velrivel.poker.table;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrivel.poker.AppHost;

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
 * The table's emoji button opens the emoji picker; a text bubble picked there goes to the poker server, which
 * shows it at the table from the player's seat, and it appears on the player's own plate.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-emoji");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void aTextBubblePickedShowsOnTheOwnPlate() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        // the emoji button is shown disabled until the table enables it (BigTableViewContainerState)
        assertTrue("emoji button enabled", host.until(() -> TableHost.reachable(host.find("ptm_bottom_emoji_img_btn")) && host.find("ptm_bottom_emoji_img_btn").isEnabled(), 15_000));
        TableHost.shot(host, OUT, "emoji-button");
        assertTrue("emoji button", host.tap("ptm_bottom_emoji_img_btn"));
        assertTrue("emoji picker", host.until(() -> host.find("emoji_category_recycler_view") != null, 10_000));
        // the second category is the text bubbles (PortEmojiView.initCategories)
        assertTrue("text bubbles", TableHost.press(((ViewGroup) host.find("emoji_category_recycler_view")).getChildAt(1)));
        TextView[] bubble = new TextView[1];
        assertTrue("a text bubble", host.until(() -> (bubble[0] = (TextView) host.find("port_emoji_text_bubble_tv")) != null, 10_000));
        String text = String.valueOf(bubble[0].getText());
        TableHost.shot(host, OUT, "picker");
        assertTrue("bubble picked", TableHost.press((View) bubble[0].getParent()));
        boolean shown = host.until(() -> text.equals(String.valueOf(TableHost.inPanelText(host, "ptm_table_own_player_plate_id", "ptm_chat_holder"))), 10_000);
        TableHost.shot(host, OUT, "bubble");
        System.out.println("[table] log " + stubs.poker.turnLog() + " bubble '" + text + "' " + TableHost.allTexts(host));
        assertTrue("sent to the server", stubs.poker.turnLog().stream().anyMatch(l -> l.startsWith("Hudson AliceAce shows emoji ")));
        assertTrue("bubble on the own plate", shown);
        host.closeAll();
    }
}
