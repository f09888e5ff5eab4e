/*
 * Callbacks that each receive the container the user acted on.
 */
package com.zenrino.poker.table.ui.state;

public interface ITableActivityState {
    void onBackToLobby(ITableActivityContainer container);

    void onHUTableInfoClick(ITableActivityContainer uiContainer);
}
