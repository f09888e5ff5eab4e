/*
 * Exposes the tracking-event flag set and a separate analytics on/off switch.
 */
package com.zenrino.snowplow.core.config

interface ISnowplowConfig {

    val snowplowTrackingEventsConfig: SnowplowTrackingEventsConfig

    val isSnowplowAnalyticsEnabled: Boolean
}
