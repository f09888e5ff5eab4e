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
import java.nio.file.Path;

/**
 * An opponent's plate opens his profile (PortBigTableViewContainer.playerPlateOnClicked: the profile dialog in its
 * OTHER mode, with his name), and the profile's close takes it down. At a 9-max table (this test's data: Millburn,
 * house players on seats 0 to 4) alice takes the first free seat, 5, which the portrait rotation puts on the own
 * plate, so seats 0, 1 and 2 lie on the plates of those places: the two top ones near the mini-table strip.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpponentProfileTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-opponent-profile");
    static final String[] NAMES = {"HouseHarry", "HouseHazel", "HouseHoward", "HouseHeidi", "HouseHector"};

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(millburn("table-opponent-profile"), OUT);
    }

    /** A copy of stubs/data for one test with Millburn, a 9-max table with the house players NAMES on seats 0 to 4. */
    static Path millburn(String testName) throws Exception {
        StringBuilder seated = new StringBuilder();
        for (int i = 0; i < NAMES.length; i++)
            seated.append(i == 0 ? "" : ", ").append("{\"screenName\": \"").append(NAMES[i]).append("\", \"seat\": ").append(i).append(", \"chips\": 2000}");
        return TableHost.dataWithTable(testName, "{\"tableInfoId\": 506, \"tableId\": 70006, \"name\": \"Millburn\", \"tabIds\": [1], \"domain\": 0,"
                + " \"gameTypeId\": 0, \"limitType\": 1, \"gamePlayType\": 0, \"maxSeats\": 9, \"smallBlind\": 10, \"bigBlind\": 20,"
                + " \"minBuyIn\": 800, \"maxBuyIn\": 2000, \"currency\": \"USD\", \"seated\": [" + seated + "]}");
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void anOpponentsPlateOpensHisProfile() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Millburn", TableHost.sitDown(host, OUT, "Millburn", "AliceAce"));
        for (int seat = 0; seat <= 2; seat++) {
            String name = NAMES[seat];
            String plate = "ptm_table_opponent_plate_" + seat;
            assertTrue(name + "'s plate", host.until(() -> TableHost.reachable(host.find(plate)), 10_000));
            TableHost.shot(host, OUT, "plate-" + seat);
            assertTrue(name + "'s plate touched", host.tap(plate));
            boolean shown = host.until(() -> name.equals(host.text("port_player_profile_dialog_username_tv")), 10_000);
            TableHost.shot(host, OUT, "profile-" + seat);
            assertTrue(name + "'s profile: " + host.text("port_player_profile_dialog_username_tv"), shown);
            assertTrue("no own buttons on his profile", host.find("port_player_profile_dialog_leave_btn") == null);
            // the anti-hopping popup has a view of the same id: the profile's own close
            assertTrue("close", TableHost.press(TableHost.inPanel(host, "ptm_player_profile_dialog", "port_player_profile_dialog_close_iv")));
            assertTrue("profile closed", host.until(() -> host.find("port_player_profile_dialog_username_tv") == null, 10_000));
        }
        host.closeAll();
    }
}
