/*
 * Lists screen densities in dpi, built as offsets from the platform's DisplayMetrics constants. It
 * turns a device's densityDpi into a scale factor, for example 480 dpi to 1.5.
 */
package com.zenrino.poker.table.ui.bigtable.anim;

import android.util.DisplayMetrics;

public enum DeviceDensity {
    DENSITY_LOW(DisplayMetrics.DENSITY_LOW),

    DENSITY_140(DisplayMetrics.DENSITY_HIGH-100),
    DENSITY_MEDIUM(DisplayMetrics.DENSITY_MEDIUM),

    DENSITY_180(DisplayMetrics.DENSITY_HIGH-60),
    DENSITY_200(DisplayMetrics.DENSITY_HIGH-40),
    DENSITY_220(DisplayMetrics.DENSITY_HIGH-20),

    DENSITY_HIGH(DisplayMetrics.DENSITY_HIGH),

    DENSITY_260(DisplayMetrics.DENSITY_XHIGH-60),
    DENSITY_280(DisplayMetrics.DENSITY_XHIGH-40),
    DENSITY_300(DisplayMetrics.DENSITY_XHIGH-20),

    DENSITY_XHIGH(DisplayMetrics.DENSITY_XHIGH),

    DENSITY_340(DisplayMetrics.DENSITY_XXHIGH-140),
    DENSITY_360(DisplayMetrics.DENSITY_XXHIGH-120),
    DENSITY_400(DisplayMetrics.DENSITY_XXHIGH-80),

    DENSITY_420(DisplayMetrics.DENSITY_XXHIGH-60),
    DENSITY_440(DisplayMetrics.DENSITY_XXHIGH-40),
    DENSITY_450(DisplayMetrics.DENSITY_XXHIGH-30),

    DENSITY_XXHIGH(DisplayMetrics.DENSITY_XXHIGH),

    DENSITY_560(DisplayMetrics.DENSITY_XXXHIGH-80),
    DENSITY_600(DisplayMetrics.DENSITY_XXXHIGH-40),

    DENSITY_XXXHIGH(DisplayMetrics.DENSITY_XXXHIGH);

    private int dpi;

    DeviceDensity(int dpi) {
        this.dpi = dpi;
    }

    /**
     * Integer division truncates before scaling. For example, 240 dpi gives 3·0.25 = 0.75, and
     * both 140 and 120 give 0.25.
     */
    public float getScaleFactor(){
        return (dpi/80)*0.25f;
    }

    /**
     * Matches only an exact dpi value and returns null for any density not listed.
     */
    public static DeviceDensity getDeviceDensity(int dpi){
        for(DeviceDensity density : DeviceDensity.values()){
            if(density.dpi==dpi){
                return density;
            }
        }
        return null;
    }

}
