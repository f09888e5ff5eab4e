/*
 * Row of four text labels for a blinds level: level, blind, ante and time. Setters fill each
 * label, and setState recolours all four together with the colour BaseCellView maps to the state.
 */
package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.state.tabs.CellState;

public class BlindsCellView extends BaseCellView {

  private TextView tvLvl;
  private TextView tvBlind;
  private TextView tvAnte;
  private TextView tvTime;

  public BlindsCellView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    // In the layout editor preview the label fields stay null, so the setters and setState must
    // not be called there.
    if (isInEditMode()) {
      return;
    }
    tvLvl = (TextView) findViewById(R.id.blinds_cell_lvl);
    tvBlind = (TextView) findViewById(R.id.blinds_cell_blind);
    tvAnte = (TextView) findViewById(R.id.blinds_cell_ante);
    tvTime = (TextView) findViewById(R.id.blinds_cell_time);
    // The labels must be looked up before this call, since setState writes to all four; every
    // inflated cell starts in the enabled colour.
    setState(CellState.CELL_ENABLED);
    super.onFinishInflate();
  }

  public void setLevel(String level) {
    tvLvl.setText(level);
  }

  public void setBlind(String blind) {
    tvBlind.setText(blind);
  }

  public void setAnte(String ante) {
    tvAnte.setText(ante);
  }

  public void setTime(String time) {
    tvTime.setText(time);
  }

  public void setState(CellState cs) {
    int color = colorForState(cs);
    tvLvl.setTextColor(color);
    tvBlind.setTextColor(color);
    tvAnte.setTextColor(color);
    tvTime.setTextColor(color);
  }
}
