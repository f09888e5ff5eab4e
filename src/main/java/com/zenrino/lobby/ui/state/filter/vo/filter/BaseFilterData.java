package com.zenrino.lobby.ui.state.filter.vo.filter;

/**
 * A node of the filter tree: a display name and the key the filter settings store, plus the
 * active and default flags. Equal when of the same class with the same name and key.
 */
public class BaseFilterData
{
    private final String name;
    private final String key;
    protected boolean isActive;
    protected boolean isDefault;

    public BaseFilterData( String name, String key )
    {
        this.name = name;
        this.key = key;
    }

    public String name()
    {
        return name;
    }

    public String key()
    {
        return key;
    }

    public boolean isActive()
    {
        return isActive;
    }

    public void setActive( boolean active )
    {
        isActive = active;
    }

    public boolean isDefault()
    {
        return isDefault;
    }

    @Override
    public int hashCode()
    {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + ( key != null ? key.hashCode() : 0 );
        return result;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( obj == null || getClass() != obj.getClass() )
        {
            return false;
        }
        BaseFilterData other = (BaseFilterData) obj;
        return ( name != null ? name.equals( other.name ) : other.name == null )
                && ( key != null ? key.equals( other.key ) : other.key == null );
    }
}
