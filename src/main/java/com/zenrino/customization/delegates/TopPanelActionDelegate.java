/*
 * Top panel cashier and deposit actions, implemented here by both white-label delegates.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface TopPanelActionDelegate {


    public void openCashier(PokerActivityState state);

    public void openDeposite(PokerActivityState state);
}
