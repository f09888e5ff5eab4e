/*
 * Declares one call that resets an icon animation, animated or forced.
 */
package com.zenrino.poker.table.ui.bigtable;

public interface IDMResetIconAnim {
    public void resetIconAnim(boolean animate, boolean forceReset);

}
