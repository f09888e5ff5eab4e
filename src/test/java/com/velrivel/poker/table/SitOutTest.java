package com.velrivel.poker.table;

import static org.junit.Assert.assertFalse;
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
 * A seated player sits out from the seat's profile dialog (the server deals the seat no more hands and the table
 * offers "I'm back"), then taps I'm back and is dealt in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SitOutTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-sitout");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void sitOutThenImBack() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.sitDown(host, OUT, "Hudson", "AliceAce"));
        assertTrue("own plate opens the profile", TableHost.tapOwnPlateWithinReach(host));
        boolean offered = host.until(() -> host.find("port_player_profile_dialog_sit_out_btn") != null, 15_000);
        if (!offered) System.out.println("[table] no sit out: " + TableHost.clickables(host) + " " + TableHost.describe(host, "port_player_profile_dialog_sit_out_btn"));
        assertTrue("sit out offered", offered);
        assertTrue("sit out", host.tap("port_player_profile_dialog_sit_out_btn"));
        // sitting out starts with the next hand: fold this one
        assertTrue("fold", TableHost.foldWhenAsked(host, 30_000));
        assertTrue("sitting out on the server", host.until(() -> stubs.poker.sitsOut("Hudson", "alice"), 40_000));
        boolean back = host.until(() -> host.find("ptm_table_iamback_btn") != null, 15_000);
        TableHost.shot(host, OUT, "sitout");
        if (!back) System.out.println("[table] no I'm back: " + TableHost.allTexts(host) + " " + TableHost.describe(host, "ptm_table_iamback_btn"));
        assertTrue("I'm back offered", back);
        assertTrue("I'm back", host.tap("ptm_table_iamback_btn"));
        assertTrue("dealt in again", host.until(() -> !stubs.poker.sitsOut("Hudson", "alice"), 15_000));
        assertTrue("I'm back gone", host.until(() -> host.find("ptm_table_iamback_btn") == null, 15_000));
        assertFalse(stubs.poker.sitsOut("Hudson", "alice"));
        host.closeAll();
    }
}
