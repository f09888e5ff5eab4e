/*
 * Declares what a lobby screen container must offer: footer toggles, a regulation-icon listener
 * hook, and access to the radiator, mini-table holder and the typed list view it hosts.
 */
package com.zenrino.lobby.ui.container;

import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.view.ITopPanelContainerProvider;

/**
 * Interface which should be implemented in ViewContainers with additional ability to handle top panels
 * 
 */
public interface IBaseLobbyActivityContainer<T> extends ITopPanelContainerProvider {
	public void showRegulatoryInBottomFooter(boolean show);
	public void showElapsedTimerFooterPanelView(boolean show);

	public void setRegulationIconClickListener(IRegulationIconsView.Listener listener);
	public RadiatorTableContainerHolder.IRadiatorView getRadiatorView();
    public ITableContainerHolder getPortMiniTableContainerHolder();
	/**
	 * The type parameter carries through to the list view, so its items and click callbacks use
	 * the same entry type.
	 */
	public IBaseLobbyViewContainer<T> getLobbyViewContainer();
}
