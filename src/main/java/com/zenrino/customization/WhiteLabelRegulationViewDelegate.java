/*
 * Base handler for taps on regulation icons. It maps seven item ids to a URL, opens INTERDICTION
 * inside the app and sends the rest to the external browser. The M2 and IT delegates extend this
 * class and replace the handler with their own id lists without calling it, so edits here do not
 * reach them.
 */
package com.zenrino.customization;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.regulations.WhiteLabelRegulationItemIds;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;

public class WhiteLabelRegulationViewDelegate implements IRegulationIconsViewDelegate
{
    private static WhiteLabelRegulationViewDelegate instance = null;

    /**
     * Creates the shared instance on the first call, and later calls return that same object.
     */
    public static WhiteLabelRegulationViewDelegate instance()
    {
        if (instance == null) {
            instance = new WhiteLabelRegulationViewDelegate();
        }
        return instance;
    }

    @Override
    public void handleTableRegViewIconClick(PokerActivityState state, Object itemID)
    {
        // Stays null for ids not listed below, which makes the tap do nothing.
        String externalUrl = null;

        // Ids are matched with ==, by reference, so itemID must be the very constant object from
        // WhiteLabelRegulationItemIds.
        if (itemID == WhiteLabelRegulationItemIds.RESPONSIBLE_GAMING) {
            externalUrl = ToolBox.resolveUrl(state.appContext(), "rg:responsible-gaming-url");
            Tracker.trackAccessResponsibleGamingPage();
        }
        else if (itemID == WhiteLabelRegulationItemIds.GAMCARE) {
            // Each value from the external URL map is cast to String, so a non-string value stored
            // under one of these keys would throw ClassCastException here.
            externalUrl = (String) state.appContext().appConfig().getExternalUrls().get("gamecare-url-key");
            Tracker.trackAccessGameCarePage();
        }
        else if (itemID == WhiteLabelRegulationItemIds.GOVERNMENT) {
            externalUrl = (String) state.appContext().appConfig().getExternalUrls().get("government-of-gibraltar-url-key");
            Tracker.trackAccessGovernmentPage();
        }
        else if (itemID == WhiteLabelRegulationItemIds.ARJEL) {
            externalUrl = (String) state.appContext().appConfig().getExternalUrls().get("arjel-url-key");
            Tracker.trackArjelPage();
        }
        else if (itemID == WhiteLabelRegulationItemIds.PLUS18) {
            // PLUS18, LICENCING_INFO and INTERDICTION record no tracker event, while the other
            // four ids do.
            externalUrl = ToolBox.resolveUrl(state.appContext(), "rg:regulation-18plus-url");
        }
        else if (itemID == WhiteLabelRegulationItemIds.LICENCING_INFO){
            externalUrl = (String) state.appContext().appConfig().getExternalUrls().get("licencing-info-url-key");
        } else if (itemID == WhiteLabelRegulationItemIds.INTERDICTION) {
            externalUrl = (String) state.appContext().appConfig().getExternalUrls().get("interdiction_url_key");
        }

        if (externalUrl != null) {
            // Only INTERDICTION opens in an in-app GeneralWebActivityState, built from a
            // DataBundle that carries just the URL.
            if (itemID == WhiteLabelRegulationItemIds.INTERDICTION) {
                GeneralWebActivityState.DataBundle bundleData = new GeneralWebActivityState.DataBundle(externalUrl);
                state.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralWebActivityState.class), bundleData);
            } else {
                NativeUtilityFactory.instance().openExternalUrl(externalUrl);
            }
        }
    }

}
