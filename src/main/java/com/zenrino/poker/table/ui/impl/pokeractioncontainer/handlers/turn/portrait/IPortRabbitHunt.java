/*
 * Rabbit hunt view contract: updateRabbitValue takes an int count, and the listener receives the
 * view when the control fires.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPortRabbitHunt extends IPokerActionView {
    public interface Listener {
        void portRabbitHunt(IPortRabbitHunt view);
    }

    void setListener(Listener listener);
    void updateRabbitValue(int rabbitHuntNTH);
}
