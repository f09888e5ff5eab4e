package com.zenrino.regulations;

import com.zenrino.ui.state.PokerActivityState;

/**
 * Brand-specific action for a tap on a regulator icon, given by the primitive factory.
 */
public interface IRegulationIconsViewDelegate {
    void handleTableRegViewIconClick(PokerActivityState state, Object itemID);
}
