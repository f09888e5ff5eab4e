/*
 * Handles the tournament lobby "more info" press, with the same flow as the SnG delegate. A
 * non-empty url opens externally. Otherwise a portal URL and a title are chosen from the isPPLive
 * and isFreePlay flags, and the result opens either externally or in an in-app web state tagged
 * "mtt_lobby". A single shared instance is created lazily through the companion.
 */
package com.zenrino.customization

import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.customization.delegates.ITourneyLobbyDelegate
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.poker.utils.ToolBox
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.state.GeneralRadiatorWebActivityState
import com.zenrino.ui.state.GeneralWebActivityState
import com.zenrino.ui.state.PokerActivityState
import com.zenrino.ui.state.RetainStatus
import com.zenrino.utils.StringUtils

class WhiteLabelTourneyLobbyDelegate  : ITourneyLobbyDelegate {

    override fun handleTourneyMoreInfoButtonPressed(
        ownerActivity: PokerActivityState?,
        url: String?,
        isPPLive: Boolean,
        isFreePlay: Boolean
    ) {
        // A null or empty url triggers the portal lookup, and any other url goes straight to the
        // external browser.
        if (StringUtils.isNullOrEmpty(url)) {
            // isPPLive is checked first, so with both flags true the pplive key is used. The
            // freeplay key applies only when isPPLive is false and isFreePlay is true; otherwise
            // the tourney key is used.
            val sngMoreInfoURL = ToolBox.resolveUrl(
                BaseApplicationController.instance().appContext(),
                if (isPPLive) "portal:pplive-more-info-url" else if (isFreePlay) "portal:freeplay-more-info-url" else "portal:tourney-more-info-url"
            )

            // When the chosen key resolves to null or empty, nothing happens.
            if (!sngMoreInfoURL.isNullOrEmpty()) {

                // Any occurrence of "externalbrowser=true" in the resolved URL sends it to the
                // external browser instead of the in-app view.
                if (sngMoreInfoURL.contains("externalbrowser=true")) {
                    NativeUtilityFactory.instance().openExternalUrl(sngMoreInfoURL)
                } else {

                    // The title follows the same precedence as the key: with isPPLive true and
                    // isFreePlay true, the LIVE label is used.
                    val title =  if (isPPLive) ResourcesManager.getString(RR_basepokerapp.string.main_menu_poker_LIVE_btn) else if(isFreePlay) ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_TOURNAMENTS_FREE_TO_PLAY) else ResourcesManager.getString(RR_basepokerapp.string.main_menu_tournaments_btn)
                    val viewGeneralWebData = GeneralWebActivityState.DataBundle(sngMoreInfoURL, title, "mtt_lobby")
                    viewGeneralWebData.setShouldRetainPreviousState(RetainStatus.RETAIN)

                    val setGeneralWebValues = ActivityStateFactory.stateForBaseClass(
                        GeneralRadiatorWebActivityState::class.java
                    )

                    // ownerActivity must be non-null on this path, or the !! throws
                    // NullPointerException.
                    ownerActivity!!.startActivityState(setGeneralWebValues, viewGeneralWebData)
                }
            }
        } else {
            NativeUtilityFactory.instance().openExternalUrl(url)
        }
    }

    companion object {

        private var instance: WhiteLabelTourneyLobbyDelegate? = null

        /**
         * The instance is created on the first call and the same object is returned afterwards.
         */
        fun instance(): WhiteLabelTourneyLobbyDelegate {
            if (instance == null) {
                instance = WhiteLabelTourneyLobbyDelegate()
            }
            return instance!!
        }
    }

}
