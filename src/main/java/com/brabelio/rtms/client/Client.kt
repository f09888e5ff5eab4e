/*
 * Keeps one OkHttp WebSocket to the RTM server and moves it through a small state machine. connect
 * opens the socket, onOpen sends a connect request with the stored params, and the server's
 * connect reply moves the state to HANDSHAKE, starts the health timer and resubscribes every
 * stored tag. onMessage handles ping and notify messages, and it lets a notification through only
 * when its event id is pushed into a bounded history. onClosed maps each close code either to a
 * delayed reconnect or to a CloseReason for the listener, and all listener callbacks, log entries
 * included, are launched on GlobalScope.
 */
package com.brabelio.rtms.client

import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Acts both as the public RTMClient and as its own socket listener, so OkHttp's callbacks change
 * the same state field that connect, subscribe and the timers read.
 */
class Client(
    private val options: RTMOptions,
    private val listener: RTMClientListener
) : WebSocketListener(), RTMClient {
    private val client = OkHttpClient()
    /**
     * Holds the last params given to connect; every later connect message reuses them, including
     * those sent after a reconnect, since nothing clears them.
     */
    private var params: Map<String, Any?> = mutableMapOf()
    /**
     * Moves DISCONNECTED to CONNECTING (openSocket), then CONNECTED (onOpen), then HANDSHAKE
     * (server connect reply); onClosed returns it to DISCONNECTED, or to LOGOUT for code 4004.
     */
    private var state = ConnectionState.DISCONNECTED
    private var webSocket: WebSocket? = null
    /**
     * Holds the wanted subscriptions across reconnects; every read and write synchronizes on the
     * set itself, because callers and socket callbacks can reach it from different threads.
     */
    private var tags: MutableSet<String> = mutableSetOf()
    /**
     * Consulted for each notify message; only when push returns true is the event acknowledged and
     * delivered.
     */
    private var history = EventHistory(50)
    private var healthCheckTimer: Timer? = null
    /**
     * Holds the epoch millis of the last non-empty text frame; it starts at 0, and the health
     * check measures inactivity from it.
     */
    private var lastMessageReceivedTime: Long = 0

    override fun connect(params: Map<String, Any?>) {
        this.params = params
        // Params are stored first so a connect sent later from onOpen uses them. CONNECTING only
        // keeps the new params, because the pending onOpen sends connect.
        when (state) {
            // Only a fresh client opens a socket here; LOGOUT goes through reconnect so a
            // logged-out client can connect again with new params.
            ConnectionState.DISCONNECTED -> openSocket()
            // With a socket already open, sending connect again passes the new params to the
            // server without reopening.
            ConnectionState.HANDSHAKE, ConnectionState.CONNECTED -> sendConnectMessage()
            ConnectionState.LOGOUT -> reconnect()
            else -> {
            }
        }
    }

    override fun subscribe(tags: Array<String>) {
        // Filtering and adding happen under one lock, so two callers cannot both report the same
        // tag as new; e.g. stored {a} with input [a, b, b] gives newTags [b].
        val newTags = synchronized(this.tags) {
            tags.toSet().filter { !this.tags.contains(it) }.also { this.tags.addAll(it) }
        }
        // Before HANDSHAKE nothing is sent; the whole tag set goes out instead when the server's
        // connect reply arrives.
        if (this.state == ConnectionState.HANDSHAKE)
            sendSubscribeMessage(newTags.toList())
    }

    override fun unsubscribe(tags: Array<String>) {
        val newTags = synchronized(this.tags) {
            // Only tags currently held are removed and reported, so unsubscribing an unknown tag
            // sends nothing for it.
            tags.toSet().filter { this.tags.contains(it) }.also { this.tags.removeAll(it) }
        }
        if (this.state == ConnectionState.HANDSHAKE)
            sendUnsubscribeMessage(newTags.toList())
    }

    override fun close() {
        log("info", "Manually closing RTM Connection")
        // Code 4004 lands in onClosed's logout branch rather than the reconnect branch, which only
        // covers codes up to 4000.
        webSocket?.close(4004, "Connection suspended from client")
    }

    private fun openSocket() {
        log("debug", "Opening RTM Connection to : ${options.url}")
        state = ConnectionState.CONNECTING

        // create a new websocket and connect to the url
        val request = Request.Builder().url(options.url).build()
        // OkHttp connects in the background and reports back through this object's onOpen,
        // onMessage, onClosed and onFailure.
        webSocket = client.newWebSocket(request, this)
    }

    private fun reconnect() {
        // Keeps a timer firing late from opening a second socket once a connect has already
        // started one.
        if (state != ConnectionState.DISCONNECTED && state != ConnectionState.LOGOUT) return
        log("debug", "RTM Client attempting to Reconnect")
        openSocket()
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        log("debug", "RTM Connection is opened, sending connect request")
        // CONNECTED only means the socket is open; subscribe and unsubscribe still wait for
        // HANDSHAKE.
        state = ConnectionState.CONNECTED
        sendConnectMessage()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Empty frames are ignored entirely and do not count as activity for the health check.
        if (text.isNotEmpty()) {
            lastMessageReceivedTime = System.currentTimeMillis()

            // parse text message to a message
            log("debug", "Received message : $text")
            // If fromJson returns null, the !! throws on the socket thread.
            val message = RTMessage.fromJson(text)!!
            when (message.method) {
                "connect" -> {
                    // The server's connect reply completes the handshake, so after a reconnect the
                    // full tag set is sent again here.
                    state = ConnectionState.HANDSHAKE
                    startHealthCheckTimer()
                    val currentTags = synchronized(tags) { tags.toList() }
                    if (currentTags.isNotEmpty())
                        sendSubscribeMessage(currentTags)
                    fireConnectedEventAync(message.params!!["session"] as String)
                }

                "ping" -> {
                    // Latency is local time minus the server's timestamp; e.g. receipt at 1000500
                    // for a timestamp of 1000420 gives 80 ms, and this figure includes any clock
                    // difference between the two.
                    val currentTime = System.currentTimeMillis().toDouble()
                    val sendTime = message.params!!["timestamp"] as Double
                    val latency = currentTime - sendTime
                    log("debug", "RTM ping received with latency $latency ms")
                }

                "notify" -> {
                    log("debug", "RTM Notification received")
                    val eventId = message.params!!["eventId"] as String
                    // A privileged event is acknowledged before it is delivered, and only when
                    // push accepts its id.
                    if (history.push(eventId)) {
                        if (message.params!!["privileged"] as Boolean) {
                            sendAckMessage(message.params!!["eventId"] as String)
                        }
                        // The getters read from message.params each time they are accessed, and
                        // payload is serialized to a JSON string again on every read.
                        fireNotificationEventAsync(object : Notification {
                            override val eventId: String
                                get() = message.params!!["eventId"] as String
                            override val type: String
                                get() = message.params!!["type"] as String
                            override val payload: String
                                get() = JsonUtil.toJSON(message.params!!["payload"]!!)
                        })
                    }
                }
                else -> log(
                    "error",
                    "RTM client received unknown message type : ${message.method}"
                )
            }
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        stopHealthCheckTimer()
        state = ConnectionState.DISCONNECTED
        // Codes up to 4000, including the 1000 used by onFailure and the health check, schedule
        // one reconnect after 1 s. Each close creates its own one-shot timer, which cancels itself
        // when it fires.
        if (code <= 4000) {
            val delay: Long = 1000
            log("info", "Will attempt to reconnect in $delay ms")
            val reconnectTimer = Timer("rtm-reconnect-timer")
            reconnectTimer.schedule(object : TimerTask() {
                override fun run() {
                    reconnectTimer.cancel()
                    reconnect()
                }
            }, delay)
        } else if (code == 4001) {
            log("error", CloseReason.REASON_MALFORMED_MESSAGE.description)
            fireClosedEventAync(CloseReason.REASON_MALFORMED_MESSAGE)
        } else if (code == 4003) {
            log("error", CloseReason.REASON_AUTH_FAILURE.description)
            fireClosedEventAync(CloseReason.REASON_AUTH_FAILURE)
        } else if (code == 4004) {
            // LOGOUT lets a later connect call go through reconnect instead of being ignored.
            state = ConnectionState.LOGOUT
            // A non-empty reason is reported as a server logout and an empty one as a client
            // logout.
            if (reason.isNotEmpty()) {
                log("info", CloseReason.REASON_SERVER_LOGOUT.description)
                fireClosedEventAync(CloseReason.REASON_SERVER_LOGOUT)
            } else {
                log("info", CloseReason.REASON_CLIENT_LOGOUT.description)
                fireClosedEventAync(CloseReason.REASON_CLIENT_LOGOUT)
            }
        } else {
            log("error", "Unknown error code = $code, reason = $reason")
            fireClosedEventAync(CloseReason.REASON_UNKNOWN)
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        log("error", t.localizedMessage ?: "Unknown")
        // Routes a failure into the reconnect path by treating it as a normal close with code
        // 1000.
        this.onClosed(webSocket, 1000, "Failure")
    }

    private fun startHealthCheckTimer() {
        // Stopping first keeps at most one health timer alive when another connect reply arrives.
        stopHealthCheckTimer()
        healthCheckTimer = Timer("rtm-health-timer")
        // The first check runs after 5 s, then every 5 s.
        healthCheckTimer!!.schedule(object : TimerTask() {
            override fun run() {
                onHealthCheck()
            }
        }, 5000, 5000)
    }

    private fun stopHealthCheckTimer() {
        healthCheckTimer?.cancel()
        healthCheckTimer = null
    }

    private fun onHealthCheck() {
        val inactiveDuration = System.currentTimeMillis() - lastMessageReceivedTime
        // Both thresholds are compared in ms. E.g. with inactivityThreshold 30000 and
        // healthCheckInterval 10000, 12000 ms of silence sends a ping, and 31000 ms closes the
        // socket with code 1000, which onClosed turns into a reconnect.
        if (inactiveDuration.toDouble() >= options.inactivityThreshold) {
            log(
                "debug",
                "RTM connection is inactive for $inactiveDuration ms, initiating reconnect."
            )
            webSocket!!.close(1000, "Health Check Failure")
        } else if (inactiveDuration.toDouble() >= options.healthCheckInterval) {
            log("debug", "RTM connection is inactive for $inactiveDuration ms, sending a ping.")
            sendPingMessage()
        }
    }

    /**
     * Uses the stored params, so a connect after a reconnect repeats the last ones given.
     */
    private fun sendConnectMessage() {
        sendMessage(RTMessage("connect", params))
    }

    private fun sendPingMessage() {
        val params = mutableMapOf<String, Any>("timestamp" to System.currentTimeMillis())
        sendMessage(RTMessage("ping", params))
    }

    private fun sendSubscribeMessage(tags: Iterable<String>) {
        val params = mutableMapOf<String, Any>("tags" to tags)
        sendMessage(RTMessage("subscribe", params))
    }

    private fun sendUnsubscribeMessage(tags: Iterable<String>) {
        val params = mutableMapOf<String, Any>("tags" to tags)
        sendMessage(RTMessage("unsubscribe", params))
    }

    private fun sendAckMessage(eventId: String) {
        val params = mutableMapOf<String, Any>("eventId" to eventId)
        sendMessage(RTMessage("acknowledge", params))
    }

    private fun sendMessage(msg: RTMessage) {
        val text = msg.toJsonString()
        log("debug", "Sending message : $text")
        // Throws if called before any socket was opened.
        webSocket!!.send(text)
    }

    private fun fireConnectedEventAync(sessionId: String) {
        // Runs the callback on GlobalScope, so listener code does not block the socket or timer
        // thread.
        GlobalScope.launch {
            listener.onConnected(this@Client, sessionId)
        }
    }

    private fun fireClosedEventAync(reason: CloseReason) {
        GlobalScope.launch {
            listener.onClosed(this@Client, reason)
        }
    }

    private fun fireNotificationEventAsync(notification: Notification) {
        GlobalScope.launch {
            listener.onNotification(this@Client, notification)
        }
    }

    private fun fireLogEventAsync(logEntry: LogEntry) {
        GlobalScope.launch {
            listener.onLog(this@Client, logEntry)
        }
    }

    private fun log(logLevel: String, logMessage: String) {
        // The anonymous LogEntry's getters return the captured level and message.
        fireLogEventAsync(object : LogEntry {
            override val level: String
                get() = logLevel
            override val message: String
                get() = logMessage
        })
    }
}
