package com.velrivel.poker.table;

import static org.junit.Assert.assertTrue;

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
 * When the player's blind is due, the poker server asks for it (PostBlind); the app posts it (Blind) and the
 * player is dealt in with the blind on the table.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostBlindTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-blind");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void theBlindAskedByTheServerIsPosted() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        boolean answered = host.until(() -> stubs.poker.turnLog().stream().anyMatch(l -> l.matches("Hudson AliceAce (posts|declines) .*")), 120_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("blind asked", answered);
        assertTrue("blind posted", stubs.poker.turnLog().stream().anyMatch(l -> l.matches("Hudson AliceAce posts (small blind 25|big blind 50)")));
        host.closeAll();
    }
}
