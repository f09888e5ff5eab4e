package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface

import android.os.Build

/**
 * Whether the recorder can keep one persistent input surface across recordings (API 23 and up).
 */
internal class IsPersistentSurfaceSupportedUseCase {
    operator fun invoke(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
