/*
 * Declares the list view a lobby screen drives: it receives formatted items, toggles its
 * empty-text and spinner states, and reports user actions back through a typed listener.
 */
package com.zenrino.lobby.ui.container;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.lobby.view.filter.IFilterCompositeButtonView;

import java.util.List;

/**
 * Base view for game lobby lists
 * 
 */
public interface IBaseLobbyViewContainer<T> {
	public void setNumberFormatterMap(NumberFormatterMap formatter);

	public void setNoEntryTextVisible(boolean visible);

	public void setNoEntryText(String text);

	public void setListener(Listener<T> listener);

	public void updateTableList(List<T> items);

	public void setSpinnerVisible(boolean visible);

	public void setMaxItemsInRow(int max);

	public void showLobbyInfoMenu(boolean isVisible);
	public void handleHandler(boolean yes);
	/**
	 * Receives a date string and two counts that the view shows together once a filter is applied;
	 * hideFiltersResultCountContainer removes that display.
	 */
	public void updateFilterResultCount(String entryDate,long filterLimitCount,long mTctCount);
	public void hideFiltersResultCountContainer();

	void showToast(String text);
	public void showDepositButton(boolean yes);
	public ILobbyFilterView getFilterView();
	public IFilterCompositeButtonView getFilterCompositeButtonView();

	/**
	 * Item callbacks pass the row position together with the entry of type T shown at that row.
	 */
	public interface Listener<T> {
		public void onLobbyItemClick(int position, T entry);
		public void onLobbyItemSelected(int position, T entry);
		public void hideTopPanelViewTwo(boolean isHide);
		void onOpenDepositOrCashier();
	}
}
