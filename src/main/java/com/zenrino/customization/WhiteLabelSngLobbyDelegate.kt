/*
 * Handles the SnG lobby "more info" press. A non-empty url opens in the external browser.
 * Otherwise a portal URL is resolved: it opens externally when it contains "externalbrowser=true",
 * or else it opens in a GeneralRadiatorWebActivityState titled with the SnG menu label. A single
 * shared instance is created on the first instance() call and reused after that.
 */
package com.zenrino.customization

import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.customization.delegates.ISngLobbyDelegate
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.poker.utils.ToolBox
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.state.GeneralRadiatorWebActivityState
import com.zenrino.ui.state.GeneralWebActivityState
import com.zenrino.ui.state.PokerActivityState
import com.zenrino.ui.state.RetainStatus
import com.zenrino.utils.StringUtils

class WhiteLabelSngLobbyDelegate : ISngLobbyDelegate {

    override fun handleSngMoreInfoButtonPressed(ownerActivity: PokerActivityState?, url: String?) {

        // A null or empty url triggers the portal lookup, and any other url skips it.
        if (StringUtils.isNullOrEmpty(url)) {
            val sngMoreInfoURL = ToolBox.resolveUrl(
                BaseApplicationController.instance().appContext(),
                "portal:sng-more-info-url"
            )
            // When the portal key resolves to null or empty, the press has no effect.
            if (!sngMoreInfoURL.isNullOrEmpty()) {

                // This is a plain substring test anywhere in the URL, so
                // ".../info?externalbrowser=true" opens externally.
                if (sngMoreInfoURL.contains("externalbrowser=true")) {
                    NativeUtilityFactory.instance().openExternalUrl(sngMoreInfoURL)
                } else {

                    val title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_sng_btn)
                    val viewGeneralWebData = GeneralWebActivityState.DataBundle(sngMoreInfoURL, title, "sng_lobby")
                    viewGeneralWebData.setShouldRetainPreviousState(RetainStatus.RETAIN)

                    val setGeneralWebValues = ActivityStateFactory.stateForBaseClass(
                        GeneralRadiatorWebActivityState::class.java
                    )

                    // ownerActivity must be non-null on this in-app path, or the !! throws
                    // NullPointerException.
                    ownerActivity!!.startActivityState(setGeneralWebValues, viewGeneralWebData)
                }
            }
        } else {
            NativeUtilityFactory.instance().openExternalUrl(url)
        }
    }

    companion object {

        private var instance: WhiteLabelSngLobbyDelegate? = null

        /**
         * The instance is created on the first call and the same object is returned afterwards.
         */
        fun instance(): WhiteLabelSngLobbyDelegate {
            if (instance == null) {
                instance = WhiteLabelSngLobbyDelegate()
            }
            return instance!!
        }
    }

}
