/*
 * Picks the scale for chip graphics. Tablets read it from a dimension resource. Phones map
 * densityDpi through DeviceDensity, and an unlisted dpi falls back to 1.
 */
package com.zenrino.poker.table.ui.bigtable.anim;

import android.content.Context;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.poker.droid.lib.R;
import com.lib.sprite.util.DimenUtils;

public class DeviceDensityUtils {

    public static float getDeviceDensity(Context context) {

        if(NativeUtilityFactory.instance().isTablet()){
            return DimenUtils.getTypedValue(context, R.dimen.device_density);
        }else{
            DeviceDensity deviceDensity = DeviceDensity.getDeviceDensity(context.getResources().getDisplayMetrics().densityDpi);
            return (deviceDensity!=null) ? deviceDensity.getScaleFactor() : 1;
        }

    }

}
