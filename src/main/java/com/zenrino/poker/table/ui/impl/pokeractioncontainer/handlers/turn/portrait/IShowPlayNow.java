/*
 * Play-now view contract: showPlayNowBtn toggles the button, and PlayNowBtnListener receives the
 * view when the button is pressed.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IShowPlayNow  extends IPokerActionView {
    public interface Listener {
        void PlayNowBtnListener(IShowPlayNow view);
    }

    void setListener(Listener listener);
    void showPlayNowBtn(boolean isShown);
}
