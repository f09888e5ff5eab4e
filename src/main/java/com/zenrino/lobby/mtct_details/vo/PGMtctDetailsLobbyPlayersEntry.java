/*
 * Holds a tournament's players keyed by participant number in insertion order, plus a page count;
 * the copy constructor builds a new map whose PGMtctPlayerInfo values stay shared.
 */
package com.zenrino.lobby.mtct_details.vo;

import java.util.LinkedHashMap;

public class PGMtctDetailsLobbyPlayersEntry {
    public LinkedHashMap<Integer, PGMtctPlayerInfo> participantNoToPlayerMap = new LinkedHashMap<Integer, PGMtctPlayerInfo>();
    public int totalPagesWithPlayers;

    public PGMtctDetailsLobbyPlayersEntry() {
    }

    public PGMtctDetailsLobbyPlayersEntry(PGMtctDetailsLobbyPlayersEntry fromCopy) {
        participantNoToPlayerMap = new LinkedHashMap<>(fromCopy.participantNoToPlayerMap);
        totalPagesWithPlayers = fromCopy.totalPagesWithPlayers;
    }
}
