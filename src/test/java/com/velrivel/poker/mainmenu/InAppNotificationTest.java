package com.velrivel.poker.mainmenu;

import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.RemoteMessage;
import com.velrivel.poker.AppHost;
import com.zenrino.trackers.PmFirebaseMessagingService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * A player-metrics push (FCM data message) that comes while the app is in front is queued as an in-app
 * notification and shown over the main menu with its title and text; its close button takes it away.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InAppNotificationTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/mainmenu-inapp-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void pushInFrontShowsAnInAppNotification() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        PmFirebaseMessagingService fcm = Robolectric.setupService(PmFirebaseMessagingService.class);
        fcm.onMessageReceived(new RemoteMessage.Builder("velrivel@fcm.googleapis.com").addData("sourceId", "playermetric")
                .addData("title", "Freeroll tonight").addData("body", "Join the $100 freeroll at 8 pm").build());
        assertTrue("shown: " + host.text("inapp_notification_title"), host.until(() -> "Freeroll tonight".equals(host.text("inapp_notification_title"))
                && "Join the $100 freeroll at 8 pm".equals(host.text("inapp_notification_message")), 20_000));
        assertTrue("close", host.tap("inapp_notification_close"));
        assertTrue("closed", host.until(() -> host.find("inapp_notification_title") == null, 10_000));
        host.closeAll();
    }
}
