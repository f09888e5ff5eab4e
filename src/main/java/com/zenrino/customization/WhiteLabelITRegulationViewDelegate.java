/*
 * Handles taps on regulation icons by replacing the M2 parent's handler without calling it. Five
 * item ids map to a URL, three of them also record a Tracker event, and any URL found opens in the
 * external browser.
 */
package com.zenrino.customization;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.regulations.WhiteLabelRegulationItemIds;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.PokerActivityState;

public class WhiteLabelITRegulationViewDelegate extends WhiteLabelM2RegulationViewDelegate {
    private static WhiteLabelITRegulationViewDelegate instance = null;

    public static WhiteLabelITRegulationViewDelegate instance() {
        if (instance == null) {
            instance = new WhiteLabelITRegulationViewDelegate();
        }
        return instance;
    }

    @Override
    public void handleTableRegViewIconClick(PokerActivityState state, Object itemID) {
        String externalUrl = null;
        // Ids are compared with ==, so itemID must be the very constant object from
        // WhiteLabelRegulationItemIds. Any other id leaves externalUrl null.
        if (itemID == WhiteLabelRegulationItemIds.RESPONSIBLE_GAMING) {
            externalUrl = ToolBox.resolveUrl(state.appContext(), "rg:responsible-gaming-url");
            Tracker.trackAccessResponsibleGamingPage();
        }else if (itemID == WhiteLabelRegulationItemIds.GAMCARE) {
            // For the same ids the parent reads different keys: here GAMCARE uses
            // 'giocosicuro-url-key' and GOVERNMENT uses 'aams-url-key'.
            externalUrl = (String) state.appContext().appConfig().getExternalUrls().get("giocosicuro-url-key");
            Tracker.trackAccessGameCarePage();
        }
        else if (itemID == WhiteLabelRegulationItemIds.GOVERNMENT) {
            externalUrl = (String) state.appContext().appConfig().getExternalUrls().get("aams-url-key");
            Tracker.trackAccessGovernmentPage();
        }
        else if (itemID == WhiteLabelRegulationItemIds.PLUS18) {
            externalUrl = ToolBox.resolveUrl(state.appContext(), "rg:regulation-18plus-url");
        }
        else if (itemID == WhiteLabelRegulationItemIds.MDHHS) {
            externalUrl = (String) state.appContext().appConfig().getExternalUrls().get("rg:mdhhs-url");
        }

        // A null URL, from an unmatched id or an empty lookup, means nothing opens. Unlike the
        // parent, no id is routed to an in-app page.
        if (externalUrl != null) {
            NativeUtilityFactory.instance().openExternalUrl(externalUrl);
        }
    }
}
