package com.ixsafen.android.sdk.capture.component.active.video.capture.analytics

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsFlowStep
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.Event
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.EventType
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.PropertyKey
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.UiAlerts

/**
 * Analytics events of the active video capture screen.
 */
internal sealed class AvcAnalyticsEvent(event: Event, properties: Map<PropertyKey, Any?>) :
    AnalyticsEvent(event, properties) {

    object FaceAlignment : AvcAnalyticsEvent(
        Event.AVC_FACE_ALIGNMENT,
        mapOf(PropertyKey.EVENT_TYPE to EventType.SCREEN, PropertyKey.STEP to AnalyticsFlowStep.FACE)
    )

    class FaceAlignmentStatus(status: String) : AvcAnalyticsEvent(
        Event.AVC_FACE_ALIGNMENT_STATUS,
        mapOf(PropertyKey.EVENT_TYPE to EventType.ACTION, PropertyKey.FACE_ALIGNMENT_STATUS to status)
    )

    class FaceCaptureStatus(status: String) : AvcAnalyticsEvent(
        Event.AVC_FACE_CAPTURE_STATUS,
        mapOf(PropertyKey.EVENT_TYPE to EventType.ACTION, PropertyKey.CAPTURE_STATUS to status)
    )

    object FaceCaptureErrorTimeout : AvcAnalyticsEvent(
        Event.AVC_FACE_CAPTURE_ERROR_TIMEOUT,
        mapOf(PropertyKey.EVENT_TYPE to EventType.VIEW, PropertyKey.UI_ALERTS to UiAlerts(UiAlerts.UiAlertType.WARNING))
    )

    object FaceCaptureErrorTimeoutRestartCapture : AvcAnalyticsEvent(
        Event.AVC_FACE_CAPTURE_ERROR_TIMEOUT_RESTART_CAPTURE,
        mapOf(PropertyKey.EVENT_TYPE to EventType.ACTION)
    )

    object FaceCaptureErrorTooFast : AvcAnalyticsEvent(
        Event.AVC_FACE_CAPTURE_ERROR_TOO_FAST,
        mapOf(PropertyKey.EVENT_TYPE to EventType.VIEW, PropertyKey.UI_ALERTS to UiAlerts(UiAlerts.UiAlertType.WARNING))
    )

    object FaceCaptureErrorTooFastRestartCapture : AvcAnalyticsEvent(
        Event.AVC_FACE_CAPTURE_ERROR_TOO_FAST_RESTART_CAPTURE,
        mapOf(PropertyKey.EVENT_TYPE to EventType.ACTION)
    )
}
