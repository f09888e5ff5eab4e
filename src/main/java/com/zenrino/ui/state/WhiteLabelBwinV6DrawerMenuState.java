/*
 * Builds the drawer menu item list in a fixed order when Vanilla 6 is enabled, and otherwise uses
 * the parent's list. Config flags decide which items appear: portrait mode leaves out casino,
 * sports and settings; three frontend ids with invites enabled add invite friends; the brand
 * chooses deposit and withdraw or a single cashier entry; and optional poker links come just
 * before responsible gaming.
 */
package com.zenrino.ui.state;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.drawermenu.DrawerMenuItem;

import java.util.ArrayList;

public class WhiteLabelBwinV6DrawerMenuState extends WhiteLabelM2DrawerMenuState {

    public WhiteLabelBwinV6DrawerMenuState(AppContext appContext) {
        super(appContext);
    }

    @Override
    protected ArrayList<DrawerMenuItem> createItems() {
        ArrayList<DrawerMenuItem> items =null;
        // Items appear in the list in the order of these add calls.
        if (appContext.appConfig().isVanilla6Enabled()) {
            items = new ArrayList<>();
            addMyTournaments(items);
            if(!appContext.appConfig().isPortraitEnabled()){
                addCasinoItem(items);
                addSportsItem(items);
            }
            addOffersItem(items);
            addCashBackItem(items);
            // The frontend id is compared case-insensitively against three ids, and the invite
            // flag must also be set.
            if ((appContext.appConfig().getPgFrontendId().equalsIgnoreCase("bz") ||
                    appContext.appConfig().getPgFrontendId().equalsIgnoreCase("bb")
                    || appContext.appConfig().getPgFrontendId().equalsIgnoreCase("gd"))
                    && appContext.appConfig().IsIviteFriendsEnabled()){
                addInviteFriends(items);
            }

            // EUROBETBE gets separate deposit and withdraw entries in place of the single cashier
            // item.
            if(appContext.appConfig().isBrand("EUROBETBE")) {
                addDepositItem(items);
                addWithdrawItem(items);
            }else {
                addCashierItem(items);
            }
            addAccountSettingsItem(items);
            if(appContext.appConfig() != null && appContext.appConfig().isBrand("CRYSTALBET")){
                addHistoryItem(items);
            }
            addHandHistory(items);
            addMyTickets(items);
            if(!appContext.appConfig().isPortraitEnabled()){
                addSettingsItem(items);
            }
            addHelpItem(items);
            addCasinoRuleItem(items);
            // The rate-app item needs RMA enabled and a Play Store build.
            if (appContext.appConfig().isRmaEnabled() && NativeUtilityFactory.instance().isPlayStoreBuild()) {
                addRatMyAppItem(items);
            }
            // Optional items built from the configured poker links go between the rate-app item
            // and responsible gaming.
            items.addAll(createOptionalItems(appContext.appConfig().getPokerLinks()));
            addResponsibleGamingItem(items);
            addDashboardItem(items);
            addRFAItem(items);
            addContactItem(items);
            addTACItem(items);
            addImprintItem(items);
            addLogoutItem(items);
        } else {
            items = super.createItems();
        }
        return items;
    }

}
