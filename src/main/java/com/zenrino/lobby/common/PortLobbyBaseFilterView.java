/*
 * A portrait filter view that picks the cell layout and click listener for the sorting and
 * filtering lists, then hands them to updateFilterViewWithData.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.poker.droid.lib.R;

public class PortLobbyBaseFilterView extends LobbyBaseFilterView
{
    public PortLobbyBaseFilterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }



    @Override
    public void setupSortingList(FilterTreeNode filterTreeNode)
    {

        updateFilterViewWithData(filterTreeNode, new SortingItemClickListener(), R.layout.ptm_lobby_sorting_cell);
    }

    @Override
    public void setupFilteringList(FilterTreeNode filterTreeNode)
    {
        // The first child decides the cell type for the whole list. Filter children get item
        // cells, and anything else gets group cells with their own click listener.
        if (filterTreeNode.getFirstChild().isFilter())
        {
            updateFilterViewWithData(filterTreeNode, new FilterItemClickListener(), R.layout.ptm_lobby_filter_item_cell);
        }
        else
        {
            updateFilterViewWithData(filterTreeNode, new FilterGroupItemClickListener(), R.layout.ptm_lobby_filter_group_cell);
        }
    }
}
