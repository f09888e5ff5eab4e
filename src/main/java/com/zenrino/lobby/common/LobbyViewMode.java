/*
 * The layouts a lobby list can use. PortLobbyCommonAdapter inflates a different item layout for
 * each one, and in GRID taps move a tracked selection.
 */
package com.zenrino.lobby.common;

public enum LobbyViewMode
{
    CAROUSAL,
    GRID,
    LIST
}
