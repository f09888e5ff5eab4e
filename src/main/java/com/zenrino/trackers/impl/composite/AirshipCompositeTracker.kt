/*
 * Passes each call on to every IAirshipEvent in the list, in list order, so callers need to hold
 * only one object.
 */
package com.zenrino.trackers.impl.composite

import com.zenrino.trackers.events.IAirshipEvent

class AirshipCompositeTracker(val events: List<IAirshipEvent>?) : IAirshipEvent {
    override fun setUserIdentifierForAirship(screenName: String) {
        // A null list turns both methods into no-ops.
        events?.forEach { it.setUserIdentifierForAirship(screenName) }
    }


    override fun enableAirshipNotifications(enable: Boolean) {
        events?.forEach { it.enableAirshipNotifications(enable) }
    }
}
