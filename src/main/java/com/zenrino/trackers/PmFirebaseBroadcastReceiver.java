/*
 * Shows a push message as either an in-app banner or a system notification, optionally with a
 * downloaded picture. onReceive stores the context, the intent and the image URLs in fields, then
 * either shows the notification at once or starts an image download whose HttpUtils callbacks call
 * showNotification later. A failed download is retried once with the fallback URL; a second
 * failure shows the notification without a picture. showNotification reads the bitmap and hasImage
 * fields, so a download must finish or fail before it runs.
 */
package com.zenrino.trackers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenrino.app.AppLifecycleHandler;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.ui.inapppush.impl.InAppNotificationManager;
import com.zenrino.ui.view.inappnotification.ClickableInAppNotificationPresenter;
import com.zenrino.utils.DeepLinkingNotificationClickHandler;
import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.StringUtils;
import com.zenrino.whitelabel.lib.R;

import java.util.Date;

/**
 * Acts as its own HttpUtils listener, so the fields below carry one message's state from onReceive
 * into the asynchronous callbacks.
 */
public class PmFirebaseBroadcastReceiver extends BroadcastReceiver implements HttpUtils.Listener {
    private String imageUrl;
    private boolean hasImage;
    private String fallbackImageUrl;

    private HttpUtils.Request loaderRequest;
    private Bitmap bitmap;
    /**
     * Allows one fallback attempt per received message; onReceive resets it to true.
     */
    private boolean shouldRetry;
    private Intent intent;
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing URLs become a blank so that trim() below needs no null check; a blank trims to
        // empty and counts as no image.
        imageUrl = intent.getStringExtra("media_url") == null ? " " : intent.getStringExtra("media_url");
        fallbackImageUrl = intent.getStringExtra("fallback_media_url") == null ? " " : intent.getStringExtra("fallback_media_url");
        hasImage = !StringUtils.isNullOrEmpty(imageUrl.trim());
        this.context = context;
        this.intent = intent;
        shouldRetry = true;
        // With an image, showNotification runs only from a download callback; otherwise it runs
        // right away with hasImage false.
        if (!StringUtils.isNullOrEmpty(imageUrl.trim())) {
            downloadNotificationImage(imageUrl);
        } else {
            showNotification(context, intent);
        }
    }

    private void showNotification(Context context, Intent intent) {

        String intentDeeplink = intent.getStringExtra("deeplink") == null ? " " :  intent.getStringExtra("deeplink");
        String messageBody = intent.getStringExtra("body");
        String messageTitle = intent.getStringExtra("title");
        String messageCampaignId = intent.getStringExtra("campaignId");
        // A missing or blank title drops the message entirely, before any foreground or background
        // handling.
        if (messageTitle ==null  || StringUtils.isNullOrEmpty(messageTitle.trim()))
         return;

        AppContext appContext = BaseApplicationController.instance().appContext();

        // In the foreground an in-app notification replaces the system one; in the background a
        // system notification is posted.
        if (AppLifecycleHandler.isApplicationVisible()) {
            //here, if app is in foreground, an in-app notification is shown instead of a system notification

            if (StringUtils.isNullOrEmpty(messageTitle) && StringUtils.isNullOrEmpty(messageBody))
                return;
            ClickableInAppNotificationPresenter clickableInAppNotificationPresenter = null;

            if (!StringUtils.isNullOrEmpty(intentDeeplink)) {
                // A missing or empty campaign id is passed as a single blank.
                DeepLinkingNotificationClickHandler clickHandler = appContext.factoryClub().primitiveFactory().getDeepLinkingNotificationClickHandler(appContext, intentDeeplink, !StringUtils.isNullOrEmpty(messageCampaignId) ? messageCampaignId : " ", true);
                clickableInAppNotificationPresenter = new ClickableInAppNotificationPresenter(messageTitle, messageBody, clickHandler);
            } else {
                // Without a deeplink the click handler is still built, with an empty deeplink, so
                // the banner stays clickable.
                DeepLinkingNotificationClickHandler clickHandler = appContext.factoryClub().primitiveFactory().getDeepLinkingNotificationClickHandler(appContext, "", !StringUtils.isNullOrEmpty(messageCampaignId) ? messageCampaignId : " ", true);
                clickableInAppNotificationPresenter = new ClickableInAppNotificationPresenter(messageTitle, messageBody, clickHandler);
            }
            InAppNotificationManager.showInAppNotification(clickableInAppNotificationPresenter);

        } else {
            //here, if app is in background, we need to show an external notification

            Intent notificationIntent = new Intent(context, PlayerMetricPushHandlerContainer.class);
            // Copies every extra of the incoming intent, so the opened activity also receives
            // deeplink, campaignId and the media URLs.
            notificationIntent.putExtras(intent.getExtras());
            notificationIntent.setAction("playermetric");
            // Current time in milliseconds, cast to int, which keeps only the low 32 bits; it is
            // used as both the PendingIntent request code and the notification id, so messages
            // posted in different milliseconds get separate notifications and separate
            // PendingIntents.
            int notificationId = (int) (new Date().getTime());
            PendingIntent contentIntent = null;

            // FLAG_IMMUTABLE exists only from API 23 (M), so older devices get FLAG_ONE_SHOT
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                contentIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            else
                contentIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

            // Posts on the channel id "notification".
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), "notification");

            builder.setSmallIcon(R.drawable.notification_icon)
                    .setContentIntent(contentIntent)
                    .setContentText(messageBody)
                    .setContentTitle(messageTitle)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setColor(context.getResources().getColor(R.color.primary_brand_color))
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
                    .setStyle((hasImage ? new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(messageBody).bigLargeIcon((Bitmap) null) : new NotificationCompat.BigTextStyle().bigText(messageBody)));

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // getSystemService may return null, in which case nothing is posted.
            if (notificationManager != null) {
                notificationManager.notify(notificationId, builder.build());
            }
        }
    }

    private void downloadNotificationImage(String imageURL) {
        HttpUtils.urlAsImage(imageURL, this);

    }

    @Override
    public void onHttpUtilsRequestComplete(HttpUtils.Request req, byte[] result) {
        // The decoded bitmap goes into the field that showNotification reads for the big picture
        // style.
        bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
        showNotification(context, intent);

    }

    @Override
    public void onHttpUtilsRequestFailed(HttpUtils.Request req, int errorCode, byte[] errorData) {
        // First failure with a non-blank fallback URL starts a second download; if that one fails
        // too, shouldRetry is already false, so the notification is shown without a picture.
        if (shouldRetry && !StringUtils.isNullOrEmpty(fallbackImageUrl.trim())) {
            shouldRetry = false;
            downloadNotificationImage(fallbackImageUrl);
        } else {
            hasImage = false;
            showNotification(context, intent);
        }
    }

}
