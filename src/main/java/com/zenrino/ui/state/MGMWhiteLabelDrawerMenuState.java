/*
 * Builds the drawer menu items for this white-label variant. When the Vanilla6 config flag is on
 * it assembles its own list, and otherwise it returns the parent list unchanged. The my-poker item
 * hook is overridden to add nothing.
 */
package com.zenrino.ui.state;

import com.zenrino.context.AppContext;
import com.zenrino.core.USWhiteLabelDrawerMenuState;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.drawermenu.DrawerMenuItem;

import java.util.ArrayList;

public class MGMWhiteLabelDrawerMenuState extends USWhiteLabelDrawerMenuState {

    public MGMWhiteLabelDrawerMenuState(AppContext appContext) {
        super(appContext);
    }

    @Override
    protected ArrayList<DrawerMenuItem> createItems() {
        if(appContext.appConfig().isVanilla6Enabled()) {
            // Items appear in the list in the order of the calls below.
            ArrayList<DrawerMenuItem> items = new ArrayList<>();

            addMyTournaments(items);
            addCasinoItem(items);
            addOffersItem(items);
            addCashierItem(items);
            addAccountSettingsItem(items);
            addHandHistory(items);
            addMyTickets(items);
            // The settings item is added only when portrait mode is disabled.
            if (!appContext.appConfig().isPortraitEnabled()) {
                addSettingsItem(items);
            }
            addHelpItem(items);
            // Optional items built from the configured poker links go between help and responsible
            // gaming.
            items.addAll(createOptionalItems(appContext.appConfig().getPokerLinks()));
            addResponsibleGamingItem(items);
            // The rate-app item needs both the config flag and a Play Store build.
            if (appContext.appConfig().isRmaEnabled()&&NativeUtilityFactory.instance().isPlayStoreBuild())
                addRatMyAppItem(items);

            addLogoutItem(items);
            return items;
        } else {
            return super.createItems();
        }
    }

    /**
     * Empty override, so a call to this hook adds no item.
     */
    @Override
    protected void addMyPokerItem(ArrayList<DrawerMenuItem> items) {
    }

}
