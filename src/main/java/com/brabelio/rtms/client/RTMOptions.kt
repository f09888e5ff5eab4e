/*
 * Holds the server URL and two timing settings, scaling both timing values by a tolerance factor
 * when constructed.
 */
package com.brabelio.rtms.client

class RTMOptions {
    val url: String
    val healthCheckInterval: Double
    val inactivityThreshold: Double

    @JvmOverloads
    constructor(
        url: String,
        healthCheckInterval: Int = 10000,
        inactivityThreshold: Int = 15000,
        tolerance: Double = 0.99
    ) {
        this.url = url

        // With the defaults, 10000 * 0.99 gives 9900.0 and 15000 * 0.99 gives 14850.0.
        this.healthCheckInterval = healthCheckInterval * tolerance
        this.inactivityThreshold = inactivityThreshold * tolerance
    }
}
