package com.velrivel.poker.mainmenu;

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
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * With the elapsed session time on and the player/table counter off (enable_elapsed_time_display,
 * players_tables_counter_enabled false), a player from Germany (alice, country DE in this test's server data) is told
 * by the poker server when his session started, and the main menu's footer counts the session's time up from it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ElapsedTimeTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        Path data = AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "mainmenu-elapsed-time-test",
                "enable_elapsed_time_display", true, "players_tables_counter_enabled", false);
        Path server = data.resolve("pokerserver.json");
        String json = new String(Files.readAllBytes(server), StandardCharsets.UTF_8);
        Files.write(server, json.replace("\"city\": \"Newark\", \"country\": \"US\"", "\"city\": \"Newark\", \"country\": \"DE\"").getBytes(StandardCharsets.UTF_8));
        stubs = AppHost.Stubs.start(data, new File("target/mainmenu-elapsed-time-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void mainMenuCountsTheSessionTimeTheServerTells() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("elapsed time shown: " + elapsed(host), host.until(() -> elapsed(host).matches("00:0[0-4]:[0-5][0-9]"), 20_000));
        String first = elapsed(host);
        assertTrue("the clock runs: " + first + " then " + elapsed(host), host.until(() -> elapsed(host).compareTo(first) > 0, 10_000));
        host.closeAll();
    }

    /** The text of the main menu's elapsed-time footer ("" while it is hidden). */
    private static String elapsed(AppHost host) {
        View footer = host.find("elapsed_time_view_container");
        if (footer == null || !footer.isShown() || ((ViewGroup) footer).getChildCount() == 0) return "";
        return String.valueOf(((TextView) ((ViewGroup) footer).getChildAt(0)).getText());
    }
}
