package com.brabelio.rtms.client

/**
 * Where Client is with its socket: DISCONNECTED before opening and after a close, CONNECTING while
 * the socket opens, CONNECTED once open with the connect request sent, HANDSHAKE after the
 * server's connect reply, and LOGOUT after a 4004 close.
 */
enum class ConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED, HANDSHAKE, LOGOUT
}
