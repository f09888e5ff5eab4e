/*
 * View contract that joins a stepped slider, a raise button, seat time-to-act values and a switch
 * for showing chips in BB. Numbers are formatted through the NumberFormatter it is given. Unlike
 * IPokerActionTurnOptionButtonsView.Listener, the click callback here gets only the ActionType,
 * while slider changes also pass the view.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn;

import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.utils.NumberFormatter;

public interface IPortPokerActionRaiseButtonFunctionality extends IPokerActionView {
    public interface Listener {
        void onPokerTurnActionButtonClick(ActionType actionType);
        void onBetSliderPosChanged(IPortPokerActionRaiseButtonFunctionality view, long newPos);
        void onDisplayBBChanged();
        void updateBigBlinds();
    }

    void setListener(Listener listener);
    void setNumberFormatter(NumberFormatter formatter);

    void setupSlider(long min, long max, long numSteps, long initPos);
    void setSliderPosition(long newPos);
    void setSeatTimeToAct(long totalTime, long maxTime, int secondsLeftToDisplay);
    void setupRaiseButton(ActionType actionType, String valueText, String actionTime);
    void showChipsInBB(boolean showInBB);
    void onPokerTurnRaiseBarTouchListener(int x, int y, int action);
}
