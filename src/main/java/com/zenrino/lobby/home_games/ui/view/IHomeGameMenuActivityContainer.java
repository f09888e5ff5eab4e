/*
 * Contract for a screen that hosts the home-game menu: it exposes its top panel and radiator view,
 * can hide the top panel, and takes a listener for sub-menu button presses.
 */
package com.zenrino.lobby.home_games.ui.view;

import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.ui.view.ITopPanelContainer;

public interface IHomeGameMenuActivityContainer {
     ITopPanelContainer getTopPanelContainer();

     RadiatorTableContainerHolder.IRadiatorView getRadiatorView();

    void setMenuSubStateListener(ISubMenuClickListener listener);

    void hideTopPanelContainer();
}
