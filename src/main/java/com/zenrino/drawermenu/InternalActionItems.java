/*
 * Action constants for login, registration, the lobbies, play modes and deep-link mode.
 */
package com.zenrino.drawermenu;

public enum InternalActionItems implements Action {

    LOGIN,
    REGISTER,
    CASH_LOBBY,
    FF_GAME_LOBBY,
    SPINS_LOBBY,
    SNG_LOBBY,
    TOURNEY_LOBBY,
    LIVE_LOBBY,
    PLAY_NOW,
    PLAY_ULTRA,
    LOBBY_ITEM,
    DEEPLINK_SCREEN_MODE;

    /**
     * Every constant returns 0, so the id cannot tell them apart.
     */
    @Override
    public int getId() {
        return 0;
    }
}
