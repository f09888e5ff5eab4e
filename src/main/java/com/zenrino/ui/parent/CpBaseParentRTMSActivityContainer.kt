/*
 * Opens a real-time messaging socket for the activity container when the app config enables it and
 * gives a URL, sending frontend, brand, product, channel, account name and SSO as connect headers.
 * The container is its own client listener. Incoming payloads are parsed as JSON, and big-win
 * alerts are enriched with account, brand and frontend data and registered by event id. Any
 * payload with a notificationType is then passed to RtmsMessageManger on the UI thread. Because
 * the client is lateinit, closing on destroy or on demand first checks that createSocketConnection
 * actually created it.
 */
package com.zenrino.ui.parent

import androidx.fragment.app.Fragment

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.poker.manager.GamesManager
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.container.AppActivityContainer
import com.zenrino.ui.container.HomeGameWebActivityContainer
import com.zenrino.ui.container.RtmsMessageManger
import com.zenrino.utils.LoggerD
import com.brabelio.rtms.client.CloseReason
import com.brabelio.rtms.client.LogEntry
import com.brabelio.rtms.client.Notification
import com.brabelio.rtms.client.RTMClient
import com.brabelio.rtms.client.RTMClientListener
import com.brabelio.rtms.client.RTMOptions

import org.json.JSONObject

open class CpBaseParentRTMSActivityContainer : AppActivityContainer(), RTMClientListener {
     /**
      * Assigned only in createSocketConnection, so it stays uninitialized when RTMS is off, the
      * context or config is missing, or the URL is empty.
      */
     private lateinit var client: RTMClient

    /**
     * Returns without connecting when there is no app context, no PokerAppConfig, or RTMS is
     * disabled in that config.
     */
    open fun createSocketConnection() {
        val appContext = BaseApplicationController.instance().appContext() ?: return
        val pgInfo = appContext.appConfig<PokerAppConfig>() ?: return
        if (!pgInfo.IsRTMSEnabled()) {
            return
        }
        val rtmsUrl = appContext.appConfig<PokerAppConfig>().rtmsSocketUrl
        // An empty URL skips the whole connection, leaving client uninitialized.
        if (rtmsUrl.length > 0) {
            val rtmsConfig = appContext.appConfig<PokerAppConfig>()
            val options = RTMOptions(rtmsUrl)
            client = RTMClient.CREATOR.create(options, this)
            // The map is typed Any?, so null config or profile values can be stored in it.
            val headers: MutableMap<String, Any?> = HashMap()
            headers["frontend"] = rtmsConfig.pgFrontendId
            headers["brand"] = rtmsConfig.pgBrandId
            headers["product"] = rtmsConfig.pgProductId
            headers["channel"] = rtmsConfig.pgChannelId
            headers["user"] = appContext.sessionState().serverUserProfile().accountName
            headers["sso"] = appContext.sessionState().authUserProfile.sso
            client.connect(headers)
        }
    }

    override fun onConnected(client: RTMClient, sessionId: String) {}
    /**
     * Any exception while parsing or handling the payload is caught and logged, and the
     * notification is dropped.
     */
    override fun onNotification(client: RTMClient, notification: Notification) {
        // Returns before any parsing while the application has no context.
        if (BaseApplicationController.instance().appContext() == null) return
        try {
            // A payload that is not a JSON object makes this constructor throw, and the catch
            // below drops the notification.
            val notificationMessage = JSONObject(notification.payload)
            val guid = notification.eventId
            val appContext = BaseApplicationController.instance().appContext()
            var gm: GamesManager? = null
            // gm stays null when the session or its games manager is missing, and the isWebGames
            // != true test below then treats that case as not web games.
            if (appContext?.sessionState() != null && appContext.sessionState()
                    .gameManager() !== null) gm =
                appContext.sessionState().gameManager()
            // Enrichment happens only outside web games and off the casino or sports pages. For
            // example, a BIG_WIN_ALERT arriving while the casino page is open skips this block,
            // and it is shown only if its payload already has a notificationType.
            if (notification.type == "BIG_WIN_ALERT" && gm?.isWebGames != true && !isSportsOrCasinoPage()) {
                notificationMessage.put(
                    "accountName",
                    appContext.sessionState().serverUserProfile().accountName
                )
                notificationMessage.put("brandId", appContext.appConfig<PokerAppConfig>().pgBrandId)
                notificationMessage.put("frontEndId", appContext.appConfig<PokerAppConfig>().pgFrontendId)
                notificationMessage.put("notificationType", notification.type)
                RtmsMessageManger.addBigWinNotification(guid)
            }
            // optString returns "" for an absent key, so only payloads that carry a
            // notificationType, their own or the one added above, reach display.
            if (notificationMessage.optString("notificationType") != "" && notificationMessage.optString(
                    "notificationType"
                ) != null
            ) {
                // Display is posted to the UI thread, and the event id goes with the message.
                runOnUiThread {
                    RtmsMessageManger.showRtmsNotification(
                        notificationMessage,
                        guid
                    )
                }
            }
        } catch (ex: Exception) {
            LoggerD.d("RTMS notification handling failed: $ex")
        }
    }

    /**
     * Only prints the close reason, and no reconnect is attempted here.
     */
    override fun onClosed(client: RTMClient, reason: CloseReason) {
        val msg = "RTMS Client closed : $reason"
        println(msg)
    }


    override fun onLog(client: RTMClient, logEntry: LogEntry) {
        LoggerD.d("RTMS Client [" + logEntry.level + "] - " + logEntry.message)
    }

    /**
     * Closes the client only if one was created, then lets the parent complete its own destroy
     * handling.
     */
    override fun containerOnDestroy() {
        if (this::client.isInitialized) {
            client.close()
        }
        super.containerOnDestroy()

    }

    /**
     * Does nothing when createSocketConnection never created a client.
     */
    open fun closeRTMSSocketConnection() {
        if (this::client.isInitialized) {
            client.close()
        }
    }

    /**
     * True only when the current fragment is a HomeGameWebActivityContainer whose title equals the
     * localized casino or sports menu label. A missing fragment or any other fragment type gives
     * false.
     */
    open fun isSportsOrCasinoPage(): Boolean {
        val currentFragment = getCurrentFragment() as Fragment? ?: return false
        if (currentFragment !is HomeGameWebActivityContainer) return false
        val activityTitle = currentFragment.activityTitle
        val sportsOrCasinoTitles = listOf(
            ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn),
            ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn)
        )
        return activityTitle in sportsOrCasinoTitles
    }



}
