/*
 * Describes a two-part button for filters and sorting. Its texts are set as plain strings, either
 * part can be disabled, and presses go to the registered Listener.
 */
package com.zenrino.lobby.view.filter;

public interface IFilterCompositeButtonView {

    public interface Listener {
        void onFiltersButtonPressed();
        void onSortingButtonPressed();
    }

    void setFiltersText(String text);
    void setFiltersCount(String text);
    void setSortByText(String text);
    void setSortingMode(String sortingFieldValueName);
    void setListener(Listener listener);
    void disableFiltersButton();
    void disableSortingButton();
}
