package com.velrivel.poker.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.geo.GeoData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * Log-enable code: quick taps on the login screen's logo ask for a code; a wrong one does nothing, the
 * app config's code (enable_logs) starts writing the log into the app's folder on the external storage.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogCodeTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(GeoData.withConfig("log-code-test", "enable_logs", 2718), new File("target/log-code-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void theConfiguredCodeStartsTheLog() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // a device's storage is mounted
        AppHost host = AppHost.launch();
        assertTrue("login screen", host.until(() -> host.find("logo") != null, 60_000));
        File logDir = new File(Environment.getExternalStorageDirectory(), "PartyPokerApp/log");
        for (int i = 0; i < 6; i++) tap(host.find("logo"));
        assertTrue("code asked", host.until(() -> AppHost.topDialog() instanceof AlertDialog, 5_000));
        enter("1234");
        assertFalse("no log for a wrong code", logDir.exists());
        tap(host.find("logo"));
        assertTrue("code asked again", host.until(() -> AppHost.topDialog() instanceof AlertDialog, 5_000));
        enter("2718");
        assertTrue("log folder made", host.until(logDir::isDirectory, 5_000));
        host.closeAll();
    }

    private static void tap(View v) throws InterruptedException {
        AppHost.touch(v);   // the logo only listens to touches (it takes none): the code asked for shows that they reached it
        Thread.sleep(30);   // taps come one after another, each within a second of the last
    }

    private static void enter(String code) {
        AlertDialog d = (AlertDialog) AppHost.topDialog();
        EditText field = firstEditText(d.getWindow().getDecorView());
        field.setText(code);
        assertTrue("OK", AppHost.touch(d.getButton(DialogInterface.BUTTON_POSITIVE)));
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
