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
import java.nio.file.Path;

/**
 * Table booster: with the booster on in the config, at a table whose data boosts every deal (this test's data:
 * Tygart, a silver booster of 10 to 20 big blinds) the table shows the booster as the hand starts; bob folds, the house
 * player wins the hand and the booster prize, and the table shows the prize.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TableBoosterTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-booster");

    @BeforeClass public static void stubs() throws Exception {
        Path server = TableHost.dataWithTable("table-booster-server", "{\"tableInfoId\": 508, \"tableId\": 70008, \"name\": \"Tygart\", \"tabIds\": [1], \"domain\": 0,"
                + " \"gameTypeId\": 0, \"limitType\": 1, \"gamePlayType\": 0, \"maxSeats\": 6, \"smallBlind\": 5, \"bigBlind\": 10,"
                + " \"minBuyIn\": 400, \"maxBuyIn\": 1000, \"currency\": \"USD\","
                + " \"booster\": {\"everyHands\": 1, \"type\": 3, \"fromBB\": 10, \"toBB\": 20, \"winnerPerc\": 10000},"
                + " \"seated\": [{\"screenName\": \"HouseHugo\", \"seat\": 1, \"chips\": 4000}]}");
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(server, "table-booster", "is_table_booster_enabled", true), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void aBoostedHandsWinnerGetsThePrize() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("bob", "bob-pw-2", 60_000));
        assertTrue("seated at Tygart", TableHost.sitDown(host, OUT, "Tygart", "BobBluff"));
        boolean triggered = host.until(() -> "Silver Boost".equals(host.text("trigger_booster_type")), 20_000);
        TableHost.shot(host, OUT, "booster-triggered");
        System.out.println("[table] booster " + TableHost.describe(host, "trigger_booster_type"));
        assertTrue("booster shown", triggered);
        assertTrue("folded", TableHost.foldWhenAsked(host, 60_000));
        boolean won = host.until(() -> stubs.poker.turnLog().stream().anyMatch(l -> l.startsWith("Tygart booster 3 prize ") && l.contains(" to HouseHugo ")), 20_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("the hand's winner got the prize", won);
        boolean prize = host.until(() -> "SILVER BOOST PRIZE".equals(host.text("winners_booster_type")), 20_000);
        TableHost.shot(host, OUT, "booster-prize");
        System.out.println("[table] prize " + TableHost.describe(host, "winners_booster_type"));
        assertTrue("prize shown", prize);
        host.closeAll();
    }
}
