/*
 * Describes one sort option: a comparator key and a direction flag. The option marks itself active
 * when both match the current selection, and it carries an icon key built from the pair.
 */
package com.zenrino.lobby.ui.state.filter.vo.filter;

import java.util.Locale;

public class SortingData extends BaseFilterData
{
    private String comparatorKey;
    private boolean sortingType;

    public final String iconKey;

    public SortingData( String name, String comparatorKey, boolean type, String selectedComparatorKey, boolean selectedType )
    {
        super( name, name );
        this.comparatorKey = comparatorKey;
        this.sortingType = type;
        // For example, key "price" with type false gives "pricefalse", the same string that
        // FilterCompositeButtonState passes to the button view.
        iconKey = this.comparatorKey + this.sortingType;
        // The key is matched case-insensitively. A null selectedComparatorKey makes the option
        // inactive.
        isActive = this.sortingType == selectedType && this.comparatorKey.equalsIgnoreCase( selectedComparatorKey );
    }

    public boolean sortingType()
    {
        return sortingType;
    }

    public String getComparatorKey()
    {
        return comparatorKey;
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // Lower-casing through upper case keeps the hash consistent with the case-insensitive key
        // comparison in equals.
        result = 31 * result + comparatorKey.toUpperCase( Locale.ROOT ).toLowerCase( Locale.ROOT ).hashCode();
        result = 31 * result + ( sortingType ? 1231 : 1237 );
        return result;
    }

    @Override
    public boolean equals( Object obj )
    {
        boolean superEquals = super.equals( obj );
        if ( superEquals )
        {
            SortingData sortingData = (SortingData) obj;
            return this.comparatorKey.equalsIgnoreCase( sortingData.comparatorKey ) && this.sortingType == sortingData.sortingType;
        }
        return false;
    }
}
