/*
 * Six pause rules a day can use, ranging from no pause to time-, level- or player-based rules.
 */
package com.zenrino.lobby.vo;

public enum MtctPauseType {
    NO_PAUSE,
    TIME_BASED,
    LEVEL_BASED,
    NO_OF_PLAYERS_BASED,
    PLAYERS_REMAINING_BASED,
    ITM_BASED
}
