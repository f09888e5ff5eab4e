/*
 * Adjusts a portrait main menu for white-label brands after the base class updates or attaches its
 * buttons, then shows or hides casino, sports and home-games buttons. Each button needs
 * montTestLogin to be true plus a URL or enabled flag from the state. DS/PMU-labelled brands skip
 * these checks, so their buttons stay as the base class left them.
 */
package com.zenrino.ui.container;

import android.os.Bundle;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.ui.state.IMainMenuActivityState;

import java.util.ArrayList;

@ActivityIdTag("MainMenuActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.ForcedPortrait)
public class PortWhiteLabelMainMenuActivityContainer extends PortMainMenuActivityContainer {
    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
    }

    @Override
    public void updateButtons(ArrayList buttons, boolean montTestLogin) {
        super.updateButtons(buttons, montTestLogin);
        // This runs after super so the brand rules override whatever the base class set for these
        // three buttons.
        checkCasinoSportsAndHomeGames(montTestLogin);
    }

    @Override
    public void attachToState(IMainMenuActivityState state, ArrayList visibleButtons, boolean montTestLogin) {
        super.attachToState(state, visibleButtons, montTestLogin);
        checkCasinoSportsAndHomeGames(montTestLogin);
    }

    private void checkCasinoSportsAndHomeGames(boolean montTestLogin){
        if(!isPMUorDS()) {
            checkAndDisplayCasino(montTestLogin);
            checkAndDisplaySports(montTestLogin);
            checkAndDisplayHomeGames(montTestLogin);
        }
    }

    private void checkAndDisplayCasino(boolean montTestLogin) {
        String casinoUrl = state.getCasinoURL();

        // A null URL or montTestLogin being false hides the button; the sports check below follows
        // the same rule.
        if(casinoUrl!= null && montTestLogin)
            showCasinoButton(casinoUrl);
        else
            hideCasinoButton();
    }

    private void checkAndDisplaySports(boolean montTestLogin) {
        String sportsUrl = state.getSportsURL();

        if(sportsUrl != null && montTestLogin)
            showSportsButton(sportsUrl);
        else
            hideSportsButton();
    }

    private void checkAndDisplayHomeGames(boolean montTestLogin) {
        boolean isHomeGamesAvailable;
        // The "EUROBETBE" brand uses the dice flag in place of the home-games flag. Unlike
        // isPMUorDS, this line does not null-check the app context or its config.
        if(BaseApplicationController.instance().appContext().appConfig().getPgBrandId().equals("EUROBETBE")) {
            isHomeGamesAvailable = state.isDiceEnabled();
        } else {
            isHomeGamesAvailable = state.isHomeGamesEnabled();
        }
        if(isHomeGamesAvailable && montTestLogin)
            showHomeGamesButton();
        else{
            hideHomeGamesButton();
        }

    }

    private boolean isPMUorDS() {
        // Each link in the chain is null-checked, and any null gives false, so the button checks
        // still run.
        return BaseApplicationController.instance().appContext() != null &&
                BaseApplicationController.instance().appContext().factoryClub() != null &&
                BaseApplicationController.instance().appContext().factoryClub().primitiveFactory() != null &&
                BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig() != null
                && BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isDsOrPMULabel();
    }
}
