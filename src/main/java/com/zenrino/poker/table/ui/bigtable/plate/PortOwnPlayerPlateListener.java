/*
 * Callbacks from the own player's plate: balance clicks and a feature toggle.
 */
package com.zenrino.poker.table.ui.bigtable.plate;

public interface PortOwnPlayerPlateListener {

    void onOwnPlayerBalanceClicked();
    void tableRitFeatureChanged(boolean isValueEnabled);
}
