/*
 * Extends the base regulation icon handler with a longer list of ids. Each recognised id becomes a
 * URL, either through ToolBox.resolveUrl on the app context or through a lookup in the app
 * config's external URL map, and nine of the fourteen branches also record a Tracker event. The
 * INTERDICTION URL opens inside the app in a GeneralWebActivityState, and every other URL goes to
 * the external browser. The IT delegate extends this class and replaces this handler in turn.
 */
package com.zenrino.customization;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.regulations.WhiteLabelRegulationItemIds;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;

public class WhiteLabelM2RegulationViewDelegate extends WhiteLabelRegulationViewDelegate {
    private static WhiteLabelM2RegulationViewDelegate instance = null;

    /**
     * This class keeps its own static instance field, separate from the parent's, so this accessor
     * and the parent's return different objects.
     */
    public static WhiteLabelM2RegulationViewDelegate instance() {
        if (instance == null) {
            instance = new WhiteLabelM2RegulationViewDelegate();
        }
        return instance;
    }

    @Override
    public void handleTableRegViewIconClick(PokerActivityState state, Object itemID) {
        String externalUrl = null;
        // This check is a separate if, not part of the else-if chain below. The chain is therefore
        // still evaluated afterwards, and the URL set here stays unless a later branch also
        // matches.
        if (itemID == WhiteLabelRegulationItemIds.RESPONSIBLE_GAMING) {
            externalUrl = ToolBox.resolveUrl(state.appContext(), "rg:responsible-gaming-url");
            Tracker.trackAccessResponsibleGamingPage();
        }
        // RGE resolves the same 'rg:responsible-gaming-url' key and fires the same tracker event
        // as RESPONSIBLE_GAMING.
        if (itemID == WhiteLabelRegulationItemIds.RGE) {
            externalUrl = ToolBox.resolveUrl(state.appContext(), "rg:responsible-gaming-url");
            Tracker.trackAccessResponsibleGamingPage();
        } else if (itemID == WhiteLabelRegulationItemIds.GAMCARE) {
            externalUrl = state.appContext().appConfig().getExternalUrls().get("gamecare-url-key");
            Tracker.trackAccessGameCarePage();
        } else if (itemID == WhiteLabelRegulationItemIds.STOPSPILLET) {
            // STOPSPILLET, KETHEA, GAMBLING_COMMISSION, LICENCING_INFO and INTERDICTION set a URL
            // without any tracker call.
            externalUrl = state.appContext().appConfig().getExternalUrls().get("stop-spillet-url");
        } else if (itemID == WhiteLabelRegulationItemIds.GOVERNMENT) {
            externalUrl = state.appContext().appConfig().getExternalUrls().get("government-of-gibraltar-url-key");
            Tracker.trackAccessGovernmentPage();
        } else if (itemID == WhiteLabelRegulationItemIds.PLUS18) {
            externalUrl = ToolBox.resolveUrl(state.appContext(), "rg:regulation-18plus-url");
            Tracker.track18PlusPage();
        } else if (itemID == WhiteLabelRegulationItemIds.CREST) {
            externalUrl = state.appContext().appConfig().getExternalUrls().get("crest-url-key");
            Tracker.trackCrestPage();
        } else if (itemID == WhiteLabelRegulationItemIds.PLUS21) {
            // Although this key and the MDHHS key carry an 'rg:' prefix, they are read straight
            // from the external URL map rather than passed through ToolBox.resolveUrl.
            externalUrl = state.appContext().appConfig().getExternalUrls().get("rg:regulation-21plus-url");
            Tracker.track21PlusPage();
        } else if (itemID == WhiteLabelRegulationItemIds.MDHHS) {
            externalUrl = state.appContext().appConfig().getExternalUrls().get("rg:mdhhs-url");
            Tracker.trackMdhhsPage();
        } else if (itemID == WhiteLabelRegulationItemIds.ARJEL) {
            externalUrl = state.appContext().appConfig().getExternalUrls().get("arjel-url-key");
            Tracker.trackArjelPage();
        } else if (itemID == WhiteLabelRegulationItemIds.KETHEA) {
            externalUrl = state.appContext().appConfig().getExternalUrls().get("kethea-url-key");
        } else if (itemID == WhiteLabelRegulationItemIds.GAMBLING_COMMISSION) {
            externalUrl = state.appContext().appConfig().getExternalUrls().get("gamblingcommission-license-url-key");
        } else if (itemID == WhiteLabelRegulationItemIds.LICENCING_INFO) {
            externalUrl = state.appContext().appConfig().getExternalUrls().get("licencing-info-url-key");
        } else if (itemID == WhiteLabelRegulationItemIds.INTERDICTION) {
            // This key uses underscores, unlike the hyphenated keys around it, so the config entry
            // must be spelled exactly this way to be found.
            externalUrl = state.appContext().appConfig().getExternalUrls().get("interdiction_url_key");
        }

        // Unmatched ids and empty lookups both leave externalUrl null, so the tap is ignored.
        if (externalUrl != null) {
            // INTERDICTION is the only id shown inside the app. Its URL goes into a URL-only
            // DataBundle and starts a GeneralWebActivityState from the current state.
            if (itemID == WhiteLabelRegulationItemIds.INTERDICTION) {
                GeneralWebActivityState.DataBundle bundleData = new GeneralWebActivityState.DataBundle(externalUrl);
                state.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralWebActivityState.class), bundleData);
            } else {
                NativeUtilityFactory.instance().openExternalUrl(externalUrl);
            }
        }
    }
}
