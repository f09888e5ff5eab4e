package com.lib.sprite.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Unit conversions shared by the drawers and the sprite view.
 */
public class Util {

    /**
     * dp to pixels at the device density: 16 dp on a 480 dpi screen gives 48 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Pixels to dp at the device density, the inverse of convertDpToPixel.
     */
    public static float convertPixelsToDp(float px, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Paint alpha (0-255) as a factor from 0 to 1.
     */
    public static float convertAlphaIntToFloat(int alpha) {
        return alpha / 255f;
    }
}
