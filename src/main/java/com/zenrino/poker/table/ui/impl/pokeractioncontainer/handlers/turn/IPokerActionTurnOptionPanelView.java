package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPokerActionTurnOptionPanelView extends IPokerActionView {
	public abstract IPokerActionTurnOptionButtonsView getActionButtonsView();
	public abstract IPokerActionTurnOptionBetPanelView getBetPanelView();
	public abstract void setBetPanelVisible(boolean visible);
}
