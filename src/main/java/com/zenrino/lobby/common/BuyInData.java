/*
 * Value object for one buy-in option, holding display text, a selection flag, an amount and a
 * formatter, and ordered by amount so lists of options can be sorted.
 */
package com.zenrino.lobby.common;

import com.zenrino.utils.NumberFormatter;

public class BuyInData implements Comparable {

    public String buyInText;
    public boolean iSSelected;
    public long buyInValue;
    public NumberFormatter formatter;

    /**
     * Equality uses only the amount and the formatter, so buyInText and iSSelected are ignored and
     * two options that differ only in selection compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BuyInData buyInData = (BuyInData) o;

        if (Double.compare(buyInData.buyInValue, buyInValue) != 0) {
            return false;
        }
        return formatter != null ? formatter.equals(buyInData.formatter) : buyInData.formatter == null;
    }

    @Override
    public int hashCode() {
        long temp;
        temp = Double.doubleToLongBits(buyInValue);
        int result = (int) (temp ^ (temp >>> 31));
        temp = formatter != null ? formatter.hashCode() : 0;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * Orders ascending by buyInValue, so 100 comes before 500. The argument must be a BuyInData or
     * the cast throws ClassCastException.
     */
    @Override
    public int compareTo(Object another) {
        BuyInData b = (BuyInData) another;
        return buyInValue < b.buyInValue ? -1 : (buyInValue > b.buyInValue ? 1 : 0);
    }

}
