/*
 * Time bank view contract: setData takes seconds, and the listener receives the view when it is
 * clicked.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPokerActionTimeBankView extends IPokerActionView {
    public interface Listener {
        void onTimeBankClicked(IPokerActionTimeBankView view);
    }
    void setListener(Listener listener);
    void setData(long seconds);
}
