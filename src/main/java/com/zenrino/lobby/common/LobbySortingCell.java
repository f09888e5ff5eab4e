/*
 * Shows one sorting option as a cell, with an icon, a name and a check mark. setupWithData looks
 * up the icon by the data's iconKey in LobbyBaseFilterView.sortingIconsMap and sets the mark from
 * the active flag.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.poker.droid.lib.R;

public class LobbySortingCell extends BaseFilterCell<SortingData>
{
    private ImageView sortingIcon;
    private TextView sortingDescription;
    private CheckedTextView checkMark;

    @Override
    public void setupWithData(SortingData data)
    {
        this.setSortingIcon(LobbyBaseFilterView.sortingIconsMap.get(data.iconKey));
        this.setSortingDescription(data.name());
        this.setMarkChecked(data.isActive());
    }

    public LobbySortingCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        // The generic findViewById infers its type from the field, so no cast is needed, unlike
        // the other cells.
        this.sortingIcon = findViewById(R.id.lobby_sorting_cell_sorting_icon);
        this.sortingDescription = findViewById(R.id.lobby_sorting_cell_sort_by_text);
        this.checkMark = findViewById(R.id.lobby_sorting_cell_checked_mark_icon);
    }

    private void setSortingIcon(int resId)
    {
        sortingIcon.setImageResource(resId);
    }

    private void setSortingDescription(String description)
    {
        sortingDescription.setText(description);
    }

    private void setMarkChecked(boolean isChecked)
    {
        checkMark.setChecked(isChecked);
        if (isChecked)
        {
            // Unchecked rows remove the drawable entirely, so only the active option shows a mark.
            // Passing null selects the Drawable overload.
            checkMark.setCheckMarkDrawable(R.drawable.lobby_filter_check_mark);
        }
        else
        {
            checkMark.setCheckMarkDrawable(null);
        }
    }
}
