/*
 * Declares an incoming notification's type, payload text and event ID, passed to onNotification.
 */
package com.brabelio.rtms.client

interface Notification {
    val type: String
    val payload: String
    val eventId: String
}
