/*
 * Gives access to a table view's two portrait action panels: the turn-action options panel and the
 * auto-options panel.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import com.zenrino.poker.table.ui.view.portrait.PortPokerActionAutoOptionsPanelView;
import com.zenrino.poker.table.ui.view.portrait.PortPokerActionTurnOptionPanel;

public interface ITableActionView
{
	public PortPokerActionTurnOptionPanel getTurnActionView();
	public PortPokerActionAutoOptionsPanelView getAutoOptionsPanelView();
}
