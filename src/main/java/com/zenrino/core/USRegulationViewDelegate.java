/*
 * Opens the external page behind a regulation icon tapped at the table and fires the matching
 * tracking event. instance() hands out a single lazily created object.
 */
package com.zenrino.core;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.customization.WhiteLabelRegulationViewDelegate;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.regulations.WhiteLabelRegulationItemIds;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.PokerActivityState;

public class USRegulationViewDelegate extends WhiteLabelRegulationViewDelegate {

    private static USRegulationViewDelegate instance;
    /**
     * Creates the object on the first call and returns that same one afterwards.
     */
    public static USRegulationViewDelegate instance() {
        if(instance == null)
            instance = new USRegulationViewDelegate();
        return instance;
    }

    @Override
    public void handleTableRegViewIconClick(PokerActivityState state, Object itemId) {
        String url = null;

        // Item ids are compared by reference with the constants. Any other id leaves url null, and
        // nothing opens.
        if(itemId == WhiteLabelRegulationItemIds.GOVERNMENT) {
            url = state.appContext().appConfig().getExternalUrls().get("dge-url");
            Tracker.trackAccessGovernmentPage();
        } else if(itemId == WhiteLabelRegulationItemIds.PLUS21) {
            url = state.appContext().appConfig().getExternalUrls().get("rg:regulation-21plus-url");
            Tracker.track21PlusPage();
        } else if(itemId == WhiteLabelRegulationItemIds.MDHHS) {
            url = state.appContext().appConfig().getExternalUrls().get("rg:mdhhs-url");
            Tracker.trackMdhhsPage();
        } else if(itemId == WhiteLabelRegulationItemIds.RESPONSIBLE_GAMING) {
            // Unlike the other branches, this URL goes through ToolBox.resolveUrl instead of a raw
            // lookup in the external URL map.
            url = ToolBox.resolveUrl(state.appContext(), "rg:responsible-gaming-url");
            Tracker.trackAccessResponsibleGamingPage();
        } else if (itemId == WhiteLabelRegulationItemIds.RGE) {
            url = state.appContext().appConfig().getExternalUrls().get("rge-url");
            // RGE reuses the responsible-gaming tracking event.
            Tracker.trackAccessResponsibleGamingPage();
        }

        // A key missing from the map also gives null, so the tracking event still fires but no
        // page opens.
        if(url != null) {
            NativeUtilityFactory.instance().openExternalUrl(url);
        }
    }
}
