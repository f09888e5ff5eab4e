/*
 * Pairs a filter name and title with a predicate over items of type T, plus active and default
 * flags written into inherited fields.
 */
package com.zenrino.lobby.ui.state.filter.vo.filter;

import com.google.common.base.Predicate;

public class FilterData<T> extends BaseFilterData
{
    protected Predicate<T> predicate;

    public FilterData( String name, String title, Predicate<T> predicate, boolean isActive, boolean isDefault )
    {
        super( name, title );
        this.predicate = predicate;
        this.isActive = isActive;
        this.isDefault = isDefault;
    }

    public Predicate<T> getPredicate()
    {
        return predicate;
    }
}
