/*
 * Scrollable grid that lays adapter item views into horizontal rows of at most getMaxItemsInRow
 * items, stacked in one vertical container built at inflation. setAdapter registers a data
 * observer and reloads. Each reload hides every cell, then reuses existing rows and cells by
 * position, so extra views left over from a longer list stay GONE rather than being removed. An
 * item-range change is treated as a new selection: the grid reloads and scrolls to that item's
 * row.
 */
package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.lobby.common.LobbyItemArrayAdapter;

public class GridListView extends ScrollView {
    private LobbyItemArrayAdapter.ListViewWrapper dataAdapter;
    private LinearLayout rowsContainer;
    private final Context context;

    /**
     * Starts at -1 so that the first range change at any real position reloads; a later change
     * with the same start is ignored.
     */
    public int lastSelectedPosition = -1;

    public GridListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        // setAdapter and scrollToPosition rely on this container, so they must be called after
        // inflation.
        rowsContainer = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.VERTICAL);
        addView(rowsContainer);
    }

    public LobbyItemArrayAdapter getAdapter() {
        return dataAdapter.adapter;
    }

    public void setAdapter(LobbyItemArrayAdapter.ListViewWrapper adapter) {
        this.dataAdapter = adapter;

        if (this.dataAdapter != null) {
            RecyclerView.AdapterDataObserver rcvAdapterObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    reloadItems();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    // Only the start of the range is used; the count is ignored.
                    if (start != lastSelectedPosition) {
                        lastSelectedPosition = start;
                        reloadItems();
                        // Runs after the reload so that the target row exists when the posted
                        // scroll looks it up.
                        scrollToPosition(start);
                    }
                }
            };

            this.dataAdapter.adapter.registerAdapterDataObserver(rcvAdapterObserver);
        }

        reloadItems();
    }

    private void reloadItems() {
        // Both branches hide first, so a null or empty adapter leaves every cell hidden.
        if (dataAdapter == null || dataAdapter.getCount() == 0) {
            hideItems();
        } else {
            hideItems();
            int rowLength = dataAdapter.adapter.getMaxItemsInRow();
            // Example: 7 items at 3 per row give ceil(7/3) = 3 rows, holding 3, 3 and 1 items.
            int rowsCount = (int) Math.ceil((double) dataAdapter.getCount() / rowLength);
            int itemIndex = 0;

            for (int rowIndex = 0; rowIndex < rowsCount; rowIndex++) {
                LinearLayout currentRow;

                if (rowIndex < rowsContainer.getChildCount()) {
                    currentRow = (LinearLayout) rowsContainer.getChildAt(rowIndex);
                } else {
                    currentRow = createLinearLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.HORIZONTAL);
                    rowsContainer.addView(currentRow);
                }

                for (int columnIndex = 0; columnIndex < rowLength && itemIndex < dataAdapter.getCount(); columnIndex++, itemIndex++) {
                    View recycledView = null;
                    // Always equals itemIndex, since itemIndex advances once per column across all
                    // rows.
                    int relativeItemViewIndex = rowIndex*rowLength + columnIndex;

                    if (columnIndex < currentRow.getChildCount()) {
                        recycledView = currentRow.getChildAt(columnIndex);
                        // Made visible again because hideItems set every cell to GONE.
                        recycledView.setVisibility(VISIBLE);
                    }

                    View itemView = dataAdapter.getView(relativeItemViewIndex, recycledView, currentRow);

                    // A recycled view returned by getView already has this row as its parent, so
                    // only a fresh view is added.
                    if (itemView.getParent() == null) {
                        currentRow.addView(itemView);
                    }
                }
            }
        }
    }

    private void hideItems() {
        for (int rowIndex = 0; rowIndex < rowsContainer.getChildCount(); rowIndex++) {
            ViewGroup currentRow = (ViewGroup) rowsContainer.getChildAt(rowIndex);
            for (int columnIndex = 0; columnIndex < currentRow.getChildCount(); columnIndex++) {
                View itemView = currentRow.getChildAt(columnIndex);

                itemView.setVisibility(View.GONE);
            }
        }
    }

    public void scrollToPosition(int position) {
        // Integer division gives the row: position 7 at 3 per row lands in row 2.
        int row = position / dataAdapter.adapter.getMaxItemsInRow();

        // Posted so it runs after the pending layout pass, when the row's getTop is settled; the
        // count check skips rows that don't exist.
        post(new Runnable() {
            public void run() {
                if (rowsContainer.getChildCount() > row) {
                    scrollTo(0, rowsContainer.getChildAt(row).getTop());
                }
            }
        });
    }

    private LinearLayout createLinearLayout(int wWidth, int wHeight, int orientation) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wWidth, wHeight);
        // Centres each row, and the rows container, horizontally within its parent.
        params.gravity = Gravity.CENTER_HORIZONTAL;

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(orientation);
        linearLayout.setLayoutParams(params);

        return linearLayout;
    }
}
