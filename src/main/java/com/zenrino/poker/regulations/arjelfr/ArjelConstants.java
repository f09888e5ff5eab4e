/*
 * Integer codes used to build the ARJEL end-of-hand report: game type codes chosen from the game
 * and limit type, an action code for all-in moves, blind type codes, and the keys under which each
 * section is stored in the request's rounds-info table.
 */
package com.zenrino.poker.regulations.arjelfr;

public class ArjelConstants {

    /**
     * Returned when a game and limit pair has no code of its own.
     */
    public static final int ARJEL_GAME_TYPE_NONE  = 0;
    public static final int ARJEL_GAME_TYPE_THL   = 1;
    public static final int ARJEL_GAME_TYPE_THNL  = 2;
    public static final int ARJEL_GAME_TYPE_THPL  = 3;
    public static final int ARJEL_GAME_TYPE_OHPL  = 4;
    public static final int ARJEL_GAME_TYPE_OJPL  = 5;

    // possible players actions
    public static final int OPTION_ALLIN_FOR_ARJEL  = 0x0019;

    // blind types
    public static final int BLIND_TYPE_SMALL        = 0x0208;
    public static final int BLIND_TYPE_BIG          = 0x0209;

    // table rounds
    public static final int ARJEL_GAME_UNKNOWN_ROUND =  0x0000;
    public static final int ARJEL_GAME_BLINDS_ROUND  =  0x0001;
    public static final int ARJEL_GAME_PLAYER_CARDS_ROUND = 0x0002;
    public static final int ARJEL_GAME_FLOP_CARDS_ROUND = 0x0003;
    public static final int ARJEL_GAME_TURN_CARDS_ROUND = 0x0004;
    public static final int ARJEL_GAME_RIVER_CARDS_ROUND = 0x0005;
    public static final int ARJEL_GAME_PREFLOP_BET_ROUND = 0x0006;
    public static final int ARJEL_GAME_FLOP_BET_ROUND = 0x0007;
    public static final int ARJEL_GAME_TURN_BET_ROUND = 0x0008;
    public static final int ARJEL_GAME_RIVER_BET_ROUND = 0x0009;
    public static final int ARJEL_GAME_PREFLOP_BET_TOTAL = 0x000A;
    public static final int ARJEL_GAME_FLOP_BET_TOTAL = 0x000B;
    public static final int ARJEL_GAME_TURN_BET_TOTAL = 0x000C;
    public static final int ARJEL_GAME_RIVER_BET_TOTAL = 0x000D;
    public static final int ARJEL_GAME_SUMMARY_ROUND = 0x000E;
    public static final int ARJEL_GAME_SUMMARY_ROUND_DATE = 0x000F;
}
