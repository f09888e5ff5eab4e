/*
 * Responds to each broadcast by checking connectivity and, when online, requesting the device's
 * public IP from the URL in the app configuration through HttpUtils. When the response is
 * non-empty text that differs, ignoring case, from the session's stored IP, it stores the new
 * value and sends a REPOLL_IP notification to the components of both the session-state and
 * app-state component managers. The Context from the latest broadcast is kept in mContext, and the
 * completion handler acts only after a broadcast has set it.
 */
package com.zenrino.geolocation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.HttpUtils;

public class NetworkStatusListener extends BroadcastReceiver implements HttpUtils.Listener {

    /**
     * Written by onReceive; the completion handler checks it only for null before acting.
     */
    Context mContext;
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;

        // The intent's action and extras are not examined, so any broadcast this receiver gets
        // triggers the check.
        if(isOnline(context)){
            String ipAddressUrl = BaseApplicationController.instance().appContext().appConfig().getGeoComplyPublicIpUrl();
            sendIpAddressRequest(ipAddressUrl);
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Counts a connecting network as online, so the request can start before the connection is
        // fully up.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public void sendIpAddressRequest(String url) {
        // The response body arrives as raw bytes in onHttpUtilsRequestComplete, with this object
        // as the listener.
        HttpUtils.urlAsImage(url, this);
    }

    @Override
    public void onHttpUtilsRequestFailed(HttpUtils.Request req, int statusCode, byte[] data) {

    }

    @Override
    public void onHttpUtilsRequestComplete(HttpUtils.Request req, byte[] data) {
        String ip = "";
        if (data != null) {
            // The body is decoded with the platform default charset and used as the IP text
            // without trimming.
            ip = new String(data);
        }
        if (!ip.isEmpty() && mContext != null) {

            SessionState ss = BaseApplicationController.instance().appContext().sessionState();
            // Only a change of IP leads to notifications; a response equal to the stored value,
            // ignoring case, does nothing.
            if (ss != null && !ss.getIpAddress().equalsIgnoreCase(ip)) {
                ss.setIpAddress(ip);

                AppContext appContext = BaseApplicationController.instance().appContext();
                if (appContext != null) {
                    // Both managers receive the same notification with NO_ACTION as the reason and
                    // an empty message.
                    appContext.sessionState().componentManager().notifyComponents(IComponent.Notification.REPOLL_IP, AppConsts.DisconnectReason.NO_ACTION, "");
                    appContext.appState().getComponentManager().notifyComponents(IComponent.Notification.REPOLL_IP, AppConsts.DisconnectReason.NO_ACTION, "");
                }
            }

        }

    }

}
