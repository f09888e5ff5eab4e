/*
 * Base row view that maps each CellState to a label colour resource and resolves it on demand.
 * Subclasses call colorForState from their own setState methods and may override prepareCellColors
 * to swap the colours used.
 */
package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.state.tabs.CellState;

import java.util.HashMap;

public class BaseCellView extends LinearLayout {
  /**
   * Holds colour resource ids rather than resolved colours; stays null until the first
   * colorForState call builds it.
   */
  protected HashMap<CellState, Integer> mapCellStateToColor = null;

  public BaseCellView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  protected void prepareCellColors() {
    mapCellStateToColor = new HashMap<CellState, Integer>();
    mapCellStateToColor.put(CellState.CELL_ENABLED, R.color.table_info_menu_tab_cell_label_color_normal);
    mapCellStateToColor.put(CellState.CELL_DISABLED, R.color.table_info_menu_tab_cell_label_color_disabled);
    mapCellStateToColor.put(CellState.CELL_SELECTED, R.color.table_info_menu_tab_cell_label_color_active);
  }

  protected int colorForState(CellState state) {
    // Because the map is built lazily, a subclass override of prepareCellColors is the one that
    // runs, even on the first call.
    if (mapCellStateToColor == null) {
      prepareCellColors();
    }
    return getResources().getColor(mapCellStateToColor.get(state));
  }
}
