/*
 * Values naming the two submenu entries of the home-games menu.
 */
package com.zenrino.lobby.home_games.vo;

public enum HomeGameMenuSubType {
    JOIN_NEW_CLUB, VIEW_HOME_GAMES
}
