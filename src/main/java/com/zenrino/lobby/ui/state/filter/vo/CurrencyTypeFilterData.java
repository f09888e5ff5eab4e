/*
 * Holds one currency option for the lobby filter: its code, its symbol and a resource key built
 * from the code. Equality and hashing use only the code and the symbol, and the derived key is
 * left out.
 */
package com.zenrino.lobby.ui.state.filter.vo;

import com.zenrino.utils.StringUtils;

public class CurrencyTypeFilterData
{
    public String currencyCode;
    public String currencySymbol;
    public String keyLobbyFilterCurrencyName;
    public static final String KEY_LOBBY_FILTER_CURRENCY_NAME_PREFIX = "KEY_LOBBY_FILTER_CURRENCY_NAME_";

    public CurrencyTypeFilterData( String currencyCode, String currencySymbol )
    {
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        // For example, code "USD" gives "KEY_LOBBY_FILTER_CURRENCY_NAME_USD".
        this.keyLobbyFilterCurrencyName = KEY_LOBBY_FILTER_CURRENCY_NAME_PREFIX + currencyCode;
    }

    @Override
    public int hashCode()
    {
        // A null field and an empty field add nothing here, so both hash the same. That stays
        // consistent with equals, since equal objects always get equal hashes.
        int hash = 1;
        if ( !StringUtils.isNullOrEmpty( currencyCode ) )
        {
            hash = hash * 31 + currencyCode.hashCode();
        }
        if ( !StringUtils.isNullOrEmpty( currencySymbol ) )
        {
            hash = hash * 31 + currencySymbol.hashCode();
        }
        return hash;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( obj == this )
        {
            return true;
        }

        if ( obj == null || obj.getClass() != getClass() )
        {
            return false;
        }

        CurrencyTypeFilterData currencyBaseFilterData = (CurrencyTypeFilterData) obj;
        // currencyCode is dereferenced directly, so it must be non-null on this side. The symbol
        // comparison is null-safe, and a null symbol matches only another null.
        return currencyCode.equals( currencyBaseFilterData.currencyCode )
                && ( currencySymbol == null ? currencyBaseFilterData.currencySymbol == null : currencySymbol.equals( currencyBaseFilterData.currencySymbol ) );
    }
}
