/*
 * Customizes the white-label main menu. Account and cashier entries resolve portal URLs and open
 * them in an internal web view after tracking. Casino opening is handed to the drawer menu state,
 * and the casino button is added for one brand only. The sports tile opens either outside the app
 * or in a web activity state. The button list built by the superclass is reordered so the
 * tournaments button comes ahead of the sit-and-go button.
 */
package com.zenrino.ui.state;

import com.zenrino.core.USWhiteLabelDrawerMenuState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.ui.consts.WhiteLabelMainMenuButtonTag;
import com.zenrino.ui.state.consts.MainMenuButtonTag;
import com.zenrino.ui.state.data.MainMenuButtonData;
import com.google.common.base.Strings;

import java.util.ArrayList;

public class WhiteLabelUSMainMenuActivityState extends WhiteLabelMainMenuActivityState {

    @Override
    public void openAccount() {
        Tracker.trackAccessAccountPage();
        // The portal key is resolved through ToolBox against the app context, and the account page
        // is opened with an empty title.
        String accountUrl =  ToolBox.resolveUrl(appContext(), "portal:user-account-url");
        openInternalUrl(accountUrl, "", "account_page");
    }

    @Override
    public void openCashier() {
        Tracker.trackAccessCashierPage(TrackingEventSource.NATIVE_MENU);
        String cashierURL = ToolBox.resolveUrl(appContext(), "portal:cashier-url-new");
        openInternalUrl(cashierURL, ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn), "cashier_page_main_menu");
    }

    @Override
    protected ArrayList<MainMenuButtonData> getMainMenuButtonsList() {
        ArrayList<MainMenuButtonData> ll = super.getMainMenuButtonsList();

        // put tournaments before sit & go
        int sngIndex = -1;
        int tournamentsIndex = -1;

        // Scans the whole list, so if a tag appears more than once the last index wins; for
        // example, sit-and-go at 1 and tournaments at 3 give sngIndex 1 and tournamentsIndex 3.
        for (int i = 0; i < ll.size(); i++) {
            if (ll.get(i).getTag() == MainMenuButtonTag.TOURNAMENTS.getValue()) {
                tournamentsIndex = i;
            } else if (ll.get(i).getTag() == MainMenuButtonTag.SIT_AND_GO.getValue()) {
                sngIndex = i;
            }
        }

        // Swaps only when both buttons are present and sit-and-go comes first, so in the example
        // the two trade slots 1 and 3 while every other button keeps its place.
        if (sngIndex != -1 && tournamentsIndex != -1 && sngIndex < tournamentsIndex) {
            MainMenuButtonData sportButton = ll.get(sngIndex);
            ll.set(sngIndex, ll.get(tournamentsIndex));
            ll.set(tournamentsIndex, sportButton);
        }

        return ll;
    }

    @Override
    public void openCasino(TrackingEventSource eventSource) {
        Tracker.trackAccessCasinoPage(eventSource);
        USWhiteLabelDrawerMenuState.openCasino(this);
    }

    @Override
    protected void addCasinoButton(ArrayList<MainMenuButtonData> ll, boolean showFF) {
        // For any other brand no casino button is added at all, so the list simply has one fewer
        // entry.
        if (appConfig().isBrand("PLAYMGM")) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn);
            ll.add(new MainMenuButtonData(WhiteLabelMainMenuButtonTag.CASINO.getValue(), null, title, null));
        }
    }

    @Override
    public void onSportsTileClicked() {
        String sportsUrl = getSportsURL();
        // Nothing happens when no sports URL is available.
        if (Strings.isNullOrEmpty(sportsUrl)) {
            return;
        }
        // When isNJBrand is true the URL opens outside the app; otherwise it opens in a
        // HomeGameRadiatorWebActivityState titled with the sports button text.
        if (appConfig().isNJBrand()) {
            openExternalUrl(sportsUrl);
        } else {
            startActivityState(HomeGameRadiatorWebActivityState.class,
                    new GeneralWebActivityState.DataBundle(sportsUrl, ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn), true));
        }
    }

}
