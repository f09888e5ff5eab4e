/*
 * Declares the contract between a lobby filter-and-sort screen and the code that drives it. The
 * driver pushes content in through the setup and update methods: filter and sorting trees, button
 * titles and result counts. It registers a Listener, and the view reports each button press and
 * each checked filter, sorting or group item back through it.
 */
package com.zenrino.lobby.view;

import com.zenrino.lobby.ui.state.filter.vo.filter.FilterData;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;

public interface ILobbyFilterView {

    interface Listener {
        void onBackButtonClick();
        void onDoneButtonClick();
        void onShowResultsButtonClick();
        void onResetButtonClick();
        void onSelectAllButtonClick(boolean select);
        void onFilterItemChecked(FilterData filterData);
        void onSortingItemChecked(SortingData sortingData);
        void onFilterGroupButtonClick(FilterTreeNode filterTreeNode);
    }

    void animatedFilterTransitions(boolean animated);
    void setupFilteringList(FilterTreeNode filterTree);
    void setupSortingList(FilterTreeNode sortingTree);
    boolean isAnimated();
    void show(boolean animated, boolean animatedFilters, boolean showFilters);
    boolean isVisible();
    void showFiltersBkg();
    void showSortingBkg();
    void showSelectAllCell(boolean show, boolean enabled);
    /**
     * Receives both the current and total counts as long values plus a title, so building the
     * result text is left to the implementation.
     */
    void updateFilterResultCount(String title, long currentCount, long totalCount);
    void setupButtonTitles(String titleFilters, String titleSorting, String titleResult, String titleReset);
    void onLobbyHeaderTitleChanged(String titleString);
    void setListener(Listener listener);
    void setupResultButton(String title);
    void updateUI();
    void setupResetFiltersButton(String label);
}
