/*
 * Callbacks a client raises on connection with a session ID, on close with a reason, and for each
 * notification and log entry.
 */
package com.brabelio.rtms.client

interface RTMClientListener {
    fun onConnected(client: RTMClient, sessionId: String)

    fun onClosed(client: RTMClient, reason: CloseReason)

    fun onNotification(client: RTMClient, notification: Notification)

    fun onLog(client: RTMClient, logEntry: LogEntry)
}
