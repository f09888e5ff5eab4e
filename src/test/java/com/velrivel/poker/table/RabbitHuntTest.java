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
import java.nio.file.Path;

/**
 * Rabbit hunt: at a heads-up table (this test's data: Ramapo, one house player, a hunt costs 50 diamonds) bob folds,
 * the hand ends before the river, and the table offers the rest of the board for diamonds; bob taps the diamond: the
 * server takes the diamonds and deals him the rest of the hand's deck.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RabbitHuntTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-rabbit");

    @BeforeClass public static void stubs() throws Exception {
        Path data = TableHost.dataWithTable("table-rabbit", "{\"tableInfoId\": 505, \"tableId\": 70005, \"name\": \"Ramapo\", \"tabIds\": [1], \"domain\": 0,"
                + " \"gameTypeId\": 0, \"limitType\": 1, \"gamePlayType\": 0, \"maxSeats\": 6, \"smallBlind\": 5, \"bigBlind\": 10,"
                + " \"minBuyIn\": 400, \"maxBuyIn\": 1000, \"currency\": \"USD\", \"rabbitDiamonds\": 50,"
                + " \"seated\": [{\"screenName\": \"HouseHugo\", \"seat\": 1, \"chips\": 4000}]}");
        stubs = AppHost.Stubs.start(data, OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void aFoldedHandsBoardIsHuntedForDiamonds() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("bob", "bob-pw-2", 60_000));
        assertTrue("seated at Ramapo", TableHost.sitDown(host, OUT, "Ramapo", "BobBluff"));
        assertTrue("folded", TableHost.foldWhenAsked(host, 60_000));
        // the house player wins without a showdown: the diamond offers the rest of the board
        boolean offered = host.until(() -> host.find("ptm_stub_table_rabbit_diamond_view") != null, 20_000);
        TableHost.shot(host, OUT, "rabbit-offer");
        assertTrue("rabbit offered", offered);
        assertTrue("hunt", host.tap("ptm_stub_table_rabbit_diamond_view"));
        boolean hunted = host.until(() -> stubs.poker.turnLog().stream().anyMatch(l -> l.startsWith("Ramapo BobBluff rabbit ")), 10_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("server dealt the rabbit cards", hunted);
        assertEquals("50 diamonds taken", 1250L - 50L, TableHost.app().sessionState().backendDataState().getDiamondBalance());
        TableHost.shot(host, OUT, "rabbit-cards");
        host.closeAll();
    }
}
