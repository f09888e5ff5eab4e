/*
 * Handles the pool lobby more-info button. A URL from the caller opens in the external browser.
 * Without one, the 'portal:ff-more-info-url' entry is resolved and opened in one of two places:
 * externally when it carries 'externalbrowser=true', otherwise in an in-app radiator web state
 * titled with a localized string.
 */
package com.zenrino.customization;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.customization.delegates.IPoolLobbyDelegate;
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

public class WhiteLabelPoolLobbyDelegate implements IPoolLobbyDelegate
{
    private static WhiteLabelPoolLobbyDelegate instance = null;

    /**
     * Creates the shared instance on the first call, and later calls return that same object.
     */
    public static WhiteLabelPoolLobbyDelegate instance()
    {
        if (instance == null) {
            instance = new WhiteLabelPoolLobbyDelegate();
        }
        return instance;
    }

    @Override
    public void handlePoolMoreInfoButtonPressed(PokerActivityState state, String externalUrl)
    {
        // Both null and empty count as no caller URL. A resolved URL that is null or empty ends
        // the press silently.
        if (StringUtils.isNullOrEmpty(externalUrl)) {
            final String moreInformationUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:ff-more-info-url");
            if (Strings.isNullOrEmpty(moreInformationUrl)) {
                return;
            }
            // This is a plain substring test, so 'externalbrowser=true' anywhere in the URL,
            // including its query, sends it to the external browser instead of the in-app page.
            if (moreInformationUrl.contains("externalbrowser=true")) {
                NativeUtilityFactory.instance().openExternalUrl(moreInformationUrl);
                return;
            }
            String title = ResourcesManager.getString(RR_basepokerapp.string.common_fast_forward);
            final GeneralWebActivityState.DataBundle bundleData = new GeneralWebActivityState.DataBundle(moreInformationUrl, title, "cash_info_page");
            // RETAIN is set here, whereas the home-games delegate sets CLEAR_ALL. The
            // 'cash_info_page' tag above is the same one the ring and home-games delegates pass.
            bundleData.setShouldRetainPreviousState(RetainStatus.RETAIN);
            state.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), bundleData);
        }
        else {
            NativeUtilityFactory.instance().openExternalUrl(externalUrl);
        }
    }

}
