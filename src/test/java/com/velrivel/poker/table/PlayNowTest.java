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

/**
 * Play now: at a table where a new player waits for the big blind (this test's data: Hudson with waitForBigBlind,
 * its two house players play on) alice sits down and is dealt out; her plate offers to play now; her tap reaches the
 * server, she posts a big blind and is dealt the next hand (her turn comes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayNowTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-playnow");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(TableHost.dataWithHudson("table-playnow", "\"waitForBigBlind\": true"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void aWaitingPlayerWhoPlaysNowIsDealtIn() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        assertTrue("waits for the big blind", host.until(() -> stubs.poker.turnLog().contains("Hudson AliceAce waits for the big blind"), 10_000));
        boolean offered = host.until(() -> host.find("play_now_btn") != null, 20_000);
        TableHost.shot(host, OUT, "play-now");
        System.out.println("[table] play now " + TableHost.describe(host, "play_now_btn"));
        assertTrue("play now offered on her plate", offered);
        assertTrue("play now tapped", host.tap("play_now_btn"));
        boolean told = host.until(() -> stubs.poker.turnLog().contains("Hudson AliceAce plays now"), 10_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("the tap reached the server", told);
        assertTrue("play now gone", host.until(() -> host.find("play_now_btn") == null, 10_000));
        assertTrue("dealt in: her turn", TableHost.foldWhenAsked(host, 60_000));
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("she paid to play now or posted her blind", stubs.poker.turnLog().stream()
                .anyMatch(l -> l.matches("Hudson AliceAce posts (big blind 50 to play now|small blind 25|big blind 50)")));
        host.closeAll();
    }
}
