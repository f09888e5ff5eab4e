/*
 * Turn action view contract for three buttons: fold, check and raise. Each button is set up with
 * an ActionType, a title and value text, and its visibility and enabled state are set separately.
 * The check and raise values can be refreshed without a full setup. The listener receives clicks
 * as an ActionType, and raise bar touches as raw x, y and action codes.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn;

import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPokerActionTurnOptionButtonsView extends IPokerActionView {
    public interface Listener {
        void onPokerTurnActionButtonClick(IPokerActionTurnOptionButtonsView view, ActionType actionType);
        void onPokerTurnRaiseBarTouchListener(int x, int y, int action);
    }
    void setListener(Listener listener);

    void setupFoldButton(ActionType actionType, String title, String value);
    void updateRaiseButtonValue(String value);
    void setupRaiseButton(ActionType actionType, String title, String value);
    void updateCheckButtonValue(String value);
    void setupCheckButton(ActionType actionType, String title, String value);

    void setFoldButtonVisible(boolean visible);
    void setRaiseButtonVisible(boolean visible);
    void setCheckButtonVisible(boolean visible);

    void setFoldButtonEnabled(boolean enabled);
    void setRaiseButtonEnabled(boolean enabled);
    void setCheckButtonEnabled(boolean enabled);
}
