package com.velrivel.poker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * Drawer → Logout → confirm → PosAPI logout, poker server logout, tokens dropped, back on the login screen (with
 * the downloaded dynamic background, blurred).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogoutTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/logout-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void logoutFromTheDrawerEndsTheSessionsAndShowsTheLoginScreen() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("logged in to the poker server", host.until(() -> stubs.poker.loggedIn().contains("alice"), 20_000));
        assertEquals(1, stubs.posApi.sessionsOf("alice").size());

        assertTrue("drawer open", Drawer.open(host, 10_000));
        assertTrue("logout row", Drawer.tap(host, ResourcesManager.getString(RR_basepokerapp.string.main_menu_logout_btn)));
        assertTrue("confirm dialog", host.until(() -> host.find("dialog_yes_button") != null, 10_000));
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.main_menu_logout_popup_message), host.text("dialog_body_text"));
        assertTrue(host.tap("dialog_yes_button"));

        assertTrue("login screen", host.until(() -> host.find("login_name_field") != null, 30_000));
        assertTrue("PosAPI session closed", host.until(() -> stubs.posApi.sessionsOf("alice").isEmpty(), 10_000));
        assertTrue("poker server session closed", host.until(() -> !stubs.poker.loggedIn().contains("alice"), 10_000));
        SavedConnectionSettingsVo saved = BaseApplicationController.instance().appContext().appSettings().connectionSettings();
        assertNull("session token dropped", saved.getSessionToken());
        assertNull("user token dropped", saved.getUserToken());
        assertEquals("alice", host.text("login_name_field"));
        // The login screen shows the background downloaded since the first visit (stubs/data/posapi/dyna), blurred
        BitmapFactory.Options raw = new BitmapFactory.Options();
        raw.inScaled = false;
        Bitmap served = BitmapFactory.decodeFile("stubs/data/posapi/dyna/background-1.png", raw);
        Drawable bg = ((ImageView) host.find("login_background")).getDrawable();
        assertTrue("downloaded background, blurred", bg instanceof BitmapDrawable
                && ((BitmapDrawable) bg).getBitmap().sameAs(((BitmapDrawable) UiUtils.blurImage(new BitmapDrawable(null, served))).getBitmap()));
        assertFalse("no session", BaseApplicationController.instance().appContext().sessionState() != null
                && BaseApplicationController.instance().appContext().sessionState().serverUserProfile() != null);
        host.closeAll();
    }
}
