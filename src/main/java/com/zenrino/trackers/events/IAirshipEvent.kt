/*
 * Declares two calls: setting a screen-name identifier and toggling notifications.
 */
package com.zenrino.trackers.events

interface IAirshipEvent {
    fun setUserIdentifierForAirship(screenName: String)
    fun enableAirshipNotifications(enable: Boolean)
}
