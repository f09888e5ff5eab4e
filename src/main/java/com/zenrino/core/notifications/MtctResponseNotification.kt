/*
 * Marks a notification reporting an MTCT outcome by id and whether a free roll was returned.
 */
package com.zenrino.core.notifications

class MtctResponseNotification(val mtctId: Int, val isFreeRollReturned: Boolean) :
    NotificationMessageCenter.MessageInterface {
    /**
     * The text names both fields, for example "MtctResponseNotification(mtctId=5,
     * isFreeRollReturned=true)".
     */
    override fun toString(): String {
        return "MtctResponseNotification(mtctId=$mtctId, isFreeRollReturned=$isFreeRollReturned)"
    }
}
