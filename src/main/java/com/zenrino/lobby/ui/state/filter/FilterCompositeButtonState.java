/*
 * Mediates between a two-button view, for filters and for sort order, and an upper-level listener.
 * attachToView must come first: it stores the view, registers this object as the view's listener
 * and sets both button captions. Outgoing calls are dropped while no view is attached, and button
 * presses are forwarded only while a listener is set. detachFromView clears both references, so
 * every later call is a no-op until the next attach.
 */
package com.zenrino.lobby.ui.state.filter;

import com.zenrino.lobby.view.filter.IFilterCompositeButtonView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

class FilterCompositeButtonState implements IFilterCompositeButtonView.Listener
{
    public interface Listener
    {
        void onSortingCompositeButtonPressed();

        void onFiltersCompositeButtonPressed();
    }

    private Listener listener;
    private IFilterCompositeButtonView buttonView;

    public void setListener( Listener listener )
    {
        this.listener = listener;
    }

    /**
     * Registering as the view's listener before the texts are set means presses are routed back
     * here from the moment of attachment.
     */
    void attachToView( IFilterCompositeButtonView view )
    {
        this.buttonView = view;
        this.buttonView.setListener( this );
        this.buttonView.setFiltersText( ResourcesManager.getString( RR_basepokerapp.string.lobby_filters_sorting_filters_capital ) );
        this.buttonView.setSortByText( ResourcesManager.getString( RR_basepokerapp.string.lobby_filters_sorting_sort_by_capital ) );
    }

    /**
     * Clearing the listener here means a new attach also needs a new setListener call before
     * presses reach anyone.
     */
    void detachFromView()
    {
        listener = null;
        buttonView = null;
    }

    /**
     * The view receives the key and the flag joined into one string, for example "price" and true
     * become "pricetrue", the same form as SortingData.iconKey.
     */
    void setSortingMode( String comparatorKey, boolean sortingType )
    {
        if ( buttonView != null )
        {
            buttonView.setSortingMode( comparatorKey + sortingType );
        }
    }

    void setFiltersCount( int filtersCount )
    {
        if ( buttonView != null )
        {
            buttonView.setFiltersCount( String.valueOf( filtersCount ) );
        }
    }

    void disableFiltersButton()
    {
        if ( buttonView != null )
        {
            buttonView.disableFiltersButton();
        }
    }

    void disableSortingButton()
    {
        if ( buttonView != null )
        {
            buttonView.disableSortingButton();
        }
    }

    /**
     * View callback, relayed to the upper listener under the composite button's name.
     */
    @Override
    public void onFiltersButtonPressed()
    {
        if ( listener != null )
        {
            listener.onFiltersCompositeButtonPressed();
        }
    }

    @Override
    public void onSortingButtonPressed()
    {
        if ( listener != null )
        {
            listener.onSortingCompositeButtonPressed();
        }
    }
}
