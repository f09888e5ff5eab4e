/*
 * Contract by which a player plate view is handed its bet container, chip stack container and
 * dealer button view, with one attach method for each.
 */
package com.zenrino.poker.table.ui.view.plate.portrait;

import com.zenrino.poker.table.ui.bigtable.portrait.PortChipsStackViewContainer;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateBetViewContainer;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateDealerButtonView;

public interface IPortDroidPlayerPlateView {

    void attachBetView(PortPlayerPlateBetViewContainer portBetViewContainer);

    void attachChipStack(PortChipsStackViewContainer portChipsStackViewContainer);

    void attachDealerView(PortPlayerPlateDealerButtonView portDealerSpriteView);
}
