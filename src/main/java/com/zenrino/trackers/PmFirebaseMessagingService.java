/*
 * Receives Firebase Cloud Messaging traffic for the app. A new token is written to a file and
 * passed to AppsFlyer for uninstall tracking. Only messages whose sourceId equals "playermetric",
 * ignoring case, are kept. Their data fields are copied as extras into an explicit broadcast to
 * PmFirebaseBroadcastReceiver, which decides how to show them.
 */
package com.zenrino.trackers;

import android.content.Intent;

import com.appsflyer.AppsFlyerLib;
import com.zenrino.utils.FileUtils;
import com.zenrino.utils.StringUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class PmFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // String.getBytes() encodes the token with the platform default charset.
        FileUtils.saveToFilesDirectory(GCM_FILE, token.getBytes());
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(),token);
    }
    private final String GCM_FILE = "gcm_token_playermetric.txt";

    @Override
    public void onMessageReceived(RemoteMessage message){
        super.onMessageReceived(message);
        Intent intent =  new Intent(this, PmFirebaseBroadcastReceiver.class);
        String messageBody = message.getData().get("body");
        String messageTitle = message.getData().get("title");
        String mediaUrl = message.getData().get("media_url");
        String fallBackMediaUrl = message.getData().get("fallback_media_url");
        String sourceId = message.getData().get("sourceId") ;
        // Messages from any other source, or with no sourceId, are ignored here.
        if(sourceId ==null || !sourceId.equalsIgnoreCase("playermetric"))
        {
            return;
        }

        getApplicationContext().getPackageName();

        intent.putExtra("deeplink", message.getData().get("deeplink"));
        // An empty body or title becomes a single blank; the receiver drops messages whose title
        // trims to empty.
        intent.putExtra("body", StringUtils.isNullOrEmpty(messageBody) ? " " : messageBody);
        intent.putExtra("title", StringUtils.isNullOrEmpty(messageTitle) ? " " : messageTitle);
        intent.putExtra("campaignId", message.getData().get("campaignId"));
        // When the title is empty, both media URLs are blanked as well, and such a message is
        // dropped by the receiver anyway.
        intent.putExtra("media_url", StringUtils.isNullOrEmpty(messageTitle) ? " " : mediaUrl);
        intent.putExtra("fallback_media_url", StringUtils.isNullOrEmpty(messageTitle) ? " " : fallBackMediaUrl);

        sendBroadcast(intent);
    }
}
