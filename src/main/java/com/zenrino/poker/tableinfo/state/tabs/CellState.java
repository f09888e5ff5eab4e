package com.zenrino.poker.tableinfo.state.tabs;

/**
 * How a list cell is drawn.
 */
public enum CellState {
	CELL_ENABLED,
	CELL_DISABLED,
	CELL_SELECTED
}
