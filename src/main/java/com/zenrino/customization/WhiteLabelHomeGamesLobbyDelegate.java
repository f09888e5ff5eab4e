/*
 * Handles the home-games more-info button. A URL supplied by the caller opens in the external
 * browser. Otherwise a configured portal URL opens in an in-app radiator web state that clears
 * earlier states. One lazily created instance serves every call.
 */
package com.zenrino.customization;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.customization.delegates.IHomeGamesLobbyDelegate;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.RetainStatus;
import com.zenrino.utils.StringUtils;
import com.google.common.base.Strings;

public class WhiteLabelHomeGamesLobbyDelegate implements IHomeGamesLobbyDelegate
{
    private static WhiteLabelHomeGamesLobbyDelegate instance = null;

    /**
     * Creates the shared instance on the first call, and later calls return that same object.
     */
    public static WhiteLabelHomeGamesLobbyDelegate instance()
    {
        if (instance == null) {
            instance = new WhiteLabelHomeGamesLobbyDelegate();
        }
        return instance;
    }

    @Override
    public void handleHomeGamesMoreInfoButtonPressed(PokerActivityState state, String externalInfoUrl)
    {
        // Null or empty input means the caller has no URL of its own, so the fallback comes from
        // the 'portal:homeclubgames-more-info-url' entry. If that also resolves to null or empty,
        // the press does nothing.
        if (StringUtils.isNullOrEmpty(externalInfoUrl)) {
            final String moreInformationUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:homeclubgames-more-info-url");
            if (Strings.isNullOrEmpty(moreInformationUrl)) {
                return;
            }
            final GeneralWebActivityState.DataBundle bundleData = new GeneralWebActivityState.DataBundle(moreInformationUrl, "Club Games", "cash_info_page");
            // CLEAR_ALL is set here, whereas the pool, ring and sng-jp delegates set RETAIN for
            // their pages.
            bundleData.setShouldRetainPreviousState(RetainStatus.CLEAR_ALL);
            state.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), bundleData);
        }
        else {
            NativeUtilityFactory.instance().openExternalUrl(externalInfoUrl);
        }
    }

}
