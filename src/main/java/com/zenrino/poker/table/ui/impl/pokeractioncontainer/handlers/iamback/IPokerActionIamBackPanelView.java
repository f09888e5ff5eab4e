package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPokerActionIamBackPanelView extends IPokerActionView {
	public abstract void setListener(Listener l);
	public abstract void setReasonText(String string, boolean clearAccept);
	public abstract void setButtonTitle(String title);
	public abstract void setButtonEnabled(boolean enabled);
	public abstract void isUnregisterAction(boolean unregister);
	public interface Listener {
		/**
		 * The listener gets the clicked view, so the handler can check it against its current
		 * panel.
		 */
		public abstract void onIamBackClick(IPokerActionIamBackPanelView v);
	}
}
