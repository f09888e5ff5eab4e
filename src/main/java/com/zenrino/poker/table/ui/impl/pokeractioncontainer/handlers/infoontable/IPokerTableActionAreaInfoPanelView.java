package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

/**
 * The action-area status message panel.
 */
public interface IPokerTableActionAreaInfoPanelView extends IPokerActionView {
	public abstract void setReasonText(String text);
}
