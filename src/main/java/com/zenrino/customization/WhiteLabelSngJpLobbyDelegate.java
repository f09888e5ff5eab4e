/*
 * Handles the more-info button for the sng-jp lobby, and for its Spins Overdrive variant when the
 * flag is set. A URL from the caller opens in the external browser. Otherwise the flag picks which
 * portal key to resolve, and the result opens either externally, when it contains
 * 'externalbrowser=true', or in an in-app radiator web state under the 'sngjp_info_page' tag. One
 * lazily created instance serves every call.
 */
package com.zenrino.customization;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.customization.delegates.ISngJpLobbyDelegate;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.RetainStatus;
import com.zenrino.utils.StringUtils;
import com.google.common.base.Strings;

public class WhiteLabelSngJpLobbyDelegate implements ISngJpLobbyDelegate
{
    private static WhiteLabelSngJpLobbyDelegate instance = null;

    /**
     * Creates the shared instance on the first call, and later calls return that same object.
     */
    public static WhiteLabelSngJpLobbyDelegate instance()
    {
        if (instance == null) {
            instance = new WhiteLabelSngJpLobbyDelegate();
        }
        return instance;
    }

    @Override
    public void handleSngJpMoreInfoButtonPressed(PokerActivityState state, String externalUrl, boolean isSpinsOverdrive)
    {
        // Both null and empty count as no caller URL. The isSpinsOverdrive flag only matters on
        // this fallback path.
        if (StringUtils.isNullOrEmpty(externalUrl)) {
            final String moreInformationUrl;
            // For example, isSpinsOverdrive true resolves 'portal:spinsoverdrive-more-info-url',
            // and false resolves 'portal:sng-jp-more-info-url'.
            if (isSpinsOverdrive) {
                moreInformationUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:spinsoverdrive-more-info-url");
            } else {
                moreInformationUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:sng-jp-more-info-url");
            }
            // An empty resolution for either key ends the press without opening anything.
            if (Strings.isNullOrEmpty(moreInformationUrl)) {
                return;
            }
            // A substring test, so the marker may appear anywhere in the resolved URL.
            if (moreInformationUrl.contains("externalbrowser=true")) {
                NativeUtilityFactory.instance().openExternalUrl(moreInformationUrl);
                return;
            }
            // The Spins Overdrive title is a fixed English string, while the jackpot title comes
            // from the localized resources.
            String title = isSpinsOverdrive ? "Spins Overdrive" : ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot);
            // The 'sngjp_info_page' tag is used for both variants, unlike the 'cash_info_page' tag
            // in the other lobby delegates.
            final GeneralWebActivityState.DataBundle bundleData = new GeneralWebActivityState.DataBundle(moreInformationUrl, title, "sngjp_info_page");
            bundleData.setShouldRetainPreviousState(RetainStatus.RETAIN);
            state.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), bundleData);

        }
        else {
            NativeUtilityFactory.instance().openExternalUrl(externalUrl);
        }
    }
}
