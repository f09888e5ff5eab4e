/*
 * Remembers up to count recent event IDs in insertion order, dropping the oldest when full; push
 * returns true only for IDs not already held.
 */
package com.brabelio.rtms.client

class EventHistory(var count: Int) {
    var items: LinkedHashSet<String>

    init {
        items = LinkedHashSet(count)
    }

    fun push(eventId: String): Boolean {
        val alreadyExists = items.contains(eventId)
        if (!alreadyExists) {
            if (items.size == count) {
                // LinkedHashSet keeps insertion order, so element 0 is the oldest: with count 2
                // holding a,b, pushing c leaves b,c.
                items.remove(items.elementAt(0))
            }
            items.add(eventId)
        }
        return !alreadyExists
    }
}
