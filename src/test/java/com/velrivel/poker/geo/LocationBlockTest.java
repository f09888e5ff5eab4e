package com.velrivel.poker.geo;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.poker.AppHost;
import com.zenrino.config.PokerAppConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * The game server tells at login that the user's location is not verified (UserLocationStatus, error 1009);
 * with joining checked against it, the cash lobby's play-now is refused with the location popup of that code.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class LocationBlockTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(GeoData.withUser(GeoData.withConfig("geo-location-block-test",
                "validate_geoloc_joinring", true), "alice", "locationErrorCode", 1009), new File("target/geo-location-block-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void unverifiedLocationRefusesPlayNow() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        // the cash tile of the main menu's grid, as a finger taps it
        RecyclerView tiles = (RecyclerView) host.find("main_lobby_rv");
        java.util.List<PokerAppConfig.MainMenuItem> items = ReflectionHelpers.getField(tiles.getAdapter(), "mainMenuItems");
        int cash = items.indexOf(items.stream().filter(i -> i.getTypeId() == PokerAppConfig.GAME_TYPE_ID.CASH).findFirst().get());
        tiles.scrollToPosition(cash);
        assertTrue("cash tile", host.until(() -> tiles.findViewHolderForAdapterPosition(cash) != null && !tiles.isLayoutRequested(), 10_000));
        assertTrue(AppHost.touch(tiles.findViewHolderForAdapterPosition(cash).itemView));
        assertTrue("play now", host.until(() -> host.find("ptm_common_lobby_play_now_btn") != null, 40_000));
        assertTrue(host.tap("ptm_common_lobby_play_now_btn"));
        assertTrue("location popup: " + GeoData.dialogTexts(), host.until(() -> GeoData.dialogTexts().contains("Location msg6"), 20_000));
        assertTrue(GeoData.dialogTexts().contains("Location header"));
        host.closeAll();
    }
}
