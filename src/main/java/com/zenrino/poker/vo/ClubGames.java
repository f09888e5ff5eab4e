/*
 * Defines club game room kinds, each tied to a fixed integer code from 101 to 107 in declaration
 * order, which getVal returns.
 */
package com.zenrino.poker.vo;

public enum ClubGames {
    CLUB_GAMES_TICKET_ROOM(101),
    CLUB_GAMES_RESTRICTED_ROOM(102),
    CLUB_GAMES_DTD(103),
    CLUB_GAMES_PLAY_GROUND(104),
    CLUB_GAMES_KINGS(105),
    CLUB_GAMES_JUBLIEE(106),
    CLUB_GAMES_NONE(107);

    private final int val;

    ClubGames(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
