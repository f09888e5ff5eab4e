package com.velrivel.poker.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.zenrino.trackers.PlayerMetricPushHandlerContainer;
import com.zenrino.trackers.PmFirebaseMessagingService;
import com.zenrino.utils.HttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

/**
 * An FCM data message from the player-metrics source reaches PmFirebaseMessagingService, which hands it
 * to PmFirebaseBroadcastReceiver; with the app in the background it is shown as a system notification that opens
 * PlayerMetricPushHandlerContainer with the deep link. Messages from other sources show nothing. A message without an
 * image is shown at once, without an image download.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushNotificationTest {

    @Test(timeout = 60_000)
    public void playerMetricPushIsShownAsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PmFirebaseMessagingService service = Robolectric.setupService(PmFirebaseMessagingService.class);

        service.onMessageReceived(new RemoteMessage.Builder("123456@fcm.googleapis.com")
                .addData("sourceId", "other").addData("title", "Not for us").addData("body", "dropped").build());
        service.onMessageReceived(new RemoteMessage.Builder("123456@fcm.googleapis.com")
                .addData("sourceId", "playermetric").addData("title", "Freeroll tonight")
                .addData("body", "Join the 8 pm freeroll").addData("deeplink", "bwin://lobby/tournaments")
                .addData("campaignId", "cmp-7").build());

        long end = System.currentTimeMillis() + 20_000;
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            shown = shadowOf(nm).getAllNotifications();
        }
        assertEquals("one notification (the other source is dropped)", 1, shown.size());
        Notification n = shown.get(0);
        assertEquals("Freeroll tonight", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Join the 8 pm freeroll", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(PlayerMetricPushHandlerContainer.class.getName(), open.getComponent().getClassName());
        assertEquals("bwin://lobby/tournaments", open.getStringExtra("deeplink"));
        assertTrue("playermetric".equals(open.getAction()));

        // two image downloads from a host that never answers keep the app's download threads busy (20 s timeouts)
        try (ServerSocket silent = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            HttpUtils.Listener ignored = new HttpUtils.Listener() {
                @Override public void onHttpUtilsRequestComplete(HttpUtils.Request request, byte[] bytes) { }
                @Override public void onHttpUtilsRequestFailed(HttpUtils.Request request, int httpCode, byte[] bytes) { }
            };
            String slowImage = "http://127.0.0.1:" + silent.getLocalPort() + "/banner.png";
            HttpUtils.urlAsImage(slowImage, ignored);
            HttpUtils.urlAsImage(slowImage, ignored);
            service.onMessageReceived(new RemoteMessage.Builder("123456@fcm.googleapis.com")
                    .addData("sourceId", "playermetric").addData("title", "Table race")
                    .addData("body", "Top 10 share $500").build());

            end = System.currentTimeMillis() + 5_000;
            shown = shadowOf(nm).getAllNotifications();
            while (shown.size() < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                shown = shadowOf(nm).getAllNotifications();
            }
            assertEquals("the push without an image shown at once, with no image to fetch", 2, shown.size());
        }
    }
}
