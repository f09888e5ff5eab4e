package com.velrivel.poker.table;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.poker.AppHost;
import com.zenrino.poker.droid.lib.R;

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
 * The table's emoji button opens the emoji picker; its categories, touched, show their text bubbles or smileys; a text
 * bubble picked there goes to the poker server, which shows it at the table from the player's seat, and it appears on the player's own plate.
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
        // the second category is the text bubbles (PortEmojiView.initCategories): its cell shows them, the first the smileys back
        RecyclerView categories = (RecyclerView) host.find("emoji_category_recycler_view");
        for (int at : new int[] {1, 0, 1})
            assertTrue("category " + at, TableHost.press(categories.findViewHolderForAdapterPosition(at).itemView) && host.until(() -> shows(host, categories, at == 1), 10_000));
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

    /** Whether the picker shows the text bubbles (else the smileys) and no item of the other kind, only that category's radio checked. */
    private static boolean shows(AppHost host, RecyclerView categories, boolean bubbles) {
        ViewGroup list = (ViewGroup) (host.find("emoji_recycler_view1") != null ? host.find("emoji_recycler_view1") : host.find("emoji_recycler_view2"));
        int smileys = 0, texts = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.emoji)).getDrawable() != null) smileys++;
            if (((TextView) list.getChildAt(i).findViewById(R.id.port_emoji_text_bubble_tv)).length() > 0) texts++;
        }
        return (bubbles ? texts > 0 && smileys == 0 : smileys > 0 && texts == 0) && categories.getChildCount() == 2
                && ((RadioButton) categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.emoji_category_rb)).isChecked() != bubbles
                && ((RadioButton) categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.emoji_category_rb)).isChecked() == bubbles;
    }
}
