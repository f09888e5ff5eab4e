/*
 * Portrait variant of TablesCellView whose only change is the selected-state label colour; enabled
 * and disabled states use the same resources as the base class.
 */
package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.state.tabs.CellState;

import java.util.HashMap;

public class PortTablesCellView extends TablesCellView {

    public PortTablesCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void prepareCellColors() {
        // colorForState calls this once, on the first setState, so this override fixes the colours
        // for the rest of the view's life.
        mapCellStateToColor = new HashMap<CellState, Integer>();
        mapCellStateToColor.put(CellState.CELL_ENABLED, R.color.table_info_menu_tab_cell_label_color_normal);
        mapCellStateToColor.put(CellState.CELL_DISABLED, R.color.table_info_menu_tab_cell_label_color_disabled);
        mapCellStateToColor.put(CellState.CELL_SELECTED, R.color.portrait_table_info_menu_tab_cell_label_color_active);
    }
}
