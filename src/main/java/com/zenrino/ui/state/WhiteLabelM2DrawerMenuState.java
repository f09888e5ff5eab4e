/*
 * Builds the ordered list of drawer menu entries for one white-label variant, using item builders
 * from the parent state plus its own URL-backed entries. createItems appends items in a fixed
 * order, which becomes the order shown in the drawer. Some items appear only when app config
 * flags, the Play Store build check or the portal URL templates allow them. Each URL-backed entry
 * is an anonymous DrawerMenuItem whose executeAction resolves its template key when tapped and
 * opens the result through the given MainMenuActivityState, after a tracking call for contact,
 * terms and imprint.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;

import java.util.ArrayList;

public class WhiteLabelM2DrawerMenuState extends WhiteLabelDrawerMenuState {

    public WhiteLabelM2DrawerMenuState(AppContext appContext) {
        super(appContext);
    }

    @Override
    protected ArrayList<DrawerMenuItem> createItems() {
        final ArrayList<DrawerMenuItem> items = new ArrayList<>();
        addMyTournaments(items);
        addOffersItem(items);
        addBonusesItem(items);
        addPromotionItem(items);
        addCashBackItem(items);
        // Invite friends needs both a frontend id that matches one of three codes, ignoring case,
        // and the invite-friends config flag. For example, an id of "BB" with the flag off adds
        // nothing.
        if ((appContext.appConfig().getPgFrontendId().equalsIgnoreCase("bz") ||
                appContext.appConfig().getPgFrontendId().equalsIgnoreCase("bb") ||
                appContext.appConfig().getPgFrontendId().equalsIgnoreCase("gd")
        ) && appContext.appConfig().IsIviteFriendsEnabled()) {
            addInviteFriends(items);
        }
        addCashierItem(items);
        if (isAllowedCasinoGames()) {
            addCasinoItem(items);
        }
        addAccountSettingsItem(items);
        addHandHistory(items);
        addMyTickets(items);
        // The settings entry is left out whenever portrait mode is enabled in the app config.
        if (!appContext.appConfig().isPortraitEnabled()) {
            addSettingsItem(items);
        }
        addHelpItem(items);
        // Whatever createOptionalItems builds from the configured poker links is appended as a
        // block, keeping its own order.
        items.addAll(createOptionalItems(appContext.appConfig().getPokerLinks()));
        addContactItem(items);
        addResponsibleGamingItem(items);
        addTACItem(items);
        addImprintItem(items);
        // Rate my App
        if (appContext.appConfig().isRmaEnabled() && NativeUtilityFactory.instance().isPlayStoreBuild()) {
            addRatMyAppItem(items);
        }
        addLogoutItem(items);
        // Dev Settings, last item
        addDevSettingsItem(items);
        return items;
    }

    /**
     * Adds the contact entry only when the contact URL key exists in the templates. When the key
     * is absent, the drawer simply has no contact entry.
     */
    protected void addContactItem(ArrayList<DrawerMenuItem> items) {
        if (ToolBox.urlExistsInTemplates(appContext, "portal:contact-url")) {
            items.add(new DrawerMenuItem(
                    BaseDrawerMenuItems.DRAWER_MENU_M2_CONTACT.getId(),
                    ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_contact)) {
                @Override
                public void executeAction(MainMenuActivityState mainMenuActivityState) {
                    Tracker.trackAccessContactUs();
                    // The URL is resolved at tap time through the application controller's
                    // context, not the appContext field captured when the item was built. The
                    // localized title is passed along with a fixed page key.
                    mainMenuActivityState.openInternalUrl(
                            ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:contact-url"),
                            ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_contact), "contact_page");

                }
            });
        }
    }

    /**
     * Follows the same pattern as the contact entry, keyed on the terms-and-conditions template
     * and tracked as a terms page access.
     */
    protected void addTACItem(ArrayList<DrawerMenuItem> items) {
        if (ToolBox.urlExistsInTemplates(appContext, "portal:tac-url")) {
            items.add(new DrawerMenuItem(
                    BaseDrawerMenuItems.DRAWER_MENU_M2_TAC.getId(),
                    ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_terms_and_conditions)) {
                @Override
                public void executeAction(MainMenuActivityState mainMenuActivityState) {
                    Tracker.trackAccessTermsAndConditionsPage();
                    mainMenuActivityState.openInternalUrl(
                            ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:tac-url"),
                            ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_terms_and_conditions),
                            "terms_and_conditions_page");

                }
            });
        }
    }

    /**
     * Follows the same pattern again for the imprint page, with its own M2 id, title and tracking
     * call.
     */
    protected void addImprintItem(ArrayList<DrawerMenuItem> items) {
        if (ToolBox.urlExistsInTemplates(appContext, "portal:imprint-url")) {
            items.add(new DrawerMenuItem(
                    BaseDrawerMenuItems.DRAWER_MENU_M2_IMPRINT.getId(),
                    ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_imprint)) {
                @Override
                public void executeAction(MainMenuActivityState mainMenuActivityState) {
                    Tracker.trackAccessImprintPage();
                    mainMenuActivityState.openInternalUrl(
                            ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:imprint-url"),
                            ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_imprint),
                            "imprint_page");
                }
            });
        }
    }

    /**
     * Unlike the other entries, sports opens its resolved URL with openExternalUrl and makes no
     * tracking call.
     */
    protected void addSportsItem(ArrayList<DrawerMenuItem> items) {
        if (ToolBox.urlExistsInTemplates(appContext, "sports:drawer-url")) {
            items.add(new DrawerMenuItem(
                    BaseDrawerMenuItems.DRAWER_MENU_M2_SPORTS.getId(),
                    ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn)) {
                @Override
                public void executeAction(MainMenuActivityState mainMenuActivityState) {
                    mainMenuActivityState.openExternalUrl(
                            ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "sports:drawer-url"));
                }
            });
        }
    }

    /**
     * Uses the DRAWER_MENU_PRIVACY_POLICY id rather than an M2-prefixed one, and opens internally
     * without a tracking call.
     */
    protected void addPrivacyPolicy(ArrayList<DrawerMenuItem> items) {
        if (ToolBox.urlExistsInTemplates(appContext, "portal:privacy-policy-url")) {
            items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_PRIVACY_POLICY.getId(), ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_privacy_polocy)) {
                @Override
                public void executeAction(MainMenuActivityState mainMenuActivityState) {
                    mainMenuActivityState.openInternalUrl(
                            ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:privacy-policy-url"),
                            ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_privacy_polocy),
                            "privacy_policy_page");
                }
            });
        }
    }
}
