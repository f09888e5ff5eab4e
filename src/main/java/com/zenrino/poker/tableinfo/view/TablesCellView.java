/*
 * Row of three text columns, for table number, player count and stack size. Each column has its
 * own setter, and setState recolours all three with the colour BaseCellView maps to the state.
 */
package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.state.tabs.CellState;

public class TablesCellView extends BaseCellView {
    private TextView rank;
    private TextView tablePlayersCount;
    private TextView stack;

    public TablesCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // The lookups are skipped in the editor preview, which leaves these fields null there.
        if (isInEditMode()) {
            return;
        }
        rank = findViewById(R.id.first_column);
        tablePlayersCount = findViewById(R.id.second_column);
        stack = findViewById(R.id.third_column);
        super.onFinishInflate();
    }

    public void setTableNumber(String rank) {
        this.rank.setText(rank);
    }

    public void setPlayerCount(String player) {
        this.tablePlayersCount.setText(player);
    }

    public void setStackSize(String stack) {
        this.stack.setText(stack);
    }

    /**
     * None of the fields is null-checked here, so all three column ids must exist in the layout;
     * the colour map is built on the first call.
     */
    public void setState(CellState cs) {
        int color = colorForState(cs);
        rank.setTextColor(color);
        tablePlayersCount.setTextColor(color);
        stack.setTextColor(color);
    }
}
