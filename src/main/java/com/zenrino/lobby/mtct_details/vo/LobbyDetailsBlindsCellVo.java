/*
 * Holds the strings for one row of a blinds table, a level type number, and the cell state that
 * picks its look. All fields are public and mutable.
 */
package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.poker.tableinfo.state.tabs.CellState;

public class LobbyDetailsBlindsCellVo {

    public String level;
    public String blind;
    public String ante;
    public String time;
    public int blindLevelType;
    public CellState cellState;

    public LobbyDetailsBlindsCellVo(String level, String blind, String ante, String time, int blindLevelType) {
        // Rows built without an explicit state start as CELL_ENABLED.
        this(level, blind, ante, time, CellState.CELL_ENABLED, blindLevelType);
    }

    public LobbyDetailsBlindsCellVo(String level, String blind, String ante, String time, CellState cellState, int blindLevelType) {
        this.level = level;
        this.blind = blind;
        this.ante  = ante;
        this.time  = time;
        this.blindLevelType = blindLevelType;
        this.cellState = cellState;
    }
}
