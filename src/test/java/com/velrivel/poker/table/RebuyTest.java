package com.velrivel.poker.table;

import static org.junit.Assert.assertEquals;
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
 * A player who sat down with the minimum buys more chips from the seat's profile dialog (Rebuy, then the offer
 * up to the table's maximum): the money leaves the account and the chips join the stack on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RebuyTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-rebuy");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void rebuyTopsTheStackUpFromTheAccount() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        // Hudson: $20-$50 buy-in (stubs/data/pokerserver.json); alice has $2,500
        assertTrue("seated at Hudson with $20", TableHost.sitDown(host, OUT, "Hudson", "AliceAce", true));
        assertEquals("$20 bought in", 250000L - 2000L, stubs.poker.realBalance("alice"));
        assertTrue("own plate opens the profile", TableHost.tapOwnPlateWithinReach(host));
        assertTrue("rebuy", host.until(() -> host.tap("port_player_profile_dialog_rebuy_btn"), 10_000));
        boolean offered = host.until(() -> TableHost.reachable(host.find("table_buyin_buy_btn")), 15_000);
        TableHost.shot(host, OUT, "offer");
        if (!offered) System.out.println("[table] no rebuy offer: " + TableHost.clickables(host) + " all " + TableHost.allTexts(host));
        assertTrue("rebuy offer", offered);
        assertTrue("buy", host.tap("table_buyin_buy_btn"));
        // the offer starts at the most the stack may take: $50 - $20 = $30
        assertTrue("$30 left the account", host.until(() -> stubs.poker.realBalance("alice") == 250000L - 5000L, 15_000));
        // chips bought during a hand join the stack before the next deal: fold this one
        TableHost.foldWhenAsked(host, 30_000);
        assertTrue("chips on the stack", host.until(() -> stubs.poker.tableStack("Hudson", "alice") > 3000L, 30_000));
        host.closeAll();
    }
}
