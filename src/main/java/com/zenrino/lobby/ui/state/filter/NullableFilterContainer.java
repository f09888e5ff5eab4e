/*
 * Stands in for a lobby filter view that does nothing. Every method has an empty body or returns
 * false, so code holding an ILobbyFilterView can call it without null checks. A listener passed to
 * it is not kept, so it never reports any user action.
 */
package com.zenrino.lobby.ui.state.filter;

import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.view.ILobbyFilterView;

public class NullableFilterContainer implements ILobbyFilterView
{
    @Override
    public void show( boolean animated, boolean filterMode, boolean restoreState )
    {

    }

    @Override
    public void showFiltersBkg()
    {

    }

    @Override
    public void showSortingBkg()
    {

    }

    /**
     * The listener is discarded, so no callbacks can ever come from this instance.
     */
    @Override
    public void setListener( Listener listener )
    {

    }

    @Override
    public void animatedFilterTransitions( boolean isFiltersAnimatedNow )
    {

    }

    /**
     * Always reports hidden, so callers that wait for the panel to be shown never proceed.
     */
    @Override
    public boolean isVisible()
    {
        return false;
    }

    /**
     * Always reports not animating.
     */
    @Override
    public boolean isAnimated()
    {
        return false;
    }

    @Override
    public void setupSortingList( FilterTreeNode root )
    {

    }

    @Override
    public void onLobbyHeaderTitleChanged( String title )
    {

    }

    @Override
    public void setupFilteringList( FilterTreeNode root )
    {

    }

    @Override
    public void setupButtonTitles( String buttonTitleHide, String buttonTitleFilters, String buttonTitleResult, String buttonTitleSort )
    {

    }

    @Override
    public void setupResultButton( String titleString )
    {

    }

    @Override
    public void setupResetFiltersButton( String titleString )
    {

    }

    @Override
    public void updateFilterResultCount( String titleString, long count, long total )
    {

    }

    @Override
    public void updateUI()
    {

    }

    @Override
    public void showSelectAllCell( boolean show, boolean checkAll )
    {

    }
}
