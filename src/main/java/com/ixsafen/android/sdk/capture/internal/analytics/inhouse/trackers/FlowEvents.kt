/*
 * Defines three flow lifecycle analytics events as singleton AnalyticsEvent objects. Each is built
 * once from its own Event constant and a property map that tags it with the FLOW event type.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.Event
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.EventType
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.PropertyKey

/**
 * Serves only as a namespace, because the nested objects can be referenced without an instance of
 * this class.
 */
internal class FlowEvents {
    object FlowStarted :
        AnalyticsEvent(
            Event.FLOW_STARTED,
            mapOf(
                PropertyKey.EVENT_TYPE to EventType.FLOW
            )
        )

    object FlowCompleted :
        AnalyticsEvent(
            Event.FLOW_COMPLETED,
            mapOf(
                PropertyKey.EVENT_TYPE to EventType.FLOW
            )
        )

    object FlowExited :
        AnalyticsEvent(
            Event.FLOW_EXITED,
            mapOf(
                PropertyKey.EVENT_TYPE to EventType.FLOW
            )
        )
}
