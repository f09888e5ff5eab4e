/*
 * Base view for regulatory icons that reads licence logo data from the shared PosApiLicenceHelper
 * state instead of holding its own copy. fetchDataIfNotPresent asks the helper to load that data
 * when either the list or the header field is still missing, and preCacheImages passes the list to
 * ImageLoaderHelper once it exists. Callers should fetch before pre-caching, because pre-caching
 * does nothing while the list is null.
 */
package com.zenrino.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenrino.posapi.licence.LicenceLogoItem
import com.zenrino.posapi.licence.PosApiLicenceHelper
import com.zenrino.regulations.IRegulationIconsView
import com.zenrino.utils.LoggerD
import com.zenrino.utlis.ImageLoaderHelper
import java.lang.ref.WeakReference

abstract class RegulatoryAdditionsView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs),
    IRegulationIconsView {
    private val log: LoggerD.Log = LoggerD.getLogger("RegulatoryAdditionsView")
    var mListener: IRegulationIconsView.Listener? = null

    override fun setVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun preCacheImages() {
        if (log.isLoggableD) {
            log.d("preCacheImages")
        }
        if (PosApiLicenceHelper.list != null) {
            ImageLoaderHelper.preFetchImages(
                WeakReference(context),
                PosApiLicenceHelper.list!!
            )
        }
    }

    fun fetchDataIfNotPresent(minimumAge18Logo: LicenceLogoItem?) {
        if (log.isLoggableD) {
            log.d("fetchDataIfNotPresent")
        }
        if (PosApiLicenceHelper.list == null || PosApiLicenceHelper.licenceHeaderField == null) {
            PosApiLicenceHelper.fetchLicenceData(minimumAge18Logo)
        }
    }
}
