/*
 * Describes a group node in the filter tree, with a flag for whether the group is an OR group and
 * an optional sub-name. Both extend the inherited equality.
 */
package com.zenrino.lobby.ui.state.filter.vo.filter;

import java.util.Locale;

public class FilterGroupData extends BaseFilterData
{
    private String subName;
    private final boolean isOrGroup;

    public FilterGroupData( String name, String title, boolean isOrGroup )
    {
        super( name, title );
        this.isOrGroup = isOrGroup;
    }
    
    public void setSubName(String subName) {
        this.subName = subName;
    }
    
    public String getSubName() {
        return subName;
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // Upper- then lower-casing with the root locale makes names that differ only in case hash
        // alike, matching the equalsIgnoreCase used in equals.
        result = 31 * result + ( subName != null ? subName.toUpperCase( Locale.ROOT ).toLowerCase( Locale.ROOT ).hashCode() : 0 );
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = 31 * result + ( isOrGroup ? 1231 : 1237 );
        return result;
    }

    @Override
    public boolean equals( Object obj )
    {
        boolean superEquals = super.equals( obj );
        if ( superEquals )
        {
            FilterGroupData filterGroupData = (FilterGroupData) obj;
            // Sub-names are compared without regard to case, and a null sub-name matches only
            // another null.
            return ( this.subName != null ? this.subName.equalsIgnoreCase( filterGroupData.subName ) : filterGroupData.subName == null ) && this.isOrGroup == filterGroupData.isOrGroup;
        }
        return false;
    }

    public boolean isOrGroup()
    {
        return isOrGroup;
    }
}
