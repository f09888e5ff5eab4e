package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain

internal enum class PropertyKey {
    EVENT_TYPE,
    STEP,
    VIDEO_CAPTURE_STEP,
    DURATION,
    UI_ALERTS,
    FACE_ALIGNMENT_STATUS,
    CAPTURE_STATUS,
}
