package com.zenrino.poker.tableinfo.vo;

import com.zenrino.poker.tableinfo.state.tabs.CellState;

/**
 * View object for table info tables tab cell: table number, player count and stacks, all as shown.
 */
public class TableInfoMenuTablesTabCellVo
{
    public final String tableNumber;
    public final String playersNumber;
    public final String stack;
    public final CellState state;

    public TableInfoMenuTablesTabCellVo(String tableNumber, String playersNumber, String stack, CellState state)
    {
        this.tableNumber = tableNumber;
        this.playersNumber = playersNumber;
        this.stack = stack;
        this.state = state;
    }
}
