/*
 * String identifiers for lobby and table activities, held as plain public constants. Each value is
 * spelled exactly as its field name, so a renamed field should have its text updated to keep the
 * two matching.
 */
package com.zenrino.lobby.consts;

public class PokerLobbyActivityIds {

    /**
     * Keep every value distinct: two constants with the same text could not be told apart where
     * they are used as ids.
     */
    public static final String LobbyMtctActivityId = "LobbyMtctActivityId";
    public static final String LobbyMtctLiveActivityId = "LobbyMtctLiveActivityId";
    public static final String LobbyDetailsActivityId = "LobbyDetailsActivityId";
    public static final String LobbySngActivityId = "LobbySngActivityId";
    public static final String LobbyRingActivityId = "LobbyRingActivityId";
    public static final String LobbyFreePlayActivityId = "LobbyFreePlayActivityId";
    public static final String LobbyMyRegistrationsActivityId = "LobbyMyRegistrationsActivityId";
    /**
     * The only identifier here without the Lobby prefix.
     */
    public static final String TableActivityId = "TableActivityId";
    public static final String LobbySngJpActivityId = "LobbySngJpActivityId";
    public static final String LobbyPoolActivityId = "LobbyPoolActivityId";
    public static final String LobbyHomeGameActivityId = "LobbyHomeGameActivityId";
    public static final String LobbyHomeGamesMenuActivityId = "LobbyHomeGamesMenuActivityId";

}
