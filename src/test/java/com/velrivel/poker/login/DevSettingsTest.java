package com.velrivel.poker.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.CompoundButton;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.start.StartUpConfigApp;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.BaseUserSettings;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * A build whose start-up config names an alternative config (the PosAPI's environment list) runs in testing mode:
 * after the environment is chosen and alice logs in, the drawer offers "Dev Settings"; its popup's "Show URL" switch
 * is kept in the user's dev settings.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = StartUpConfigApp.class)
public class DevSettingsTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/login-dev-settings-test"));
        String url = stubs.posApi.url() + "/environments.json";
        StartUpConfigApp.edit = json -> json.replace("\"alternativeConfig\": null", "\"alternativeConfig\": \"" + url + "\"");
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void devSettingsFromTheDrawerKeepShowUrl() throws Exception {
        AppHost host = AppHost.launch();
        // the proxy question of a testing build (No), then the environment list (its one environment)
        assertTrue("proxy question", host.until(() -> "Enable Proxy".equals(host.text("dialog_header_text")), 30_000));
        assertTrue(host.tap("dialog_no_button"));
        assertTrue("environments", host.until(() -> AppHost.topDialog() instanceof AlertDialog
                && ((AlertDialog) AppHost.topDialog()).getListView().getChildCount() > 0, 10_000));
        assertTrue("environment", AppHost.touch(((AlertDialog) AppHost.topDialog()).getListView().getChildAt(0)));
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        BaseUserSettings settings = BaseApplicationController.instance().appContext().sessionState().userSettings();
        assertFalse(settings.devSettings().isShowUrlEnabled());
        assertTrue("drawer", Drawer.open(host, 10_000));
        assertTrue("Dev Settings in the drawer", Drawer.tap(host, "Dev Settings"));
        assertTrue("popup: " + host.text("settings_dialog_item_title"), host.until(() -> "Show URL".equals(host.text("settings_dialog_item_title")), 10_000));
        assertTrue(host.tap("settings_dialog_item_switcher"));
        assertTrue("switched on", ((CompoundButton) host.find("settings_dialog_item_switcher")).isChecked());
        assertTrue(host.tap("settings_dialog_close_button"));
        assertTrue("popup closed", host.until(() -> host.find("settings_dialog_item_title") == null, 10_000));
        assertTrue("kept in the dev settings", settings.devSettings().isShowUrlEnabled());
        host.closeAll();
    }
}
