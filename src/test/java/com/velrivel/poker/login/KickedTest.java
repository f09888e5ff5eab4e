package com.velrivel.poker.login;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.velrivel.poker.AppHost;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Paths;

/**
 * The poker server drops the logged-in user (the account was taken over elsewhere) → the app logs out
 * (PosAPI session ended) and shows the login screen with the reason (this NJ brand offers no reconnect).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class KickedTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/kicked-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void droppedByTheServerShowsTheLoginScreenWithTheReason() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("logged in to the poker server", host.until(() -> stubs.poker.loggedIn().contains("alice"), 20_000));

        assertTrue("dropped", stubs.poker.dropUser("alice") > 0);

        assertTrue("login screen", host.until(() -> host.find("login_name_field") != null, 30_000));
        // the reason's popup, among the popups shown since the drop: the login screen's (its header is the logout button's
        // text) or, when the lost connection's return to the login screen came first, the disconnect popup over it
        String reason = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_are_logged_in_to_the_poker_system_with_another_client);
        boolean shown = host.until(() -> shows(reason), 10_000);
        if (!shown) for (Dialog d : ShadowDialog.getShownDialogs()) System.out.println("[kicked] dialog " + text(d, R.id.dialog_header_text) + " / " + text(d, R.id.dialog_body_text));
        assertTrue("reason shown", shown);
        assertTrue("PosAPI session closed", host.until(() -> stubs.posApi.sessionsOf("alice").isEmpty(), 10_000));
        host.closeAll();
    }

    private static boolean shows(String body) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (body.equals(text(d, R.id.dialog_body_text))) return true;
        return false;
    }

    private static String text(Dialog d, int id) {
        TextView v = d.findViewById(id);
        return v == null ? null : String.valueOf(v.getText());
    }
}
