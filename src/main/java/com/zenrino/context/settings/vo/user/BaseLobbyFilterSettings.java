/*
 * Holds one lobby's saved filter and sort state: active filter keys, a sort key, the sort
 * direction and a filters version string. All four are fixed by the constructor, and only the
 * filter keys can be replaced afterwards.
 */
package com.zenrino.context.settings.vo.user;

/**
 * Lobby filter state.
 */
public class BaseLobbyFilterSettings{

    /**
     * The array reference is kept and returned as given, with no copy, so a caller changing its
     * elements changes this state too.
     */
    private String[] activeFilterKeys;
    private String sortByKey;
    private boolean sortingAscending;
    private String filtersVersion;


    public BaseLobbyFilterSettings(String[] activeFilters, String sortByKey, boolean sortingAscending, String filtersVersion) {
        this.activeFilterKeys = activeFilters;
        this.sortByKey = sortByKey;
        this.sortingAscending = sortingAscending;
        this.filtersVersion = filtersVersion;
    }

    public String  getFiltersVersion() {
        return filtersVersion;
    }

    public String[] getActiveFilterKeys() {
        return activeFilterKeys;
    }

    public String getSortByKey() {
        return sortByKey;
    }

    public boolean isSortingAscending() {
        return sortingAscending;
    }

    public void setActiveFilterKeys(String[] activeFilterKeys) {
        this.activeFilterKeys = activeFilterKeys;
    }
}
