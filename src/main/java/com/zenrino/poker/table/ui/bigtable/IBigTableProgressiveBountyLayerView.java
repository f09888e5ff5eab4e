/*
 * Declares the progressive bounty layer: it takes rotation, seats, bounty flag and largest win
 * together, can hide its overlay, and detaches.
 */
package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.utils.ITableRotation;

public interface IBigTableProgressiveBountyLayerView {

    void setBountyData(ITableRotation rotation, SeatData[] players, boolean isProgressiveBountyTable, PokerLong maxBountyWin);

    void forceHideOverlay();

    void onDetached();

}
