package com.zenrino.core.ui.utils;

/**
 * Platform-neutral gravity; UiUtils.toDroidGravity turns it into android.view.Gravity flags.
 */
public enum BaseGravity {
    CENTER
}
