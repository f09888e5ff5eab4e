/*
 * Contract between the settings popup view and its owner. Setup methods fill each toggle row with
 * a title and an on/off state, and some rows also with visibility. The update methods fill the
 * choices for the pre-flop and post-flop bet buttons. Every change goes back through the one
 * listener registered with setListener, with one callback per row or bet button.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.context.settings.vo.app.BetButtonsValue;

import java.util.List;

public interface ISettingsPopupContainer {

    void setupSound(String title, boolean enabled);

    void setupVibrate(String title, boolean enabled);

    void setupAutoMuck(String title, boolean enabled);

    void setupAutoPostBlind(String title, boolean enabled);

    void setupFourColorDeck(String title, boolean enabled);

    /**
     * visible lets the owner hide this row. setupTouchIdRow takes the same flag for its row.
     */
    void setupBuyInForTournaments(String title, boolean enabled, boolean visible);

    void setupTableAutoFocus(String title, boolean enabled);

    void setupTouchIdRow(String title, boolean enabled, boolean visible);

    void setListener(ISettingsPopupContainerEventListener listener);

    void setTitles(String preFlopTitle, String postFlopTitle, String sound, String vibrate);

    /**
     * Supplies the list of choices for a bet button together with the value shown as selected. The
     * other three update methods do the same for their buttons.
     */
    void updatePreFlopButton2Items(BetButtonsValue selectedValue, List<BetButtonsValue> preFlopValues);

    void updatePreFlopButton3Items(BetButtonsValue selectedValue, List<BetButtonsValue> preFlopValues);

    void updatePostFlopButton2Items(BetButtonsValue selectedValue, List<BetButtonsValue> postFlopValues);

    void updatePostFlopButton3Items(BetButtonsValue selectedValue, List<BetButtonsValue> postFlopValues);

    /**
     * Takes the button value as a String, unlike the update methods, which take BetButtonsValue
     * objects.
     */
    void setPreFlopButton2(String value);

    void setPreFlopButton3(String value);

    void setPostFlopButton2(String value);

    void setPostFlopButton3(String value);

    /**
     * Toggle callbacks carry the new on/off state. Bet button callbacks carry the newly chosen
     * BetButtonsValue.
     */
    public interface ISettingsPopupContainerEventListener {
        void onCloseButtonPressed();

        void soundChanged(boolean enabled);

        void vibrateChanged(boolean enabled);

        void autoMuckChanged(boolean enabled);

        void autoPostBlindChanged(boolean enabled);

        void buyInForTournamentsChanged(boolean enabled);

        void fourColorDeckChanged(boolean enabled);

        void tableAutoFocusChanged(boolean enabled);

        void touchIdChange(boolean enabled);

        void preFlopButton2Changed(BetButtonsValue newValue);

        void preFlopButton3Changed(BetButtonsValue newValue);

        void postFlopButton2Changed(BetButtonsValue newValue);

        void postFlopButton3Changed(BetButtonsValue newValue);
    }
}
