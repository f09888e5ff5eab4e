/*
 * Bet panel view contract that combines a stepped slider with a row of indexed buttons. The
 * listener receives slider positions and button clicks by index, and portrait clicks come through
 * their own callback. Unlike the neighbouring views, it does not extend IPokerActionView.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn;

import com.zenrino.utils.NumberFormatter;

public interface IPokerActionTurnOptionBetPanelView {
    public interface Listener {
        void onBetSliderPosChanged(IPokerActionTurnOptionBetPanelView view, long newPos);
        void onBetButtonClick(IPokerActionTurnOptionBetPanelView view, int index);
        void onBetButtonClickFromPortrait(IPokerActionTurnOptionBetPanelView view, int index);
    }
    void setListener(Listener listener);

    void setupSlider(long min, long max, long numSteps, long initPos);
    void setSliderPosition(long newPos);

    void setNumberOfButtons(int i);
    void setButtonSelected(int buttonIndex);
    void setupButton(int number, String title, Long value, boolean enabled, NumberFormatter formatter, long activityThreshold, long bigBlind);
    void updateBigBlinds(long bigBlindChipStack, long converge);
    void onDisplayBBChanged(boolean useBB);
}
