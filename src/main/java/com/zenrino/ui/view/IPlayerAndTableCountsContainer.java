package com.zenrino.ui.view;

/**
 * Shows how many players and tables are online.
 */
public interface IPlayerAndTableCountsContainer {

    void updateValues(int playerCount, int tableCount);

    void showPlayerCountToaster(String text);

    void setEventListener(IPlayerAndTableCountsEventListener eventListener);

    void setVisibility(boolean isVisible);
}
