/*
 * Declares no members of its own and only extends IPokerActionView.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPokerActionCashOutInfoView extends IPokerActionView {
}
