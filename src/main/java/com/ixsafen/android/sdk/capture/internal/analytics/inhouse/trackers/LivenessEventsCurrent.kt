/*
 * Declares the face-step analytics events for selfie and video liveness capture, grouped into
 * screen views, upload actions and a capture error. Fixed events are singleton objects. Events
 * that carry a per-call value, such as a challenge step number or an upload duration, are classes
 * whose constructor argument is placed in the property map. Most screen events share one property
 * map, while the other events build their own.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsFlowStep
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.Event
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.EventType
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.PropertyKey
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.UiAlerts

internal object LivenessEventsCurrent {

    /**
     * Shared by six screen objects, so a change here alters the SCREEN and FACE tags of all six at
     * once.
     */
    private val faceScreenProperties = mapOf(
        PropertyKey.EVENT_TYPE to EventType.SCREEN,
        PropertyKey.STEP to AnalyticsFlowStep.FACE
    )

    /* Screen View Events */
    internal object FaceSelfieCapture : AnalyticsEvent(Event.FACE_SELFIE_CAPTURE, faceScreenProperties)
    internal object FaceVideoCapture : AnalyticsEvent(Event.FACE_VIDEO_CAPTURE, faceScreenProperties)
    internal object FaceSelfieIntro : AnalyticsEvent(Event.FACE_INTRO, faceScreenProperties)
    internal object FaceVideoIntro : AnalyticsEvent(Event.FACE_VIDEO_INTRO, faceScreenProperties)

    /**
     * Reuses the FACE_VIDEO_CAPTURE event but adds the challenge step as a string, so step 2 is
     * sent as "step2". A new instance is needed for each step.
     */
    internal class LivenessChallenge(step: Int) : AnalyticsEvent(
        Event.FACE_VIDEO_CAPTURE,
        mapOf(
            PropertyKey.EVENT_TYPE to EventType.SCREEN,
            PropertyKey.STEP to AnalyticsFlowStep.FACE,
            PropertyKey.VIDEO_CAPTURE_STEP to "step$step"
        )
    )

    internal object FaceSelfieConfirmation : AnalyticsEvent(Event.FACE_SELFIE_CONFIRMATION, faceScreenProperties)
    internal object FaceVideoConfirmation : AnalyticsEvent(Event.FACE_VIDEO_CONFIRMATION, faceScreenProperties)

    /* Action Events */
    internal object FaceSelfieUploadStarted : AnalyticsEvent(
        Event.FACE_SELFIE_UPLOAD_STARTED, mapOf(
            PropertyKey.EVENT_TYPE to EventType.ACTION,
            PropertyKey.STEP to AnalyticsFlowStep.FACE
        )
    )

    /**
     * The caller supplies the duration, which is stored as the Long given; this code does not fix
     * its unit.
     */
    internal class FaceSelfieUploadCompleted(duration: Long) : AnalyticsEvent(
        Event.FACE_SELFIE_UPLOAD_COMPLETED, mapOf(
            PropertyKey.EVENT_TYPE to EventType.ACTION,
            PropertyKey.STEP to AnalyticsFlowStep.FACE,
            PropertyKey.DURATION to duration
        )
    )

    /**
     * Action events pair the ACTION type with the FACE step in a map of their own, not the shared
     * screen map.
     */
    internal object FaceVideoUploadStarted : AnalyticsEvent(
        Event.FACE_VIDEO_UPLOAD_STARTED, mapOf(
            PropertyKey.EVENT_TYPE to EventType.ACTION,
            PropertyKey.STEP to AnalyticsFlowStep.FACE
        )
    )

    internal class FaceVideoUploadCompleted(duration: Long) : AnalyticsEvent(
        Event.FACE_VIDEO_UPLOAD_COMPLETED, mapOf(
            PropertyKey.EVENT_TYPE to EventType.ACTION,
            PropertyKey.STEP to AnalyticsFlowStep.FACE,
            PropertyKey.DURATION to duration
        )
    )

    /* Error Events */
    internal object FaceDetectionTimeout : AnalyticsEvent(
        Event.FACE_VIDEO_CAPTURE_ERROR, mapOf(
            PropertyKey.EVENT_TYPE to EventType.VIEW,
            PropertyKey.UI_ALERTS to UiAlerts(UiAlerts.UiAlertType.WARNING)
        )
    )
}
