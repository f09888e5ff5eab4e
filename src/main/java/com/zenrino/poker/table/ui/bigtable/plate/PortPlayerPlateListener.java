/*
 * Callback told when the plate's cash-out animation has finished.
 */
package com.zenrino.poker.table.ui.bigtable.plate;

public interface PortPlayerPlateListener {

    void onCashOutAnimationFinished();
}
